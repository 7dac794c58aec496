package com.fenvatia.cydjsj.main.frag.my.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.databinding.FragmentMainMyBinding;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.frag.my.MyTab;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

@RunWith(RobolectricTestRunner.class)
public class SystemMessagesTest {

    private AppHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void aPlatformMessageIsListedOpenedAndMarkedRead() throws Exception {
        harness = new AppHarness();
        DriverAccount driver = DriverAccount.loggedIn(harness, "13800000001", "abc12345");
        harness.admin("message?phone=13800000001&title=" + URLEncoder.encode("放假通知", "UTF-8")
                + "&content=" + URLEncoder.encode("国庆期间订单加价", "UTF-8"));

        FragmentMainMyBinding tab = MyTab.open(harness);
        tab.sysLayout.performClick();
        assertEquals(SystemActivity.class, harness.follow(20000).getClass());
        View list = harness.showing.getWindow().getDecorView();
        assertTrue(harness.until(() -> AppHarness.texts(list).contains("放假通知"), 20000));

        AppHarness.click(list, "放假通知");
        assertEquals(SystemDetailsActivity.class, harness.follow(20000).getClass());
        assertTrue(AppHarness.texts(harness.showing.getWindow().getDecorView()).contains("国庆期间订单加价"));
        // Read on the server: the new message only, not the review notice before it.
        for (JsonElement m : new JsonParser().parse(driver.call("sysMessageIndex", "pageStart", "0"))
                .getAsJsonObject().getAsJsonArray("data")) {
            boolean opened = m.getAsJsonObject().get("title").getAsString().equals("放假通知");
            assertEquals(opened ? 1 : 0, m.getAsJsonObject().get("status").getAsInt());
        }
    }
}
