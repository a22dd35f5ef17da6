/*
 * Sets up the launcher screen in onCreate. It inflates the main layout, fills the annotated view
 * fields from it, requests a banner ad and shows the gift dialog fragment. The views are reached
 * only through these fields.
 */
package com.evvivan.emptyfoldercleaner;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.skyfishjy.library.RippleBackground;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Launcher screen: binds the cleaner views, loads the banner ad and opens the gift dialog.
 */
public class MainActivity extends FragmentActivity {
    @BindView(R.id.rp_content)
    RippleBackground rippleBackground;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.layout_button)
    View layoutButton;
    @BindView(R.id.circle_progress)
    CircleProgressView circleProgressView;
    @BindView(R.id.tv_log)
    TextView tvLog;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.layout_scanning)
    View layoutScanning;
    @BindView(R.id.adView)
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, since binding looks the ids up in the layout just inflated;
        // without that order, adView at the next line would be null.
        ButterKnife.bind(this);
        adView.loadAd(new AdRequest.Builder().build());
        // The "gift" tag lets the fragment be found again through the fragment manager.
        new GiftDialogFragment().show(getSupportFragmentManager(), "gift");
    }
}
