// Stand-in for the ad service's listener (not served): onAdLoaded() is the loaded callback.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
