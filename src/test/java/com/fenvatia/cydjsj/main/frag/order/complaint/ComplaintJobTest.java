/*
 * Follows a complaint from the order details screen to the server. A paid 20 km order is created
 * and its details screen is opened directly with the order id. The test opens the complaint
 * screen, picks a reason and types a text, then submits. It then checks that the screen closed and
 * that the server's complaint count for this driver went up to one.
 */
package com.fenvatia.cydjsj.main.frag.order.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.order.details.OrderDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From an order's details the driver complains about the passenger; the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintJobTest {

    private AppHarness h;

    @After
    public void stop() {
        h.stop();
    }

    @Test
    public void theDriverComplainsAboutAPassengerFromTheOrderDetails() throws Exception {
        h = new AppHarness();
        String token = h.loginDriver("13800000002", "abc123");
        int order = h.paidOrder(token, "13912340000", "宝安机场", "南山科技园", 20);

        // The screen takes the order id as a string extra, so the int from paidOrder is converted.
        h.launch(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailsActivity.class).putExtra("order_id", String.valueOf(order)));
        assertTrue(h.until(() -> h.text("已完成") != null, 20000));
        h.click(R.id.iv_complaint);
        assertTrue(h.follow(20000) instanceof ComplaintActivity);
        assertTrue(h.until(() -> h.text("乘客态度恶劣") != null, 20000));
        View reason = h.text("乘客态度恶劣");
        // Climbs from the reason's label to the rl_choice container, the view that takes the click
        // and marks the reason as chosen.
        while (reason.getId() != R.id.rl_choice) {
            reason = (View) reason.getParent();
        }
        reason.performClick();
        ((EditText) h.showing.findViewById(R.id.et_content)).setText("上车后一直催促");
        h.click(R.id.tv_commit);
        // Kept before the wait, because once this screen finishes h.showing may move on to another
        // activity.
        Activity complaint = h.showing;
        h.until(complaint::isFinishing, 20000);

        assertTrue("the screen closes once the server took the complaint", complaint.isFinishing());
        // complaintsNumber is this driver's complaint count on the server; 1 means exactly this
        // complaint arrived.
        assertEquals(1, h.api("driver/assessmentOfStatisticalDj", token).getAsJsonObject("data")
                .get("complaintsNumber").getAsInt());
    }
}
