/*
 * Tests the withdrawal form against a running server. Each test starts with a driver who has just
 * settled an order, so there is a balance to withdraw. It opens the form with or without a stored
 * cardholder name, then types into the fields through the data binding. It checks three things:
 * when submit is enabled, how the amount is trimmed and capped, and whether the server's balance
 * moved. The expected balance is read once in setup and compared, as two-decimal text, with both
 * the screen and the server afterwards.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.widget.EditText;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityWithdrawBinding;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.frag.my.MyTab;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.zalnonix.utils.sp.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WithDrawViewModel's rules and the server's refusal of a withdrawal over the balance. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRulesTest {

    private AppHarness harness;
    /**
     * A second line to the server beside the app, used to read the balance and to withdraw behind
     * the open form's back.
     */
    private DriverAccount driver;
    private WithDrawActivity screen;
    private ActivityWithdrawBinding form;
    /** What the driver may withdraw, as the screen shows it. */
    private String withdrawable;

    @Before
    public void driverWithIncome() throws Exception {
        harness = new AppHarness();
        driver = DriverAccount.loggedIn(harness, "13800006789", "abc12345");
        // Settling an order gives the driver income, so the balance read next is not zero.
        driver.settleOrder(12.5);
        // Read before any form opens, in the same two-decimal text the screen shows, so later
        // asserts can compare strings.
        withdrawable = balance();
    }

    @After
    public void stop() {
        harness.stop();
    }

    /** Opens the form; the holder's name is the one the my tab stores (null: never stored). */
    private void openForm(String holder) throws Exception {
        // With null the key is left unset, so the form starts with no holder name at all.
        if (holder != null) {
            // Stored before the launch so the screen finds it when it starts.
            SpUtils.getInstance().put("KEY_REAL_NAME", holder);
        }
        screen = harness.launch(WithDrawActivity.class, null);
        form = DataBindingUtil.findBinding(screen.findViewById(R.id.tv_name));
        // The max-amount tip fills only after the balance has loaded; waiting on it keeps typing
        // from running ahead of that load.
        harness.until(() -> form.tvTipInputMaxMoney.length() > 0, 20000);
    }

    private void retype(EditText field, String text) {
        // Cleared first so the new text replaces the old instead of being added to it.
        field.setText("");
        MyTab.type(field, text);
    }

    @Test
    public void submitStaysOffForABadCardOrAmountAndTheAmountIsCappedToTheBalance() throws Exception {
        openForm(AppHarness.DRIVER_NAME);
        assertEquals("本次可提现￥" + withdrawable, form.tvTipInputMaxMoney.getText().toString());
        retype(form.etCardNo, "6225880012345670");
        harness.until(() -> form.tvBankName.length() > 0, 20000);
        assertEquals("招商银行", form.tvBankName.getText().toString());
        retype(form.etSubBank, "科技园支行");
        retype(form.etWithdrawMoney, "10");
        assertFalse("card failing its check digit", form.tvSubmit.isEnabled());

        // Only the last digit differs from the refused number. With it the check passes, and with
        // bank, branch and amount filled, submit turns on.
        retype(form.etCardNo, "6225880012345675");
        harness.until(() -> form.tvSubmit.isEnabled(), 20000);
        assertTrue(form.tvSubmit.isEnabled());
        retype(form.etWithdrawMoney, "0");
        assertFalse("zero amount", form.tvSubmit.isEnabled());
        // Digits past the second decimal are cut, not rounded: 10.129 becomes 10.12, not 10.13.
        retype(form.etWithdrawMoney, "10.129");
        assertEquals("10.12", form.etWithdrawMoney.getText().toString());
        // An amount above the balance is replaced by the whole withdrawable amount.
        retype(form.etWithdrawMoney, "99999");
        assertEquals(withdrawable, form.etWithdrawMoney.getText().toString());
    }

    @Test
    public void withoutTheHoldersNameTheWithdrawalIsNotSent() throws Exception {
        openForm(null);
        retype(form.etCardNo, "6225880012345675");
        retype(form.etSubBank, "科技园支行");
        retype(form.etWithdrawMoney, "10");
        assertEquals("持卡人姓名不能为空", harness.toastAfter(form.tvSubmit::performClick));
        // An unchanged balance shows the refusal happened on the device and no withdrawal reached
        // the server.
        assertEquals(withdrawable, balance());
    }

    @Test
    public void aWithdrawalOverTheBalanceIsRefusedAndTheFormStays() throws Exception {
        openForm(AppHarness.DRIVER_NAME);
        retype(form.etCardNo, "6225880012345675");
        harness.until(() -> form.tvBankName.length() > 0, 20000);
        retype(form.etSubBank, "科技园支行");
        // Withdraw-all copies the amount the form loaded when it opened, which the next step makes
        // out of date.
        form.tvWithdrawAllMoney.performClick();
        assertEquals(withdrawable, form.etWithdrawMoney.getText().toString());
        assertTrue(form.tvSubmit.isEnabled());
        // Meanwhile part of the balance is withdrawn elsewhere.
        driver.ok("tixian", "cardholderName", EncryptUtils.encrypt(AppHarness.DRIVER_NAME),
                "bankNo", EncryptUtils.encrypt("6225880012345675"), "bankId", "3", "khBank", "科技园支行",
                "amount", "5", "password", "");
        // The form still holds the old, now too large amount; the server refuses it, the toast
        // shows its message and the screen stays open.
        assertEquals("可提现余额不足", harness.toastAfter(form.tvSubmit::performClick));
        assertFalse(screen.isFinishing());
        // Only the 5 taken beside the form is gone. For example, 10.00 shown at the start leaves
        // 5.00.
        assertEquals(String.format("%.2f", Double.parseDouble(withdrawable) - 5), balance());
    }

    private String balance() throws Exception {
        // %.2f turns the server's double into the same text the screen shows, e.g. 12.5 becomes
        // "12.50".
        return String.format("%.2f", driver.ok("member/getBalance").get("balance").getAsDouble());
    }
}
