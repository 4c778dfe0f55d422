/*
 * Shows a screen with an optional banner ad, 15 randomly picked hashtags the user can view and
 * copy, a "followers coming" label, and a 24-hour countdown that ticks once a second. onCreate
 * binds the views first because every later step uses them, then sets up the banner, toolbar,
 * hashtag text, dialog handler and timer. The timer is the state onDestroy depends on. The restart
 * button shows an interstitial and opens FF_GetFreeDiamondClass whether or not the ad appears,
 * while the menu opens a web page, a store page or a share sheet.
 */
package com.pribenia.firefreetricks.freemorsguide;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.BannerAdListener;
import unnamed.BannerAdView;
import unnamed.CustomDialog;
import unnamed.NetworkUtils;
import unnamed.PrefStore;

public class FF_HashTag extends FF_MultiDexing_class {

    /**
     * Built once in onCreate by appending to this empty string; the dialog shows it and the copy
     * button puts the same value on the clipboard.
     */
    String hashtagsText = "";
    @BindView(R.id.txtCountdown)
    TextView txtCountdown;
    @BindView(R.id.txtCountdownLabel)
    TextView txtCountdownLabel;
    @BindView(R.id.btnHashtags)
    Button btnHashtags;
    @BindView(R.id.btnRestartProcess)
    Button btnRestartProcess;
    Context context;
    Toolbar toolbar;
    CountDownTimer countDownTimer;
    /**
     * Created during field initialization with the activity as its context, before onCreate runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Contains repeated entries, for example "igers" and "instadaily", so a pick of 15 after
     * shuffling can hold the same tag more than once.
     */
    String[] HASHTAGS = {"instagood", "photooftheday", "tbt", "cute", "beautiful", "me", "followme", "happy",
            "follow", "fashion", "selfie", "picoftheday", "like4like", "girl", "tagsforlikes", "instadaily",
            "friends", "summer", "fun", "smile", "igers", "instalike", "likeforlike", "repost", "food", "instamood",
            "follow4follow", "art", "style", "amazing", "family", "nature", "nofilter", "life", "instagram",
            "vscocam", "followforfollow", "fitness", "swag", "sun", "f4f", "l4l", "beauty", "pretty", "music",
            "sky", "beach", "hair", "photo", "lol", "vsco", "cool", "dog", "girls", "travel", "party", "sunset", "iphoneonly",
            "night", "webstagram", "funny", "baby", "cat", "foodporn", "ootd", "followback", "makeup", "hot", "instasize",
            "instapic", "my", "iphonesia", "black", "instacool", "pink", "instafollow", "blue", "yummy", "instalove",
            "model", "healthy", "likes", "igdaily", "photography", "gym", "wcw", "red", "work", "instagrammers",
            "igers", "instalove", "instamood", "instagood", "followme", "follow", "comment", "shoutout", "iphoneography",
            "androidography", "filter", "filters", "hipster", "contests", "photo", "instadaily", "igaddict", "photooftheday",
            "pics", "insta", "picoftheday", "bestoftheday", "instadaily", "instafamous", "popularpic", "popularphoto"
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hashtag);
        // Must follow setContentView: it fills the @BindView fields that the listeners and timer
        // below dereference.
        ButterKnife.bind(this);
        context = this;
        // Offline, no banner is created, and the banner container keeps whatever visibility the
        // layout gives it.
        if (NetworkUtils.isInternetOn(this)) {
            // The ad unit id comes from stored preferences, with an empty string when none was
            // stored.
            String banner = PrefStore.getString(this, "BANNER", "");
            final RelativeLayout layout = findViewById(R.id.layoutBanner);
            AdRequest adRequest = AdManager.getInstance().myreq();
            BannerAdView bannerAdView = new BannerAdView(this);
            bannerAdView.setAdSize(AdSize.BANNER);
            bannerAdView.setAdUnitId(banner);
            bannerAdView.loadAd(adRequest);
            // The view is added before any load result; the listener then hides the container on
            // failure and shows it once an ad loads.
            layout.addView(bannerAdView);
            bannerAdView.setAdListener(new BannerAdListener() {
                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // GONE also frees the banner's space, so no empty strip is left on the screen.
                    layout.setVisibility(View.GONE);
                    Log.e("error", String.valueOf(i));
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    layout.setVisibility(View.VISIBLE);
                }
            });
        }

        toolbar = findViewById(R.id.action_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just called
        // with the toolbar.
        getSupportActionBar().setTitle("Tik Booster Fans");
        btnRestartProcess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adHidden and adNotDisplayed start the same intent, so the user reaches
                // FF_GetFreeDiamondClass either after closing the ad or when no ad could be shown.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        Intent intent = new Intent(context, FF_GetFreeDiamondClass.class);
                        // CLEAR_TOP closes the activities above an existing FF_GetFreeDiamondClass
                        // in the task instead of stacking another copy on top.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }

                    @Override
                    public void adDisplayed(Ad ad) {

                    }

                    @Override
                    public void adClicked(Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        Intent intent = new Intent(context, FF_GetFreeDiamondClass.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
            }
        });
        // Arrays.asList returns a fixed-size list backed by HASHTAGS, so shuffling it also
        // reorders the array; taking the first 15 afterwards gives a random pick.
        List<String> list = Arrays.asList(HASHTAGS);
        Collections.shuffle(list);
        // Needs at least 15 entries; tags are joined with no separator, giving text such as
        // "#cute#me#tbt".
        for (int i = 0; i < 15; i++) {
            hashtagsText += "#" + list.get(i);
        }
        txtCountdownLabel.setText("You have " + getCtr() + " followers coming");
        btnHashtags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog and the clipboard use the same string, so what the user sees is
                // exactly what gets copied.
                new CustomDialog.Builder(context)
                        .setTitle("View hashtags")
                        .setMessage(hashtagsText)
                        .create()
                        .addButton("Copy and Continue", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                // "Tag" is only the clip's label; the clip's content is the full
                                // hashtag string.
                                ClipData clip = ClipData.newPlainText("Tag", hashtagsText);
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(context, "Saved to clipboard", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        // Counts down 24 hours with a tick every 1000 ms; no start time is stored, so a new
        // instance of the activity starts again from 24 hours.
        countDownTimer = new CountDownTimer(TimeUnit.HOURS.toMillis(24), 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Worked example: 3,725,000 ms left gives second = 3725 % 60 = 5, minute = 62 % 60
                // = 2 and hour = 1 % 24 = 1, shown as "01:02:05".
                long second = (millisUntilFinished / 1000) % 60;
                long minute = (millisUntilFinished / (1000 * 60)) % 60;
                long hour = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                txtCountdown.setVisibility(View.VISIBLE);
                // Each part is padded to two digits: zero becomes "00", a single digit gets a
                // leading "0", and 10 or more is shown as is.
                txtCountdown.setText((hour == 0 ? "00" : hour / 10 == 0 ? "0" + hour : String.valueOf(hour)) + ":"
                        + (minute == 0 ? "00" : minute / 10 == 0 ? "0" + minute : minute) +
                        ":" + (second == 0 ? "00" : second / 10 == 0 ? "0" + second : second)
                );
            }

            @Override
            public void onFinish() {
                // Runs once the 24 hours have passed and leaves the display at all zeros.
                txtCountdown.setText("00:00:00");
            }
        }.start();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates the menu resource whose item ids onOptionsItemSelected switches on.
        inflater.inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.more_App:

                // Opens a fixed web address in whatever app handles ACTION_VIEW for it.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://publisher.example/home"));
                startActivity(i);
                break;
            case R.id.Rate_us:
                // Tries the market scheme first; if no activity handles it, the catch below opens
                // the web store address for the same package.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack once the user leaves it,
                // and NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }

                break;
            case R.id.share:
                // Any exception from building or launching the chooser is caught and ignored, so a
                // failed share leaves the user on this screen with no message.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    String shareSub = "Kit Booster Fans";
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    String shareBody = "\nTikBooster - Fans & Followers & Likes \n\nDo you want to be more popular on Tik Tok (Musically)? \uD83D\uDE0D Download now our app and start winning \"\"fans\"\" and followers ⭐⭐⭐⭐⭐. It's easy and free. You just need to play a game. Flip the fans and discover how many potential followers you have won \uD83D\uDCAF. Working on 2019! \n Let me recommend your friend and family to share this app.\n\n";
                    // The store link here uses a fixed package name string, while the rate item
                    // reads getPackageName().
                    shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + "com.pribenia.firefreetricks.freemorsguide" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
        // Each item, whether matched above or not, is also handed to the superclass, and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the activity returns to the foreground, not only at creation.
        ACTIVITY_Set_Themes();
    }

    @Override
    public void onDestroy() {
        // Stops the one-second ticks, which would otherwise keep writing to txtCountdown after the
        // activity is gone; onCreate always sets countDownTimer, so it is non-null here.
        countDownTimer.cancel();
        super.onDestroy();
    }

}
