/*
 * Tests the listening check and the policy list. The check runs a series of steps and then shows
 * either an OK layout or a problem layout with a message. The tests drive it once with a driver
 * who never went online, and once with a driver who is online but denied fine location. The third
 * test needs no login: it follows the login screen's policy link to the provisions list and opens
 * one provision in the web view.
 */
package com.fenvatia.cydjsj.main.frag.my.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityOrderDetectionBinding;
import com.fenvatia.cydjsj.login.LoginActivity;
import com.fenvatia.cydjsj.login.layrule.LayRuleActivity;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.frag.my.help.detection.OrderDetectionActivity;
import com.fenvatia.cydjsj.webview.WebViewActivity;
import com.fenvatia.cydjsj.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The listening check names why no orders come; the policy link lists the server's provisions. */
@RunWith(RobolectricTestRunner.class)
public class HelpRulesTest {

    private AppHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void theListeningCheckSaysADriverOffLineHearsNoOrders() throws Exception {
        harness = new AppHarness();
        DriverAccount.loggedIn(harness, "13800000001", "abc12345");
        // A normal permission, which the device grants on installing the app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        Activity host = harness.launch(Activity.class, null);
        // HelpActivity opens from a bare host, and its contact row leads to the check.
        HelpActivity.startHelp(host);
        harness.follow(20000);
        harness.click(R.id.contact_super_text);
        Activity check = harness.follow(20000);
        assertEquals(OrderDetectionActivity.class, check.getClass());
        ActivityOrderDetectionBinding screen = DataBindingUtil.findBinding(check.findViewById(R.id.tv_error_content));
        // Waits until the check has written a message before the layouts are looked at.
        assertTrue(harness.until(() -> screen.errorContentText.length() > 0, 20000));
        assertTrue(screen.orderDetectionNoLayout.isShown());
        // The driver was only logged in, never put online, so the check stops at the online
        // status.
        assertEquals("司机未出车,出车后才能收听订单播报。", screen.errorContentText.getText().toString());
    }

    /** A step that failed stays reported when the order check after it passes. */
    @Test
    public void aDeniedLocationStaysReportedWhenTheOrderCheckPasses() throws Exception {
        harness = new AppHarness();
        // Signed up and logged in through the harness directly under its own phone, then taken
        // online from the welcome screen.
        harness.signUpDriver("13800000021", "secret1");
        harness.logIn("13800000021", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        harness.launch(WelcomeActivity.class, null);
        harness.follow(20000);
        harness.goOnline();
        harness.runPastStart();
        // Denied after the driver is online and before the check starts, so only the location step
        // can fail.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity check = harness.launch(OrderDetectionActivity.class, null);
        ActivityOrderDetectionBinding screen = DataBindingUtil.findBinding(check.findViewById(R.id.tv_error_content));
        // Gives the check time to ask for the permission before the answer is delivered.
        harness.run(3000);
        // The denial is handed to the screen directly, in place of the system's answer to its
        // request.
        check.onRequestPermissionsResult(1112, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        // The driver status reading 正常 marks the later order check as passed.
        assertTrue(harness.until(() -> "正常".contentEquals(screen.driverStatusView.getRightTextView().getText()), 20000));
        // A short extra run lets any update after the passing step land before the layouts are
        // read.
        harness.run(200);
        assertTrue(screen.orderDetectionNoLayout.isShown());
        assertFalse(screen.orderDetectionOkLayout.isShown());
        // The earlier location failure still names the problem.
        assertTrue(screen.errorContentText.getText().toString().startsWith("未获取到定位权限"));
    }

    @Test
    public void thePolicyLinkListsTheProvisionsAndOpensOne() throws Exception {
        harness = new AppHarness();
        // No driver is needed, because the link is on the login screen.
        harness.launch(LoginActivity.class, null);
        harness.click(R.id.tv_policy);
        Activity rules = harness.follow(20000);
        assertEquals(LayRuleActivity.class, rules.getClass());
        View list = rules.getWindow().getDecorView();
        assertTrue(harness.until(() -> AppHarness.texts(list).contains("隐私政策"), 20000));
        assertTrue(AppHarness.texts(list).contains("司机服务协议"));
        AppHarness.click(list, "隐私政策");
        Activity page = harness.follow(20000);
        assertEquals(WebViewActivity.class, page.getClass());
        // The page is addressed by the provision's id in the query string of its url extra.
        assertTrue(page.getIntent().getStringExtra("url").endsWith("?id=2"));
    }
}
