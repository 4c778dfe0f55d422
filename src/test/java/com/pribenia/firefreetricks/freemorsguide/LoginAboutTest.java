/*
 * Robolectric tests of the login form and of the about screen FF_Info. With ad ids stored, a
 * native ad is inflated into native_ad_container and an interstitial is used. Without them the
 * container stays empty and the screens go on without an ad, and offline the login does nothing.
 * storeAdIds is also used by GameTest and HashTagTest. setUp clears the session name, so each test
 * sees whether login set it.
 */
package com.pribenia.firefreetricks.freemorsguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.PrefStore;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class LoginAboutTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The ad ids as the splash stores them. */
    static void storeAdIds(Context context) {
        String[] keys = {"BANNER", "STARTAPPADSID", "FBADSBANNER", "FBADSINTERSTITIAL", "FBADSINTERSTITIAL1",
                "FBADSINTERSTITIAL3", "FBADSNATIVE1", "FBADSNATIVE4"};
        for (String key : keys) {
            // Each value is the key in lower case followed by -id, for example FBADSINTERSTITIAL
            // gives fbadsinterstitial-id, so every id is distinct.
            PrefStore.putString(context, key, key.toLowerCase() + "-id");
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void goOffline(Context context) {
        // A null active network is what NetworkUtils.isInternetOn treats as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Before
    public void setUp() {
        UserSession.getInstance().username = null;
    }

    private void assertLoginLeadsToGame(Activity login) {
        // The login sets the session name to Stranger and shows a progress dialog. It starts the
        // game exactly 2444 ms later: at 2443 ms nothing has started, one more millisecond starts
        // it, and the progress is closed by then.
        login.findViewById(R.id.btnLogin).performClick();

        assertEquals("Stranger", UserSession.getInstance().username);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2443));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // Runs the work that the timer's callback posted in turn.
        idle();
        assertEquals(FF_GetFreeDiamondClass.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(progress.isShowing());
    }

    @Test
    public void login_online_showsNativeAdAndOpensGameThroughLoadedInterstitial() {
        storeAdIds(app);
        Activity login = Robolectric.buildActivity(FF_Login_Form.class).setup().get();
        idle();

        ViewGroup container = login.findViewById(R.id.native_ad_container);
        // The container's first child is the inflated native ad view, and its title comes from the
        // loaded ad.
        TextView title = container.getChildAt(0).findViewById(R.id.native_ad_title);
        assertEquals("Placeholder ad", title.getText().toString());
        assertLoginLeadsToGame(login);
    }

    @Test
    public void login_online_withoutInterstitial_opensGame() {
        Activity login = Robolectric.buildActivity(FF_Login_Form.class).setup().get();
        idle();

        // No ad ids are stored, so nothing is inflated into the container.
        assertEquals(0, ((ViewGroup) login.findViewById(R.id.native_ad_container)).getChildCount());
        assertLoginLeadsToGame(login);
    }

    @Test
    public void login_offline_doesNothing() {
        goOffline(app);
        Activity login = Robolectric.buildActivity(FF_Login_Form.class).setup().get();

        login.findViewById(R.id.btnLogin).performClick();
        // Five seconds is more than the 2.4 s delay of the online path, so the test rules out a
        // start that is merely still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertNull(UserSession.getInstance().username);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void about_ok_closesThroughLoadedInterstitial() {
        storeAdIds(app);
        Activity about = Robolectric.buildActivity(FF_Info.class).setup().get();
        idle();
        ViewGroup container = about.findViewById(R.id.native_ad_container);
        TextView body = container.getChildAt(0).findViewById(R.id.native_ad_body);
        assertEquals("An ad from the stand-in SDK.", body.getText().toString());

        // With an interstitial in play, the screen doesn't finish on the click itself but only
        // after the looper runs what the ad path posted.
        about.findViewById(R.id.dialogButtonOK).performClick();
        assertFalse(about.isFinishing());
        idle();
        assertTrue(about.isFinishing());
    }

    @Test
    public void about_ok_withoutInterstitial_closes() {
        goOffline(app);
        Activity about = Robolectric.buildActivity(FF_Info.class).setup().get();

        // Offline no ad loads, so OK finishes the screen at once, without any looper time.
        about.findViewById(R.id.dialogButtonOK).performClick();
        assertTrue(about.isFinishing());
    }
}
