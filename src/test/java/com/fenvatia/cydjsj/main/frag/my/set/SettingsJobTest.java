/*
 * Walks the settings screen the way a driver reaches it, from the My tab through harness.follow,
 * and checks logout, the screen-on switch, navigation preferences and feedback. Each test builds
 * its own AppHarness with its own driver number, and @After stops it. Results are checked on
 * screen and also where they land: the server through DriverAccount.call, preferences through
 * SpUtils, and the platform through harness.admin.
 */
package com.fenvatia.cydjsj.main.frag.my.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.PowerManager;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityAdviceBinding;
import com.fenvatia.cydjsj.databinding.ActivitySetBinding;
import com.fenvatia.cydjsj.databinding.FragmentMainMyBinding;
import com.fenvatia.cydjsj.databinding.NaviSetBinding;
import com.fenvatia.cydjsj.login.LoginActivity;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.frag.my.MyTab;
import com.fenvatia.cydjsj.main.frag.my.set.advice.AdviceActivity;
import com.fenvatia.cydjsj.main.frag.my.set.naviset.NaviSetActivity;
import com.zalnonix.utils.sp.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    private AppHarness harness;

    @After
    public void stop() {
        harness.stop();
    }

    @Test
    public void logoutEndsTheLoginOnTheServerAndOpensLogin() throws Exception {
        harness = new AppHarness();
        DriverAccount driver = DriverAccount.loggedIn(harness, "13800004567", "abc12345");
        FragmentMainMyBinding tab = MyTab.open(harness);
        // Kept before leaving, because harness.showing moves to each screen that follow opens.
        Activity main = harness.showing;
        tab.setLayout.performClick();
        SetActivity settings = (SetActivity) harness.follow(20000);

        settings.findViewById(R.id.tv_exit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // toastAfter runs the confirm click and returns the toast it raised.
        assertEquals("已退出登录", harness.toastAfter(() -> AppHarness.click(confirm.getWindow().getDecorView(), "退出登录")));
        // Logout closes the main screen as well as opening login.
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class, harness.follow(20000).getClass());
        // The driver's old session now gets code 4001 from isLogin, which this test takes as the
        // login having ended on the server.
        assertEquals(4001, DriverAccount.code(driver.call("isLogin")));
    }

    @Test
    public void theScreenOnSwitchTakesEffectOnLeavingSettings() throws Exception {
        harness = new AppHarness();
        DriverAccount.loggedIn(harness, "13800006789", "abc12345");
        FragmentMainMyBinding tab = MyTab.open(harness);
        Activity main = harness.showing;
        // On by default: the main screen holds its wake lock from the start.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        // Off first, then on: the first pass proves that leaving settings releases the lock, the
        // second that the same lock object is taken again.
        for (boolean on : new boolean[]{false, true}) {
            tab.setLayout.performClick();
            SetActivity settings = (SetActivity) harness.follow(20000);
            // findBinding on any view of the layout returns the whole ActivitySetBinding.
            ActivitySetBinding view = DataBindingUtil.findBinding(settings.findViewById(R.id.stv_screen_light));
            view.stvScreenLight.setSwitchIsChecked(on);
            settings.onBackPressed();
            assertEquals(main, harness.back(20000));
            // The lock follows the switch only once settings has closed and the main screen is
            // back.
            assertEquals(on, lock.isHeld());
        }
        // Closing the main screen lets the device sleep again.
        main.finish();
        // Under Robolectric, finish alone does not run onPause, so the pause that releases the
        // lock is driven through the instrumentation.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        assertFalse(lock.isHeld());
    }

    @Test
    public void navigationSettingsAreKeptAndFeedbackReachesThePlatform() throws Exception {
        harness = new AppHarness();
        DriverAccount.loggedIn(harness, "13800005678", "abc12345");
        SetActivity settings = harness.launch(SetActivity.class, null);

        settings.findViewById(R.id.stv_third).performClick();
        NaviSetActivity navi = (NaviSetActivity) harness.follow(20000);
        NaviSetBinding choices = DataBindingUtil.findBinding(navi.findViewById(R.id.rt12));
        AppHarness.click(navi.getWindow().getDecorView(), navi.getString(R.string.navi_north_up));
        AppHarness.click(navi.getWindow().getDecorView(), navi.getString(R.string.navi_night));
        choices.textItemThird.setSwitchIsChecked(false);
        // Each choice is stored as soon as it is made, with no save step. The defaults passed here
        // (0, 2, true) differ from the expected values, so a missing key fails the check.
        assertEquals(1, SpUtils.getInstance().getInt("HEAD_DIRECTION", 0));
        assertEquals(1, SpUtils.getInstance().getInt("NIGHT_MODE", 2));
        assertFalse(SpUtils.getInstance().getBoolean("NAVI_TRAFFIC", true));
        navi.finish();
        // Opened again, the screen shows what was chosen.
        NaviSetBinding again = DataBindingUtil.findBinding(
                harness.launch(NaviSetActivity.class, null).findViewById(R.id.rt12));
        // When the screen opens again, the radio groups come back checked at rt12 and rt23, the
        // buttons of the stored choices.
        assertEquals(R.id.rt12, again.voiceRadioGroup.getCheckedRadioButtonId());
        assertEquals(R.id.rt23, again.vpStyleRadioGroup.getCheckedRadioButtonId());

        // The navigation screen was finished directly rather than through back, so the harness is
        // pointed at settings again before the next follow.
        harness.showing = settings;
        settings.findViewById(R.id.stv_seventh).performClick();
        AdviceActivity advice = (AdviceActivity) harness.follow(20000);
        ActivityAdviceBinding form = DataBindingUtil.findBinding(advice.findViewById(R.id.et_advice));
        MyTab.type(form.adviceInput, "夜间导航地图太暗了");
        // Tapping tvCount sends the feedback.
        assertEquals("感谢您的反馈", harness.toastAfter(form.tvCount::performClick));
        assertEquals("", form.adviceInput.getText().toString());
        // The platform's feedback record holds the typed text as its content field.
        String received = harness.admin("feedback");
        assertTrue(received, received.contains("\"content\":\"夜间导航地图太暗了\""));
    }
}
