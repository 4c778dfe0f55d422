/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: just the members
 * that the app calls, loading and showing placeholder ads so that the app's code runs.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    /** Whether an ad is loaded. */
    public boolean a;
    public InterstitialAdListener b;
    private final String id;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context, String id) {
        this.id = id;
    }

    /** Succeeds with a non-empty id; the listener hears of it on the main thread. */
    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (id.isEmpty()) {
                    b.onError(InterstitialAd.this, new AdError());
                } else {
                    a = true;
                    b.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    /** Shows the loaded ad, which the user then dismisses. */
    public void show() {
        if (!a) {
            return;
        }
        a = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                b.onInterstitialDisplayed(InterstitialAd.this);
                b.onInterstitialDismissed(InterstitialAd.this);
            }
        });
    }
}
