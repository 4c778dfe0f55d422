/*
 * Robolectric tests of the splash FF_Flash_Ad against a local ad-config HTTP server, plus the main
 * screen's two buttons. serve starts the server on a free port and points adserver.url at it, and
 * stopServer runs after each test. runSplash builds the splash and advances past its delay. It
 * then alternates real sleeps with looper runs until a screen is started, because the HTTP answer
 * arrives on a network thread and is posted back to the main looper.
 */
package com.pribenia.firefreetricks.freemorsguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;

import adserver.AdConfigServer;
import unnamed.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private HttpServer server;

    @After
    public void stopServer() {
        // Null when a test never served, or after a test stopped the server itself.
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(File data) throws Exception {
        server = AdConfigServer.start(0, data);
        System.setProperty("adserver.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Runs the splash past its delay until it opens the next screen, and gives that screen's intent. */
    static Intent runSplash() throws InterruptedException {
        Activity splash = Robolectric.buildActivity(FF_Flash_Ad.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2888));
        Application app = RuntimeEnvironment.getApplication();
        // Waits up to 500 rounds of 10 ms, about five seconds of real time. peek leaves the intent
        // queued, so the return below can take it.
        for (int i = 0; i < 500 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The splash finishes itself when it moves on.
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    private static String stored(String key) {
        // A null default tells keys that were never written apart from stored values.
        return PrefStore.getString(RuntimeEnvironment.getApplication(), key, null);
    }

    @Test
    public void online_storesServedAdIdsAndOpensMain() throws Exception {
        // The bundled data answers for the app's key, so the splash stores the served ad ids and
        // app values before it opens the main screen.
        serve(new File("stubs/ad_config.json"));

        Intent next = runSplash();

        assertEquals(FF_Main_Class.class.getName(), next.getComponent().getClassName());
        assertEquals("banner-1", stored("BANNER"));
        assertEquals("fb-interstitial-0", stored("FBADSINTERSTITIAL"));
        assertEquals("fb-native-4", stored("FBADSNATIVE4"));
        assertEquals("1", stored("APP_IS_ACTIVE"));
        assertEquals("", stored("APP_UPDATE_MASSAGE"));
    }

    @Test
    public void withoutUsableConfig_opensMainAndStoresNothing() throws Exception {
        File data = File.createTempFile("ad_config", ".json");
        data.deleteOnExit();
        // a non-2xx answer: the data file lacks the app's key
        Files.writeString(data.toPath(), "{\"other_app\": {}}");
        serve(data);
        assertOpensMainStoringNothing();
        // Stopped by hand so the next case can start its own server.
        stopServer();
        // a body without the fields
        Files.writeString(data.toPath(), "{\"ff_diamon_ad_api\": {\"is_Active\": \"1\"}}");
        serve(data);
        assertOpensMainStoringNothing();
        stopServer();
        // Cleared so that the @After hook doesn't stop a server that is already stopped.
        server = null;
        // an unreachable server
        int closedPort;
        // Opening and closing a socket on port 0 yields a port that nothing listens on, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("adserver.url", "http://127.0.0.1:" + closedPort + "/");
        assertOpensMainStoringNothing();
        // no connection
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Comes last, because the network stays offline for the rest of this test.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertOpensMainStoringNothing();
    }

    private void assertOpensMainStoringNothing() throws Exception {
        // Whatever the failure, the splash still opens the main screen and stores no ad ids and no
        // app values, under neither the JSON field's name nor the stored key.
        assertEquals(FF_Main_Class.class.getName(), runSplash().getComponent().getClassName());
        assertNull(stored("BANNER"));
        assertNull(stored("is_Active"));
        assertNull(stored("APP_IS_ACTIVE"));
    }

    @Test
    public void mainScreen_leadsToLoginAndAbout() {
        Activity main = Robolectric.buildActivity(FF_Main_Class.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();

        // getNextStartedActivity pops each intent, so the second assertion sees only the intent
        // from the About click.
        main.findViewById(R.id.btnStart).performClick();
        assertEquals(FF_Login_Form.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnAbout).performClick();
        assertEquals(FF_Info.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
