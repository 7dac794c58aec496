package com.fenvatia.cydjsj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.zalnonix.utils.sp.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.DriverServer;

/**
 * Runs the app as its host would for the job tests: the backend stand-in on a free local port
 * (pointed at with -Ddriver.server), the permissions the welcome screen asks for, the main looper
 * run in real time, and the screens the app starts followed one after another.
 */
public final class AppHarness {

    public final DriverServer server = new DriverServer();
    public Activity showing;
    /** The screens followed so far, the showing one last, and the intents that started them. */
    private final List<Activity> screens = new ArrayList<>();
    private final Map<Activity, Intent> starts = new HashMap<>();

    public AppHarness() throws Exception {
        SPUtils.getInstance().clear();
        server.start(0);
        System.setProperty("driver.server", "http://127.0.0.1:" + server.port() + "/api/");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE",
                "android.permission.INTERNET", "android.permission.CALL_PHONE",
                "android.permission.CAMERA");
    }

    /** Stops the server and drops what the app stored, which would outlive this test's app. */
    public void stop() {
        server.stop();
        SPUtils.getInstance().clear();
    }

    /** Starts the given screen as the one showing. */
    public <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        showing = controller.get();
        screens.add(showing);
        starts.put(showing, intent);
        return controller.get();
    }

    /**
     * After the showing screen, started for a result, has finished: the screen that started it
     * shows again and receives the result.
     */
    public Activity back() {
        Activity done = screens.remove(screens.size() - 1);
        showing = screens.get(screens.size() - 1);
        shadowOf(showing).receiveResult(starts.get(done), shadowOf(done).getResultCode(),
                shadowOf(done).getResultIntent());
        return showing;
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

    /** The message of the last toast shown (the app's toasts carry it in their own view), or null. */
    public String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Clicks the shown text (a list row, a tab, a button): the view or its nearest clickable parent. */
    public void click(String shown) {
        View view = text(shown);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The shown text view (not an input field) of the showing screen with the given text, or null. */
    public TextView text(String shown) {
        return find(showing.getWindow().getDecorView(), shown);
    }

    private static TextView find(View view, String shown) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof EditText)
                && shown.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Calls the server's admin endpoint (the passenger's and the platform's side). */
    public String admin(String pathAndQuery) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                "http://127.0.0.1:" + server.port() + "/api/admin/" + pathAndQuery).openConnection();
        return read(connection);
    }

    /**
     * Calls a DriverApi path as the app does (a form POST with the token header); fields are
     * name, value pairs. Returns the answer's envelope.
     */
    public JsonObject api(String path, String token, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(
                "http://127.0.0.1:" + server.port() + "/api/" + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JsonParser().parse(read(connection)).getAsJsonObject();
    }

    /**
     * Registers a driver of service type 1 through the server's API, has the platform pass his
     * review and stores his login as the login screen does (PwdPresenter.saveToken and
     * saveMemberInfo). Returns the token.
     */
    public String loginDriver(String phone, String password) throws Exception {
        String md5 = EncryptUtils.getMD5(password);
        api("getSms", null, "phone", phone, "type", "1");
        String code = new JsonParser().parse(admin("sms?phone=" + phone + "&type=1")).getAsJsonObject()
                .getAsJsonObject("data").get("code").getAsString();
        api("validation", null, "phone", phone, "type", "1", "smsNum", code);
        api("driverRegister", null, "phone", phone, "password", md5);
        JsonObject login = api("login", null, "phone", phone, "password", md5).getAsJsonObject("data");
        String token = login.get("token").getAsString();
        api("driver/driverRegServiceType", token, "bigType", "1", "smallType", "11",
                "driverName", EncryptUtils.encrypt("王师傅"), "idCard", "110101199001011234");
        admin("review?phone=" + phone + "&status=1");
        SpUtils sp = SpUtils.getInstance();
        sp.put("KEY_LOGIN_ID", login.get("loginId").getAsString());
        sp.put("KEY_APP_TYPE", login.get("appType").getAsString());
        sp.put("KEY_TOKEN", token);
        sp.put("KEY_SECRET", login.get("secret").getAsString());
        sp.put("KEY_FRIST_LAUNCH", false);
        sp.put("KEY_USER_NAME", EncryptUtils.encrypt(phone));
        sp.put("KEY_PASS_WORD", EncryptUtils.encrypt(password));
        JsonObject member = api("getMemberDetail", token).getAsJsonObject("data");
        sp.put("KEY_BIG_TYPE", member.get("bigType").getAsInt());
        sp.put("KEY_SERVICE_TYPE", member.getAsJsonObject("memberLogin").get("serviceType").getAsInt());
        return token;
    }

    /** The passenger orders (admin/dispatch with the given query); returns the new order's id. */
    public String dispatch(String query) throws Exception {
        return new JsonParser().parse(admin("dispatch?" + query)).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("order").get("id").getAsString();
    }

    /**
     * An order from the passenger's phone between the two named places that the driver takes,
     * drives and ends after the given kilometres, and the passenger then pays. Returns its id.
     */
    public int paidOrder(String token, String passenger, String start, String end, double km) throws Exception {
        String id = dispatch("phone=" + passenger + "&start=" + URLEncoder.encode(start, "UTF-8")
                + "&startLat=22.54&startLng=114.05&end=" + URLEncoder.encode(end, "UTF-8")
                + "&endLat=22.60&endLng=114.10");
        api("driver/grabOrders", token, "orderId", id);
        api("driver/orderWait", token, "orderId", id);
        api("driver/orderStart", token, "orderId", id);
        api("driver/orderArrived", token, "orderId", id, "distance", String.valueOf(km), "paymentTypes", "1");
        admin("pay?orderId=" + id);
        return Integer.parseInt(id);
    }

    private static String read(HttpURLConnection connection) throws Exception {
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
