/*
 * Drives the app under Robolectric against an in-process DriverServer on a free local port, which
 * the app finds through the driver.server property. The constructor comes first: it waits out the
 * application's start-up thread, starts the server and grants the permissions. stop comes last and
 * tears down screens, navigator, preferences, push and server. In between, launch, follow and back
 * keep a stack of screen controllers in step with the field showing, which every view helper
 * searches. run and until pump the main looper in wall-clock time so that server answers and
 * background threads can land. The remaining methods set up server state directly over HTTP:
 * sign-ups, logins stored the way the app stores them, orders and payments.
 */
package com.fenvatia.cydjsj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.blankj.utilcode.util.SPUtils;
import com.fenvatia.cydjsj.app.DrApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.zalnonix.utils.sp.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import server.DriverServer;

/**
 * Runs the app as its host would for the job tests: the backend stand-in on a free local port
 * (pointed at with -Ddriver.server), the permissions the welcome screen asks for, the main looper
 * run in real time, and the screens the app starts followed one after another.
 */
public final class AppHarness {

    /** The name the drivers set up by {@link #signUpDriver} register with. */
    public static final String DRIVER_NAME = "王师傅";

    static {
        // The JDK's HTTP server otherwise holds back each answer's body until the client has
        // acknowledged its headers, some 40 ms a request.
        System.setProperty("sun.net.httpserver.nodelay", "true");
    }

    /**
     * The constructor starts it on port 0, so the system picks a free port, and port() then gives
     * the one chosen.
     */
    public final DriverServer server = new DriverServer();
    /**
     * The activity that click, text, shown and follow look in; launch, follow and back update it.
     */
    public Activity showing;
    /** The screens started and not yet finished, the showing one first. */
    private final Deque<ActivityController<?>> screens = new ArrayDeque<>();

