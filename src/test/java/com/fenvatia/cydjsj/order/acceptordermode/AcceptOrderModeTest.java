/*
 * Drives the accept-order-mode screen under Robolectric. It opens the screen from a plain host
 * activity and waits for the server's line list to load. It then taps a line, rolls three time
 * wheels with synthetic touch drags and confirms. Finally it reads the driver's batch back from
 * the server. The test assigns harness itself, and tearDown stops it, so the test must set harness
 * before anything that can fail.
 */
package com.fenvatia.cydjsj.order.acceptordermode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.google.gson.JsonObject;
import com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A phone-sized screen: the route list sits below the two time wheels.
@Config(qualifiers = "w360dp-h640dp")
@RunWith(RobolectricTestRunner.class)
public class AcceptOrderModeTest {

    private AppHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    /** Drags the wheel by the given number of rows (up for a later item) slowly and lets go. */
    static void turn(WheelView wheel, int rows) {
        // Unconstrained, the wheel asks for five rows.
        wheel.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The unconstrained measure covers five rows, so one fifth is the height of one row. For
        // example, a measured height of 250 px gives 50 px per row.
        int row = wheel.getMeasuredHeight() / 5;
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        wheel.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, y, 0));
        // Each move comes 500 ms after the last one, which keeps the drag slow so the wheel
        // settles on the row reached rather than flinging on. With rows = 8, the finger travels 8
        // rows up over 4 s.
        for (int i = 1; i <= Math.abs(rows); i++) {
            wheel.onTouchEvent(MotionEvent.obtain(t, t + i * 500, MotionEvent.ACTION_MOVE, 1,
                    y - Math.signum(rows) * i * row, 0));
        }
        // The release comes 500 ms after the last move and at the same place, so the lift-off
        // carries no speed. A negative rows value releases below the start, because rows keeps its
        // sign here.
        wheel.onTouchEvent(MotionEvent.obtain(t, t + Math.abs(rows) * 500 + 500, MotionEvent.ACTION_UP, 1,
                y - rows * row, 0));
    }

    /** Opens the screen as its code does and waits for the company's lines. */
    static AcceptOrderModeActivity open(AppHarness harness) throws Exception {
        Activity host = harness.launch(Activity.class, null);
        AcceptOrderModeActivity.start(host);
        AcceptOrderModeActivity mode = (AcceptOrderModeActivity) harness.follow(20000);
        View screen = mode.getWindow().getDecorView();
        // The line list arrives asynchronously, so open returns only once that station name is
        // part of the screen's text.
        assertTrue(harness.until(() -> AppHarness.texts(screen).toString().contains("合肥南站"), 20000));
        return mode;
    }

    @Test
    public void aLineAndATimeRangeAreChosenAndStoredOnTheServer() throws Exception {
        harness = new AppHarness();
        DriverAccount driver = DriverAccount.loggedIn(harness, "13800000001", "abc12345");
        AcceptOrderModeActivity mode = open(harness);

        AppHarness.click(mode.getWindow().getDecorView(), "合肥南站");
        turn(mode.findViewById(R.id.wheelview_hour), 8);
        turn(mode.findViewById(R.id.wheelview_hour2), 10);
        turn(mode.findViewById(R.id.wheelview_minute2), 2);
        AppHarness.click(mode.getWindow().getDecorView(), "确定");
        // Waiting for the screen to finish gives the save time to reach the server before the
        // batch is queried.
        assertTrue(harness.until(mode::isFinishing, 20000));

        // The batch is read back through the driver's own session, so the check covers what the
        // server kept and not what the screen shows.
        JsonObject batch = driver.ok("driver/zx/getDriverBatchInfo");
        assertEquals("1", batch.get("lineId").getAsString());
        assertEquals("08:00-18:30", batch.get("batchTime").getAsString());
    }
}
