/*
 * Follows a rejected registration from the server to the app's screens. The driver is registered
 * through the API and then reviewed through the admin call with a remark. The test checks that the
 * home screen's details link opens the review screen with that remark, the applicant's name and
 * phone and a review time, and that its button for a new try opens the register screen again.
 */
package com.fenvatia.cydjsj.main.frag.cygo.reviewdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.MainActivity;
import com.fenvatia.cydjsj.main.frag.cygo.driverregister.DriverRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

/** A registration the platform turned down: the home screen leads to the reason and to a new try. */
@RunWith(RobolectricTestRunner.class)
public class ReviewDetailsTest {

    @Test
    public void rejectedRegistrationShowsTheReasonAndOffersToApplyAgain() throws Exception {
        AppHarness app = new AppHarness();
        try {
            String token = app.signIn("13800000003", "abc12345");
            // The name is URL-encoded as UTF-8 because it travels in the query string.
            app.call("driver/registerDjNew?username=" + URLEncoder.encode("王五", "UTF-8")
                    + "&idCard=340104199003071235&cityCode=340100&driverType=C1", token);
            String reason = "驾驶证照片不清晰";
            // The remark given here is the reason the review screen must show word for word.
            app.admin("review?phone=13800000003&status=2&remark=" + URLEncoder.encode(reason, "UTF-8"));

            app.launch(MainActivity.class, null);
            // Waits for the link to be shown before tapping it.
            assertTrue(app.until(() -> app.shown(R.id.tv_see_details), 20000));
            app.click(R.id.tv_see_details);
            Activity review = app.follow(20000);
            assertEquals(ReviewDetailsActivity.class, review.getClass());
            assertEquals(reason, ((TextView) review.findViewById(R.id.tv_reason)).getText().toString());
            assertEquals("王五", ((TextView) review.findViewById(R.id.tv_apply_name)).getText().toString());
            assertEquals("13800000003", ((TextView) review.findViewById(R.id.tv_apply_phone)).getText().toString());
            // The review time is set on the server side, so only its presence is checked.
            assertTrue(((TextView) review.findViewById(R.id.tv_review_time)).getText().length() > 0);

            app.click(R.id.tv_again_register);
            assertEquals(DriverRegisterActivity.class, app.follow(20000).getClass());
        } finally {
            app.stop();
        }
    }
}
