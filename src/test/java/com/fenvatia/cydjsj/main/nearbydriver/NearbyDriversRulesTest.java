/*
 * Checks which drivers the nearby list shows and in what order. The helper logs other drivers in,
 * takes each one online and places it at a chosen latitude, and takes one offline again. The
 * viewing driver logs in last, goes online and feeds the device a fix until the location manager
 * reports it. Only then is the list opened, and its distances are read in screen order.
 */
package com.fenvatia.cydjsj.main.nearbydriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.MainActivity;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Only drivers on line within 20 km are listed, the nearest first. */
@RunWith(RobolectricTestRunner.class)
public class NearbyDriversRulesTest {

    private AppHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    /**
     * All drivers share one longitude, so distance depends on latitude alone.
     */
    private void driverAt(String phone, String latitude, boolean online) throws Exception {
        DriverAccount other = DriverAccount.loggedIn(harness, phone, "abc12345");
        other.ok("driver/upLine");
        other.ok("driver/update/location", "latitude", latitude, "longitude", "117.2272");
        if (!online) {
            // The location is sent before the driver goes offline, so this driver is near but must
            // still be left out.
            other.ok("driver/offLine");
        }
    }

    @Test
    public void onlyDriversOnLineWithin20KmAreListedNearestFirst() throws Exception {
        harness = new AppHarness();
        driverAt("13800000002", "31.8306", true);   // 1.1 km
        driverAt("13800000003", "31.8236", true);   // 0.3 km
        driverAt("13800000004", "32.1206", true);   // 33 km
        driverAt("13800000005", "31.8216", false);  // off line
        // The viewing driver logs in after the others.
        DriverAccount.loggedIn(harness, "13800000001", "abc12345");

        harness.launch(MainActivity.class, null);
        harness.goOnline();
        // The fix is fed again on every poll until the location manager holds it, because it is
        // taken only once the app follows the device.
        assertTrue(harness.until(() -> {
            harness.locate(31.8206, 117.2272);
            return LocationManager2.getmIntance().getmLocation().getLatitude() == 31.8206;
        }, 20000));
        harness.click(R.id.cl_nearby_driver);
        View list = harness.follow(20000).getWindow().getDecorView();
        assertTrue(harness.until(() -> AppHarness.texts(list).contains("1.1km"), 20000));
        List<String> distances = new ArrayList<>();
        // Keeps only texts that end in "km", in the order the list shows them.
        for (String text : AppHarness.texts(list)) {
            if (text.endsWith("km")) {
                distances.add(text);
            }
        }
        // The 33 km driver and the offline driver are left out, and 0.3 comes before 1.1.
        assertEquals("[0.3km, 1.1km]", distances.toString());
    }
}
