/*
 * Shows a start screen whose login button works only when online. It stores a fixed username in
 * the shared session and shows a progress dialog that cannot be cancelled. After 2444 ms it moves
 * on to FF_GetFreeDiamondClass. If an interstitial has loaded by then, the ad is shown and its
 * dismissal starts that screen; otherwise the intent is started directly. onCreate also loads a
 * native ad into the layout through the listener and inflateAd. btnLogin and onDestroy share the
 * Handler and progressDialog: onDestroy cancels the pending step and closes the dialog.
 */
package com.pribenia.firefreetricks.freemorsguide;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

import unnamed.CustomDialog;
import unnamed.NetworkUtils;
import unnamed.PrefStore;
import unnamed.UserSession;

public class FF_Login_Form extends FF_MultiDexing_class {
    @BindView(R.id.editText)
    EditText editText;
    Context context;
    CustomDialog dialog;
    ProgressDialog progressDialog;
    /**
     * Created during field initialization on the thread that builds the activity, so the delayed
     * runnable runs on that thread's looper and can touch views.
     */
    private final Handler handler = new Handler();
    private InterstitialAd interstitialAd;
    LinearLayout adView;
    NativeAd nativeAd;
    LinearLayout adContainer;


    @OnClick
    public void btnLogin(View view) {
        // When offline the tap does nothing and shows no message.
        if (!NetworkUtils.isInternetOn(context)) {
            return;
        }

        // The session gets this fixed name; editText is not read here.
        final String strValue = "Stranger";
        if (strValue.isEmpty()) {
            dialog = new CustomDialog.Builder(context)
                    .setTitle(R.string.dialog_error)
                    .setMessage(getString(R.string.enter_username))
                    .addButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            FF_Login_Form.this.dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            UserSession.getInstance().username = strValue;
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle(getString(R.string.please_wait));
            progressDialog.setMessage(getString(R.string.requesting));
            // Not cancelable, so the user waits the full delay. It is closed only inside the
            // delayed runnable, or in onDestroy, which also drops the runnable.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The choice between ad and direct navigation is made after the 2444 ms wait, so an
            // interstitial that finishes loading during the wait is still used.
            handler.postDelayed(new Runnable() {
                public void run() {
                    // When the ad is shown, navigation waits for onInterstitialDismissed, which
                    // starts the same FF_GetFreeDiamondClass intent.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        Intent intent = new Intent(context, FF_GetFreeDiamondClass.class);
                        // CLEAR_TOP removes the activities above an existing
                        // FF_GetFreeDiamondClass in the task instead of stacking another copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

                    // Runs on both paths, after the ad is shown or the next screen is started.
                    progressDialog.dismiss();
                }
            }, 2444);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fg_first_page);
        // Must follow setContentView so that editText and the @OnClick target exist when they are
        // bound.
        ButterKnife.bind(this);
        context = this;

        if (NetworkUtils.isInternetOn(this)) {
            // The native and interstitial placement ids come from stored preferences, each with an
            // empty string as default.
            String ids = PrefStore.getString(getApplicationContext(), "FBADSNATIVE4", "");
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

            final String id = PrefStore.getString(this, "FBADSINTERSTITIAL3", "");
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
                    // Dismissing a shown interstitial is the only way from it to the next screen,
                    // so this repeats the direct branch in btnLogin.
                    Intent intent = new Intent(context, FF_GetFreeDiamondClass.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // Reloading on the same object lets a later login tap in this activity show an
                    // ad again.
                    interstitialAd.loadAd();

                }


                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            interstitialAd.loadAd();
        }

    }

    private void inflateAd(NativeAd nativeAd) {
        // Clears any earlier registration for this ad before the views below are registered.
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.

        adContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(FF_Login_Form.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, adContainer, false);
        adContainer.addView(adView);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(FF_Login_Form.this, nativeAd);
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
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

// Specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }


    @Override
    public void onResume() {
        super.onResume();
        ACTIVITY_Set_Themes();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on this handler, so the delayed
        // runnable cannot show an ad or start an activity after destruction.
        handler.removeCallbacksAndMessages(null);
        // progressDialog stays null until the first login tap, hence the check; dismissing it here
        // keeps a showing dialog from outliving its window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
