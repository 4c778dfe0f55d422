/*
 * Drives the app one screen at a time in a single test method. start turns each started intent
 * into a built activity, and show and collectTexts report on it. The server and the system
 * property are set before the first activity is built, so the app's first request already reaches
 * the server. The loop ends when a screen starts nothing new within its wait, and finally stops
 * the server even if an activity throws.
 */
package com.pribenia.firefreetricks.freemorsguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adserver.AdConfigServer;

/**
 * The app's start, with Robolectric as its host; not one of the tests (the README's test command
 * leaves it out). It starts the ad-config server stand-in on a free port of 127.0.0.1 with
 * stubs/ad_config.json, points the app at it through adserver.url, launches the manifest's
 * launcher activity, runs the main looper as a device would and starts each activity that the
 * app asks for. For each screen it prints the activity's name and visible texts and writes a PNG
 * of it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; the port actually used is read back from the
        // server's address.
        HttpServer server = AdConfigServer.start(0, new File("stubs/ad_config.json"));
        System.setProperty("adserver.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Application app = RuntimeEnvironment.getApplication();
        // Null if the manifest has no launcher activity, and the loop then never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            while (intent != null) {
                Class<? extends Activity> screen =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup takes the activity through create, start, post-create, resume and visible,
                // so its views are laid out before show draws them.
                Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
                show(activity);
                // Cleared so that the wait below looks only for a new request.
                intent = null;
                // Ten seconds of the app's time, or until it asks for another screen.
                for (int i = 0; i < 100 && intent == null; i++) {
                    // idleFor advances the main looper's clock by 100 ms and runs due delayed work
                    // such as timers. The real sleep gives background network threads time to post
                    // their responses back to the main looper.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(10);
                    // getNextStartedActivity also removes the intent from Robolectric's queue, so
                    // each intent is handled once.
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
        } finally {
            server.stop(0);
        }
    }

    private static void show(Activity activity) throws Exception {
        // Runs pending main-thread work first, so the texts and the picture show the screen's
        // settled state.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        String name = activity.getClass().getSimpleName();
        System.out.println("Screen " + name + ": " + texts);

        // Needs a laid-out root: a width or height of zero makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use; later screens find it already there.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + png.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false if the view or any ancestor isn't visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and typed text are collected as
        // well; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
