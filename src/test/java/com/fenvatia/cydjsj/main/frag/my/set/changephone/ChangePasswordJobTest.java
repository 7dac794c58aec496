/*
 * Changes a driver's password from the My tab through settings and checks both sides. In the app,
 * a success toast, a return to settings, then login opening and the main screen finishing. On the
 * server, the new password is taken and the old one refused.
 */
package com.fenvatia.cydjsj.main.frag.my.set.changephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ChangePwdBinding;
import com.fenvatia.cydjsj.databinding.FragmentMainMyBinding;
import com.fenvatia.cydjsj.login.LoginActivity;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.frag.my.MyTab;
import com.fenvatia.cydjsj.main.frag.my.set.SetActivity;
import com.zalnonix.utils.encrypt.EncryptUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordJobTest {

    private AppHarness harness;

    @After
    public void stop() {
        harness.stop();
    }

    @Test
    public void theNewPasswordLogsInAndTheDriverIsSentToLogin() throws Exception {
        harness = new AppHarness();
        DriverAccount driver = DriverAccount.loggedIn(harness, "13800003456", "abc12345");
        FragmentMainMyBinding tab = MyTab.open(harness);
        Activity main = harness.showing;
        tab.setLayout.performClick();
        SetActivity settings = (SetActivity) harness.follow(20000);
        settings.findViewById(R.id.stv_first).performClick();
        ChangePwdActivity change = (ChangePwdActivity) harness.follow(20000);

        ChangePwdBinding form = DataBindingUtil.findBinding(change.findViewById(R.id.confirm_button));
        MyTab.type(form.oldPwdInput, "abc12345");
        MyTab.type(form.newPwdInput, "xyz98765");
        // With both fields holding valid values the button is on.
        assertTrue(form.confirmButton.isEnabled());
        assertEquals("修改密码成功", harness.toastAfter(form.confirmButton::performClick));
        // Settings shows again first; login follows it.
        assertEquals(settings, harness.back(20000));
        assertEquals(LoginActivity.class, harness.follow(20000).getClass());
        assertTrue(main.isFinishing());

        // Logs in with the new password through DriverAccount.
        driver.login("xyz98765");
        // The old password, sent the way the app sends it (phone through encryptHttp, password as
        // MD5), now gets code 5000, which the test takes as a refused login.
        assertEquals(5000, DriverAccount.code(driver.call("login", "phone", EncryptUtils.encryptHttp(driver.phone),
                "password", EncryptUtils.getMD5("abc12345"), "loginType", "1")));
    }
}
