/*
 * Feeds Getui transmit messages straight to the app's receiver and checks which take-order screens
 * open. newOrderPush creates a real order through the admin endpoint and wraps it the way the
 * server does. deliver() hands each message to the receiver and lets the app run. Robolectric's
 * record of started activities shows how many screens each delivery opened.
 */
package com.fenvatia.cydjsj.thridparty.push;

import static com.fenvatia.cydjsj.AppHarness.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.order.take.TakeOrderActivity;
import com.fenvatia.cydjsj.thridparty.push.getui.GTPushIntentService;
import com.fenvatia.cydjsj.welcome.WelcomeActivity;
import com.google.gson.JsonObject;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PushHandlerTest {

    /**
     * A fresh harness per test, stopped in tearDown.
     */
    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * A new-order push opens the take-order screen once: the same push delivered again is
     * ignored, and a push for an order whose set-out time is over 20 minutes past opens nothing.
     */
    @Test
    public void repeatedAndStalePushesOpenNoScreen() throws Exception {
        app.signUpDriver("13800000021", "secret1");
        app.logIn("13800000021", "secret1");
        app.launch(WelcomeActivity.class, null);
        app.follow(20000);
        // Runs the app past its start-up; as the deliver() note says, earlier messages are handled
        // differently.
        app.runPastStart();
        // The current time serves as a unique push id, and the stale push below uses id + 1 so
        // that only its age can stop it.
        long id = System.currentTimeMillis();

        String push = newOrderPush(id, System.currentTimeMillis());
        deliver(push);
        // The identical message a second time: same push id and same message id.
        deliver(push);
        Intent opened = shadowOf(app.showing).getNextStartedActivity();
        assertEquals(TakeOrderActivity.class.getName(), opened.getComponent().getClassName());
        // Only one screen was started by the two deliveries.
        assertNull(shadowOf(app.showing).getNextStartedActivity());

        // Set out 25 minutes ago, which is past the 20-minute limit.
        deliver(newOrderPush(id + 1, System.currentTimeMillis() - 25 * 60000));
        assertNull(shadowOf(app.showing).getNextStartedActivity());
    }

    /** A new-order push as the server sends it, for an order of a passenger set out at the time. */
    private String newOrderPush(long pushId, long setOut) throws Exception {
        // The set-out time is passed to the server, so the order's own data carries it.
        JsonObject order = data(app.admin("dispatch?bigType=2&phone=13900000021&start=Station&setouttime=" + setOut))
                .getAsJsonObject().getAsJsonObject("order");
        JsonObject push = new JsonObject();
        push.addProperty("uniquelyId", pushId);
        push.addProperty("title", 1);
        push.addProperty("pushType", 1);
        // The order travels as a JSON string inside the push's content field.
        push.addProperty("content", order.toString());
        return push.toString();
    }

    /**
     * Hands the message to the app's Getui receiver, as the push SDK does. Past the app's first 3 s
     * the receiver opens the screen (or drops the message) before it returns.
     */
    private void deliver(String message) throws Exception {
        new GTPushIntentService().onReceiveMessageData(RuntimeEnvironment.getApplication(),
                new GTTransmitMessage(String.valueOf(message.hashCode()), message.getBytes(StandardCharsets.UTF_8)));
        app.run(20);
    }
}
