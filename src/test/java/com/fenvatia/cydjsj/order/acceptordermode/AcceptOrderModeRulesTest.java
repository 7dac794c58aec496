/*
 * Tests the accept-order mode screen on a fixed 360×640 dp screen, reusing open and turn from
 * AcceptOrderModeTest. Confirming without a line is refused. Once a line is chosen, the end time
 * never runs before the start: a new start carries the end with it, and an earlier end is refused
 * and set back. A saved range comes back on the four wheels, and the "all" tab clears the line.
 * Each result is checked through getDriverBatchInfo.
 */
package com.fenvatia.cydjsj.order.acceptordermode;

import static com.fenvatia.cydjsj.order.acceptordermode.AcceptOrderModeTest.open;
import static com.fenvatia.cydjsj.order.acceptordermode.AcceptOrderModeTest.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.google.gson.JsonObject;
import com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The rules of the accept-order mode screen: a line is needed, and the range may not run backwards. */
@Config(qualifiers = "w360dp-h640dp")
@RunWith(RobolectricTestRunner.class)
public class AcceptOrderModeRulesTest {

    private AppHarness harness;
    private DriverAccount driver;

    @Before
    public void setUp() throws Exception {
        harness = new AppHarness();
        driver = DriverAccount.loggedIn(harness, "13800000001", "abc12345");
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    /** The tab titles ("自选", "全部"), which draw their text themselves. */
    private static List<View> titles(View view) {
        List<View> found = new ArrayList<>();
        // These views draw their own text, so text search cannot find them and the walk matches
        // them by type.
        if (view instanceof ClipPagerTitleView) {
            found.add(view);
        }
        // Recurses into every child of a ViewGroup; other views end the walk with only themselves,
        // if they match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(titles(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    @Test
    public void aLineIsNeededAndTheEndNeverComesBeforeTheStart() throws Exception {
        // No line is chosen yet, so confirming is refused with a toast and the screen stays.
        AcceptOrderModeActivity mode = open(harness);
        View screen = mode.getWindow().getDecorView();
        assertEquals("请选择路线", harness.toastAfter(() -> AppHarness.click(screen, "确定")));
        assertFalse(mode.isFinishing());

        AppHarness.click(screen, "合肥南站");
        WheelView endHour = mode.findViewById(R.id.wheelview_hour2);
        // Eight steps from 00 make the start hour 08, and the end hour follows to 08.
        turn(mode.findViewById(R.id.wheelview_hour), 8);
        // A new start moves the end to it: 07 is refused and the end goes back to 08 ...
        assertEquals("结束时间不能小于开始时间", harness.toastAfter(() -> turn(endHour, -1)));
        // Index 8 means the end is back at 08, the same as the start.
        assertEquals(8, endHour.getSelectedIndex());
        // ... while half an hour later is a valid end.
        ShadowToast.reset();
        // Minute wheels step by 15, so index 2 is 30 and the end becomes 08:30.
        turn(mode.findViewById(R.id.wheelview_minute2), 2);
        // Gives any toast time to appear before the check that none came.
        harness.run(100);
        assertEquals(null, AppHarness.lastToast());
        AppHarness.click(screen, "确定");
        assertTrue(harness.until(mode::isFinishing, 20000));
        assertEquals("08:00-08:30", driver.ok("driver/zx/getDriverBatchInfo").get("batchTime").getAsString());
    }

    @Test
    public void theSavedRangeIsShownAgainAndAllGivesTheLineUp() throws Exception {
        driver.ok("driver/zx/updateDriverZxInfo", "lineId", "1", "schedule", "09:15-17:45");
        AcceptOrderModeActivity mode = open(harness);
        WheelView startHour = mode.findViewById(R.id.wheelview_hour);
        WheelView endMinute = mode.findViewById(R.id.wheelview_minute2);
        // With 15-minute steps, 09:15-17:45 becomes start 9 and 1, end 17 and 3.
        assertTrue(harness.until(() -> startHour.getSelectedIndex() == 9 && endMinute.getSelectedIndex() == 3, 20000));
        assertEquals(1, ((WheelView) mode.findViewById(R.id.wheelview_minute)).getSelectedIndex());
        assertEquals(17, ((WheelView) mode.findViewById(R.id.wheelview_hour2)).getSelectedIndex());

        // The second title is "全部"; a click on it switches the tab, which text search could not
        // reach.
        titles(mode.findViewById(R.id.magic_indicator)).get(1).performClick();
        AppHarness.click(mode.getWindow().getDecorView(), "确定");
        assertTrue(harness.until(mode::isFinishing, 20000));
        JsonObject batch = driver.ok("driver/zx/getDriverBatchInfo");
        // Saving "all" leaves status 0 and an empty lineId.
        assertEquals(0, batch.get("status").getAsInt());
        assertEquals("", batch.get("lineId").getAsString());
    }
}
