/*
 * Tests the limits of the ratings and monthly assessment screens against a driver set up afresh
 * for each test. Ratings come from orders settled and rated through the server. open starts either
 * screen from a bare host activity and follows to it. One test stops the server and restarts it on
 * the same port to reach the error state and its retry.
 */
package com.fenvatia.cydjsj.main.frag.my.evaluation;

import static com.fenvatia.cydjsj.main.frag.my.evaluation.EvaluationTest.ratedOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.AssessmentBinding;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.frag.my.assessment.AssessmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/**
 * The rules of the ratings and assessment screens: at most six labels, bars against the fullest
 * one, a retry after a failed load, and months stepped back but not past the current one.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationRulesTest {

    private AppHarness harness;
    private DriverAccount driver;

    @Before
    public void setUp() throws Exception {
        harness = new AppHarness();
        driver = DriverAccount.loggedIn(harness, "13800000001", "abc12345");
    }

    @After
    public void tearDown() {
        harness.stop();
    }

    private Activity open(Class<? extends Activity> screen) throws Exception {
        // A bare Activity serves as the context the screens' static start methods need; follow
        // then waits for the screen they start.
        Activity host = harness.launch(Activity.class, null);
        if (screen == EvaluationActivity.class) {
            EvaluationActivity.startEvaluation(host);
        } else {
            AssessmentActivity.startAssess(host);
        }
        return harness.follow(20000);
    }

    @Test
    public void sixLabelsAtMostAndEachBarAgainstTheFullest() throws Exception {
        // The first order carries eight labels, more than the six the list may show.
        ratedOrder(driver, 5, "好", "准时,礼貌,干净,安静,稳当,熟路,守约,热情");
        ratedOrder(driver, 5, "好", "准时");
        ratedOrder(driver, 4, "还行", "准时");
        Activity ratings = open(EvaluationActivity.class);
        RecyclerView labels = ratings.findViewById(R.id.rv_label);
        assertTrue(harness.until(() -> labels.getAdapter() != null, 20000));
        // There are two five-star ratings and one four-star rating. The five bar is 2 of 2, so
        // 100; the four bar is 1 of 2, so 50; the one bar is 0.
        assertEquals(6, labels.getAdapter().getItemCount());
        assertEquals(100, ((ProgressBar) ratings.findViewById(R.id.pb_five)).getProgress());
        assertEquals(50, ((ProgressBar) ratings.findViewById(R.id.pb_four)).getProgress());
        assertEquals(0, ((ProgressBar) ratings.findViewById(R.id.pb_one)).getProgress());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndATapLoadsAgain() throws Exception {
        // The port is kept so the restarted server answers at the address the app already uses.
        int port = harness.server.port();
        harness.server.stop();
        Activity ratings = open(EvaluationActivity.class);
        View screen = ratings.getWindow().getDecorView();
        assertTrue(harness.until(() -> AppHarness.texts(screen).contains("加载失败，点击重试"), 20000));

        // The server is restarted before the tap, so the retried request can succeed.
        harness.server.start(port);
        AppHarness.click(screen, "加载失败，点击重试");
        assertTrue(harness.until(() -> ratings.findViewById(R.id.ratingBar).isShown(), 20000));
        // This driver has no ratings, so the average shows as 0.00.
        assertTrue(AppHarness.texts(screen).contains("0.00"));
    }

    @Test
    public void monthsStepBackButNotPastTheCurrentOne() throws Exception {
        // One settled order gives the current month a total of 1.
        driver.settleOrder(12);
        Activity month = open(AssessmentActivity.class);
        AssessmentBinding screen = DataBindingUtil.findBinding(month.findViewById(R.id.tv_date));
        assertTrue(harness.until(() -> "1".contentEquals(screen.totalOrderText.getText()), 20000));

        // There is no month after the current one, so the next arrow only raises this toast.
        assertEquals("后面没有啦！", harness.toastAfter(screen.nextImage::performClick));
        screen.previousImage.performClick();
        // Calendar.add also moves back across the year boundary, for example from January to
        // December of the previous year. MONTH is zero-based, hence the plus one in the expected
        // text.
        Calendar previous = Calendar.getInstance();
        previous.add(Calendar.MONTH, -1);
        assertEquals(previous.get(Calendar.YEAR) + "年" + (previous.get(Calendar.MONTH) + 1) + "月",
                screen.dateText.getText().toString());
        // The previous month had no orders, so its total reads 0.
        assertTrue(harness.until(() -> "0".contentEquals(screen.totalOrderText.getText()), 20000));
    }
}
