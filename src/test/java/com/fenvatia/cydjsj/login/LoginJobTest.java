/*
 * Drives the login screens through an AppHarness that is created fresh for each test and stopped
 * after it, acting on whichever activity the harness shows. Registration is checked end to end:
 * phone entry, the code h.smsCode returns for that phone, the set password screen, and then a
 * password login. That login must leave a 32-character token and the encrypted phone number in
 * shared preferences. The refusal tests check the toast text and that no further screen opened.
 */
package com.fenvatia.cydjsj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.login.password.PwdActivity;
import com.fenvatia.cydjsj.login.password.SetPwdActivity;
import com.fenvatia.cydjsj.login.password.VerificationCodeActivity;
import com.fenvatia.cydjsj.main.MainActivity;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.zalnonix.utils.sp.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The driver's account jobs: a new phone number is registered through the SMS code and password
 * screens and then logs in; wrong codes and passwords are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * A new harness is created for each test, so no screen or login state carries over between
     * tests.
     */
    private AppHarness h;

    @Before
    public void setUp() throws Exception {
        h = new AppHarness();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    @Test
    public void newDriverRegistersThenLogsIn() throws Exception {
        enterPhone("13800000001");
        // follow returns the next activity started, which here must be the code screen.
        assertTrue(h.follow(20000) instanceof VerificationCodeActivity);
        enterCode(h.smsCode("13800000001", 1));
        assertTrue(h.follow(20000) instanceof SetPwdActivity);
        ((TextView) h.showing.findViewById(R.id.et_pwd)).setText("abc12345");
        h.click(R.id.btn_confirm);
        // The first back is not checked; the second must land on LoginActivity again, from which
        // the password screen follows.
        h.back(20000);
        assertTrue(h.back(20000) instanceof LoginActivity);
        assertTrue(h.follow(20000) instanceof PwdActivity);

        ((TextView) h.showing.findViewById(R.id.et_pwd)).setText("abc12345");
        h.click(R.id.btn_next);
        assertTrue(h.back(20000) instanceof LoginActivity);
        assertTrue(h.follow(20000) instanceof MainActivity);
        assertEquals(32, SpUtils.getInstance().getString("KEY_TOKEN").length());
        // The stored user name is kept encrypted and must decrypt to the registered phone.
        assertEquals("13800000001", EncryptUtils.decryptHttp(SpUtils.getInstance().getString("KEY_USER_NAME")));
    }

    @Test
    public void wrongSmsCodeIsRefusedAndShown() throws Exception {
        enterPhone("13800000002");
        h.follow(20000);
        String code = h.smsCode("13800000002", 1);
        // The code entered always differs from the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        assertEquals("验证码错误或已过期", h.toastAfter(() -> enterCode(code.equals("0000") ? "1111" : "0000")));
        // With the short wait, null means no screen followed the wrong code.
        assertNull(h.follow(100));
        // The server still reports the phone as unregistered after the refused code.
        assertTrue(h.call("member/JudgeRes?phone=13800000002", null).contains("\"isRegis\":0"));
    }

    @Test
    public void registeredPhoneAsksPasswordAndRefusesAWrongOne() throws Exception {
        // The account is created through the harness directly, so this test goes straight to the
        // password screen.
        h.signUp("13800000003", "abc12345");
        enterPhone("13800000003");
        assertTrue(h.follow(20000) instanceof PwdActivity);
        ((TextView) h.showing.findViewById(R.id.et_pwd)).setText("abc99999");
        assertEquals("手机号或密码错误", h.toastAfter(() -> h.click(R.id.btn_next)));
        // The button must become enabled again after the refused login before the token is
        // checked.
        assertTrue(h.until(() -> h.showing.findViewById(R.id.btn_next).isEnabled(), 20000));
        assertEquals("", SpUtils.getInstance().getString("KEY_TOKEN"));
        assertNull(h.follow(100));
    }

    private void enterPhone(String phone) {
        // Each call launches a fresh LoginActivity, so the phone is always typed into a new
        // screen.
        h.launch(LoginActivity.class, null);
        ((TextView) h.showing.findViewById(R.id.et_phone)).setText(phone);
        h.click(R.id.btn_login);
    }

    /** Types the code into the code boxes' input, as the keyboard would. */
    private void enterCode(String code) {
        ViewGroup boxes = h.showing.findViewById(R.id.edit_security_code);
        ((EditText) boxes.getChildAt(1)).setText(code);
    }
}
