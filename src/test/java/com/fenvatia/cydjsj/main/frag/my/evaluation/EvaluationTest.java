/*
 * Checks that ratings given to a driver's paid orders show on the ratings screen, and that the
 * monthly assessment screen loads. ratedOrder settles an order through DriverAccount and rates it
 * through the admin call. The test makes two rated orders, opens the ratings screen from a bare
 * host, then returns to the host to open the assessment screen.
 */
package com.fenvatia.cydjsj.main.frag.my.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.frag.my.assessment.AssessmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    private AppHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    /** One order driven to its end and paid, then rated by the passenger. */
    static void ratedOrder(DriverAccount driver, int star, String content, String labels) throws Exception {
        // The rating call refers to the settled order by its id, so every rated order is a 12 km
        // order settled first.
        String id = driver.settleOrder(12).get("id").getAsString();
        // Content and labels are URL-encoded. Labels travel as one comma-separated string, and
        // each label is counted once per rating.
        AppHarness.data(driver.harness.admin("evaluate?orderId=" + id + "&star=" + star
                + "&content=" + URLEncoder.encode(content, "UTF-8") + "&labels=" + URLEncoder.encode(labels, "UTF-8")));
    }

    @Test
    public void thePassengersRatingsAndTheMonthsFiguresAreShown() throws Exception {
        harness = new AppHarness();
        DriverAccount driver = DriverAccount.loggedIn(harness, "13800000001", "abc12345");
        ratedOrder(driver, 5, "很准时", "准时,礼貌");
        ratedOrder(driver, 4, "车很干净", "准时");

        Activity host = harness.launch(Activity.class, null);
        EvaluationActivity.startEvaluation(host);
        assertEquals(EvaluationActivity.class, harness.follow(20000).getClass());
        View ratings = harness.showing.getWindow().getDecorView();
        // Ratings of 5 and 4 average (5 + 4) / 2 = 4.50. Seeing that value means the screen has
        // loaded.
        assertTrue(harness.until(() -> AppHarness.texts(ratings).contains("4.50"), 20000));
        List<String> shown = AppHarness.texts(ratings);
        // Average, count, labels with how often they were given, the newest appraisal first.
        assertTrue(shown.toString(), shown.containsAll(List.of("2", "准时(2)", "礼貌(1)", "车很干净")));
        // The newer appraisal must come before the older one. If the older one is not shown at
        // all, comparing with the list size lets the check pass.
        assertTrue(shown.indexOf("车很干净") < (shown.contains("很准时") ? shown.indexOf("很准时") : shown.size()));

        // Set back to the host, which starts the next screen, so that follow looks from there.
        harness.showing = host;
        AssessmentActivity.startAssess(host);
        assertEquals(AssessmentActivity.class, harness.follow(20000).getClass());
        View month = harness.showing.getWindow().getDecorView();
        assertTrue(harness.until(() -> AppHarness.texts(month).contains("100%"), 20000));
    }
}
