package com.fenvatia.cydjsj.main.frag.my;

import com.fenvatia.cydjsj.AppHarness;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.zalnonix.utils.sp.SpUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The preconditions of the wallet and settings jobs, set up through the server's own API (other
 * job tests do login and orders through the screens): a driver registered with an SMS code,
 * approved as a 专车 driver, logged in with the login stored as PwdPresenter.saveToken stores it,
 * and optionally one order driven to the end and paid by the passenger.
 */
public final class DriverAccount {

    public static final String NAME = "王师傅";

    public final AppHarness harness;
    public final String phone;
    public final String password;
    public String token;

    private DriverAccount(AppHarness harness, String phone, String password) {
        this.harness = harness;
        this.phone = phone;
        this.password = password;
    }

    /** Registers, approves and logs in a driver, storing the login on the device. */
    public static DriverAccount loggedIn(AppHarness harness, String phone, String password) throws Exception {
        DriverAccount account = new DriverAccount(harness, phone, password);
        account.ok("getSms", "phone", phone, "type", "1");
        String code = data(harness.admin("sms?phone=" + phone + "&type=1")).get("code").getAsString();
        account.ok("validation", "phone", phone, "type", "1", "smsNum", code);
        account.ok("driverRegister", "phone", phone, "password", EncryptUtils.getMD5(password));
        JsonObject login = account.login(password);
        account.token = login.get("token").getAsString();
        account.ok("driver/driverRegServiceType", "bigType", "2", "smallType", "21", "driverType", "C1",
                "driverName", EncryptUtils.encryptHttp(NAME), "ownerName", EncryptUtils.encryptHttp(NAME),
                "idCard", EncryptUtils.encryptHttp("110101199003074514"), "carNo", "京A12345");
        data(harness.admin("review?phone=" + phone + "&status=1"));

        // As PwdPresenter.saveToken stores a login.
        SpUtils sp = SpUtils.getInstance();
        sp.put("KEY_LOGIN_ID", login.get("loginId").getAsString());
        sp.put("KEY_APP_TYPE", login.get("appType").getAsString());
        sp.put("KEY_TOKEN", account.token);
        sp.put("KEY_SECRET", login.get("secret").getAsString());
        sp.put("KEY_FRIST_LAUNCH", false);
        sp.put("KEY_USER_NAME", EncryptUtils.encrypt(phone));
        sp.put("KEY_PASS_WORD", EncryptUtils.encrypt(password));
        return account;
    }

    /** Logs in on the server as the login screen does; the answer's data (token, loginId, ...). */
    public JsonObject login(String password) throws Exception {
        return ok("login", "phone", EncryptUtils.encryptHttp(phone),
                "password", EncryptUtils.getMD5(password), "loginType", "1");
    }

    /**
     * Drives one order of the given kilometres to its end and has the passenger pay it; returns
     * the order as the server then shows it (its no and amount).
     */
    public JsonObject settleOrder(double km) throws Exception {
        JsonObject order = ok("order/driverCreate", "phone", "13900000000",
                "reservationAddress", "火车站", "destination", "机场", "distance", String.valueOf(km));
        String id = order.get("id").getAsString();
        ok("driver/orderStart", "orderId", id);
        ok("driver/orderArrived", "orderId", id, "distance", String.valueOf(km));
        return data(harness.admin("pay?orderId=" + id));
    }

    /** Calls the API path as {@link #call} does; the answer's data, which must have succeeded. */
    public JsonObject ok(String path, String... fields) throws Exception {
        return data(call(path, fields));
    }

    /** Posts the form fields to the API path with this driver's token; the whole answer. */
    public String call(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty("driver.server") + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The data of an answer that must have succeeded (code 200); null when it has none. */
    public static JsonObject data(String answer) {
        JsonObject envelope = new JsonParser().parse(answer).getAsJsonObject();
        if (envelope.get("code").getAsInt() != 200) {
            throw new AssertionError("server refused: " + answer);
        }
        return envelope.get("data").isJsonObject() ? envelope.get("data").getAsJsonObject() : null;
    }

    /** The code of an answer. */
    public static int code(String answer) {
        return new JsonParser().parse(answer).getAsJsonObject().get("code").getAsInt();
    }
}
