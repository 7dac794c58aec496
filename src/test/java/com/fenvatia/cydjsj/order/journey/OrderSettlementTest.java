/*
 * Drives a taken order through the settlement screen and checks both the screen and the server.
 * TakenOrder first sets up the driver, the dispatched order and its arrival on the server. The
 * screen is then launched with the same intent the app builds for it, and the test checks the fare
 * it shows. Swiping the bar and choosing passenger payment must return to the main screen, and
 * after the payment the server's order status and the driver's balance must reflect the fare.
 */
package com.fenvatia.cydjsj.order.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.MainActivity;
import com.zalnonix.ui.widget.text.SuperTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderSettlementTest {

    /**
     * A fresh harness for each test, created in setUp and stopped in tearDown, so no server or app
     * state carries over between tests.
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

    @Test
    public void driverConfirmsFareAndPassengerPays() throws Exception {
        TakenOrder order = new TakenOrder(app).take().arrived();
        Activity screen = app.launch(OrderSettlementActivity.class,
                TakenOrder.intentFor(OrderSettlementActivity.class, order.bean()));
        TextView slideText = screen.findViewById(R.id.tv_slide_text);
        // The fare arrives asynchronously, so this waits up to 20 s for the bar's label to show it
        // before any amount is read.
        app.until(() -> slideText.getText().toString().startsWith("确认费用"), 20000);

        // 4.41 km (4409 m) driven under the 专车 rule: 12 covers 3 km, 2.6 for each further kilometre.
        assertEquals("¥15.66", ((TextView) screen.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("确认费用(15.66元)", slideText.getText().toString());
        // The mileage line is only the part beyond 3 km: 1.41 km at 2.6 gives 3.666, which is
        // shown as 3.66.
        assertEquals("¥3.66", ((SuperTextView) screen.findViewById(R.id.stv_mileage_costs))
                .getRightTextView().getText().toString());

        // The swipe opens a payment dialog, and its passenger-pays option is clicked inside that
        // dialog's own view tree.
        TakenOrder.swipe(screen.findViewById(R.id.horizontalScrollView));
        AppHarness.dialog(R.id.stv_passengers_pay).findViewById(R.id.stv_passengers_pay).performClick();
        // Paying starts the next screen, so this waits until Robolectric has recorded a started
        // activity before taking it.
        app.until(() -> shadowOf(screen).peekNextStartedActivity() != null, 20000);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Before payment the server holds the order at status 11 and has credited nothing; a delta
        // of 0 makes the balance check exact.
        assertEquals(11, order.serverOrder().get("status").getAsInt());
        assertEquals(0, order.balance(), 0);

        // The admin pay endpoint stands in for the passenger paying, which moves the order on and
        // credits the driver.
        app.admin("pay?orderId=" + order.orderId);
        // After payment the status is 5, and the credit is 15.66 × 0.8 = 12.528, which the server
        // holds as 12.53.
        assertEquals(5, order.serverOrder().get("status").getAsInt());
        // The driver's share, the fare less 20% commission, is credited and billed.
        assertEquals(12.53, order.balance(), 0);
        assertTrue(order.api("driver/billDetailDj?tag=2").toString().contains("订单收入"));
    }
}
