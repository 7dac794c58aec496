/*
 * Two cases where the wallet refuses: no withdrawal on a Wednesday morning, and a login taken over
 * elsewhere sends the wallet to LoginActivity. The clock is fixed through Joda's DateTimeUtils, so
 * only code that reads time through Joda sees the fixed time.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.databinding.DataBindingUtil;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityWalletBinding;
import com.fenvatia.cydjsj.login.LoginActivity;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletRulesTest {

    private AppHarness harness;
    private DriverAccount driver;

    @Before
    public void loggedIn() throws Exception {
        harness = new AppHarness();
        driver = DriverAccount.loggedIn(harness, "13800008901", "abc12345");
    }

    @After
    public void stop() {
        // Restores the real clock before stopping, so no later test runs at a fixed time.
        DateTimeUtils.setCurrentMillisSystem();
        harness.stop();
    }

    @Test
    public void withdrawalsAreClosedOutsideMondayNineToTuesdayEighteen() throws Exception {
        // withDayOfWeek keeps the current week; Wednesday 10:00 falls after Tuesday 18:00, so the
        // window is shut.
        DateTimeUtils.setCurrentMillisFixed(DateTime.now().withDayOfWeek(DateTimeConstants.WEDNESDAY)
                .withTime(10, 0, 0, 0).getMillis());
        WalletActivity wallet = harness.launch(WalletActivity.class, null);
        ActivityWalletBinding screen = DataBindingUtil.findBinding(wallet.findViewById(R.id.tv_balance));
        // tvBalanceLabel is the entry to the withdrawal form; disabled, it cannot be tapped.
        assertFalse(screen.tvBalanceLabel.isEnabled());
    }

    @Test
    public void aLoginTakenOverElsewhereSendsTheWalletToLogin() throws Exception {
        // A second login with the same password ends the session the app holds.
        driver.login(driver.password);
        harness.launch(WalletActivity.class, null);
        assertEquals(LoginActivity.class, harness.follow(20000).getClass());
    }
}
