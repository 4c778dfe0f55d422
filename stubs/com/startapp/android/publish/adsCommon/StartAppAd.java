/*
 * Stand-in for the StartApp SDK, which is not rebuilt here: just the members that the app calls,
 * showing a placeholder ad so that the app's code runs.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd extends Ad {
    /** The stand-in needs no context; it may come before the activity has one. */
    public StartAppAd(Context context) {
    }

    /** Shows the ad, which the user then closes; the listener hears of it on the main thread. */
    public void showAd(final AdDisplayListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always shown and hidden at once; the SDK calls adNotDisplayed when it cannot
                // show one.
                listener.adDisplayed(StartAppAd.this);
                listener.adHidden(StartAppAd.this);
            }
        });
    }
}
