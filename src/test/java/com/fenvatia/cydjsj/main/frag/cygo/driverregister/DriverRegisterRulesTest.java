/*
 * Checks the registration rules first without a server, then through the screen. The first test
 * passes a filled RegisterParams to RegisterParams.isAvailable with a view that only records
 * toasts, then blanks one field at a time. The second checks identity card numbers directly
 * against ValidationUtils.getValidIdCard. The third signs in, opens the register screen, picks the
 * front photo and answers the name and number dialogs with a number whose check character is
 * wrong.
 */
package com.fenvatia.cydjsj.main.frag.cygo.driverregister;

import static com.fenvatia.cydjsj.main.frag.cygo.driverregister.RegisterSteps.pickPhoto;
import static com.fenvatia.cydjsj.main.frag.cygo.driverregister.RegisterSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterParams;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.ValidationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The checks a registration passes before it is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class DriverRegisterRulesTest {

    @Test
    public void registrationNeedsEveryPhotoAndTheLicenceDate() {
        List<String> toasts = new ArrayList<>();
        // Only showToast does anything: it collects the messages in order, so the test can tell
        // which rule turned the params down. Every other callback is left empty.
        BaseView view = new BaseView() {
            @Override
            public void showContent(int contentState) {
            }

            @Override
            public void showTip(String message) {
            }

            @Override
            public void showToast(String message) {
                toasts.add(message);
            }

            @Override
            public void onNetChange(boolean netWorkState) {
            }

            @Override
            public void errorRefresh(View view) {
            }

            @Override
            public void noAuth() {
            }

            @Override
            public void showProgress(boolean flag, int contentType) {
            }
        };
        // Every field isAvailable looks at is filled here, so the first call must pass and raise
        // no toast.
        RegisterParams params = new RegisterParams();
        params.setCityCode("340100");
        params.setIdCardFontPath("front.jpg");
        params.setIdCardBackPath("back.jpg");
        params.setDriverName("张三");
        params.setIdCard("340104199003071235");
        params.setDriverLicense("licence.jpg");
        // Any non-zero value counts as a date that is present; setting it to zero later is what
        // makes it count as missing.
        params.setGetDriverLicenseDate(1337472000000L);
        assertTrue(RegisterParams.isAvailable(view, params));
        assertTrue(toasts.isEmpty());

        // An empty back-photo path alone is enough to fail. It is restored before the next case,
        // so only the date is wrong there.
        params.setIdCardBackPath("");
        assertFalse(RegisterParams.isAvailable(view, params));
        params.setIdCardBackPath("back.jpg");
        params.setGetDriverLicenseDate(0);
        assertFalse(RegisterParams.isAvailable(view, params));
        // The passing call left no message and each failing call left exactly one. The list
        // therefore holds the back-photo message and then the licence-date message, in call order.
        assertEquals("[请上传身份证反面照片, 初次领取驾照日期为空，请重新上传驾驶证图片]", toasts.toString());
    }

    @Test
    public void idCardNumberNeedsItsFormBirthDateAndCheckCharacter() {
        // The first two numbers pass, the second with a lower-case x as its last character. Each
        // of the others differs from a valid number in one respect: the check character, a birth
        // date of February 30, and a length of 17.
        assertTrue(ValidationUtils.getValidIdCard("340104199003071235"));
        assertTrue(ValidationUtils.getValidIdCard("11010519491231002x"));
        assertFalse(ValidationUtils.getValidIdCard("340104199003071236"));
        assertFalse(ValidationUtils.getValidIdCard("340104199002301238"));
        assertFalse(ValidationUtils.getValidIdCard("34010419900307123"));
    }

    @Test
    public void registerScreenAsksAgainForAWrongIdCardNumber() throws Exception {
        AppHarness app = new AppHarness();
        try {
            app.signIn("13800000002", "abc12345");
            Activity register = app.launch(DriverRegisterActivity.class, null);
            // The front photo is picked first. The two typed answers then each go to the newest
            // dialog, the name and then the number.
            pickPhoto(app, R.id.cl_idcard_front, R.id.iv_idcard_front_img);
            type(app, "李四");
            type(app, "340104199003071236");
            // The wrong number is reported on the screen, and the newest dialog is a fresh number
            // prompt that is showing and asks for the number again.
            assertTrue(AppHarness.texts(register.getWindow().getDecorView()).toString().contains("身份证不正确"));
            Dialog askedAgain = ShadowDialog.getLatestDialog();
            assertTrue(askedAgain.isShowing());
            assertEquals("请输入身份证号", ((EditText) askedAgain.findViewById(R.id.tv_content)).getHint().toString());
        } finally {
            app.stop();
        }
    }
}
