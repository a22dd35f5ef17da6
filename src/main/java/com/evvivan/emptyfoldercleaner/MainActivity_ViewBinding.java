/*
 * Links MainActivity's nine view fields to views found by ID in its layout, and unbind() nulls
 * each of them again and drops the stored activity.
 */
package com.evvivan.emptyfoldercleaner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.skyfishjy.library.RippleBackground;
import com.wang.avi.AVLoadingIndicatorView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Every lookup is required, so a missing ID fails during binding and names the quoted field
   * rather than leaving it null.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rippleBackground = Utils.findRequiredViewAsType(source, R.id.rp_content, "field 'rippleBackground'", RippleBackground.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    // Found as a plain View with no type check, since the field needs no specific widget class;
    // the same goes for layoutScanning below.
    target.layoutButton = Utils.findRequiredView(source, R.id.layout_button, "field 'layoutButton'");
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgressView'", CircleProgressView.class);
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tvLog'", TextView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.layoutScanning = Utils.findRequiredView(source, R.id.layout_scanning, "field 'layoutScanning'");
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Drops the binding's own reference first, then nulls each field so the activity stops holding
    // its views.
    this.target = null;

    target.rippleBackground = null;
    target.ivClean = null;
    target.layoutButton = null;
    target.circleProgressView = null;
    target.tvLog = null;
    target.avi = null;
    target.tvCurrent = null;
    target.layoutScanning = null;
    target.adView = null;
  }
}
