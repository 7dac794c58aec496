/*
 * Checks that a complaint with neither a reason nor a text is stopped on the device. The test
 * opens the complaint screen for a paid order in the same way as the successful complaint path. It
 * submits without choosing or typing anything, then confirms that the screen stays open and that
 * the server still counts no complaints.
 */
package com.fenvatia.cydjsj.main.frag.order.complaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.order.details.OrderDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComplaintRulesTest {

    private AppHarness h;

    @After
    public void stop() {
        h.stop();
    }

    @Test
    public void aComplaintWithoutReasonOrTextIsNotSent() throws Exception {
        h = new AppHarness();
        String token = h.loginDriver("13800000006", "abc123");
        int order = h.paidOrder(token, "13912340000", "宝安机场", "南山科技园", 20);
        h.launch(OrderDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderDetailsActivity.class).putExtra("order_id", String.valueOf(order)));
        assertTrue(h.until(() -> h.text("已完成") != null, 20000));
        h.click(R.id.iv_complaint);
        h.follow(20000);
        // Waiting for a reason label ensures the reasons have loaded, so the refusal is not just a
        // screen that is still empty.
        assertTrue(h.until(() -> h.text("乘客态度恶劣") != null, 20000));

        // Refused on the device: nothing is sent.
        assertEquals("请选择或输入投诉原因！", h.toastAfter(() -> h.click(R.id.tv_commit)));
        assertFalse(h.showing.isFinishing());
        // A count of 0 shows the refusal came before any request reached the server.
        assertEquals(0, h.api("driver/assessmentOfStatisticalDj", token).getAsJsonObject("data")
                .get("complaintsNumber").getAsInt());
    }
}
