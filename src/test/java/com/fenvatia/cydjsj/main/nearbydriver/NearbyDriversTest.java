/*
 * Shows one online driver nearby in the list with his name and distance. The other driver is
 * placed about 1.1 km from the fix that the viewing driver's device reports. The viewing driver
 * goes online, waits until the location manager holds that fix, opens the nearby list from the
 * main screen, and finds the distance and the name there.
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

@RunWith(RobolectricTestRunner.class)
public class NearbyDriversTest {

    private AppHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void anOnLineDriverNearbyIsListedWithHisDistance() throws Exception {
        harness = new AppHarness();
        DriverAccount other = DriverAccount.loggedIn(harness, "13800000002", "abc12345");
        other.ok("driver/upLine");
        // About 0.0094° north and 0.0028° east of the fix used below, which the list shows as
        // 1.1km.
        other.ok("driver/update/location", "latitude", "31.8300", "longitude", "117.2300");
        // The viewing driver logs in after the other one has placed himself.
        DriverAccount.loggedIn(harness, "13800000001", "abc12345");

        // On line, the app follows the device's fix.
        MainActivity main = harness.launch(MainActivity.class, null);
        harness.goOnline();
        // The fix is fed again on every poll until the location manager reports its latitude.
        assertTrue(harness.until(() -> {
            harness.locate(31.8206, 117.2272);
            return LocationManager2.getmIntance().getmLocation().getLatitude() == 31.8206;
        }, 20000));
        // The nearby entry appears in the main screen only after its layout has loaded.
        assertTrue(harness.until(() -> main.findViewById(R.id.cl_nearby_driver) != null, 20000));
        harness.click(R.id.cl_nearby_driver);
        assertEquals(NearByDriverActivity.class, harness.follow(20000).getClass());
        View list = harness.showing.getWindow().getDecorView();
        assertTrue(harness.until(() -> AppHarness.texts(list).contains("1.1km"), 20000));
        // Every test account carries DRIVER_NAME, so the name shows next to the distance.
        assertTrue(AppHarness.texts(list).contains(AppHarness.DRIVER_NAME));
    }
}
