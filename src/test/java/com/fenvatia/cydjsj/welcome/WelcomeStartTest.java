/*
 * Tests where the welcome screen leads on start. With nothing stored it opens the login screen.
 * With a stored token and an encrypted user name it opens the main screen, but only while the
 * server still accepts that token; once the token is logged out it opens login again.
 */
package com.fenvatia.cydjsj.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.login.LoginActivity;
import com.fenvatia.cydjsj.main.MainActivity;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.zalnonix.utils.sp.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeStartTest {

    @Test
    public void withoutStoredUserTheWelcomeScreenOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted in advance, so start-up is not stopped by permission
        // requests.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.INTERNET");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = null;
        // Polls up to 400 times at 50 ms, about 20 s, idling the main looper each time until the
        // screen starts another activity.
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(welcome).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedLoginOpensMainWhileTheServerAcceptsIt() throws Exception {
        // The harness and its server are stopped in finally, even when an assertion fails.
        AppHarness h = new AppHarness();
        try {
            String token = h.signUp("13800000011", "abc12345");
            // What the password screen stores after a login.
            SpUtils.getInstance().put("KEY_TOKEN", token);
            // The user name is stored encrypted, matching what the login screen stores.
            SpUtils.getInstance().put("KEY_USER_NAME", EncryptUtils.encrypt("13800000011"));
            h.launch(WelcomeActivity.class, null);
            assertTrue(h.follow(20000) instanceof MainActivity);

            // Logged out elsewhere: the server answers 4001 and the welcome screen opens login.
            h.call("logout", token);
            h.launch(WelcomeActivity.class, null);
            assertTrue(h.follow(20000) instanceof LoginActivity);
        } finally {
            h.stop();
        }
    }
}
