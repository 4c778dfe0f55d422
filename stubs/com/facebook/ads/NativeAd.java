/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: just the members
 * that the app calls, loading and showing placeholder ads so that the app's code runs.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    private final String id;
    private NativeAdListener listener;

    public NativeAd(Context context, String id) {
        this.id = id;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Succeeds with a non-empty id; the listener hears of it on the main thread. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (id.isEmpty()) {
                    listener.onError(NativeAd.this, new AdError());
                } else {
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    /**
     * Does nothing; the SDK tracks clicks and impressions on these views.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, ImageView iconView, List<View> clickableViews) {
    }

    /** Unregisters the ad's views. */
    public void unregisterView() {
    }

    /**
     * Fixed text; the SDK's getters return the loaded ad's content.
     */
    public String getAdvertiserName() {
        return "Placeholder ad";
    }

    public String getAdBodyText() {
        return "An ad from the stand-in SDK.";
    }

    public String getAdSocialContext() {
        return "Stand-in";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
