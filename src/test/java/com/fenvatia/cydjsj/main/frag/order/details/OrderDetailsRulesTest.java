/*
 * Covers the unpaid-order part of the details screen against a running server. The helpers build
 * unpaid orders by calling the driver's order steps in sequence, open the details for an id, and
 * confirm cash through the dialog the button opens. One test checks that covering the fare from
 * the balance works only while the balance is large enough. The other checks the payment reminder,
 * then marks the order paid and reloads the screen. Server state is read back through the order
 * detail call after each action.
 */
package com.fenvatia.cydjsj.main.frag.order.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An unpaid order's details: the driver confirms the passenger paid him cash and covers the fare
 * from his balance, which works only while the balance covers it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsRulesTest {

    private AppHarness h;

    @After
    public void stop() {
        h.stop();
    }

    @Test
    public void cashIsCoveredFromTheBalanceOnlyWhenItIsEnough() throws Exception {
        h = new AppHarness();
        String token = h.loginDriver("13800000004", "abc123");
        // 30 km: 139, of which the driver keeps 111.2 after the commission.
        h.paidOrder(token, "13911110000", "罗湖火车站", "机场", 30);
        // 40 km costs 39 + 35 × 4 = 179, more than the 111.2 balance; 12 km costs 39 + 7 × 4 = 67,
        // which fits.
        int dear = unpaidOrder(token, 40);
        int cheap = unpaidOrder(token, 12);

        Activity details = open(dear);
        assertEquals("待支付", ((TextView) details.findViewById(R.id.tv_order_state)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_wait_pay).getVisibility());
        confirmCash();
        // The server refuses (balance too low) and the other ways to pay are offered.
        assertTrue(h.until(() -> AppHarness.dialog(R.id.tv_amount) != null, 20000));
        // The dialog shows the full fare of the refused order: 179.0 for 40 km.
        assertEquals("179.0", ((TextView) AppHarness.dialog(R.id.tv_amount).findViewById(R.id.tv_amount))
                .getText().toString());
        assertFalse(details.isFinishing());
        // After the refusal the server still reports status 11 for this order.
        assertEquals(11, status(token, dear));

        Activity paid = open(cheap);
        confirmCash();
        // Once the balance covers the fare, the details screen closes by itself.
        assertTrue(h.until(paid::isFinishing, 20000));
        assertEquals(5, status(token, cheap));
        // 111.2 - 67 paid for the passenger + 53.6 earned.
        assertEquals(97.8, h.api("member/getBalance", token).getAsJsonObject("data").get("balance").getAsDouble(),
                0.001);
    }

    @Test
    public void anUnpaidOrderIsRemindedOnTheServerAndOncePaidShowsNoPayment() throws Exception {
        h = new AppHarness();
        String token = h.loginDriver("13800000005", "abc123");
        int order = unpaidOrder(token, 12);
        // Ages the order by 11 minutes on the server before the screen opens it.
        h.admin("age?orderId=" + order + "&minutes=11");
        Activity details = open(order);
        assertEquals("已提醒乘客付款", h.toastAfter(() -> h.click(R.id.tv_dept)));
        // is_send becomes 1 only once the reminder is stored, so the toast alone does not pass
        // this check.
        assertTrue(h.until(() -> detail(token, order).get("is_send").getAsInt() == 1, 20000));

        // The passenger pays; the details shown again offer no payment.
        h.admin("pay?orderId=" + order);
        // Calling onRestart makes the screen load the order again, as it would when the driver
        // comes back to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(details);
        TextView state = details.findViewById(R.id.tv_order_state);
        assertTrue(h.until(() -> "已完成".contentEquals(state.getText()), 20000));
        assertEquals(View.GONE, details.findViewById(R.id.ll_wait_pay).getVisibility());
    }

    /** An order driven for the given kilometres that the passenger has not paid yet. */
    private int unpaidOrder(String token, double km) throws Exception {
        // dispatch takes the order as a query string and returns the new order's id as a string.
        String id = h.dispatch("phone=13922220000&start=A&end=B&startLat=22.5&startLng=114");
        // The steps run in this fixed order (grab, wait, start), each on the same order id, before
        // arrival.
        for (String step : new String[]{"driver/grabOrders", "driver/orderWait", "driver/orderStart"}) {
            h.api(step, token, "orderId", id);
        }
        // Arrival carries the distance that prices the trip, e.g. "12.0" for 12 km.
        h.api("driver/orderArrived", token, "orderId", id, "distance", String.valueOf(km), "paymentTypes", "1");
        return Integer.parseInt(id);
    }

    private Activity open(int order) throws Exception {
        Activity details = h.launch(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailsActivity.class).putExtra("order_id", String.valueOf(order)));
        TextView state = details.findViewById(R.id.tv_order_state);
        // State text appearing means the order detail has loaded into the screen.
        assertTrue(h.until(() -> state.length() > 0, 20000));
        return details;
    }

    private void confirmCash() {
        h.click(R.id.tv_received_cash);
        // The latest dialog is the confirmation that the cash button opened on the line before.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.app_dialog_tv_confirm).performClick();
    }

    private int status(String token, int order) throws Exception {
        return detail(token, order).get("status").getAsInt();
    }

    private JsonObject detail(String token, int order) throws Exception {
        return h.api("order/orderDetail", token, "orderId", String.valueOf(order)).getAsJsonObject("data")
                .getAsJsonObject("orderDetail");
    }
}
