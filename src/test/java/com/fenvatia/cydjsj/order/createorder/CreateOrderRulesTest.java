/*
 * Checks two refusals on the create-order form, which is opened directly rather than from the home
 * page. One is a passenger number that the device rejects; the other is a driver who already holds
 * an unfinished order. It reuses CreateOrderJobTest.locate for the start and end places. As in
 * that test, the location singleton is cleared after each run. Each refusal is read as the toast
 * shown by the create button.
 */
package com.fenvatia.cydjsj.order.createorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** What creating an order refuses: a passenger phone that is no mobile number, a driver still busy. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderRulesTest {

    private AppHarness h;

    @After
    public void stop() {
        h.stop();
        // The fix is kept in a singleton that outlives this test's app: back to "no fix yet".
        LocationManager2.getmIntance().setmLocation(new AMapLocation(""));
    }

    @Test
    public void anInvalidPhoneAndABusyDriverAreRefused() throws Exception {
        h = new AppHarness();
        String token = h.loginDriver("13800000007", "abc123");
        // The start is where the driver is; the end a place he picks after moving on.
        CreateOrderJobTest.locate(22.54, 114.05);
        CreateOrderActivity create = h.launch(CreateOrderActivity.class, null);
        ((ViewPager) create.findViewById(R.id.vp_content)).setCurrentItem(1);
        TextView start = create.findViewById(R.id.tv_start_address);
        // The start field fills from the fix set just before, so non-empty text shows that the
        // location was read.
        assertTrue(h.until(() -> start.length() > 0, 20000));
        CreateOrderJobTest.locate(22.60, 114.10);
        h.click(R.id.tv_end_address);
        h.follow(20000);
        assertTrue(h.until(() -> h.text("商务住宅") != null, 20000));
        h.click("商务住宅");
        // Toasts are cleared here, so the lastToast read below reports only what the form shows
        // after returning.
        ShadowToast.reset();
        h.back(20000);
        // Back on the form the route is planned and the price asked for, or the form says what it
        // lacks: done before the phone is typed, so that no toast of this lands later.
        View price = create.findViewById(R.id.cl_estimate_price);
        // Either outcome is enough to go on: the price panel showing, or any toast.
        assertTrue(h.until(() -> price.isShown() || AppHarness.lastToast() != null, 20000));

        // Refused on the device: nothing is sent.
        assertEquals("请输入正确的手机号", h.toastAfter(() -> {
            ((EditText) create.findViewById(R.id.et_phone)).setText("12345678901");
            h.click(R.id.tv_create_order);
        }));
        // With no order, data may be missing or JSON null, so both count as nothing created.
        JsonElement none = h.api("driver/getOrder", token).get("data");
        assertTrue("no order was created", none == null || none.isJsonNull());

        // The test server dispatches an order, and the driver grabs it, so the driver holds an
        // unfinished order before the second attempt.
        String busy = h.dispatch("phone=13933330000&start=A&startLat=22.5&startLng=114");
        h.api("driver/grabOrders", token, "orderId", busy);
        ((EditText) create.findViewById(R.id.et_phone)).setText("13912345678");
        assertEquals("您有未完成的订单", h.toastAfter(() -> h.click(R.id.tv_create_order)));
        // The form stays open after the refusal, and the server still reports the dispatched order
        // as the driver's open one.
        assertFalse(create.isFinishing());
        JsonObject open = h.api("driver/getOrder", token).getAsJsonObject("data");
        assertEquals(busy, open.get("id").getAsString());
    }
}
