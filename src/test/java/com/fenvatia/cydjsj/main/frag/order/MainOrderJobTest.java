/*
 * Drives the order tab of the main screen as a driver would. A 12 km paid order is created on the
 * server first. The test finds its row in the list, opens the details and then the cost details,
 * following each new activity as it starts. Each screen loads its data after it opens, so every
 * check waits for the loaded text first. The text helper always reads from the activity showing at
 * that moment.
 */
package com.fenvatia.cydjsj.main.frag.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.MainActivity;
import com.fenvatia.cydjsj.main.frag.order.costdetails.CostDetailsActivity;
import com.fenvatia.cydjsj.main.frag.order.details.OrderDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** On the order tab the driver finds a paid order, opens it and its cost details. */
@RunWith(RobolectricTestRunner.class)
public class MainOrderJobTest {

    private AppHarness h;

    @After
    public void stop() {
        h.stop();
    }

    @Test
    public void theDriverOpensAPaidOrderFromTheOrderTabAndItsCostDetails() throws Exception {
        h = new AppHarness();
        String token = h.loginDriver("13800000001", "abc123");
        // 12 km under service type 1: 39 for the first 5 km, then 4 a kilometre.
        h.paidOrder(token, "13912345678", "深圳北站", "福田口岸", 12);

        // The launch must come after the order exists, or the first list load would not hold it.
        h.launch(MainActivity.class, null);
        assertTrue(h.until(() -> h.text("订单") != null, 20000));
        h.click("订单");
        assertTrue("the order is listed", h.until(() -> h.text("深圳北站") != null, 20000));
        View row = h.text("深圳北站");
        // Climbs from the address label to the list's direct child: the row view that the adapter
        // binds and that opens the order when clicked.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        List<String> shown = AppHarness.texts(row);
        // The list shows the fare with one decimal: 39 + (12 − 5) × 4 = 67 gives ￥67.0. The
        // details below show two decimals.
        assertTrue(shown.toString(), shown.containsAll(List.of("福田口岸", "已完成", "￥67.0")));
        row.performClick();

        assertTrue(h.follow(20000) instanceof OrderDetailsActivity);
        // Name and amount arrive with the order detail, so both are awaited before anything is
        // read.
        h.until(() -> "67.00".equals(text(R.id.tv_order_amount)) && "乘客5678".equals(text(R.id.tv_name)), 20000);
        // The name is "乘客" followed by the last four digits of the passenger's number, 5678.
        assertEquals("乘客5678", text(R.id.tv_name));
        assertEquals("福田口岸", text(R.id.tv_end_address));
        assertEquals("已完成", text(R.id.tv_order_state));
        assertEquals("67.00", text(R.id.tv_order_amount));

        h.click(R.id.cl_cost_details);
        assertTrue(h.follow(20000) instanceof CostDetailsActivity);
        h.until(() -> "67.00".equals(text(R.id.tv_order_amount)) && h.text("¥28.0") != null, 20000);
        assertEquals("67.00", text(R.id.tv_order_amount));
        // The charge for distance past the first 5 km: (12 − 5) × 4 = 28.
        assertNotNull("the kilometres beyond the first 5 are charged", h.text("¥28.0"));
        // No waiting and no return: only the rows with an amount show.
        assertEquals(View.VISIBLE, h.showing.findViewById(R.id.stv_start_up_costs).getVisibility());
        assertEquals(View.GONE, h.showing.findViewById(R.id.stv_wait_costs).getVisibility());
        assertEquals(View.GONE, h.showing.findViewById(R.id.stv_return_costs).getVisibility());
    }

    private String text(int id) {
        // Looks the id up in h.showing, so after each follow it reads the new screen.
        return ((TextView) h.showing.findViewById(id)).getText().toString();
    }
}
