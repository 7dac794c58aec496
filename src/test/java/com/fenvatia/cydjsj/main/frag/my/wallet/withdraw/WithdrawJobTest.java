/*
 * Follows one withdrawal from start to finish. An order is settled so the driver has a balance,
 * and the form is reached from the My tab through the wallet. A card number the server cannot
 * match makes the driver pick the bank from ChooseBankActivity. The submitted request is then
 * checked in the record list and on the server, with the clock fixed before each test and restored
 * after it.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityWalletBinding;
import com.fenvatia.cydjsj.databinding.ActivityWithdrawBinding;
import com.fenvatia.cydjsj.databinding.FragmentMainMyBinding;
import com.fenvatia.cydjsj.databinding.PresentRecordBinding;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.frag.my.MyTab;
import com.fenvatia.cydjsj.main.frag.my.wallet.WalletActivity;
import com.fenvatia.cydjsj.main.frag.my.wallet.choosebank.ChooseBankActivity;
import com.fenvatia.cydjsj.main.frag.my.wallet.record.PresentRecordActivity;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WithdrawJobTest {

    private AppHarness harness;

    @Before
    public void duringWithdrawalHours() {
        // The wallet takes withdrawals from Monday 09:00 to Tuesday 18:00: a Monday at 10:00.
        DateTimeUtils.setCurrentMillisFixed(DateTime.now().withDayOfWeek(DateTimeConstants.MONDAY)
                .withTime(10, 0, 0, 0).getMillis());
    }

    @After
    public void stop() {
        // Restored before stopping, so later tests see real time.
        DateTimeUtils.setCurrentMillisSystem();
        harness.stop();
    }

    @Test
    public void aWithdrawalToAChosenBankIsRecordedAndListed() throws Exception {
        harness = new AppHarness();
        DriverAccount driver = DriverAccount.loggedIn(harness, "13800002345", "abc12345");
        driver.settleOrder(12.5);
        // Read from the server before the withdrawal, for the difference checked at the end.
        double balance = driver.ok("member/getBalance").get("balance").getAsDouble();

        FragmentMainMyBinding tab = MyTab.open(harness);
        tab.walletLayout.performClick();
        WalletActivity wallet = (WalletActivity) harness.follow(20000);
        ActivityWalletBinding walletScreen = DataBindingUtil.findBinding(wallet.findViewById(R.id.tv_balance));
        // Enabled at the fixed Monday time; WalletRulesTest shows the same label off on a
        // Wednesday.
        assertTrue(walletScreen.tvBalanceLabel.isEnabled());
        walletScreen.tvBalanceLabel.performClick();
        WithDrawActivity withdraw = (WithDrawActivity) harness.follow(20000);
        ActivityWithdrawBinding form = DataBindingUtil.findBinding(withdraw.findViewById(R.id.tv_name));
        assertEquals(AppHarness.DRIVER_NAME, form.tvName.getText().toString());
        // The limit text fills in after the form opens; the test waits for it before typing.
        harness.until(() -> form.tvTipInputMaxMoney.length() > 0, 20000);

        // A card whose bank the server does not know: the driver chooses the bank from the list.
        assertEquals("未能识别该银行卡，请选择开户银行",
                harness.toastAfter(() -> MyTab.type(form.etCardNo, "6230580000123455")));
        // clAccount opens the bank list.
        form.clAccount.performClick();
        ChooseBankActivity chooser = (ChooseBankActivity) harness.follow(20000);
        harness.until(() -> AppHarness.texts(chooser.getWindow().getDecorView()).contains("招商银行"), 20000);
        AppHarness.click(chooser.getWindow().getDecorView(), "招商银行");
        // Choosing a bank returns to the same form with the bank filled in.
        assertEquals(withdraw, harness.back(20000));
        assertEquals("招商银行", form.tvBankName.getText().toString());

        MyTab.type(form.etSubBank, "科技园支行");
        MyTab.type(form.etWithdrawMoney, "10");
        assertTrue(form.tvSubmit.isEnabled());
        assertEquals("提现申请已提交", harness.toastAfter(form.tvSubmit::performClick));
        // A successful submit closes the form.
        assertTrue(withdraw.isFinishing());

        // The form closed on its own rather than through back, so the harness is pointed at the
        // wallet again before the next follow.
        harness.showing = wallet;
        walletScreen.stvWithdraw.performClick();
        PresentRecordActivity records = (PresentRecordActivity) harness.follow(20000);
        PresentRecordBinding list = DataBindingUtil.findBinding(records.findViewById(R.id.xrv));
        // The amount is listed with two decimals, 10 becoming 10.00.
        harness.until(() -> AppHarness.texts(list.recyclerView).contains("提现10.00元"), 20000);
        assertTrue(AppHarness.texts(list.recyclerView).toString(), AppHarness.texts(list.recyclerView).contains("提现10.00元"));
        assertTrue(AppHarness.texts(list.recyclerView).contains("待审核"));

        // Looked up by id 1, the id this test expects for its request.
        JsonObject recorded = driver.ok("driver/withdrawalDetail", "withdrawalId", "1");
        // Bank and sub-branch are stored as one string joined by a space.
        assertEquals("招商银行 科技园支行", recorded.get("bankName").getAsString());
        // Only the last four digits of 6230580000123455 are kept, after four asterisks.
        assertEquals("**** 3455", recorded.get("bankNo").getAsString());
        // The balance fell by exactly the 10 withdrawn, within 0.001 to allow for double rounding.
        assertEquals(balance - 10, driver.ok("member/getBalance").get("balance").getAsDouble(), 0.001);
    }
}
