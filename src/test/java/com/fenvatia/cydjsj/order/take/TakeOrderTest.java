/*
 * Tests the screen that offers a pushed order to the driver. pushedOrderIsTaken runs a driver from
 * the welcome screen to being on line and located. It dispatches an order, follows the screen the
 * push opens, checks the text and speech shown, takes the order and checks the server and the next
 * screen. refusedTakeIsReported opens the screen directly for an order a rival has already grabbed
 * and for one already cancelled. It checks the toast, that the screen closes, and that the music
 * volume rises while the screen is shown and returns afterwards. dispatch() and open() create such
 * orders and open the screen as the push handler does.
 */
package com.fenvatia.cydjsj.order.take;

import static com.fenvatia.cydjsj.AppHarness.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.TextView;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.order.journey.OrderJourneyActivity;
import com.fenvatia.cydjsj.welcome.WelcomeActivity;
import com.google.gson.JsonObject;
import com.zalnonix.http.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TakeOrderTest {

    /**
     * A fresh harness per test, stopped in tearDown.
     */
    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** An order dispatched to the on-line driver is pushed to him, and he takes it. */
    @Test
    public void pushedOrderIsTaken() throws Exception {
        app.signUpDriver("13800000011", "secret1");
        String token = app.logIn("13800000011", "secret1");
        app.launch(WelcomeActivity.class, null);
        app.follow(20000);
        app.goOnline();
        app.locate(31.8206, 117.2272);
        // Runs the app past its start-up, so that pushes are handled from here on.
        app.runPastStart();
        // The passenger orders once the server knows where the driver is (a colleague sees him near).
        String colleague = app.signUp("13800000014", "secret1");
        // Polls nearbyDriver as another account for up to 20 s, until the server lists at least
        // one driver near the start.
        app.until(() -> data(app.call("driver/nearbyDriver?latitude=31.82&longitude=117.22", colleague))
                .getAsJsonArray().size() > 0, 20000);

        // The dispatch names no driver, so the screen can only open through the server's push to
        // this driver.
        JsonObject order = data(app.admin("dispatch?bigType=2&phone=13900000001&start=Station&startLat=31.83"
                + "&startLng=117.23&end=Airport&endLat=31.99&endLng=116.98")).getAsJsonObject().getAsJsonObject("order");
        // follow() returns the screen the push opened.
        TakeOrderActivity take = (TakeOrderActivity) app.follow(20000);
        // Start and destination, and how far the start is from the driver, shown and spoken.
        assertEquals("Station", ((TextView) take.findViewById(R.id.tv_up_address)).getText().toString());
        assertEquals("Airport", ((TextView) take.findViewById(R.id.tv_down_address)).getText().toString());
        // The driver at 31.8206, 117.2272 is 0.0094° of latitude (about 1.045 km) and 0.0028° of
        // longitude (about 0.265 km at this latitude) from the start, which is about 1.08 km.
        assertEquals("距您1.08千米", ((TextView) take.findViewById(R.id.tv_distance)).getText().toString());
        // A one-element array lets the lambda keep the last joined speech log for the failure
        // message.
        String[] spoken = {""};
        app.until(() -> (spoken[0] = ShadowLog.getLogsForTag("SpeechSynthesizer").stream()
                .map(item -> item.msg).collect(Collectors.joining("|"))).contains("距您"), 20000);
        assertTrue(spoken[0], spoken[0].contains("距您1.08千米"));
        app.click(R.id.layout_take_order);
        // Taking the order both closes this screen and starts the next one, so the wait is for
        // both.
        app.until(() -> take.isFinishing() && shadowOf(take).peekNextStartedActivity() != null, 20000);

        JsonObject taken = data(app.call("driver/getOrder", token)).getAsJsonObject();
        assertEquals(order.get("id"), taken.get("id"));
        // Status 2 is what the server holds once the order is taken.
        assertEquals(2, taken.get("status").getAsInt());
        Intent next = shadowOf(take).getNextStartedActivity();
        assertEquals(OrderJourneyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(take.isFinishing());
    }

    /**
     * A take the server refuses is reported with its reason and closes the screen: the order was
     * taken by another driver first (7007), or the passenger cancelled it (7003).
     */
    @Test
    public void refusedTakeIsReported() throws Exception {
        app.signUpDriver("13800000012", "secret1");
        // signUpDriver returns the rival's token, and that token is used to grab the order first.
        String rival = app.signUpDriver("13800000013", "secret2");
        app.logIn("13800000012", "secret1");
        app.launch(WelcomeActivity.class, null);
        app.follow(20000);

        AudioManager audio = (AudioManager) app.showing.getSystemService(Context.AUDIO_SERVICE);
        // The volume is set to 3 so that the rise while the screen is shown, and the return to 3
        // afterwards, can both be seen.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        JsonObject taken = dispatch();
        // The rival grabs the order before the screen opens, so this driver's take is refused as
        // already taken.
        data(app.call("driver/grabOrders?orderId=" + taken.get("id"), rival));
        TakeOrderActivity take = open(taken);
        // The order is announced loud; once the screen is gone the driver's volume is back.
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 3);
        app.click(R.id.layout_take_order);
        app.until(() -> take.isFinishing() && "抢单失败,订单被抢走了".equals(AppHarness.lastToast()), 20000);
        assertEquals("抢单失败,订单被抢走了", AppHarness.lastToast());
        assertTrue(take.isFinishing());
        // Goes back from the closed screen; only after that is the volume expected to be back at
        // 3.
        app.back(20000);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        JsonObject cancelled = dispatch();
        // Cancelled through the admin endpoint before the screen opens, so the take is refused as
        // cancelled.
        data(app.admin("cancel?orderId=" + cancelled.get("id")));
        TakeOrderActivity again = open(cancelled);
        app.click(R.id.layout_take_order);
        app.until(() -> again.isFinishing() && "抢单失败,订单已取消".equals(AppHarness.lastToast()), 20000);
        assertEquals("抢单失败,订单已取消", AppHarness.lastToast());
        assertTrue(again.isFinishing());
    }

    /** An order from a passenger that no driver on line receives. */
    private JsonObject dispatch() throws Exception {
        // The order has a start but no destination and names no driver; each call creates a new
        // order.
        return data(app.admin("dispatch?bigType=2&phone=13900000002&start=Station&startLat=31.83&startLng=117.23"))
                .getAsJsonObject().getAsJsonObject("order");
    }

    /** The take-order screen for the order, opened as the push handler opens it. */
    private TakeOrderActivity open(JsonObject order) {
        // The server's JSON is turned into a bean with the app's own Gson, then the intent that
        // start() records is taken and launched.
        TakeOrderBean bean = HttpManager.getInstance().getGson().fromJson(order, TakeOrderBean.class);
        TakeOrderActivity.start(app.showing, bean);
        Intent intent = shadowOf(app.showing).getNextStartedActivity();
        return app.launch(TakeOrderActivity.class, intent);
    }
}
