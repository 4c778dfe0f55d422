/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: just the members
 * that the app calls, loading and showing placeholder ads so that the app's code runs.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
