// Stand-in for the ad service's listener (not served): a() is the loaded callback.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
