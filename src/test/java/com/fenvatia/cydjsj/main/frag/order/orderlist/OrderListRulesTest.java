package com.fenvatia.cydjsj.main.frag.order.orderlist;

import static org.junit.Assert.assertNotNull;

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
    public void aDriverWithoutOrdersSeesTheEmptyState() throws Exception {
        h = new AppHarness();
        h.loginDriver("13800000005", "abc123");
        h.launch(OrderListActivity.class, null);
        h.until(() -> h.text(h.showing.getString(R.string.load_no_data)) != null, 20000);
        assertNotNull(h.text(h.showing.getString(R.string.load_no_data)));
    }
}
