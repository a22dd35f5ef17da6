/*
 * Links GiftDialogFragment's four bound view fields to views found by ID in the inflated layout,
 * and unbind() sets them back to null.
 */
package com.evvivan.emptyfoldercleaner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;

public class GiftDialogFragment_ViewBinding implements Unbinder {

    private GiftDialogFragment target;


    /**
     * Each lookup is required: a missing ID or a view of the wrong type fails, and the quoted
     * field name appears in the error.
     */
    public GiftDialogFragment_ViewBinding(GiftDialogFragment target, View source) {
        this.target = target;

        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_gift_box_loading, "field 'ivLoading'", ImageView.class);
        target.adsContainer = Utils.findRequiredViewAsType(source, R.id.ads_container, "field 'adsContainer'", FrameLayout.class);
        target.adsContainerLayout = Utils.findRequiredViewAsType(source, R.id.ads_container_layout, "field 'adsContainerLayout'", FrameLayout.class);
        target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close_gift_ads, "field 'btnClose'", RippleView.class);

    }

    @Override
    public void unbind() {
        GiftDialogFragment target = this.target;
        // Clears the reference to the fragment before nulling its fields, so this binding no
        // longer holds the fragment.
        this.target = null;

        target.ivLoading = null;
        target.adsContainer = null;
        target.adsContainerLayout = null;
        target.btnClose = null;
    }
}
