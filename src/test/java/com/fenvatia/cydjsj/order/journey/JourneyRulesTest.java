/*
 * Covers error paths around running and settling a taken order. The cases are: reopening the app
 * through the welcome screen with an order in hand; the passenger cancelling during the journey; a
 * swipe on an order already cancelled on the server; and settling in cash with too low a balance,
 * first failing and then completing through WeChat payment. Orders come from TakenOrder and reach
 * the needed state through status calls or arrived(). setUp wraps each test in a fresh AppHarness.
 * WXAPIFactory.setNextPayResult decides the next WeChat result, and the reply reaches the app by
 * launching WXPayEntryActivity with the intent the settlement screen started.
 */
package com.fenvatia.cydjsj.order.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.MainActivity;
import com.fenvatia.cydjsj.welcome.WelcomeActivity;
import com.fenvatia.cydjsj.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules and error paths running and settling an order rest on. */
@RunWith(RobolectricTestRunner.class)
public class JourneyRulesTest {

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
     * The driver reopens the app with a taken order: the main screen offers it and opens the
     * journey; when the passenger cancels, the push closes the journey screen.
     */
    @Test
    public void passengerCancellingClosesJourneyScreen() throws Exception {
        TakenOrder order = new TakenOrder(app).take();
        app.launch(WelcomeActivity.class, new Intent());
        Activity main = app.follow(20000);
        assertEquals(MainActivity.class, main.getClass());
        // The offer is found by its confirm view id, and the text on that button shows it leads to
        // the journey.
        app.until(() -> AppHarness.dialog(R.id.app_dialog_tv_confirm) != null, 20000);
        Dialog offer = AppHarness.dialog(R.id.app_dialog_tv_confirm);
        assertEquals("前往行程", ((TextView) offer.findViewById(R.id.app_dialog_tv_confirm)).getText().toString());
        offer.findViewById(R.id.app_dialog_tv_confirm).performClick();
        Activity journey = app.follow(20000);
        assertEquals(OrderJourneyActivity.class, journey.getClass());
        TextView slideText = journey.findViewById(R.id.tv_slide_text);
        TakenOrder.swipe(journey.findViewById(R.id.horizontalScrollView));
        app.until(() -> "到达上车地点".equals(slideText.getText().toString()), 20000);
        // A single swipe from the start moves the server order to status 10.
        assertEquals(10, order.serverOrder().get("status").getAsInt());

        app.runPastStart();
        app.admin("cancel?orderId=" + order.orderId);
        app.until(journey::isFinishing, 20000);
        assertTrue(journey.isFinishing());
    }

    /** Moving on an order the passenger has cancelled shows so; its button closes the journey. */
    @Test
    public void swipeOnCancelledOrderShowsCancellation() throws Exception {
        TakenOrder order = new TakenOrder(app).take();
        order.api("order/updateOrderStatus?order_id=" + order.orderId + "&status=10");
        // Two status calls bring the order to where its slide reads "乘客已上车" without any swipe by
        // the driver.
        order.api("order/updateOrderStatus?order_id=" + order.orderId + "&status=9");
        Activity journey = app.launch(OrderJourneyActivity.class,
                TakenOrder.intentFor(OrderJourneyActivity.class, order.bean()));
        assertEquals("乘客已上车", ((TextView) journey.findViewById(R.id.tv_slide_text)).getText().toString());

        app.admin("cancel?orderId=" + order.orderId);
        TakenOrder.swipe(journey.findViewById(R.id.horizontalScrollView));
        app.until(() -> AppHarness.dialog(R.id.app_dialog_tv_content) != null, 20000);
        Dialog cancelled = AppHarness.dialog(R.id.app_dialog_tv_content);
        assertEquals("您的订单已被取消！", ((TextView) cancelled.findViewById(R.id.app_dialog_tv_content)).getText().toString());
        // The dialog alone leaves the journey open. Only its confirm button finishes it, and that
        // is checked at once because the click takes effect immediately.
        assertFalse(journey.isFinishing());
        cancelled.findViewById(R.id.app_dialog_tv_confirm).performClick();
        assertTrue(journey.isFinishing());
    }

    /**
     * Collecting the fare in cash needs the driver's balance to pay the order; with too little the
     * driver is offered third-party payment, and a payment that does not go through leaves the
     * order unpaid.
     */
    @Test
    public void cashWithLowBalanceFallsBackToPaymentThatLeavesOrderUnpaid() throws Exception {
        // arrived() brings the order to the stage where settlement offers its fee-confirming
        // slide.
        TakenOrder order = new TakenOrder(app).take().arrived();
        Activity settlement = app.launch(OrderSettlementActivity.class,
                TakenOrder.intentFor(OrderSettlementActivity.class, order.bean()));
        TextView slideText = settlement.findViewById(R.id.tv_slide_text);
        // The slide text starts with "确认费用" once the fee has loaded, and a swipe made earlier
        // would act before that.
        app.until(() -> slideText.getText().toString().startsWith("确认费用"), 20000);
        TakenOrder.swipe(settlement.findViewById(R.id.horizontalScrollView));
        // The swipe opens a choice dialog, and its driver-pay button takes the cash path, which
        // needs the driver's balance.
        AppHarness.dialog(R.id.stv_driver_pay).findViewById(R.id.stv_driver_pay).performClick();
        app.until(() -> AppHarness.dialog(R.id.stv_zfb_pay) != null, 20000);

        Dialog pay = AppHarness.dialog(R.id.stv_zfb_pay);
        assertEquals("余额不足，请使用其他支付方式代付", ((TextView) pay.findViewById(R.id.tv_tip)).getText().toString());
        // The dialog names the shortfall and shows 15.66 as the amount the other payment methods
        // must cover.
        assertEquals("15.66", ((TextView) pay.findViewById(R.id.tv_amount)).getText().toString());
        pay.findViewById(R.id.stv_zfb_pay).performClick();
        // The first payment comes back with the user-cancelled toast. After it, settlement starts
        // no further screen.
        app.until(() -> "用户中途取消".equals(AppHarness.lastToast()), 20000);

        assertEquals("用户中途取消", AppHarness.lastToast());
        assertNull(shadowOf(settlement).getNextStartedActivity());
        // The server keeps the order at status 11 and the balance at 0, so the failed payment
        // changed neither.
        assertEquals(11, order.serverOrder().get("status").getAsInt());
        assertEquals(0, order.balance(), 0);

        // Paid by WeChat the second time (WeChat answers through the app's entry screen): the trip ends.
        TakenOrder.swipe(settlement.findViewById(R.id.horizontalScrollView));
        AppHarness.dialog(R.id.stv_driver_pay).findViewById(R.id.stv_driver_pay).performClick();
        app.until(() -> AppHarness.dialog(R.id.stv_wx_pay) != null, 20000);
        // Result 0 is set before the click, so the WeChat call that the click makes reports that
        // result.
        WXAPIFactory.setNextPayResult(0);
        AppHarness.dialog(R.id.stv_wx_pay).findViewById(R.id.stv_wx_pay).performClick();
        app.until(() -> shadowOf(settlement).peekNextStartedActivity() != null, 20000);
        // The intent the settlement screen started is launched as WXPayEntryActivity, and
        // settlement then moves on to the main screen.
        app.launch(WXPayEntryActivity.class, shadowOf(settlement).getNextStartedActivity());
        app.until(() -> shadowOf(settlement).peekNextStartedActivity() != null, 20000);
        assertEquals(MainActivity.class.getName(),
                shadowOf(settlement).getNextStartedActivity().getComponent().getClassName());
    }
}
