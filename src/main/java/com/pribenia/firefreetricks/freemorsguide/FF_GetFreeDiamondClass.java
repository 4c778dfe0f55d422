package com.pribenia.firefreetricks.freemorsguide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.log.DeviceLog;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AppConfig;
import unnamed.NetworkUtils;
import unnamed.PrefStore;
import unnamed.Reward;
import unnamed.RewardedAdsProvider;
import unnamed.RewardedVideo;
import unnamed.RewardedVideoListener;
import unnamed.UserSession;

public class FF_GetFreeDiamondClass extends FF_MultiDexing_class implements RewardedVideoListener {

    Context activity;
    int flipCount = 0;
    @BindView(R.id.txtNewFollowers)
    TextView txtNewFollowers;
    @BindView(R.id.txtPlayAgain)
    TextView txtPlayAgain;
    @BindView(R.id.imgCard1)
    ImageView imgCard1;
    @BindView(R.id.imgCard2)
    ImageView imgCard2;
    @BindView(R.id.imgCard3)
    ImageView imgCard3;

    Toolbar toolbar;
    Button playAgainButton,claimButton;

    private RewardedVideo rewardedVideoAd;
    AlertDialog dialog;
    ProgressDialog progressDialog;
    CountDownTimer restartTimer;
    int progress = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ff_get_free_diamond_activity);

        ButterKnife.bind(this);

        UnityAds.initialize(this, AppConfig.UNITY_GAME_ID, new UnityListener(), false);

        String FBADSBANNER = PrefStore.getString(this, "FBADSBANNER", "");
        RelativeLayout adViewfbBanner = findViewById(R.id.arrow);

        AdView adViewfb = new AdView(this, FBADSBANNER, AdSize.BANNER_HEIGHT_50);
        adViewfbBanner.addView(adViewfb);

        adViewfb.loadAd();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Play Card and Get Like & Follower ");

        playAgainButton = findViewById(R.id.btnPlayAgain);
        claimButton = findViewById(R.id.btnClaim);
        claimButton.setEnabled(false);


        rewardedVideoAd = RewardedAdsProvider.getInstance().getRewardedVideo(this);
        rewardedVideoAd.setListener(this);
        if (NetworkUtils.isInternetOn(FF_GetFreeDiamondClass.this)) {
            loadRewardedAd();
        }

        ACTIVITY_setCtr_(0);

    }


    @OnClick
    public void imgCard1(View view){
        flipCount++;
        Random_card_Change_flip(imgCard1);
    }

    @OnClick
    public void imgCard2(View view){
        flipCount++;
        Random_card_Change_flip(imgCard2);
    }

    @OnClick
    public void imgCard3(View view){
        flipCount++;
        Random_card_Change_flip(imgCard3);
    }


    final class UnityListener implements IUnityAdsListener {
        private UnityListener() {
        }

        @Override
        public final void onUnityAdsReady(String placementId) {
            DeviceLog.debug("onUnityAdsReady: " + placementId);
        }

        @Override
        public final void onUnityAdsStart(String placementId) {
            DeviceLog.debug("onUnityAdsStart: " + placementId);
        }

        @Override
        public final void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            DeviceLog.debug("onUnityAdsFinish: " + placementId + " - " + finishState);
        }

        @Override
        public final void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
            DeviceLog.debug("onUnityAdsError: " + unityAdsError + " - " + message);
        }
    }

    @OnClick
    public void btnRestartProcess(View view) {

        AlertDialog.Builder preAlertDialog =
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.confirmation)
                        .setMessage(
                                String.format(
                                        ""
                                                + getString(R.string.would_you_like_to_restart_the_game_you_ve_already_earned_newFollowers_likes),
                                        "" + getCtr(),UserSession.getInstance().username,"" + getCtr()));
        preAlertDialog.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        progressDialog = new ProgressDialog(activity);
                        progressDialog.setTitle(getString(R.string.please_wait));
                        progressDialog.setMessage(getString(R.string.connecting_to_insta_servers));
                        progressDialog.setIndeterminate(false);
                        progressDialog.setMax(100);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        progress = 0;

                        restartTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(50), 500) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                progress++;
                                //Increase the progress
                                progressDialog.setProgress(progress);


                                if (progress < 15) {
                                    progressDialog.setMessage(getString(R.string.connecting_to_insta_servers));
                                } else if (progress < 32) {
                                    progressDialog.setMessage(getString(R.string.starting_your_account_setup));
                                } else if (progress < 48) {
                                    progressDialog.setMessage(getString(R.string.checking_what_you_ve_played));
                                } else if (progress < 65) {
                                    progressDialog.setMessage(getString(R.string.finishing_process));
                                } else if (progress < 80) {
                                    progressDialog.setMessage(getString(R.string.taking_time_understandable));
                                } else {
                                    progressDialog.setMessage(getString(R.string.hi_finally_it_s_done_cheers));
                                }
                            }

                            @Override
                            public void onFinish() {
                                progressDialog.dismiss();
                                AlertDialog.Builder builder = new AlertDialog.Builder(FF_GetFreeDiamondClass.this)
                                        .setTitle("We are almost done")
                                        .setMessage(getString(R.string.we_are_almost_done_message))
                                        .setCancelable(false);

                                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {

                                        arg0.dismiss();
                                        AlertDialog.Builder builder2 = new AlertDialog.Builder(FF_GetFreeDiamondClass.this)
                                                .setTitle(getString(R.string.your_request_is_processed))
                                                .setMessage(getString(R.string.currently_our_servers_are_receiving_a_large_number_numbers_likes_followers_applied_to_your_account))
                                                .setCancelable(false);

                                        builder2.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface arg0, int arg1) {

                                                arg0.dismiss();


                                                AdManager.getInstance().AdDiamond_Disp(FF_GetFreeDiamondClass.this, new AdManager.AdCallback() {
                                                    @Override
                                                    public void callbackCall() {
                                                        Intent in = new Intent(FF_GetFreeDiamondClass.this, FF_HashTag.class);
                                                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                        startActivity(in);
                                                    }
                                                });




                                            }
                                        }).show();

                                    }
                                }).show();
                            }
                        }.start();

                    }
                });
        preAlertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
            }
        });
        dialog = preAlertDialog.show();

    }

    @OnClick
    public void btnPlayAgain(View view){

        if (FF_Flash_Ad.Diamond_game_ == 1) {
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            } else {
                if (UnityAds.isReady(AppConfig.UNITY_PLACEMENT_ID)) {
                    UnityAds.show(this, AppConfig.UNITY_PLACEMENT_ID);
                }
            }
            FF_Flash_Ad.Diamond_game_ = 2;
        } else if (FF_Flash_Ad.Diamond_game_ == 2) {
            if (UnityAds.isReady(AppConfig.UNITY_PLACEMENT_ID)) {
                UnityAds.show(this, AppConfig.UNITY_PLACEMENT_ID);
            }
            FF_Flash_Ad.Diamond_game_ = 1;
        }


    }

    public void Random_card_Change_flip(ImageView image){

        final ObjectAnimator oa1 = ObjectAnimator.ofFloat(image, "scaleX", 1f, 0f);
        final ObjectAnimator oa2 = ObjectAnimator.ofFloat(image, "scaleX", 0f, 1f);
        oa1.setDuration(200);
        oa2.setDuration(200);
        oa1.setInterpolator(new DecelerateInterpolator());
        oa2.setInterpolator(new AccelerateDecelerateInterpolator());
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                switch (random_generateNo()) {
                    case 1:
                        ACTIVITY_setCtr_(500);
                        image.setImageResource(R.drawable.f500);
                        image.setEnabled(false);
                        break;
                    case 2:
                        ACTIVITY_setCtr_(1000);
                        image.setImageResource(R.drawable.f1000);
                        image.setEnabled(false);
                        break;
                    case 3:
                        ACTIVITY_setCtr_(5000);
                        image.setImageResource(R.drawable.f5000);
                        image.setEnabled(false);
                        break;
                }

                oa2.start();
                if(flipCount == 3){
                    claimButton.setEnabled(true);
                    playAgainButton.setVisibility(View.VISIBLE);
                    txtPlayAgain.setVisibility(View.VISIBLE);
                }
                txtNewFollowers.setVisibility(View.VISIBLE);
                txtNewFollowers.setText("+" + getCtr());
            }
        });
        oa1.start();
    }
    public int random_generateNo() {
        Random random = new Random();
        int min = 1;
        int max = 3;

        return random.nextInt((max - min) + 1) + min;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ff_method_1, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Take appropriate action for each action item click
        switch (item.getItemId()) {
            case R.id.remove_ad_id: {
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, "Kit Booster Fans");
                    String rateApp = "\nTikBooster - Fans & Followers & Likes \n\nDo you want to be more popular on Tik Tok (Musically)? \uD83D\uDE0D Download now our app and start winning \"\"fans\"\" and followers ⭐⭐⭐⭐⭐. It's easy and free. You just need to play a game. Flip the fans and discover how many potential followers you have won \uD83D\uDCAF. Working on 2019!" +
                            " \n Let me recommend your friend and family to share this app.\n\n";
                    rateApp += "https://play.google.com/store/apps/details?id=com.pribenia.firefreetricks.freemorsguide" + "\n\n";
                    share.putExtra(Intent.EXTRA_TEXT, rateApp);
                    startActivity(Intent.createChooser(share, "choose one"));
                } catch (Exception e) {
                    // Sharing is optional; failures are ignored
                }

            }
            break;
            case R.id.rate_id: {
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }

            }
            break;
            case R.id.exit_id: {

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://developer-site.example/home"));
                startActivity(i);

            }

            break;

            default:
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRewarded(Reward rewardItem) {



    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

        loadRewardedAd();
        retry__refersh_Card();

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    private void loadRewardedAd() {
        String STARTAPPADSID = PrefStore.getString(this, "STARTAPPADSID", "");
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.loadAd(STARTAPPADSID,
                    new AdRequest.Builder().build());
        }
    }

    @Override
    public void onPause() {
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        rewardedVideoAd.destroy(this);
        if (restartTimer != null) {
            restartTimer.cancel();
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public void retry__refersh_Card(){

        flipCount = 0;
        playAgainButton.setVisibility(View.GONE);
        txtPlayAgain.setVisibility(View.GONE);

        imgCard1.setEnabled(true);
        imgCard2.setEnabled(true);
        imgCard3.setEnabled(true);

        imgCard1.setImageResource(R.drawable.ff_card);
        imgCard2.setImageResource(R.drawable.ff_card_1);
        imgCard3.setImageResource(R.drawable.ff_card_2);

    }


    @Override
    public void onResume() {
        super.onResume();
        rewardedVideoAd.resume(this);
        ACTIVITY_Set_Themes();
        activity = this;
    }


}
