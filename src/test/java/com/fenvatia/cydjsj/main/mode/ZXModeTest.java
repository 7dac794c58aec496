package com.fenvatia.cydjsj.main.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.mode.route.ZXRouteActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZXModeTest {

    private AppHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void aLineIsPickedWithTwoOfItsDeparturesAndStoredOnTheServer() throws Exception {
        harness = new AppHarness();
        DriverAccount driver = DriverAccount.loggedIn(harness, "13800000001", "abc12345");
        Activity host = harness.launch(Activity.class, null);
        ZXModeActivity.start(host);
        // follow returns the activity that start() opened.
        ZXModeActivity mode = (ZXModeActivity) harness.follow(20000);
        // A driver without a line takes all orders.
        CompoundButton all = mode.findViewById(R.id.rb_mode_all);
        assertTrue(harness.until(() -> all.isChecked() && all.isShown(), 20000));

        harness.click(R.id.rb_mode_optional);
        // Opens the line picker; the chosen line is carried back to the mode screen when it
        // closes.
        harness.click(R.id.ll_route);
        assertEquals(ZXRouteActivity.class, harness.follow(20000).getClass());
        View routes = harness.showing.getWindow().getDecorView();
        assertTrue(harness.until(() -> AppHarness.texts(routes).contains("上海虹桥站"), 20000));
        AppHarness.click(routes, "上海虹桥站");
        harness.click(R.id.tv_back);
        // back returns the activity shown again, which must be this same mode screen.
        assertEquals(mode, harness.back(20000));

        View screen = mode.getWindow().getDecorView();
        // Departures load only after a line is chosen; 16:00 showing means the list is complete.
        assertTrue(harness.until(() -> AppHarness.texts(screen).contains("16:00"), 20000));
        AppHarness.click(screen, "08:00");
        AppHarness.click(screen, "16:00");
        harness.click(R.id.btn_confirm);
        assertTrue(harness.until(mode::isFinishing, 20000));

        JsonObject zx = driver.ok("driver/zx/getZxInfoForDriver");
        assertEquals(1, zx.getAsJsonObject("routeBean").get("id").getAsInt());
        // The times are stored in the order they were ticked, each as an object holding startTime.
        assertEquals("[{\"startTime\":\"08:00\"},{\"startTime\":\"16:00\"}]", zx.get("checkedRouteTimes").toString());
    }
}
