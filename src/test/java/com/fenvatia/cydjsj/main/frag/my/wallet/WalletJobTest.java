/*
 * Settles an order for a new driver through DriverAccount, then opens the My tab, the wallet and
 * the bill screen. It checks the name, the masked phone, the balance, the month's income and a
 * bill row for the order, each against the driver's share of that order's fare.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityWalletBinding;
import com.fenvatia.cydjsj.databinding.BillBinding;
import com.fenvatia.cydjsj.databinding.FragmentMainMyBinding;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.frag.my.MyTab;
import com.fenvatia.cydjsj.main.frag.my.wallet.bill.BillActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

    private AppHarness harness;

    @After
    public void stop() {
        harness.stop();
    }

    @Test
    public void myTabShowsTheDriverAndTheWalletTheIncomeOfTheSettledOrder() throws Exception {
        harness = new AppHarness();
        DriverAccount driver = DriverAccount.loggedIn(harness, "13800001234", "abc12345");
        // The fare used below is read back from the returned order, not taken from the argument.
        JsonObject order = driver.settleOrder(12.5);
        // The driver's share: the fare less the platform's 20% (settings.json "commission").
        String income = String.format("%.2f", order.get("amount").getAsDouble() * 0.8);

        FragmentMainMyBinding tab = MyTab.open(harness);
        assertEquals(AppHarness.DRIVER_NAME, tab.nameText.getText().toString());
        // Only the first three and last four digits show.
        assertEquals("138****1234", tab.phoneText.getText().toString());

        tab.walletLayout.performClick();
        WalletActivity wallet = (WalletActivity) harness.follow(20000);
        ActivityWalletBinding screen = DataBindingUtil.findBinding(wallet.findViewById(R.id.tv_balance));
        // The balance arrives after the screen opens, so the test waits for any text before
        // comparing.
        harness.until(() -> screen.tvBalance.length() > 0, 20000);
        assertEquals(income, screen.tvBalance.getText().toString());

        screen.stvRecharge.performClick();
        BillActivity bills = (BillActivity) harness.follow(20000);
        BillBinding month = DataBindingUtil.findBinding(bills.findViewById(R.id.tv_all_income));
        harness.until(() -> month.allIncomeText.length() > 0, 20000);
        assertEquals(income, month.allIncomeText.getText().toString());
        // The row text is the label and the order number run together, with no separator.
        String row = "订单收入" + order.get("no").getAsString();
        harness.until(() -> AppHarness.texts(month.recyclerView).contains(row), 20000);
        assertTrue(AppHarness.texts(month.recyclerView).toString(), AppHarness.texts(month.recyclerView).contains(row));
    }
}
