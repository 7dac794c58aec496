/*
 * Sets up a driver through the server API and then talks to the API as that driver. loggedIn signs
 * the driver up and logs in once, keeping the token. call and ok post form fields with that token,
 * and ok also unwraps the answer's data. settleOrder chains the create, start and arrive calls on
 * one order and has the admin side pay it. The token must be set before any call, which loggedIn
 * takes care of.
 */
package com.fenvatia.cydjsj.main.frag.my;

import com.fenvatia.cydjsj.AppHarness;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnonix.utils.encrypt.EncryptUtils;

/**
 * The preconditions of the wallet and settings jobs, set up through the server's own API (other
 * job tests do login and orders through the screens): a driver signed up and approved by the
 * harness, logged in with the login stored as the login screen stores it, and optionally one
 * order driven to the end and paid by the passenger.
 */
public final class DriverAccount {

    public final AppHarness harness;
    public final String phone;
    public final String password;
    /**
     * Not final: loggedIn sets it after the account is built, and it is sent with every call.
     */
    public String token;

    private DriverAccount(AppHarness harness, String phone, String password) {
        this.harness = harness;
        this.phone = phone;
        this.password = password;
    }

    /** Registers, approves and logs in a driver, storing the login on the device. */
    public static DriverAccount loggedIn(AppHarness harness, String phone, String password) throws Exception {
        DriverAccount account = new DriverAccount(harness, phone, password);
        harness.signUpDriver(phone, password);
        account.token = harness.logIn(phone, password);
        return account;
    }

    /**
     * Logs in on the server as the login screen does, without storing the login on the device;
     * the answer's data (token, loginId, ...).
     */
    public JsonObject login(String password) throws Exception {
        // The phone goes through EncryptUtils.encryptHttp and the password goes as its MD5 digest.
        // The token this returns is not stored in the account.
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
        // The id from the create answer ties the start and arrival calls to this order. Arrival
        // repeats the distance given at creation, for example 12 for settleOrder(12).
        String id = order.get("id").getAsString();
        ok("driver/orderStart", "orderId", id);
        ok("driver/orderArrived", "orderId", id, "distance", String.valueOf(km));
        // Payment goes through the admin side. Its data, the paid order, is what the caller gets
        // back.
        return AppHarness.data(harness.admin("pay?orderId=" + id)).getAsJsonObject();
    }

    /** Calls the API path as {@link #call} does; the answer's data, which must have succeeded. */
    public JsonObject ok(String path, String... fields) throws Exception {
        JsonElement data = AppHarness.data(call(path, fields));
        // Answers whose data is not a JSON object, such as a bare value or null, come back as
        // null. Callers that ignore the result can therefore use this for any call.
        return data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    /** Posts the form fields to the API path with this driver's token; the whole answer. */
    public String call(String path, String... fields) throws Exception {
        // The harness's answer is turned into text so that callers such as code can parse it.
        return harness.api(path, token, fields).toString();
    }

    /** The code of an answer. */
    public static int code(String answer) {
        // Throws if the answer is not a JSON object or has no code field, because Gson returns
        // null for a missing member.
        return new JsonParser().parse(answer).getAsJsonObject().get("code").getAsInt();
    }
}
