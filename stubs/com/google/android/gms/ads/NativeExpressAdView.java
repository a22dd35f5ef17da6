// Stand-in for the ad service's native ad view (not served): an AdView made in code.
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context) {
        super(context, null);
    }
}
