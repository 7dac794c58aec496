/*
 * Walks from the "my" tab through the help centre and the settings. The FAQ entry opens a details
 * screen with its answer. Back on the main screen, the sixth row of the settings opens contact us,
 * which shows the service phone. harness.showing is reset to the main screen between the two paths
 * because both start from the tab.
 */
package com.fenvatia.cydjsj.main.frag.my.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.FragmentMainMyBinding;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.frag.my.MyTab;
import com.fenvatia.cydjsj.main.frag.my.set.SetActivity;
import com.fenvatia.cydjsj.main.frag.my.set.cotactus.ContactUsActivity;
import com.fenvatia.cydjsj.main.frag.my.system.SystemDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {

    private AppHarness harness;

    @After
    public void tearDown() {
        harness.stop();
    }

    @Test
    public void theFaqAnswersAQuestionAndContactUsGivesThePhone() throws Exception {
        harness = new AppHarness();
        DriverAccount.loggedIn(harness, "13800000001", "abc12345");
        FragmentMainMyBinding tab = MyTab.open(harness);
        // Kept so the second path can start from the tab again after the help screens.
        Activity main = harness.showing;

        tab.helpLayout.performClick();
        assertEquals(HelpActivity.class, harness.follow(20000).getClass());
        View help = harness.showing.getWindow().getDecorView();
        // Waits for the question list to fill before tapping an entry.
        assertTrue(harness.until(() -> AppHarness.texts(help).contains("为什么收不到订单？"), 20000));
        AppHarness.click(help, "为什么收不到订单？");
        assertEquals(SystemDetailsActivity.class, harness.follow(20000).getClass());
        assertTrue(AppHarness.texts(harness.showing.getWindow().getDecorView())
                .contains("请确认已出车，并在帮助中心做一次听单检测。"));

        // The settings row is tapped on the tab, so the main screen becomes the showing one again.
        harness.showing = main;
        tab.setLayout.performClick();
        assertEquals(SetActivity.class, harness.follow(20000).getClass());
        harness.click(R.id.stv_sixth);
        assertEquals(ContactUsActivity.class, harness.follow(20000).getClass());
        View contact = harness.showing.getWindow().getDecorView();
        // Waits, because the number is not on the screen at once.
        assertTrue(harness.until(() -> AppHarness.texts(contact).contains("4000000000"), 20000));
    }
}
