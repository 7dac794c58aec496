package com.fenvatia.cydjsj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.DriverServer;

/**
 * Runs the app as its host would for the job tests: the backend stand-in on a free local port
 * (pointed at with -Ddriver.server), the permissions the welcome screen asks for, the main looper
 * run in real time, and the screens the app starts followed one after another.
 */
public final class AppHarness {

    public final DriverServer server = new DriverServer();
    public Activity showing;

    public AppHarness() throws Exception {
        server.start(0);
        System.setProperty("driver.server", "http://127.0.0.1:" + server.port() + "/api/");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE",
                "android.permission.INTERNET", "android.permission.CALL_PHONE",
                "android.permission.CAMERA");
    }

    public void stop() {
        server.stop();
        // The app's preferences object is cached across tests (blankj SPUtils): clear it so that a
        // stored login does not carry over to the next test.
        SPUtils.getInstance().clear(true);
    }

    /** Starts the given screen as the one showing. */
    public <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        showing = controller.get();
        return controller.get();
    }

    /** Runs the main looper for the given time, letting background work and the server answer. */
    public void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Runs the looper until the showing screen starts another one (at most the given time), then
     * creates that screen, which shows from then on; null when none was started.
     */
    public Activity follow(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            run(20);
            Intent next = shadowOf(showing).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                return launch(screen, next);
            }
        }
        return null;
    }

    public void click(int id) {
        View view = showing.findViewById(id);
        view.performClick();
    }

    /** Calls the server's admin endpoint (the passenger's and the platform's side). */
    public String admin(String pathAndQuery) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                "http://127.0.0.1:" + server.port() + "/api/admin/" + pathAndQuery).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
