/*
 * Robolectric tests of FF_HashTag; open builds it resumed and then runs the main looper for 100
 * ms. The tests cover the banner, shown when ad ids are stored and hidden when it fails to load,
 * and the followers label taken from CTR. They also cover the fifteen hashtags copied to the
 * clipboard through a dialog, the countdown and its stop on destroy, the restart path to the game,
 * and the menu intents through GameTest.assertMenuIntents.
 */
package com.pribenia.firefreetricks.freemorsguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class HashTagTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private FF_HashTag open() {
        FF_HashTag hashTag = Robolectric.buildActivity(FF_HashTag.class).setup().get();
        idleFor(100);
        return hashTag;
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void hashtags_bannerTagsClipboardFollowersAndCountdown() {
        // The ad ids let the banner load, and CTR 1000 feeds the followers label.
        LoginAboutTest.storeAdIds(app);
        PrefStore.putString(app, "CTR", "1000");
        FF_HashTag hashTag = open();

        assertEquals("Tik Booster Fans", hashTag.getSupportActionBar().getTitle());
        ViewGroup banner = hashTag.findViewById(R.id.layoutBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertEquals("You have 1000 followers coming", ((TextView) hashTag.findViewById(R.id.txtCountdownLabel)).getText().toString());
        // A limit of -1 keeps trailing empty strings, so the number of pieces minus one equals the
        // number of # characters: 15 tags give 16 pieces.
        assertEquals(15, hashTag.hashtagsText.split("#", -1).length - 1);

        hashTag.findViewById(R.id.btnHashtags).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button copies hashtagsText to the clipboard and shows a toast.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(hashTag.hashtagsText, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Saved to clipboard", ShadowToast.getTextOfLatestToast());

        // After 3 s of looper time the countdown is visible and reads between 23:59:50 and
        // 23:59:59; the first argument prints the actual text if the match fails.
        idleFor(3000);
        TextView countdown = hashTag.findViewById(R.id.txtCountdown);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("23:59:5\\d"));
    }

    @Test
    public void countdown_stopsWhenTheScreenIsDestroyed() {
        ActivityController<FF_HashTag> controller = Robolectric.buildActivity(FF_HashTag.class).setup();
        TextView countdown = controller.get().findViewById(R.id.txtCountdown);
        controller.pause().stop().destroy();
        // Cleared after destroy: if the countdown still ran, 3 s of looper time would write to it
        // again.
        countdown.setText("");
        idleFor(3000);
        assertEquals("", countdown.getText().toString());
    }

    @Test
    public void banner_hiddenWhenItFailsToLoad() {
        // No ad ids are stored here, so the banner fails to load and its layout is hidden.
        FF_HashTag hashTag = open();

        assertEquals(View.GONE, hashTag.findViewById(R.id.layoutBanner).getVisibility());
    }

    @Test
    public void restart_showsStartAppAdThenOpensGame() {
        FF_HashTag hashTag = open();

        hashTag.findViewById(R.id.btnRestartProcess).performClick();
        // Nothing starts at click time; the game starts only after the looper runs. CLEAR_TOP
        // means that if a game activity is already in the task, the activities above it close and
        // the intent goes to it.
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(100);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FF_GetFreeDiamondClass.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void menu_moreAppsRateAndShare() {
        // This screen's menu passes share, Rate_us and more_App as the share, rate and site items.
        GameTest.assertMenuIntents(open(), R.id.share, R.id.Rate_us, R.id.more_App, "https://publisher.example/home");
    }
}
