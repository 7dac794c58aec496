/*
 * Publishes a platform message that carries a url and opens the system message list from a plain
 * host activity through SystemActivity.startSys. It taps the message and checks that the next
 * screen is WebViewActivity with that url in its "url" extra.
 */
package com.fenvatia.cydjsj.main.frag.my.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.webview.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

/** A message that carries a link opens the linked page instead of the message text. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessagesRulesTest {

    private AppHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void aMessageWithALinkOpensItsPage() throws Exception {
        harness = new AppHarness();
        DriverAccount.loggedIn(harness, "13800000001", "abc12345");
        // Title and url are URL-encoded because they travel in the admin query string.
        harness.admin("message?title=" + URLEncoder.encode("新规则", "UTF-8")
                + "&url=" + URLEncoder.encode("https://driver.example/html/rules.html", "UTF-8"));

        // A bare Activity only serves as the context startSys needs, so the list opens without
        // going through the My tab.
        Activity host = harness.launch(Activity.class, null);
        SystemActivity.startSys(host);
        View list = harness.follow(20000).getWindow().getDecorView();
        // The list fills in after the screen opens, so the test waits for the title before tapping
        // it.
        assertTrue(harness.until(() -> AppHarness.texts(list).contains("新规则"), 20000));
        AppHarness.click(list, "新规则");
        Activity page = harness.follow(20000);
        assertEquals(WebViewActivity.class, page.getClass());
        assertEquals("https://driver.example/html/rules.html", page.getIntent().getStringExtra("url"));
    }
}