    public AppHarness() throws Exception {
        awaitStartup();
        server.start(0);
        // The app reads its server address from this property, so the harness must be built before
        // the first screen is launched.
        System.setProperty("driver.server", "http://127.0.0.1:" + server.port() + "/api/");
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the shadow application, so the app's permission checks find these permissions
        // held, and PermissionChecker.checkPermission answers GRANTED without asking.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE",
                "android.permission.INTERNET", "android.permission.CALL_PHONE",
                "android.permission.CAMERA");
    }

    /**
     * Destroys the screens still open and the navigator (one per process, it would go on locating
     * through this test's application), clears the stored preferences (the library's cache keeps
     * them into the next test), turns push off (its poller would keep polling this test's server)
     * and stops the server.
     */
    public void stop() {
        // Walks from the showing screen down and takes each one through pause, stop and destroy.
        // The deque is not emptied, so stop belongs once, at the end of a test.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        AMapNavi.getInstance(RuntimeEnvironment.getApplication()).destroy();
        // Clears through the library's own default instance, the one SpUtils reads, so the next
        // test starts with no stored login.
        SPUtils.getInstance().clear(true);
        PushManager.getInstance().turnOffPush(RuntimeEnvironment.getApplication());
        server.stop();
    }

    /**
     * Waits for DrApp's start-up thread (database, http, SDKs): what a test does before it ends
     * would otherwise race with the second opening of the database there.
     */
    public static void awaitStartup() throws InterruptedException {
        // Scans every live thread's stack for a frame whose class name starts with DrApp's name,
        // which also matches its nested classes. The first thread found with such a frame is
        // joined, and the inner break moves on to the next thread.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().startsWith(DrApp.class.getName())) {
                    // A join that times out returns without an error, so a start-up longer than 20
                    // s lets the test go on.
                    thread.join(20000);
                    break;
                }
            }
        }
    }

    /** Starts the given screen as the one showing. */
    public <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup() carries the screen through create, start, resume and visible, so its views exist
        // when this returns.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Pushed on top, so back later pops it first and returns to the screen below.
        screens.push(controller);
        showing = controller.get();
        return controller.get();
    }

    /** Runs the main looper for the given time, letting background work and the server answer. */
    public void run(long millis) throws InterruptedException {
        // Uses wall-clock time, not the looper's clock, because server answers come from real
        // threads and the test has to actually wait for them.
        long end = System.currentTimeMillis() + millis;
        do {
            // The do-while runs its body at least once, so even run(0) sleeps 20 ms and idles
            // once.
            Thread.sleep(20);
            // idle runs the main-thread tasks that are due, including callbacks that network
            // threads posted since the last pass.
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() < end);
    }

    /** A state of the app or the server that a test waits for. */
    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the looper until the condition holds (at most the given time); returns whether it does. */
    public boolean until(Condition condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        // The condition is tried before any looper pass, so a condition that already holds returns
        // true at once. Past the deadline, it is tried once more before the method gives up.
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            run(20);
        }
        return true;
    }

    /**
     * Runs the looper until the app has been up 3 s: the push handler holds back messages that
     * arrive sooner.
     */
    public void runPastStart() throws InterruptedException {
        // The wait is the start time + 3000 minus now. For an app started 1200 ms ago, the looper
        // runs 1800 ms more; once the app is past 3 s, max gives 0, which still makes one 20 ms
        // pass.
        run(Math.max(0, DrApp.getAppStartMillis() + 3000 - System.currentTimeMillis()));
    }

    /**
     * Runs the looper until the showing screen starts another one (at most the given time), then
     * creates that screen, which shows from then on; null when none was started.
     */
    public Activity follow(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            run(20);
            // Reading the next started intent consumes it, so each started screen is followed only
            // once.
            Intent next = shadowOf(showing).getNextStartedActivity();
            if (next != null) {
                // The class comes from the intent's component, so only intents that name their
                // component can be followed.
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                // launch makes the new screen the showing one; the starting screen stays on the
                // stack underneath for back.
                return launch(screen, parceled(next));
            }
        }
        return null;
    }

    /**
     * The intent as the started screen receives it from the system: through a parcel, so that its
     * extras are copies and not the starting screen's own objects.
     */
    private static Intent parceled(Intent intent) {
        // Taken from the pool and recycled in finally, whether the copy succeeds or not.
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinds so the parcel is read from the start of what was just written.
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            // With this class loader, extras holding the app's own classes can be rebuilt when the
            // started screen reads them.
            copy.setExtrasClassLoader(AppHarness.class.getClassLoader());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Runs the looper until the showing screen finishes (at most the given time), then hands its
     * result to the screen below it, which started it for a result and shows again; null when it
     * did not finish.
     */
    public Activity back(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            run(20);
            if (showing.isFinishing()) {
                // Pops the finished controller and tears it down; its result code and data stay
                // readable on its shadow.
                Activity done = screens.pop().pause().stop().destroy().get();
                // A screen must be below the finished one to receive the result, so back needs at
                // least two screens on the stack.
                showing = screens.peek().get();
                // The finished screen's starting intent tells the receiver which of its requests
                // this result answers.
                shadowOf(showing).receiveResult(done.getIntent(), shadowOf(done).getResultCode(),
                        shadowOf(done).getResultIntent());
                return showing;
            }
        }
        return null;
    }

    public void click(int id) {
        // Searches only the showing screen's views, not dialogs or popups.
        View view = showing.findViewById(id);
        view.performClick();
    }

    /** Clicks the shown text (a list row, a tab, a button): the view or its nearest clickable parent. */
    public void click(String shown) {
        click(showing.getWindow().getDecorView(), shown);
    }

    /** Clicks the text shown under root (a screen's or a dialog's window) as {@link #click(String)} does. */
    public static void click(View root, String shown) {
        // find skips views not shown and input fields, so text typed into an EditText is never
        // what gets clicked.
        View view = find(root, shown);
        if (view == null) {
            throw new AssertionError("nothing shows " + shown + " in " + texts(root));
        }
        // Climbs to the nearest clickable ancestor, so clicking a label inside a list row clicks
        // the row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Whether the showing screen has the view and shows it. */
    public boolean shown(int id) {
        View view = showing.findViewById(id);
        return view != null && view.isShown();
    }

    /** The shown text view (not an input field) of the showing screen with the given text, or null. */
    public TextView text(String shown) {
        return find(showing.getWindow().getDecorView(), shown);
    }

    private static TextView find(View view, String shown) {
        // A view that is not shown prunes its whole subtree.
        if (!view.isShown()) {
            return null;
        }
        // The match is on the exact whole text. EditText is a TextView subclass, so it has to be
        // excluded here by type.
        if (view instanceof TextView && !(view instanceof EditText)
                && shown.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // Depth first with children in order, so the first match in layout order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts the shown views under root show, the empty ones left out. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Unlike find, this checks only the view's own visibility: a GONE or INVISIBLE view drops
        // its subtree. The list feeds the failure message of click.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Does what a driver does and waits for the toast it brings; its text, or null when none comes. */
    public String toastAfter(Runnable action) throws Exception {
        // Resetting first means that only a toast this action brings counts.
        ShadowToast.reset();
        action.run();
        // until's answer is ignored; when no toast comes within 20 s, lastToast gives null.
        until(() -> ShadowToast.getLatestToast() != null, 20000);
        return lastToast();
    }

    /** The last dialog or popup showing that holds the given view, or null. */
    public static Dialog dialog(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Goes newest first, so a dialog stacked over another wins; isShowing skips dialogs that
        // were dismissed but are still in the list.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The text of the latest toast, also when the app shows it in a view of its own; or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast made from text carries that text on the shadow; a toast with a view of its own
        // carries none, so its text is read from the view.
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return textIn(toast.getView());
    }

    private static String textIn(View view) {
        // Returns the first TextView found depth first, even if its text is empty.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** Calls the server's admin endpoint (the passenger's and the platform's side). */
    public String admin(String pathAndQuery) throws Exception {
        return call("admin/" + pathAndQuery, null);
    }

    /** Calls one of the server's endpoints as the app does, with the given login token or none. */
    public String call(String pathAndQuery, String token) throws Exception {
        // A plain GET. getInputStream throws for an HTTP error status, so read fails the call on
        // one.
        HttpURLConnection connection = (HttpURLConnection) new URL(
                "http://127.0.0.1:" + server.port() + "/api/" + pathAndQuery).openConnection();
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        return read(connection);
    }

    /**
     * The SMS code the server last issued to the phone for the given use (1 login); waits for it
     * while none is issued yet (a screen asks for it when it opens).
     */
    public String smsCode(String phone, int type) throws Exception {
        // A one-element array, because the lambda can assign only into a slot of a captured,
        // effectively final array.
        JsonElement[] code = new JsonElement[1];
        // Each try asks the server again. A missing code or a JSON null keeps the wait going,
        // while an envelope code other than 200 ends it at once with data's AssertionError.
        if (!until(() -> (code[0] = data(admin("sms?phone=" + phone + "&type=" + type)).getAsJsonObject()
                .get("code")) != null && code[0].isJsonPrimitive(), 20000)) {
            throw new AssertionError("no SMS code issued to " + phone);
        }
        return code[0].getAsString();
    }

    /**
     * Registers a driver on the server as the sign-up screens do (SMS code, then password) and logs
     * him in; returns his login token.
     */
    public String signUp(String phone, String password) throws Exception {
        // The server only ever gets the MD5 of the password, at registration and at login alike.
        String md5 = EncryptUtils.getMD5(password);
        // The code must be requested before smsCode, which waits for the server to have issued it.
        call("getSms?type=1&phone=" + phone, null);
        call("validation?type=1&phone=" + phone + "&smsNum=" + smsCode(phone, 1), null);
        call("driverRegister?phone=" + phone + "&password=" + md5, null);
        // The token is cut out of the raw answer by a regex. For example,
        // {"data":{"token":"ab12"}} gives ab12. When no token matches, the whole answer comes back
        // unchanged.
        return call("login?phone=" + phone + "&password=" + md5, null)
                .replaceAll(".*\"token\":\"(\\w+)\".*", "$1");
    }

    /** An account registered on the server and logged in, stored as the login screen stores it. */
    public String signIn(String phone, String password) throws Exception {
        // Returns the token of the second login, made by logIn, not the one from signUp.
        signUp(phone, password);
        return logIn(phone, password);
    }

    /** The data of an answer in the server's envelope, after checking that its code is 200. */
    public static JsonElement data(String answer) {
        JsonObject envelope = new JsonParser().parse(answer).getAsJsonObject();
        // Any envelope code other than 200 fails the test, with the whole answer as the message.
        if (envelope.get("code").getAsInt() != 200) {
            throw new AssertionError(answer);
        }
        return envelope.get("data");
    }

    /**
     * Signs a driver up on the server (SMS code, password, service type 2 with its first kind) and
     * has the platform approve him; returns a login token of his. The sign-up screens are jobs of
     * their own: this is the short way to a driver who may work.
     */
    public String signUpDriver(String phone, String password) throws Exception {
        return signUpDriver(phone, password, 2, 21);
    }

    /** As {@link #signUpDriver(String, String)}, for the given service type and kind. */
    public String signUpDriver(String phone, String password, int bigType, int smallType) throws Exception {
        String token = signUp(phone, password);
        // Wrapped in data() so that a refused registration fails here rather than showing up later
        // at the review.
        data(api("driver/driverRegServiceType", token, "bigType", String.valueOf(bigType),
                "smallType", String.valueOf(smallType), "driverType", "C1",
                "driverName", EncryptUtils.encryptHttp(DRIVER_NAME), "ownerName", EncryptUtils.encryptHttp(DRIVER_NAME),
                "idCard", EncryptUtils.encryptHttp("110101199003074514"), "carNo", "京A12345").toString());
        // Approval comes after the registration, so the server already has the service type to
        // review.
        data(admin("review?phone=" + phone + "&status=1"));
        return token;
    }

    /**
     * Logs the driver in on the server and stores what the password screen stores after a login
     * (PwdPresenter.saveToken and saveMemberInfo); returns the token.
     */
    public String logIn(String phone, String password) throws Exception {
        JsonObject login = data(call("login?phone=" + phone + "&password=" + EncryptUtils.getMD5(password), null))
                .getAsJsonObject();
        SpUtils sp = SpUtils.getInstance();
        sp.put("KEY_LOGIN_ID", login.get("loginId").getAsString());
        sp.put("KEY_APP_TYPE", login.get("appType").getAsString());
        sp.put("KEY_TOKEN", login.get("token").getAsString());
        sp.put("KEY_SECRET", login.get("secret").getAsString());
        sp.put("KEY_FRIST_LAUNCH", false);
        // Name and password are stored encrypted with EncryptUtils.encrypt, not as the MD5 sent to
        // the server.
        sp.put("KEY_USER_NAME", EncryptUtils.encrypt(phone));
        sp.put("KEY_PASS_WORD", EncryptUtils.encrypt(password));
        // A second request, made with the new token, fills in the type keys from the member
        // details.
        JsonObject member = data(call("getMemberDetail", login.get("token").getAsString())).getAsJsonObject();
        sp.put("KEY_BIG_TYPE", member.get("bigType").getAsInt());
        sp.put("KEY_SERVICE_TYPE", member.getAsJsonObject("memberLogin").get("serviceType").getAsInt());
        return login.get("token").getAsString();
    }

    /**
     * Goes on line from the main screen: once its home tab shows the approved driver (its start-up
     * answers are in, so none of them lands after this), taps go-on-line and waits until the
     * screen shows him listening for orders.
     */
    public void goOnline() throws Exception {
        // Fails the test after 20 s instead of returning false like until does.
        if (!until(() -> shown(R.id.tv_complete_order), 20000)) {
            throw new AssertionError("the home tab shows no approved driver");
        }
        click(R.id.btn_go_online);
        // The same button shows the on-line state, so its text is polled after the click.
        TextView button = showing.findViewById(R.id.btn_go_online);
        if (!until(() -> "听单中".equals(button.getText().toString()), 20000)) {
            throw new AssertionError("not on line: " + button.getText());
        }
    }

    /** Gives the device a GPS fix at the given place, as the location provider would. */
    public void locate(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        fix.setTime(System.currentTimeMillis());
        // On a clock that runs in real time like the fixes (the looper's clock stands still while
        // run() runs it): the location manager drops fixes closer together than a listener's interval.
        fix.setElapsedRealtimeNanos(System.nanoTime());
        shadowOf(manager).simulateLocation(fix);
    }

    /**
     * Calls a DriverApi path as the app does (a form POST with the token header); fields are
     * name, value pairs. Returns the answer's envelope.
     */
    public JsonObject api(String path, String token, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        // Fields come in pairs, so an odd count runs past the end of the array at the last name.
        // Values are URL-encoded but names are not: ("orderId", "7") gives orderId=7.
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(
                "http://127.0.0.1:" + server.port() + "/api/" + path).openConnection();
        // With output enabled and no method set, the connection sends a POST once the body is
        // written.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        // The body is written and the stream closed before read asks for the answer.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JsonParser().parse(read(connection)).getAsJsonObject();
    }

    /**
     * A driver of service type 1 signed up and approved as {@link #signUpDriver} does, his login
     * stored as the login screen does. Returns the token.
     */
    public String loginDriver(String phone, String password) throws Exception {
        signUpDriver(phone, password, 1, 11);
        return logIn(phone, password);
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
        // Every order gets the same coordinates; only the place names and the passenger's phone
        // change.
        String id = dispatch("phone=" + passenger + "&start=" + URLEncoder.encode(start, "UTF-8")
                + "&startLat=22.54&startLng=114.05&end=" + URLEncoder.encode(end, "UTF-8")
                + "&endLat=22.60&endLng=114.10");
        // The answers to these steps are not checked.
        api("driver/grabOrders", token, "orderId", id);
        api("driver/orderWait", token, "orderId", id);
        api("driver/orderStart", token, "orderId", id);
        api("driver/orderArrived", token, "orderId", id, "distance", String.valueOf(km), "paymentTypes", "1");
        admin("pay?orderId=" + id);
        // The id came back as text; a non-numeric id fails the test here.
        return Integer.parseInt(id);
    }

    private static String read(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies 4 KB at a time until the stream ends. The bytes are decoded as UTF-8 in one
            // go, so a multibyte character split across chunks stays whole.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
