/*
 * Robolectric tests that launch MainActivity and reach its gift dialog fragment by the "gift" tag.
 * They check the dialog's window, its loading pulse, the ad flow and the offline timeout, reading
 * the fragment's package-visible fields. Network state is set through the ConnectivityManager
 * shadow, which the AdRequest stub reads to answer a load as loaded or failed. Time moves only
 * when the main looper is idled. The screen-width qualifier picks between the interstitial and
 * native ad paths.
 */
package com.evvivan.emptyfoldercleaner;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as its launcher does; Robolectric's default screen is 320 dp wide. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so onCreate has already shown
     * the fragment; findFragmentByTag gives null if nothing is under "gift".
     */
    private static GiftDialogFragment start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (GiftDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("gift");
    }

    /**
     * With no active network, the AdRequest stub answers every load with a network error instead
     * of LOADED. It reads the network when the request is sent, so this must run before start().
     */
    private static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void startBindsViewsLoadsBannerAndOpensGiftDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The AdView stub gives itself a background only on a LOADED answer, so a non-null
        // background shows that the banner load succeeded on the default, connected network.
        assertNotNull(activity.adView.getBackground());
        // The first dialog shown is the gift dialog, recognised by its loading image id.
        assertNotNull(ShadowDialog.getShownDialogs().get(0).findViewById(R.id.iv_gift_box_loading));
    }

    @Test
    public void giftDialogIsFullScreenTransparentAndPulsesOneOfFiveBoxes() {
        // Robolectric caps endless animations at two rounds that idling runs through at once:
        // frames wait for the clock here, so the pulse is caught while it runs.
        ShadowChoreographer.setPaused(true);
        // Offline, no ad loads, so the loading pulse is not replaced by an ad while the assertions
        // run.
        goOffline();
        GiftDialogFragment gift = start();

        Window window = gift.getDialog().getWindow();
        assertEquals(MATCH_PARENT, window.getAttributes().width);
        assertEquals(MATCH_PARENT, window.getAttributes().height);
        // Colour 0 is fully transparent, so the dialog paints no backdrop of its own.
        assertEquals(0, ((ColorDrawable) window.getDecorView().getBackground()).getColor());
        // getCreatedFromResId tells which drawable resource the image came from; any of the five
        // box drawables passes, so which one is picked is left open.
        int box = shadowOf(gift.ivLoading.getDrawable()).getCreatedFromResId();
        assertTrue(Arrays.asList(R.drawable.ic_gift_box_1, R.drawable.ic_gift_box_2, R.drawable.ic_gift_box_3,
                R.drawable.ic_gift_box_4, R.drawable.ic_gift_box_5).contains(box));
        assertTrue(gift.animatorSet.isRunning());
        // No toast yet, because the looper clock is never moved forward in this test.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void narrowScreenShowsInterstitialAndClosesGiftDialog() {
        // At the default 320 dp width, a successful load on the connected network is expected to
        // bring up an interstitial over the gift dialog.
        start();

        // The latest dialog is the interstitial stub's plain full-screen Dialog; lacking the gift
        // box view tells it apart from the gift dialog.
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        assertNull(interstitial.findViewById(R.id.iv_gift_box_loading));
        // The gift dialog, shown first, must be dismissed by now.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w411dp")
    public void wideScreenShowsNativeAdInContainer() {
        ShadowChoreographer.setPaused(true);
        GiftDialogFragment gift = start();
        // One second of looper time lets the load answer arrive and the dialog swap the pulse for
        // the ad.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        View ad = gift.adsContainer.getChildAt(0);
        float density = gift.getResources().getDisplayMetrics().density;
        // The expected 391 by 250 dp is scaled by density and rounded, as in the AdView stub's
        // onMeasure; at density 1.0 that is 391 by 250 pixels.
        assertEquals(Math.round(391 * density), ad.getWidth());
        assertEquals(Math.round(250 * density), ad.getHeight());
        assertFalse(gift.animatorSet.isRunning());
        assertEquals(View.GONE, gift.ivLoading.getVisibility());
        assertEquals(View.VISIBLE, gift.btnClose.getVisibility());
        assertEquals(View.VISIBLE, gift.adsContainer.getVisibility());
        assertEquals(View.VISIBLE, gift.adsContainerLayout.getVisibility());

        // A loaded ad keeps the dialog open past the five-second timeout.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertTrue(gift.getDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w411dp")
    public void closeButtonClosesDialogWhenRippleCompletes() {
        GiftDialogFragment gift = start();
        Dialog dialog = gift.getDialog();
        long now = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at (5, 5), inside the button, make one tap.
        gift.btnClose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        gift.btnClose.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));

        View decor = dialog.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Each round draws the decor and moves the looper clock 10 ms, so work driven by drawing
        // and by time both advance. The loop ends once the dialog closes or after 100 rounds,
        // about one second.
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            decor.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
        assertFalse(dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutNetworkDialogClosesAfterFiveSecondsWithToast() {
        // Offline, no ad ever loads, so the dialog is expected to close on its five-second timeout
        // and show the internet-required toast.
        goOffline();
        Dialog dialog = start().getDialog();
        assertTrue(dialog.isShowing());

        // Exactly five seconds must be enough, so the timeout has to fire at or before that mark.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);

        assertFalse(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_require_internet),
                ShadowToast.getTextOfLatestToast());
    }
}
