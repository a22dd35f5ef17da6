// Stand-in for the ad service's banner view (not served): once loaded it shows as a plain solid
// box, at its AdSize in dp when it has one.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements Handler.Callback {
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the real AdView uses the unit id to choose which ad it loads.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.send(getContext(), this);
    }

    @Override
    public boolean handleMessage(Message answer) {
        if (answer.what == AdRequest.LOADED) {
            // A plain colour stands in for the real view's fetched ad.
            setBackgroundColor(Color.rgb(255, 152, 0));
        }
        return AdRequest.tell(adListener, answer);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            float density = getResources().getDisplayMetrics().density;
            setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
        }
    }
}
