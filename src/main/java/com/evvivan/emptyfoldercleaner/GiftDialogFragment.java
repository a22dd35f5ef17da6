/*
 * Shows a full-screen, see-through dialog with a randomly picked gift-box image that pulses while
 * an ad loads, then either shows a native express ad with a close button or, on narrow screens,
 * shows an interstitial and closes itself. onCreateDialog builds the bare window, onCreateView
 * inflates and binds the views, and onActivityCreated builds the shared request and display
 * metrics before starting the ad load, the animation and a 5-second timeout. The adLoaded flag is
 * shared between the ad listeners and that timeout: if no ad has loaded when it fires, the dialog
 * closes and shows a toast asking for internet.
 */
package com.evvivan.emptyfoldercleaner;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andexert.library.RippleView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.Random;

public class GiftDialogFragment extends DialogFragment {
    @BindView(R.id.ads_container)
    FrameLayout adsContainer;
    @BindView(R.id.ads_container_layout)
    FrameLayout adsContainerLayout;
    /**
     * Only created on screens narrower than 360 dp; it stays null on the native-ad path.
     */
    private InterstitialAd interstitialAd;
    @BindView(R.id.iv_gift_box_loading)
    ImageView ivLoading;
    @BindView(R.id.btn_close_gift_ads)
    RippleView btnClose;
    /**
     * Set by startLoadingAnimation(), which runs after loadAds(). The native listener cancels it,
     * so that listener relies on the load callback arriving after onActivityCreated() returns.
     */
    AnimatorSet animatorSet;
    /**
     * Built with test devices and used only by the native ad view; the interstitial builds its own
     * plain request.
     */
    AdRequest adRequest;
    DisplayMetrics displayMetrics;
    /**
     * Written by both ad listeners and read once by the timeout in scheduleNoInternetToast().
     */
    boolean adLoaded = false;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(relativeLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated straight into the container and bound right away, so the bound views exist
        // before onActivityCreated() uses them.
        View v = inflater.inflate(R.layout.dialog_gift_ads, container);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // AdMob serves test ads to the emulator and to the two device IDs held in string
        // resources.
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.test_device_id))
                .addTestDevice(getString(R.string.test_device_id_2))
                .build();
        // Must be set before loadAds(), which divides by its density to get the width in dp.
        displayMetrics = getResources().getDisplayMetrics();
        ivLoading.setImageResource(pickGiftBoxImage());
        loadAds();
        startLoadingAnimation();
        scheduleNoInternetToast();
        // Dismisses once the ripple finishes; any exception from dismiss() is swallowed.
        btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                try {
                    dismiss();
                } catch (Exception e) {
                }
            }
        });
    }

    private int pickGiftBoxImage() {
        int[] listOfImages = {
                R.drawable.ic_gift_box_1,
                R.drawable.ic_gift_box_2,
                R.drawable.ic_gift_box_3,
                R.drawable.ic_gift_box_4,
                R.drawable.ic_gift_box_5,
        };
        Random random = new Random();
        // nextInt(5) returns 0 to 4, so each of the five boxes is equally likely.
        int index = random.nextInt(listOfImages.length);
        return listOfImages[index];
    }

    private void scheduleNoInternetToast() {
        // A Handler created here posts to the main thread's looper, so the check runs on the UI
        // thread 5000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception from dismiss() or from getString() is swallowed.
                if (!adLoaded) {
                    try {
                        dismiss();
                        Toast.makeText(getContext(), getString(R.string.toast_require_internet), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                    }
                }
            }
        }, 5000);
    }

    private void loadAds() {
        try {
            // Converts pixels to dp, e.g. 1080 px at density 3.0 gives 360 dp, which is not below
            // 360 and so takes the native branch.
            float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
            Log.i("dpWidth: ", dpWidth + "");

            if (dpWidth < 360) {
                // Narrow screens get an interstitial ad instead of a native one
                interstitialAd = new InterstitialAd(getContext());
                interstitialAd.setAdUnitId(getResources().getString(R.string.ads_interstitial));
                interstitialAd.loadAd(new AdRequest.Builder().build());
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        adLoaded = true;
                        // The interstitial covers the screen, so the gift dialog is dismissed
                        // behind it.
                        interstitialAd.show();
                        try {
                            GiftDialogFragment.this.dismiss();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        // A failure only clears the flag; the 5-second timeout then closes the
                        // dialog.
                        adLoaded = false;
                    }
                });
            } else {
                // Clears the container so it holds only the ad view added below.
                adsContainer.removeAllViews();
                int adsWidth;
                if (dpWidth > 20) {
                    // Leaves 20 dp of margin with a floor of 280, e.g. 411.4 dp rounds 391.4 to
                    // 391, and 360 dp gives 340.
                    adsWidth = Math.round(dpWidth - 20);
                    if (adsWidth < 280) {
                        adsWidth = 280;
                    }
                } else {
                    adsWidth = 280;
                }
                Log.i("Adwidth: ", adsWidth + "");
                NativeExpressAdView adView = new NativeExpressAdView(getContext());
                adView.setAdUnitId(getString(R.string.ads_native));
                // Width from above and a fixed height of 250 dp.
                adView.setAdSize(new AdSize(adsWidth, 250));
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.d("Gift", adLoaded + "");
                        adLoaded = true;
                        // Stops the pulsing loader, then reveals the close button and both ad
                        // containers.
                        animatorSet.cancel();
                        ivLoading.setVisibility(View.GONE);
                        btnClose.setVisibility(View.VISIBLE);
                        adsContainer.setVisibility(View.VISIBLE);
                        adsContainerLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        // A failure is only logged; the timeout still closes the dialog.
                        adLoaded = false;
                        Log.d("Gift", adLoaded + "");
                    }
                });
                if (adView != null) {
                    adsContainer.addView(adView);
                }
                adView.loadAd(adRequest);
            }
        } catch (Exception e) {
        }
    }

    private void startLoadingAnimation() {
        // X and Y use the same keyframes 1.5, 0.8, 1.0, 1.3, 0.9, 1.0 over 2 s and restart
        // forever, so the set never ends on its own and keeps running until it is cancelled or the
        // dialog goes away.
        ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(ivLoading, View.SCALE_Y, 1.5f, 0.8f, 1.0f, 1.3f, 0.9f, 1.0f);
        scaleYUp.setDuration(2000);
        scaleYUp.setRepeatCount(ValueAnimator.INFINITE);
        scaleYUp.setRepeatMode(ValueAnimator.RESTART);

        ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(ivLoading, View.SCALE_X, 1.5f, 0.8f, 1.0f, 1.3f, 0.9f, 1.0f);
        scaleXUp.setDuration(2000);
        scaleXUp.setRepeatCount(ValueAnimator.INFINITE);
        scaleXUp.setRepeatMode(ValueAnimator.RESTART);

        // Plays once; the three evenly spaced keyframes reach full opacity at 1 s and hold it for
        // the remaining second.
        ObjectAnimator alphaUp = ObjectAnimator.ofFloat(ivLoading, "alpha", 0.25f, 1.0f, 1.0f);
        alphaUp.setDuration(2000);
        alphaUp.setRepeatCount(0);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleYUp, scaleXUp, alphaUp);
        animatorSet.start();
    }

}
