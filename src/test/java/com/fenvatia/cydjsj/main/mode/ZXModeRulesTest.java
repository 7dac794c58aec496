/*
 * Tests the rules of the ZX line mode screen against the server. A driver logs in before each
 * test, and open() starts the screen from a plain host activity and follows it. Choosing
 * "optional" needs a line and at least one of its departures, otherwise a message shows on the
 * screen and the screen stays open. Choosing "all" stores mode -1 and closes the screen. Stored
 * values are read back with getZxInfoForDriver.
 */
package com.fenvatia.cydjsj.main.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the ZX line mode: a line and one of its departures are needed; all gives the line up. */
@RunWith(RobolectricTestRunner.class)
public class ZXModeRulesTest {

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

    private ZXModeActivity open() throws Exception {
        // A bare activity to start from, since ZXModeActivity.start needs a context that is
        // already showing.
        Activity host = harness.launch(Activity.class, null);
        ZXModeActivity.start(host);
        return (ZXModeActivity) harness.follow(20000);
    }

    @Test
    public void withoutALineNothingIsStored() throws Exception {
        ZXModeActivity mode = open();
        CompoundButton all = mode.findViewById(R.id.rb_mode_all);
        // "All" is checked by default when no line is stored; isShown waits until the screen has
        // finished laying out.
        assertTrue(harness.until(() -> all.isChecked() && all.isShown(), 20000));
        harness.click(R.id.rb_mode_optional);
        harness.click(R.id.btn_confirm);
        View screen = mode.getWindow().getDecorView();
        // The message is looked for in the screen's own views, not as a toast.
        assertTrue(harness.until(() -> AppHarness.texts(screen).contains("请先选择路线"), 20000));
        assertFalse(mode.isFinishing());
    }

    @Test
    public void theSavedLineComesBackWithItsDeparturesAndAllGivesItUp() throws Exception {
        driver.ok("driver/zx/updateDriverZxInfo", "lineId", "1", "schedule", "12:00");
        ZXModeActivity mode = open();
        View screen = mode.getWindow().getDecorView();
        assertTrue(harness.until(() -> AppHarness.texts(screen).contains("12:00"), 20000));
        assertTrue(((CompoundButton) mode.findViewById(R.id.rb_mode_optional)).isChecked());
        assertTrue(AppHarness.texts(screen).contains("上海虹桥站"));

        // Tapping the stored departure unchecks it, which leaves the line with no departure
        // chosen.
        AppHarness.click(screen, "12:00");
        harness.click(R.id.btn_confirm);
        assertTrue(harness.until(() -> AppHarness.texts(screen).contains("请先选择路线班次"), 20000));
        // The refused confirm left the server's mode at 1.
        assertEquals(1, driver.ok("driver/zx/getZxInfoForDriver").get("mode").getAsInt());

        harness.click(R.id.rb_mode_all);
        harness.run(1100); // the button takes one tap a second
        harness.click(R.id.btn_confirm);
        assertTrue(harness.until(mode::isFinishing, 20000));
        // "All" stores mode -1 in place of the line.
        assertEquals(-1, driver.ok("driver/zx/getZxInfoForDriver").get("mode").getAsInt());
    }
}
