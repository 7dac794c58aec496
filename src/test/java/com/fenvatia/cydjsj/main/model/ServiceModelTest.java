/*
 * Tests the listen-mode screen. An appointment mode is stored on the server with a window that
 * starts one day ahead and lasts three hours. The test checks that the screen opens with
 * appointment checked and shows the start as day and hour. It then switches to real time and
 * saves. The server must then hold mode "1" with the start time cleared to 0.
 */
package com.fenvatia.cydjsj.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ServiceModelTest {

    private AppHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    /** The stored appointment mode is shown with its times; real time drops the times when saved. */
    @Test
    public void theStoredModeIsShownAndRealTimeIsSavedWithoutTimes() throws Exception {
        harness = new AppHarness();
        DriverAccount driver = DriverAccount.loggedIn(harness, "13800000001", "abc12345");
        // 86400000 ms is one day, so the start is always in the future.
        long start = System.currentTimeMillis() + 86400000L;
        // The end is 3 × 3600000 ms, three hours after the start.
        driver.ok("driver/listenModelSet", "listen_model", "2", "yy_start_time", String.valueOf(start),
                "yy_end_time", String.valueOf(start + 3 * 3600000L));

        Activity host = harness.launch(Activity.class, null);
        ModelActivity.startModel(host);
        ModelActivity model = (ModelActivity) harness.follow(20000);
        CompoundButton appointment = model.findViewById(R.id.rb_make_appointment);
        assertTrue(harness.until(appointment::isChecked, 20000));
        // Only the start's day and hour show: a start on the 5th at 14:20 reads "05日 14时".
        assertEquals(new SimpleDateFormat("dd日 HH").format(new Date(start)) + "时",
                ((TextView) model.findViewById(R.id.tv_model_tip)).getText().toString());

        harness.click(R.id.rb_real_time);
        // tv_model_desc saves the choice; the screen closes once the server has stored it.
        harness.click(R.id.tv_model_desc);
        assertTrue(harness.until(model::isFinishing, 20000));
        JsonObject stored = driver.ok("driver/getListenModel");
        assertEquals("1", stored.get("listen_model").getAsString());
        // Real time keeps no appointment start, so 0 comes back.
        assertEquals(0, stored.get("yy_start_time").getAsLong());
    }
}
