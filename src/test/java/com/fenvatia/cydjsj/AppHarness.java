package com.fenvatia.cydjsj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.zalnonix.utils.sp.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import server.DriverServer;

/**
 * Runs the app as its host would for the job tests: the backend stand-in on a free local port
 * (pointed at with -Ddriver.server), the permissions the welcome screen asks for, the main looper
 * run in real time, and the screens the app starts followed one after another.
 */
public final class AppHarness {

    public final DriverServer server = new DriverServer();
    public Activity showing;
    /** The screens that started the ones followed since, with the intents they started them by. */
    private final Deque<Object[]> callers = new ArrayDeque<>();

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

    /**
     * Stops the server and clears the stored preferences (the login): blankj's SPUtils keeps them
     * in a static cache that outlives the test's application.
     */
    public void stop() {
        server.stop();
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

    /** Runs the looper until the condition holds (at most the given time); returns whether it does. */
    public boolean until(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            run(20);
        }
        return true;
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
                callers.push(new Object[]{showing, next});
                return launch(screen, next);
            }
        }
        return null;
    }

    /**
     * The showing screen, started for a result, has finished: its result goes to the screen that
     * started it (onActivityResult), which shows again.
     */
    public Activity back() {
        Object[] caller = callers.pop();
        Activity finished = showing;
        showing = (Activity) caller[0];
        shadowOf(showing).receiveResult((Intent) caller[1], shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        return showing;
    }

    public void click(int id) {
        View view = showing.findViewById(id);
        view.performClick();
    }

    /** Calls the server's admin endpoint (the passenger's and the platform's side). */
    public String admin(String pathAndQuery) throws Exception {
        return api("admin/" + pathAndQuery);
    }

    /**
     * A driver account registered through the server's API (SMS code, validation, registration)
     * and logged in, with the login stored as the login screen stores it (PwdPresenter.saveToken).
     * Returns the login token.
     */
    public String signIn(String phone, String password) throws Exception {
        api("getSms?phone=" + phone + "&type=1");
        String code = JSON.parseObject(admin("sms?phone=" + phone + "&type=1")).getJSONObject("data")
                .getString("code");
        api("validation?phone=" + phone + "&type=1&smsNum=" + code);
        String md5 = EncryptUtils.getMD5(password);
        api("driverRegister?phone=" + phone + "&password=" + md5);
        JSONObject token = JSON.parseObject(api("login?loginType=1&phone=" + phone + "&password=" + md5))
                .getJSONObject("data");
        SpUtils sp = SpUtils.getInstance();
        sp.put("KEY_LOGIN_ID", token.getString("loginId"));
        sp.put("KEY_APP_TYPE", token.getString("appType"));
        sp.put("KEY_TOKEN", token.getString("token"));
        sp.put("KEY_SECRET", token.getString("secret"));
        sp.put("KEY_FRIST_LAUNCH", false);
        sp.put("KEY_USER_NAME", EncryptUtils.encrypt(phone));
        sp.put("KEY_PASS_WORD", EncryptUtils.encrypt(password));
        return token.getString("token");
    }

    /** Calls a server path (with its query) directly and returns the answer's JSON text. */
    public String api(String pathAndQuery) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                "http://127.0.0.1:" + server.port() + "/api/" + pathAndQuery).openConnection();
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
