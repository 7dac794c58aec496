/*
 * Checks the two ways a driver reads a system message: opening it from the list on the My tab, and
 * dismissing or tapping its card on the home page. After the UI steps, each test fetches the
 * driver's messages with sysMessageIndex and checks every status. Handled messages must be 1 and
 * the rest 0, including the review notice the new account already holds. The home test then pulls
 * the page down to show that a refresh brings back only the unread card.
 */
package com.fenvatia.cydjsj.main.frag.my.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.FragmentMainMyBinding;
import com.fenvatia.cydjsj.main.MainActivity;
import com.fenvatia.cydjsj.main.frag.cygo.MainFragment;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.frag.my.MyTab;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class SystemMessagesTest {

    private AppHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void aPlatformMessageIsListedOpenedAndMarkedRead() throws Exception {
        harness = new AppHarness();
        DriverAccount driver = DriverAccount.loggedIn(harness, "13800000001", "abc12345");
        // phone aims the message at this driver only.
        harness.admin("message?phone=13800000001&title=" + URLEncoder.encode("放假通知", "UTF-8")
                + "&content=" + URLEncoder.encode("国庆期间订单加价", "UTF-8"));

        FragmentMainMyBinding tab = MyTab.open(harness);
        tab.sysLayout.performClick();
        assertEquals(SystemActivity.class, harness.follow(20000).getClass());
        View list = harness.showing.getWindow().getDecorView();
        // The list loads after the screen opens, so the test waits for the title.
        assertTrue(harness.until(() -> AppHarness.texts(list).contains("放假通知"), 20000));

        AppHarness.click(list, "放假通知");
        assertEquals(SystemDetailsActivity.class, harness.follow(20000).getClass());
        assertTrue(AppHarness.texts(harness.showing.getWindow().getDecorView()).contains("国庆期间订单加价"));
        // Read on the server: the new message only, not the review notice before it.
        for (JsonElement m : new JsonParser().parse(driver.call("sysMessageIndex", "pageStart", "0"))
                .getAsJsonObject().getAsJsonArray("data")) {
            // Only the message opened above should now be read.
            boolean opened = m.getAsJsonObject().get("title").getAsString().equals("放假通知");
            assertEquals(opened ? 1 : 0, m.getAsJsonObject().get("status").getAsInt());
        }
    }

    /**
     * On the home page the driver dismisses one message card and taps another: both are read on
     * the server, and a pull-down brings neither back.
     */
    @Test
    public void homeCardsDismissedOrTappedAreReadAndStayAway() throws Exception {
        harness = new AppHarness();
        DriverAccount driver = DriverAccount.loggedIn(harness, "13800000002", "abc12345");
        for (String title : new String[]{"放假通知", "加价通知"}) {
            harness.admin("message?phone=13800000002&title=" + URLEncoder.encode(title, "UTF-8"));
        }
        MainActivity main = harness.launch(MainActivity.class, null);
        // The newest card first; the one below it moves up when it is dismissed.
        assertTrue(harness.until(() -> harness.text("加价通知") != null, 20000));
        ((View) harness.text("加价通知").getParent()).findViewById(R.id.iv_main_sys_delete).performClick();
        assertTrue(harness.until(() -> harness.text("放假通知") != null, 20000));
        harness.click("放假通知");
        assertEquals(SystemDetailsActivity.class, harness.follow(20000).getClass());
        harness.showing.onBackPressed();
        // Back on the same MainActivity, not a new one.
        assertEquals(main, harness.back(20000));
        for (JsonElement m : new JsonParser().parse(driver.call("sysMessageIndex", "pageStart", "0"))
                .getAsJsonObject().getAsJsonArray("data")) {
            // Every message except the review notice, whose title starts with 入驻, was either
            // dismissed or opened.
            boolean handled = !m.getAsJsonObject().get("title").getAsString().startsWith("入驻");
            assertEquals(m.toString(), handled ? 1 : 0, m.getAsJsonObject().get("status").getAsInt());
        }

        // Searched among MainActivity's fragments; if no MainFragment is present, refresh stays
        // null and the touches below fail.
        View refresh = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) {
                refresh = fragment.getView().findViewById(R.id.refreshLayout);
            }
        }
        // One timestamp serves as down time and event time for every event.
        long t = SystemClock.uptimeMillis();
        // Down at y 10, moves to 100 and 1000, up at 1000: a 990-pixel drag straight down at x 10,
        // which is enough to start a refresh.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 100},
                {MotionEvent.ACTION_MOVE, 1000}, {MotionEvent.ACTION_UP, 1000}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, touch[0], 10, touch[1], 0));
        }
        assertTrue(harness.until(() -> harness.text("放假通知") == null, 20000));
        // Neither handled card comes back, while the unread review notice is still shown.
        assertTrue(harness.text("加价通知") == null && harness.text("入驻审核已通过") != null);
    }
}
