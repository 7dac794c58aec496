/*
 * Runs the app's start-up under Robolectric on the host and reports the screen it ends on. The
 * DriverServer is started only when the driver.server property is unset. The launcher activity is
 * then launched, and for start.seconds of wall time (default 5) the test idles the main looper
 * every 50 ms and builds whichever activity the showing one started, so the report is about the
 * last screen started. That screen's visible texts go to standard output, and its decor view is
 * drawn into target/start.png.
 */
package com.fenvatia.cydjsj;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.DriverServer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of starting the app (README: "Start"): Robolectric creates DrApp from the
 * manifest; this launches the launcher activity, grants the permissions the welcome screen asks
 * for, runs the main looper, follows the screens the app opens, then prints the one showing and its
 * visible texts and writes target/start.png. Unless -Ddriver.server names a running one, it starts
 * the backend stand-in on a free local port and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        DriverServer server = null;
        if (System.getProperty("driver.server") == null) {
            server = new DriverServer();
            // Port 0 lets the system choose a free port, which is read back through port().
            server.start(0);
            System.setProperty("driver.server", "http://127.0.0.1:" + server.port() + "/api/");
        }
        Application app = RuntimeEnvironment.getApplication();
        // The grants happen before the launch, so the permission checks made by the first screens
        // already pass.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.INTERNET");
        // This resolves the MAIN/LAUNCHER activity from the manifest; without one the intent is
        // null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives the activity through create, start, resume and visible, so its layout
        // exists and has been attached.
        Activity showing = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // The deadline is wall-clock time, not looper time; for example, -Dstart.seconds=12 gives
        // 12000 ms.
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 5) * 1000;
        while (System.currentTimeMillis() < end) {
            // Sleeping lets background threads post their results to the main looper before it is
            // idled.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity consumes the intent, so each start is followed once. Only the
            // activity now showing is asked, not earlier ones.
            Intent next = shadowOf(showing).getNextStartedActivity();
            if (next != null) {
                showing = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                        next).setup().get();
            }
        }
        System.out.println("Showing: " + showing.getClass().getName());
        View root = showing.getWindow().getDecorView();
        printTexts(root);
        // createBitmap throws on a zero width or height, so the decor view must have been laid out
        // by now.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist or the stream cannot be opened.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Walks depth-first in child order, skipping a view that is not VISIBLE together with its
     * whole subtree. An empty text falls back to the hint, and empty hints print nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  text: " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
