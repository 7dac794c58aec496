/*
 * Checks going on and off line from MainActivity against the server behind AppHarness. The state
 * is read from the button text and from the server's isOnline and nearbyDriver answers. A second
 * driver's token is used only to ask for nearby drivers, which makes the first driver's reported
 * position visible from outside. MainActivity is reached by launching WelcomeActivity and
 * following the screen it opens.
 */
package com.fenvatia.cydjsj.main;

import static com.fenvatia.cydjsj.AppHarness.data;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.welcome.WelcomeActivity;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainOnlineTest {

    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The driver goes on line from the main screen, is seen on line where he is, then goes off. */
    @Test
    public void driverGoesOnLineAndOffLine() throws Exception {
        app.signUpDriver("13800000001", "secret1");
        // The first driver's token comes from a login, while the second's comes straight from
        // signUpDriver and is used only for nearby queries.
        String token = app.logIn("13800000001", "secret1");
        String other = app.signUpDriver("13800000002", "secret2");
        app.launch(WelcomeActivity.class, null);
        MainActivity main = (MainActivity) app.follow(20000);
        app.goOnline();
        // On line the screen locates every 2 s and sends the fix to the server.
        app.until(() -> {
            app.locate(31.8206, 117.2272);
            return nearby(other).size() > 0;
        }, 20000);

        TextView button = main.findViewById(R.id.btn_go_online);
        assertEquals("听单中", button.getText().toString());
        // bigType is 2 while the driver is on line and -1 once he is off line.
        assertEquals(2, data(app.call("isOnline", token)).getAsJsonObject().get("bigType").getAsInt());
        JsonArray near = nearby(other);
        assertEquals("13800000001", near.get(0).getAsJsonObject().get("phone").getAsString());
        // The server returns the latitude as the string of the fix given, unrounded.
        assertEquals("31.8206", near.get(0).getAsJsonObject().get("latitude").getAsString());

        app.click(R.id.btn_go_offline);
        app.until(() -> "出车".equals(button.getText().toString()), 20000);
        assertEquals("出车", button.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(-1, data(app.call("isOnline", token)).getAsJsonObject().get("bigType").getAsInt());
    }

    /** With an order open the driver cannot go off line: he is told why and stays on line. */
    @Test
    public void offLineWithOpenOrderIsRefused() throws Exception {
        String token = app.signUpDriver("13800000003", "secret1");
        // The admin call creates a big type 2 order for a passenger phone, and the order id is
        // read from data.order.id.
        int order = data(app.admin("dispatch?bigType=2&phone=13900000003&start=Station")).getAsJsonObject()
                .getAsJsonObject("order").get("id").getAsInt();
        // The driver grabs the order before the app logs in, so MainActivity starts with an open
        // order.
        data(app.call("driver/grabOrders?orderId=" + order, token));
        // The new login replaces the token, and the isOnline check below uses the new one.
        token = app.logIn("13800000003", "secret1");
        app.launch(WelcomeActivity.class, null);
        MainActivity main = (MainActivity) app.follow(20000);
        app.goOnline();

        assertEquals("您有未完成的订单，不能收车", app.toastAfter(() -> app.click(R.id.btn_go_offline)));
        assertEquals("听单中", ((TextView) main.findViewById(R.id.btn_go_online)).getText().toString());
        assertEquals(2, data(app.call("isOnline", token)).getAsJsonObject().get("bigType").getAsInt());
    }

    /** The drivers on line near the main screen's fix, as the other driver's app asks for them. */
    private JsonArray nearby(String token) throws Exception {
        // The query point 31.82, 117.22 is close to the fix 31.8206, 117.2272 that the main screen
        // reports.
        return data(app.call("driver/nearbyDriver?latitude=31.82&longitude=117.22", token)).getAsJsonArray();
    }
}
