/*
 * Runs a taken order on the journey screen, from the main screen through to settlement. It checks
 * that the screen holds a wake lock and swipes through the three moves while the server status
 * follows. It also times the wait at the pick-up, visits navigation and returns, and feeds the
 * trip's location fixes. It ends at settlement, checking the recorded distance and the billed
 * amount. The wake lock is checked again only after the finished journey screen is paused, which
 * the last step does by hand.
 */
package com.fenvatia.cydjsj.order.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.PowerManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.db.entity.DistanceTimeEntity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class OrderJourneyTest {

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
    public void driverRunsTakenOrderFromPickUpToDestination() throws Exception {
        TakenOrder order = new TakenOrder(app).take();
        // From the app's start: the main screen, which keeps locating, opens the journey.
        Activity screen = order.journeyFromMain();
        // The lock is read right after the journey opens, and this same object is checked again at
        // the end after the pause.
        PowerManager.WakeLock awake = ShadowPowerManager.getLatestWakeLock();
        assertTrue(awake.isHeld());
        View bar = screen.findViewById(R.id.horizontalScrollView);
        TextView slideText = screen.findViewById(R.id.tv_slide_text);
        assertEquals("出发去接乘客", slideText.getText().toString());

        // Set off, arrive at the pick-up, passenger aboard: one swipe each.
        String[] next = {"到达上车地点", "乘客已上车", "到达目的地"};
        // These are the server statuses expected after each swipe, paired index for index with
        // next.
        int[] status = {10, 9, 3};
        TextView waited = screen.findViewById(R.id.tv_wait_time);
        for (int i = 0; i < next.length; i++) {
            TakenOrder.swipe(bar);
            String expected = next[i];
            app.until(() -> expected.equals(slideText.getText().toString()), 20000);
            assertEquals(expected, slideText.getText().toString());
            assertEquals(status[i], order.serverOrder().get("status").getAsInt());
            // Once the status reaches 9, the wait text must show at least one whole second
            // counted.
            if (status[i] == 9) {
                // Waiting at the pick-up is timed.
                app.until(() -> waited.getText().toString().startsWith("已等待00分01秒"), 20000);
                assertTrue(waited.getText().toString(), waited.getText().toString().startsWith("已等待00分01秒"));
            }
        }

        // The driver looks at navigation and comes back: the journey goes on recording.
        screen.findViewById(R.id.iv_navi).performClick();
        app.follow(20000).findViewById(R.id.iv_back).performClick();
        app.back(20000);

        // The trip's first fix at the pick-up, where the driver waits; 67 m on the wait timer
        // stops; a fix at a corner, the last at the destination: 3.34 km north, then 2.89 km east.
        app.locate(TakenOrder.START_LAT, TakenOrder.START_LNG);
        app.run(2100);
        CheckBox waiting = screen.findViewById(R.id.ctv_wait_time);
        // Clicking the box checks it. The 67 m move that follows unchecks it with no click.
        waiting.performClick();
        assertTrue(waiting.isChecked());
        // 0.0006° of latitude is 0.0006 × about 111.2 km, roughly 67 m.
        app.locate(TakenOrder.START_LAT + 0.0006, TakenOrder.START_LNG);
        app.until(() -> !waiting.isChecked(), 20000);
        assertFalse(waiting.isChecked());
        app.run(2100);
        // The corner keeps the start longitude at the end latitude, so the path runs north first
        // and then east.
        app.locate(TakenOrder.END_LAT, TakenOrder.START_LNG);
        app.run(200);
        TakenOrder.swipe(bar);
        app.run(200);
        // The final fix comes after the swipe, because ending the trip takes a fix for the
        // drop-off.
        app.locate(TakenOrder.END_LAT, TakenOrder.END_LNG);
        Activity settlement = app.follow(20000);

        assertEquals(OrderSettlementActivity.class, settlement.getClass());
        assertTrue(screen.isFinishing());
        JsonObject held = order.serverOrder();
        assertEquals(4, held.get("status").getAsInt());
        assertEquals(TakenOrder.END_LAT, held.get("endLatitude").getAsDouble(), 1e-6);
        // The legs add to about 3.34 km north and 2.89 km east, 6.23 km in all, which meets 6.22
        // within the 0.01 tolerance.
        assertEquals(6.22, DistanceTimeEntity.getByOrderIdAndType(order.orderId, 2).getDistance() / 1000, 0.01);
        // Billed for that distance: 12 covers 3 km, 2.6 for each further kilometre.
        TextView amount = settlement.findViewById(R.id.tv_amount);
        app.until(() -> amount.getText().length() > 0, 20000);
        // 12 + 2.6 × (6.22 − 3) = 12 + 8.37 = 20.37.
        assertEquals("¥20.37", amount.getText().toString());
        // The finished journey lets the device sleep again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        assertFalse(awake.isHeld());
    }
}
