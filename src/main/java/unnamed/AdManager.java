/*
 * Process-wide singleton holding one interstitial. AdDiamondDIRECT_INTER_LOAD replaces it with a
 * newly loading one. AdDiamond_Disp later shows it if loading has finished and keeps the caller's
 * callback until the dismiss event. Either way the caller continues only from its callback. Every
 * caller of getInstance shares both fields, so a second load discards the first ad, and a second
 * show before dismissal replaces the pending callback.
 */
package unnamed;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * The app's ad helper: one interstitial, loaded on the splash and shown later, and the banners'
 * request.
 */
public class AdManager {

    private static AdManager instance;
    private InterstitialAd interstitialAd;
    /**
     * Set just before show and cleared by the dismiss callback.
     */
    private AdCallback callback;

    public interface AdCallback {
        void callbackCall();
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Loads an interstitial with the stored "FBADSINTERSTITIAL" id.
     */
    public void AdDiamondDIRECT_INTER_LOAD(Activity activity) {
        interstitialAd = new InterstitialAd(activity, PrefStore.getString(activity, "FBADSINTERSTITIAL", ""));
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
                // Clearing the field before the call makes each callback run at most once, even if
                // dismiss events repeat. It also lets the callback start another show without
                // having its new callback wiped.
                AdCallback done = callback;
                callback = null;
                if (done != null) {
                    done.callbackCall();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Shows the loaded interstitial and calls back once it is dismissed; without one, calls back at
     * once.
     */
    public void AdDiamond_Disp(Activity activity, AdCallback adCallback) {
        // isAdLoaded is false while the ad is still loading or after an error, so the caller is
        // never held waiting for an ad that may not arrive.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            callback = adCallback;
            interstitialAd.show();
        } else {
            adCallback.callbackCall();
        }
    }

    public AdRequest myreq() {
        return new AdRequest.Builder().build();
    }
}
