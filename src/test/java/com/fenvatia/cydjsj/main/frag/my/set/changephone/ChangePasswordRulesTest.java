/*
 * Each test opens ChangePwdActivity directly for a freshly logged-in driver, fills the form
 * through its binding and reads the refusal toast. Both end by logging in with the original
 * password, which shows it still holds.
 */
package com.fenvatia.cydjsj.main.frag.my.set.changephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ChangePwdBinding;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.frag.my.MyTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A password change the server or ChangePwdViewModel refuses leaves the old password in force. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordRulesTest {

    private AppHarness harness;
    private DriverAccount driver;
    private ChangePwdActivity screen;
    private ChangePwdBinding form;

    @Before
    public void openForm() throws Exception {
        harness = new AppHarness();
        driver = DriverAccount.loggedIn(harness, "13800007890", "abc12345");
        screen = harness.launch(ChangePwdActivity.class, null);
        form = DataBindingUtil.findBinding(screen.findViewById(R.id.confirm_button));
    }

    @After
    public void stop() {
        harness.stop();
    }

    @Test
    public void aWrongOldPasswordIsRefused() throws Exception {
        MyTab.type(form.oldPwdInput, "abc54321");
        MyTab.type(form.newPwdInput, "xyz98765");
        assertEquals("原密码错误", harness.toastAfter(form.confirmButton::performClick));
        // The form stays open so the driver can try again.
        assertFalse(screen.isFinishing());
        driver.login("abc12345");
    }

    @Test
    public void aNewPasswordOutsideTheRuleIsNotSent() throws Exception {
        MyTab.type(form.oldPwdInput, "abc12345");
        // Five characters: the button stays off.
        MyTab.type(form.newPwdInput, "12345");
        assertFalse("under six characters", form.confirmButton.isEnabled());
        // MyTab.type adds to the field, so it now holds 12345678. Eight characters turn the button
        // on, but with no letters the request is still refused before anything is sent.
        MyTab.type(form.newPwdInput, "678");
        assertTrue(form.confirmButton.isEnabled());
        assertEquals("密码必须为8-16位字母数字组合", harness.toastAfter(form.confirmButton::performClick));
        driver.login("abc12345");
    }
}
