// Stand-in for the ad service's request (not served): there is no ad server here, so a request
// loads whenever this device has a connected network and fails with a network error otherwise.
// Test devices only matter to the real service.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    static final int LOADED = -1;

    /** Answers the ad later on the main looper: LOADED, or the error code that the load failed with. */
    void send(Context context, Handler.Callback ad) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        int answer = network != null && network.isConnected() ? LOADED : ERROR_CODE_NETWORK_ERROR;
        new Handler(Looper.getMainLooper(), ad).sendEmptyMessage(answer);
    }

    /** Tells the listener that the ad holds by the time of the answer how the load went. */
    static boolean tell(AdListener adListener, Message answer) {
        if (adListener != null && answer.what == LOADED) {
            adListener.onAdLoaded();
        } else if (adListener != null) {
            adListener.onAdFailedToLoad(answer.what);
        }
        return true;
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
