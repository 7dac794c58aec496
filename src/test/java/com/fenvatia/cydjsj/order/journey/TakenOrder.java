/*
 * Builds the server and device state the journey tests start from, in a fixed order. The
 * constructor signs the driver up, logs him in, puts him on line with a push id and places him at
 * the pick-up. take() then dispatches and grabs an order, and arrived() moves that order to its
 * end status and records location fixes. The token from the constructor authenticates every api
 * call. The orderId set by take() is read by arrived(), serverOrder() and the tests, so take()
 * must run before any of them. Static helpers build the screens' intent, URL-encode query values
 * and drag the swipe bar.
 */
package com.fenvatia.cydjsj.order.journey;

import static com.fenvatia.cydjsj.AppHarness.data;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.db.entity.DistanceTimeEntity;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.welcome.WelcomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.time.Duration;

/**
 * The preconditions of the journey jobs, set up the shortest honest way: an approved driver on
 * line with his login stored (the harness), and a passenger's order dispatched to him
 * (admin/dispatch) and taken (driver/grabOrders).
 */
final class TakenOrder {

    /**
     * The driver signs up with this phone number, and take() dispatches an order for the
     * passenger's number.
     */
    static final String DRIVER = "13800000031";
    static final String PASSENGER = "13900000032";
    /** Pick-up and destination, 4.41 km apart (4409 m). */
    static final double START_LAT = 30.2000;
    static final double START_LNG = 120.1000;
    static final double END_LAT = 30.2300;
    static final double END_LNG = 120.1300;

    final AppHarness app;
    /**
     * The driver's login token, sent by api() with every call.
     */
    final String token;
    /**
     * Zero until take() stores the dispatched order's id.
     */
    int orderId;

    /** The driver on line with a push channel (the server offers orders only to those), at the pick-up. */
    TakenOrder(AppHarness app) throws Exception {
        this.app = app;
        app.signUpDriver(DRIVER, "secret1");
        token = app.logIn(DRIVER, "secret1");
        api("driver/upLine");
        api("setPushId?cId=journey-test");
        // Puts the device at the pick-up, the same point the dispatched order starts from.
        app.locate(START_LAT, START_LNG);
    }

    /** A passenger's order, dispatched to the driver and taken by him. */
    TakenOrder take() throws Exception {
        // The dispatch names this driver, and the Chinese addresses are URL-encoded for the query;
        // the reply's data holds the new order under "order".
        JsonObject dispatched = data(app.admin("dispatch?bigType=2&driver=" + DRIVER + "&phone=" + PASSENGER
                + "&start=" + enc("西湖文化广场") + "&startLat=" + START_LAT + "&startLng=" + START_LNG
                + "&end=" + enc("浙大紫金港") + "&endLat=" + END_LAT + "&endLng=" + END_LNG)).getAsJsonObject();
        orderId = dispatched.getAsJsonObject("order").get("id").getAsInt();
        // The order is grabbed as the driver, using his token.
        api("driver/grabOrders?orderId=" + orderId);
        return this;
    }

    /**
     * The order driven to the destination as the journey screen leaves it: the server moved through
     * its statuses to 4, and six fixes recorded along the way from pick-up to destination.
     */
    TakenOrder arrived() throws Exception {
        // The status changes go 10, then 9, then the start call, all before any fixes are
        // recorded.
        api("order/updateOrderStatus?order_id=" + orderId + "&status=10");
        api("order/updateOrderStatus?order_id=" + orderId + "&status=9");
        api("driver/orderStart?orderId=" + orderId);
        // The bean is fetched first because each recorded fix is stored against it.
        TakeOrderBean bean = bean();
        // Clears earlier fixes, so only the six below count toward the distance driven.
        DistanceTimeEntity.deleteAll();
        // Legs 0 to 5 give six evenly spaced points, from the pick-up to the destination; leg 1,
        // for example, is at latitude 30.2000 + 0.03 / 5 = 30.206.
        for (int leg = 0; leg <= 5; leg++) {
            DistanceTimeEntity.insert(bean, START_LAT + (END_LAT - START_LAT) * leg / 5,
                    START_LNG + (END_LNG - START_LNG) * leg / 5, System.currentTimeMillis());
        }
        // The final status 4 carries the destination's name and coordinates, as the journey screen
        // sends them.
        api("order/updateOrderStatus?order_id=" + orderId + "&status=4&endAddress=" + enc("浙大紫金港")
                + "&lat=" + END_LAT + "&lon=" + END_LNG);
        return this;
    }

    /**
     * The driver opens the app: the main screen (which keeps locating and takes pushes) offers the
     * taken order and he goes to its journey screen, which is returned.
     */
    Activity journeyFromMain() throws Exception {
        // follow() takes the screen the welcome screen starts, then the confirm dialog is awaited
        // and clicked, and the screen that opens next is returned.
        app.launch(WelcomeActivity.class, new Intent());
        app.follow(20000);
        app.until(() -> AppHarness.dialog(R.id.app_dialog_tv_confirm) != null, 20000);
        AppHarness.dialog(R.id.app_dialog_tv_confirm).findViewById(R.id.app_dialog_tv_confirm).performClick();
        return app.follow(20000);
    }

    /** The taken order as the app fetches it before opening the journey (TakeOrderPresenter). */
    TakeOrderBean bean() {
        // Blocks on the first answer of the unfinished-order request and unwraps its data.
        return DriverApi.DriverApiFactory.getInstance().getUnfinishOrder().toBlocking().first().getData();
    }

    /** The intent OrderJourneyActivity.start and OrderSettlementActivity.start build. */
    static Intent intentFor(Class<?> screen, TakeOrderBean bean) {
        // The bean goes into a bundle keyed by TakeOrderBean's class name, and the bundle into the
        // intent keyed by Bundle's class name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        Bundle bundle = new Bundle();
        bundle.putParcelable(TakeOrderBean.class.getName(), bean);
        intent.putExtra(Bundle.class.getName(), bundle);
        return intent;
    }

    /** The order as the server now holds it (the shape of TakeOrderBean). */
    JsonObject serverOrder() throws Exception {
        return api("driver/getOrderGoDetail?orderId=" + orderId).getAsJsonObject();
    }

    /** The driver's balance as the server holds it. */
    double balance() throws Exception {
        return api("member/getBalance").getAsJsonObject().get("balance").getAsDouble();
    }

    /** The data of one of the server's endpoints called as the driver. */
    JsonElement api(String pathAndQuery) throws Exception {
        // data() unwraps the server's answer envelope to its payload.
        return data(app.call(pathAndQuery, token));
    }

    static String enc(String text) throws Exception {
        // UTF-8 keeps the Chinese addresses intact in query strings.
        return URLEncoder.encode(text, "UTF-8");
    }

    /**
     * Drags the screen's swipe-to-confirm bar to the right past its start and lets go, as a
     * driver's thumb does.
     */
    static void swipe(View bar) {
        // Every event shares this one time.
        long t = SystemClock.uptimeMillis();
        // The finger goes down at x 10, makes nine moves from 60 to 460 in steps of 50, and lifts
        // at 460, a drag of 450 px.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int x = 60; x <= 460; x += 50) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 10, 0));
        }
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 460, 10, 0));
        // The bar slides back (an animation on the main looper's clock) before it can be dragged again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
