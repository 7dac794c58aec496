/*
 * Checks the empty state of the order list. A driver with no orders sees the no-data text. After a
 * paid order is created on the server, tapping that text reloads the list; the new trip then
 * appears and the empty text disappears.
 */
package com.fenvatia.cydjsj.main.frag.order.orderlist;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderListRulesTest {

    private AppHarness h;

    @After
    public void stop() {
        h.stop();
    }

    @Test
    public void aDriverWithoutOrdersSeesTheEmptyStateAndARetryShowsANewTrip() throws Exception {
        h = new AppHarness();
        String token = h.loginDriver("13800000005", "abc123");
        h.launch(OrderListActivity.class, null);
        // The empty text is read from the app's resources, so the test follows any change to its
        // wording.
        String none = h.showing.getString(R.string.load_no_data);
        h.until(() -> h.text(none) != null, 20000);
        assertNotNull(h.text(none));

        h.paidOrder(token, "13911110000", "罗湖火车站", "机场", 30);
        // The order now exists on the server, and tapping the empty state loads the list again.
        h.click(none);
        assertTrue(h.until(() -> h.text("罗湖火车站") != null, 20000));
        assertNull(h.text(none));
    }
}
