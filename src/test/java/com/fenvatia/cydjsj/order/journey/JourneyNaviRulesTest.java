/*
 * Four scenarios on the navigation screen that a journey screen opens. Each starts from an order
 * taken through TakenOrder and moved on by direct API calls: after status 10 the slide reads
 * "到达上车地点", and after 10 then 9 it reads "乘客已上车". setUp builds a fresh AppHarness for each test,
 * and tearDown stops it. The scenarios cover a move requested from navigation being applied
 * exactly once, a cancel push closing both screens, a server refusal leaving navigation unchanged,
 * and the destination check made before navigation opens once the passenger is aboard.
 */
package com.fenvatia.cydjsj.order.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.TextView;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.common.order.SwitchOrderStatusEvent;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rules and error paths navigating an order rests on. */
@RunWith(RobolectricTestRunner.class)
public class JourneyNaviRulesTest {

    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * A request to move the order on, made from the navigation screen, is carried out once: a
     * journey screen opened afterwards does not move its order on by itself.
     */
    @Test
    public void laterJourneyScreenDoesNotMoveOrderOnByItself() throws Exception {
        TakenOrder order = new TakenOrder(app).take();
        // Status 10 puts the order where one swipe on navigation moves it to status 9, as asserted
        // after the swipe.
        order.api("order/updateOrderStatus?order_id=" + order.orderId + "&status=10");
        Activity journey = app.launch(OrderJourneyActivity.class,
                TakenOrder.intentFor(OrderJourneyActivity.class, order.bean()));
        journey.findViewById(R.id.iv_navi).performClick();
        Activity navi = app.follow(20000);
        TextView naviText = navi.findViewById(R.id.tv_slide_text);
        TakenOrder.swipe(navi.findViewById(R.id.horizontal_scroll_view));
        app.until(() -> "乘客已上车".equals(naviText.getText().toString()), 20000);
        // The server shows 9 after the swipe, so the move requested on navigation reached the
        // server through the journey screen behind it.
        assertEquals(9, order.serverOrder().get("status").getAsInt());

        navi.findViewById(R.id.iv_back).performClick();
        // After navigation's back button, app.back leaves the journey screen too, so the next
        // launch builds a new journey screen.
        app.back(20000);
        Activity again = app.launch(OrderJourneyActivity.class,
                TakenOrder.intentFor(OrderJourneyActivity.class, order.bean()));
        // A move would be sent as the screen opens; the local server has it well within a second.
        app.run(1000);
        assertEquals("乘客已上车", ((TextView) again.findViewById(R.id.tv_slide_text)).getText().toString());
        assertEquals(9, order.serverOrder().get("status").getAsInt());
        // The request was handled once and is gone: a later screen gets nothing before its order.
        assertNull(EventBus.getDefault().getStickyEvent(SwitchOrderStatusEvent.class));
    }

    /** When the passenger cancels, the push closes the navigation screen with the journey. */
    @Test
    public void passengerCancellingClosesNavigation() throws Exception {
        TakenOrder order = new TakenOrder(app).take();
        order.api("order/updateOrderStatus?order_id=" + order.orderId + "&status=10");
        Activity journey = order.journeyFromMain();
        journey.findViewById(R.id.iv_navi).performClick();
        Activity navi = app.follow(20000);
        assertEquals("到达上车地点", ((TextView) navi.findViewById(R.id.tv_slide_text)).getText().toString());

        app.runPastStart();
        app.admin("cancel?orderId=" + order.orderId);
        // A single push must close both screens. The test waits for navigation to finish, then
        // checks the journey screen behind it without waiting again.
        app.until(navi::isFinishing, 20000);
        assertTrue(navi.isFinishing());
        assertTrue(journey.isFinishing());
    }

    /**
     * A move the server refuses (the passenger has cancelled, and no push told the app) leaves
     * navigation where it was, without its progress showing; the journey screen shows the
     * cancellation.
     */
    @Test
    public void refusedMoveLeavesNavigationWhereItWas() throws Exception {
        TakenOrder order = new TakenOrder(app).take();
        order.api("order/updateOrderStatus?order_id=" + order.orderId + "&status=10");
        Activity journey = app.launch(OrderJourneyActivity.class,
                TakenOrder.intentFor(OrderJourneyActivity.class, order.bean()));
        journey.findViewById(R.id.iv_navi).performClick();
        Activity navi = app.follow(20000);

        // The cancel is made on the server before the swipe, so the move the swipe requests is the
        // one the server refuses.
        app.admin("cancel?orderId=" + order.orderId);
        TakenOrder.swipe(navi.findViewById(R.id.horizontal_scroll_view));
        // The dialog is found by its content view id, and the same lookup supplies the text read
        // below.
        app.until(() -> AppHarness.dialog(R.id.app_dialog_tv_content) != null, 20000);
        assertEquals("您的订单已被取消！", ((TextView) AppHarness.dialog(R.id.app_dialog_tv_content)
                .findViewById(R.id.app_dialog_tv_content)).getText().toString());
        assertEquals("到达上车地点", ((TextView) navi.findViewById(R.id.tv_slide_text)).getText().toString());
        // Every dialog shown during the test is checked, so a progress dialog still showing after
        // the refused request fails the test.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof ProgressDialog && shown.isShowing());
        }
        assertFalse(navi.isFinishing());
    }

    /** Once the passenger is aboard, navigation needs a destination: without one it does not open. */
    @Test
    public void navigationAboardNeedsDestination() throws Exception {
        TakenOrder order = new TakenOrder(app);
        // The order is dispatched by hand with only a start name and its coordinates, so it
        // carries no destination.
        JsonObject dispatched = AppHarness.data(app.admin("dispatch?bigType=2&driver=" + TakenOrder.DRIVER
                + "&phone=" + TakenOrder.PASSENGER + "&start=" + TakenOrder.enc("西湖文化广场")
                + "&startLat=" + TakenOrder.START_LAT + "&startLng=" + TakenOrder.START_LNG)).getAsJsonObject();
        order.orderId = dispatched.getAsJsonObject("order").get("id").getAsInt();
        order.api("driver/grabOrders?orderId=" + order.orderId);
        // Status 9 followed by orderStart brings the passenger aboard, and the bean read next
        // reports status 3.
        order.api("order/updateOrderStatus?order_id=" + order.orderId + "&status=9");
        order.api("driver/orderStart?orderId=" + order.orderId);
        TakeOrderBean bean = order.bean();
        assertEquals(3, bean.getStatus());
        Activity journey = app.launch(OrderJourneyActivity.class, TakenOrder.intentFor(OrderJourneyActivity.class, bean));

        journey.findViewById(R.id.iv_navi).performClick();
        // The click shows the toast without any waiting, and no activity is queued after it.
        assertEquals("请输入目的地", AppHarness.lastToast());
        assertNull(shadowOf(journey).getNextStartedActivity());
    }
}
