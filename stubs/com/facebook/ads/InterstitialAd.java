/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: just the members
 * that the app calls, loading and showing placeholder ads so that the app's code runs.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private boolean loaded;
    private InterstitialAdListener listener;
    private final String id;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public InterstitialAd(Context context, String id) {
        this.id = id;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Succeeds with a non-empty id; the listener hears of it on the main thread. */
    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only an empty id fails; the SDK fetches the ad and can fail for other reasons
                // too.
                if (id.isEmpty()) {
                    listener.onError(InterstitialAd.this, new AdError());
                } else {
                    loaded = true;
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    /** Shows the loaded ad, which the user then dismisses. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialDisplayed(InterstitialAd.this);
                // Dismissed at once, and onLoggingImpression is never called, unlike in the SDK.
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
    }
}
