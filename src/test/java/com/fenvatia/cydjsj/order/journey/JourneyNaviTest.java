/*
 * Follows a taken order through navigation from start to finish. Night colours are chosen in the
 * navigation settings, the journey screen opens from the main screen, and the driver then moves
 * the order on by swiping on the navigation screen while location fixes are fed in. Each swipe is
 * checked both on the slide text and in the server status. The trip's fixes are checked through
 * the remaining-distance text, the distance recorded for the order, and the prompts logged under
 * the SpeechSynthesizer tag.
 */
package com.fenvatia.cydjsj.order.journey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.db.entity.DistanceTimeEntity;
import com.fenvatia.cydjsj.main.frag.my.set.naviset.NaviSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JourneyNaviTest {

    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void driverNavigatesToPickUpAndDestinationAndMovesOrderOnFromNavigation() throws Exception {
        TakenOrder order = new TakenOrder(app).take();
        // The driver has chosen night colours for navigation.
        app.launch(NaviSetActivity.class, new Intent()).findViewById(R.id.rt23).performClick();
        Activity journey = order.journeyFromMain();
        // Set off from 1.11 km south of the pick-up.
        app.locate(TakenOrder.START_LAT - 0.01, TakenOrder.START_LNG);
        TakenOrder.swipe(journey.findViewById(R.id.horizontalScrollView));
        app.until(() -> "到达上车地点".equals(((TextView) journey.findViewById(R.id.tv_slide_text)).getText().toString()), 20000);

        journey.findViewById(R.id.iv_navi).performClick();
        Activity navi = app.follow(20000);
        assertEquals(JourneyNaviActivity.class, navi.getClass());
        // Night colours: light status bar icons.
        assertEquals(0, navi.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        View bar = navi.findViewById(R.id.horizontal_scroll_view);
        TextView slideText = navi.findViewById(R.id.tv_slide_text);
        TextView remain = navi.findViewById(R.id.tv_remain);
        assertEquals("到达上车地点", slideText.getText().toString());
        // At the pick-up (2 s on: the main screen, which keeps the driver's place, locates every 2 s).
        app.run(2100);
        app.locate(TakenOrder.START_LAT, TakenOrder.START_LNG);

        // Arrived, passenger aboard: one swipe each on the navigation screen, which the journey
        // screen carries out; aboard, navigation turns to the destination.
        String[] next = {"乘客已上车", "到达目的地"};
        // These are the server statuses expected after each swipe, paired index for index with
        // next.
        int[] status = {9, 3};
        for (int i = 0; i < next.length; i++) {
            TakenOrder.swipe(bar);
            // expected is copied into a local on each pass because the lambda below needs an
            // effectively final value.
            String expected = next[i];
            app.until(() -> expected.equals(slideText.getText().toString()), 20000);
            assertEquals(expected, slideText.getText().toString());
            assertEquals(status[i], order.serverOrder().get("status").getAsInt());
        }
        // The trip's first fix at the pick-up, one half way 2 s later, the last at the destination.
        app.locate(TakenOrder.START_LAT, TakenOrder.START_LNG);
        app.run(2100);
        // The midpoint of start and end leaves about half of the 4.4 km route, hence a remaining
        // text that starts with "剩余2.2".
        app.locate((TakenOrder.START_LAT + TakenOrder.END_LAT) / 2, (TakenOrder.START_LNG + TakenOrder.END_LNG) / 2);
        app.until(() -> remain.getText().toString().startsWith("剩余2.2"), 20000);
        assertEquals("剩余2.2公里,预计5分钟", remain.getText().toString());
        app.run(2100);
        app.locate(TakenOrder.END_LAT, TakenOrder.END_LNG);
        // The short run lets the destination fix be handled before the closing swipe.
        app.run(200);

        // Arrived: the journey screen takes a fix for the drop-off, ends the trip and opens settlement.
        TakenOrder.swipe(bar);
        app.run(200);
        // A second fix at the destination comes after the swipe. The journey screen waits for this
        // fix to record the drop-off, and only then finishes.
        app.locate(TakenOrder.END_LAT, TakenOrder.END_LNG);
        app.until(journey::isFinishing, 20000);
        assertEquals(OrderSettlementActivity.class.getName(),
                shadowOf(journey).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, order.serverOrder().get("status").getAsInt());
        // Type 2 holds the recorded trip: start to midpoint to end in two straight legs of about
        // 2.2 km each, which meets 4.41 within 0.01.
        assertEquals(4.41, DistanceTimeEntity.getByOrderIdAndType(order.orderId, 2).getDistance() / 1000, 0.01);
        // Navigation's voice prompts between the journey's notices.
        List<String> spoken = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeechSynthesizer")) {
            // Each logged message begins with "speak: ", which is cut off so that only the spoken
            // words are compared.
            spoken.add(item.msg.substring("speak: ".length()));
        }
        // Navigation's prompts and the journey's notices interleave in this order. The first
        // route's 1.1 km matches the 0.01° start offset, which is about 1.11 km.
        assertEquals(Arrays.asList("开始前往西湖文化广场去接乘客", "开始导航，全程1.1公里，大约需要2分钟",
                "到达目的地附近，本次导航结束", "已到达乘客上车地点", "乘客已上车，请安全驾驶",
                "开始导航，全程4.4公里，大约需要9分钟", "到达目的地附近，本次导航结束",
                "到达目的地，请确认行程费用后，向乘客发起收款"), spoken);
    }
}
