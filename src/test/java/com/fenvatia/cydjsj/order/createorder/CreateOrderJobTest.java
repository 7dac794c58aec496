/*
 * Runs a whole order creation from the home page against the test server. It logs a driver in,
 * puts him on line, sets a location fix, walks through the address and city pickers, checks the
 * estimated price and creates the order. It then reads the order back through the API. The
 * location singleton outlives each test, so locate is static (CreateOrderRulesTest also calls it)
 * and stop resets the singleton after every run. The fix set just before the end picker opens is
 * the one whose latitude the created order reports as endLatitude.
 */
package com.fenvatia.cydjsj.order.createorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.common.ui.pickcity.PickCityActivity;
import com.fenvatia.cydjsj.main.MainActivity;
import com.fenvatia.cydjsj.order.journey.OrderJourneyActivity;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On line, the driver creates an order for a passenger from the home page: picks the start (by
 * name, in a chosen city) and the end (a place where he now is), sees the estimated price and
 * creates the order.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderJobTest {

    private AppHarness h;

    @After
    public void stop() {
        h.stop();
        // The fix is kept in a singleton that outlives this test's app: back to "no fix yet".
        LocationManager2.getmIntance().setmLocation(new AMapLocation(""));
    }

    static void locate(double latitude, double longitude) {
        Location fix = new Location("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The plain gps Location is wrapped in an AMapLocation and stored in the singleton, which
        // is where the screens opened afterwards find the driver's current place.
        LocationManager2.getmIntance().setmLocation(new AMapLocation(fix));
    }

    @Test
    public void theDriverCreatesAnOrderForAPassenger() throws Exception {
        h = new AppHarness();
        String token = h.loginDriver("13800000003", "abc123");
        h.api("driver/upLine", token);
        locate(22.54, 114.05);

        h.launch(MainActivity.class, null);
        assertTrue(h.until(() -> h.shown(R.id.cl_createOrder), 20000));
        h.click(R.id.cl_createOrder);
        CreateOrderActivity create = (CreateOrderActivity) h.follow(20000);
        ((ViewPager) create.findViewById(R.id.vp_content)).setCurrentItem(1);
        h.click(R.id.tv_start_address);
        assertTrue(h.follow(20000) instanceof PickAddressActivity);
        // The picker has loaded once this entry appears in it, and clicks made earlier would find
        // nothing to hit.
        assertTrue(h.until(() -> h.text("商务住宅") != null, 20000));
        h.click(R.id.cl_pick_city);
        assertTrue(h.follow(20000) instanceof PickCityActivity);
        // The open cities come from the server; the search lists those that match what is typed.
        assertTrue(h.until(() -> h.text("杭州市") != null, 20000));
        ((EditText) h.showing.findViewById(R.id.et_search)).setText("杭州");
        // The search results sit in their own fragment, so the city is clicked inside that view
        // rather than wherever the same name shows in the full list.
        View found = h.showing.findViewById(R.id.search_fragment);
        assertTrue(h.until(() -> found.isShown() && AppHarness.texts(found).contains("杭州市"), 20000));
        AppHarness.click(found, "杭州市");
        // Back on the address picker, the start is now searched by name within the chosen city.
        h.back(20000);
        ((EditText) h.showing.findViewById(R.id.et_search)).setText("深圳北站");
        assertTrue(h.until(() -> h.text("深圳北站") != null, 20000));
        h.click("深圳北站");
        h.back(20000);

        // The fix moves before the end picker opens, so the end place lies near 22.60/114.10,
        // which the order later reports as endLatitude.
        locate(22.60, 114.10);
        h.click(R.id.tv_end_address);
        assertTrue(h.follow(20000) instanceof PickAddressActivity);
        assertTrue(h.until(() -> h.text("商务住宅") != null, 20000));
        h.click("商务住宅");
        h.back(20000);
        TextView price = create.findViewById(R.id.tv_estimate_price);
        // The result of until is not asserted here. On a timeout, the assertEquals below fails and
        // reports the price text actually shown.
        h.until(() -> "预计 ￥51.00".equals(price.getText().toString()), 20000);
        // 8.4 km by road: 39 for the first 5 km and 4 for each of the 3 more whole kilometres.
        assertEquals("预计 ￥51.00", price.getText().toString());

        ((EditText) create.findViewById(R.id.et_phone)).setText("13912345678");
        h.click(R.id.tv_create_order);
        // Peeking leaves the intent queued, so getNextStartedActivity can take it on the next
        // line.
        h.until(() -> shadowOf(create).peekNextStartedActivity() != null, 20000);
        Intent journey = shadowOf(create).getNextStartedActivity();
        assertNotNull("the journey of the new order opens", journey);
        assertEquals(OrderJourneyActivity.class.getName(), journey.getComponent().getClassName());
        assertTrue(create.isFinishing());

        // The order is read through the same driver token. Its ygAmount must equal the 51 shown on
        // the screen, and its phone, start and end must equal what was typed and picked.
        JsonObject order = h.api("driver/getOrder", token).getAsJsonObject("data");
        assertEquals("13912345678", order.get("autcalPassengerPhone").getAsString());
        assertEquals("深圳北站", order.get("reservationAddress").getAsString());
        assertEquals("商务住宅", order.get("destination").getAsString());
        assertEquals(2, order.get("status").getAsInt());
        assertEquals(51.0, order.get("ygAmount").getAsDouble(), 0.001);
        assertEquals(22.60, order.get("endLatitude").getAsDouble(), 0.0001);
    }
}
