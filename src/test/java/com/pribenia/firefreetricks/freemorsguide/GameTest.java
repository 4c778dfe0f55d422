/*
 * Robolectric tests of the card game screen FF_GetFreeDiamondClass, plus assertMenuIntents, which
 * HashTagTest also uses. setUp stores ad ids, names the user Stranger, sets
 * FF_Flash_Ad.Diamond_game_ to 1 and builds a resumed game. Posted work and timers run only when a
 * test advances the main looper, so each step is followed by idleFor. The tests cover card flips
 * and the claim button, the replay through a rewarded video, the claim flow's dialogs and progress
 * timing, cleanup on destroy, and the menu's intents.
 */
package com.pribenia.firefreetricks.freemorsguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import unnamed.AdManager;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<FF_GetFreeDiamondClass> controller;
    private FF_GetFreeDiamondClass game;

    @Before
    public void setUp() {
        // Written before the activity is built, so the screen finds the ids when it is created.
        LoginAboutTest.storeAdIds(app);
        // The claim confirmation is later checked to quote this name.
        UserSession.getInstance().username = "Stranger";
        // Static, so it is set explicitly before each test; the replay test expects one click to
        // raise it from 1 to 2.
        FF_Flash_Ad.Diamond_game_ = 1;
        controller = Robolectric.buildActivity(FF_GetFreeDiamondClass.class).setup();
        game = controller.get();
        // Runs the work the screen posted during setup.
        idleFor(100);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Clicks a card, then advances the looper a full second so that delayed work posted by the
     * click has run before the caller asserts.
     */
    private void flip(int cardId) {
        game.findViewById(cardId).performClick();
        idleFor(1000);
    }

    @Test
    public void cards_flipToValues_andThirdFlipEnablesClaim() {
        assertEquals("Play Card and Get Like & Follower ", game.getSupportActionBar().getTitle());
        assertEquals(1, ((ViewGroup) game.findViewById(R.id.arrow)).getChildCount());
        View claim = game.findViewById(R.id.btnClaim);
        flip(R.id.imgCard1);

        // A flip stores the drawn value where getCtr reads it; the value must be one of three
        // amounts.
        int value = game.getCtr();
        assertTrue(Arrays.asList(500, 1000, 5000).contains(value));
        assertEquals("+" + value, ((TextView) game.findViewById(R.id.txtNewFollowers)).getText().toString());
        assertFalse(game.findViewById(R.id.imgCard1).isEnabled());
        // Each amount has its own face image: 500 gives f500, 1000 gives f1000, and 5000 gives
        // f5000.
        assertEquals(value == 500 ? R.drawable.f500 : value == 1000 ? R.drawable.f1000 : R.drawable.f5000, drawableOf(R.id.imgCard1));
        // One flip isn't enough; the claim button turns on only after the third, together with the
        // replay button and its text.
        assertFalse(claim.isEnabled());

        flip(R.id.imgCard2);
        flip(R.id.imgCard3);
        assertTrue(claim.isEnabled());
        assertEquals(View.VISIBLE, game.findViewById(R.id.btnPlayAgain).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.txtPlayAgain).getVisibility());
    }

    @Test
    public void playAgain_showsRewardedVideo_andResetsCardsWhenItCloses() {
        flip(R.id.imgCard1);
        flip(R.id.imgCard2);
        flip(R.id.imgCard3);

        game.findViewById(R.id.btnPlayAgain).performClick();
        // The counter rises at click time, before any looper time passes.
        assertEquals(2, FF_Flash_Ad.Diamond_game_);
        idleFor(100);

        // Once the video closes, all three cards are enabled again, the replay button is hidden,
        // and card three shows ff_card_2 again.
        for (int id : new int[]{R.id.imgCard1, R.id.imgCard2, R.id.imgCard3}) {
            assertTrue(game.findViewById(id).isEnabled());
        }
        assertEquals(View.GONE, game.findViewById(R.id.btnPlayAgain).getVisibility());
        assertEquals(R.drawable.ff_card_2, drawableOf(R.id.imgCard3));
    }

    private int drawableOf(int cardId) {
        // Robolectric records which resource a drawable was created from, so the test compares
        // resource ids instead of bitmaps.
        return shadowOf(((ImageView) game.findViewById(cardId)).getDrawable()).getCreatedFromResId();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String messageOf(AlertDialog dialog) {
        // android.R.id.message is the TextView in AlertDialog's built-in layout that holds the
        // message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void claim_cancelCloses_okRunsProgressAndDialogsThenInterstitialThenHashtags() {
        // Loads the interstitial first, so the flow after the last dialog can show it instead of
        // calling back at once.
        AdManager.getInstance().AdDiamondDIRECT_INTER_LOAD(game);
        // Sets 1000 and enables claim directly, skipping the three flips; the confirmation must
        // quote this amount and the name from setUp.
        game.ACTIVITY_setCtr_(1000);
        game.findViewById(R.id.btnClaim).setEnabled(true);
        game.findViewById(R.id.btnClaim).performClick();
        AlertDialog confirmation = latestDialog();
        assertTrue(messageOf(confirmation).contains("1000"));
        assertTrue(messageOf(confirmation).contains("Stranger"));
        // The negative button only closes the confirmation.
        confirmation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(100);
        assertFalse(confirmation.isShowing());

        // The restart button opens a dialog whose positive button starts the progress.
        game.findViewById(R.id.btnRestartProcess).performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The progress is still up with its finishing message 30.1 s after the click and has
        // closed by 51.1 s, so its run ends somewhere between those two times.
        idleFor(30000);
        assertTrue(progress.isShowing());
        assertEquals(game.getString(R.string.finishing_process), shadowOf(progress).getMessage().toString());
        idleFor(21000);
        assertFalse(progress.isShowing());

        AlertDialog almostDone = latestDialog();
        assertEquals(game.getString(R.string.we_are_almost_done_message), messageOf(almostDone));
        // Each OK opens the next dialog, and the last OK leads on to FF_HashTag within 100 ms of
        // looper time.
        almostDone.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        AlertDialog processed = latestDialog();
        assertEquals(game.getString(R.string.currently_our_servers_are_receiving_a_large_number_numbers_likes_followers_applied_to_your_account),
                messageOf(processed));
        processed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertEquals(FF_HashTag.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void claimProgress_stopsAndClosesWhenTheGameIsDestroyed() {
        game.findViewById(R.id.btnRestartProcess).performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Destroying the game mid-progress must close the dialog and cancel its timer: 51 s later
        // no new dialog has appeared, so the latest is still the progress.
        controller.pause().stop().destroy();
        assertFalse(progress.isShowing());
        idleFor(51000);
        assertSame(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void menu_sharesRatesAndOpensDeveloperSite() {
        // The game's menu maps remove_ad_id to share, rate_id to rate and exit_id to the site
        // item.
        assertMenuIntents(game, R.id.remove_ad_id, R.id.rate_id, R.id.exit_id, "https://developer-site.example/home");
    }

    /** Share, site and rate items of a screen's menu, rate with and without a store app. */
    static void assertMenuIntents(Activity activity, int shareId, int rateId, int siteId, String site) {
        Application app = RuntimeEnvironment.getApplication();
        // Share goes through a chooser; the wrapped intent's text must carry the store page link
        // of this package.
        shadowOf(activity).clickMenuItem(shareId);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.pribenia.firefreetricks.freemorsguide"));

        shadowOf(activity).clickMenuItem(siteId);
        assertEquals(site, shadowOf(app).getNextStartedActivity().getDataString());

        // With checking on, startActivity throws ActivityNotFoundException when no installed
        // activity resolves the intent, which is how the rate item can tell whether a viewer
        // exists.
        shadowOf(app).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        String market = "market://details?id=" + app.getPackageName();
        // With only a web viewer installed, rate falls back to the web address; once a market
        // viewer is also installed, rate prefers the market URI.
        installViewerOf(web);
        shadowOf(activity).clickMenuItem(rateId);
        assertEquals(web, shadowOf(app).getNextStartedActivity().getDataString());
        installViewerOf(market);
        shadowOf(activity).clickMenuItem(rateId);
        assertEquals(market, shadowOf(app).getNextStartedActivity().getDataString());
    }

    private static void installViewerOf(String uri) {
        // Registers a fake activity that resolves exactly this VIEW intent with this data, so only
        // that URI has a handler.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }
}
