// Stand-in for the ad service's interstitial (not served): once loaded, show() shows it as a plain
// full-screen dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class InterstitialAd implements Handler.Callback {
    private final Context context;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.send(context, this);
    }

    @Override
    public boolean handleMessage(Message answer) {
        return AdRequest.tell(adListener, answer);
    }

    public void show() {
        new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show();
    }
}
