/*
 * Shows an about screen that, when online, loads a native ad into a container and preloads an
 * interstitial. The OK text closes the screen. If an interstitial has loaded, it is shown first
 * and its dismissal finishes the activity; otherwise the activity finishes at once. The native ad
 * goes from loadAd to the listener's onAdLoaded and then to inflateAd, which builds its views and
 * registers them.
 */
package com.pribenia.firefreetricks.freemorsguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.NetworkUtils;
import unnamed.PrefStore;

public class FF_Info extends FF_MultiDexing_class {
    /**
     * Stays null when the screen opens offline, which the OK click handler checks for.
     */
    private InterstitialAd interstitialAd;
    LinearLayout adView;
    NativeAd nativeAd;
    LinearLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        if (NetworkUtils.isInternetOn(this)) {
            // Both placement ids come from stored preferences, each with an empty string as
            // default.
            String ids = PrefStore.getString(getApplicationContext(), "FBADSNATIVE1", "");
            nativeAd = new NativeAd(this, ids);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Only inflate the ad this activity is currently holding
                    if (nativeAd == null || nativeAd != ad) {
                        return;
                    }
                    // Inflate Native Ad into Container
                    inflateAd(nativeAd);

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });

            // Request an ad
            nativeAd.loadAd();

            String id = PrefStore.getString(getApplicationContext(), "FBADSINTERSTITIAL1", "");
            interstitialAd = new InterstitialAd(this, id);
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The activity finishes once the ad closes; the loadAd call after it starts
                    // another request on the same object.
                    finish();
                    interstitialAd.loadAd();
                }


                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            interstitialAd.loadAd();
        }
        // The OK control is a TextView, and a click listener works on it like on a button.
        TextView textView = findViewById(R.id.dialogButtonOK);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An interstitial that is absent or not yet loaded does not block leaving: the
                // screen just finishes.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }else {
                    finish();
                }

            }
        });
    }

    private void inflateAd(NativeAd nativeAd) {
        // Clears any earlier registration for this ad before the new views are registered at the
        // end of this method.
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.

        adContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(FF_Info.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, adContainer, false);
        adContainer.addView(adView);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(FF_Info.this, nativeAd);
        // Index 0 puts the AdChoices view first in its container.
        adChoicesContainer.addView(adChoicesView, 0);

        ImageView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

// Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

// Specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are in the clickable list; the media view
        // and icon fill their own parameters.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }
}
