/*
 * Walks the whole driver registration flow with AppHarness and the RegisterSteps helpers pickPhoto
 * and type, then checks what the confirmation screen shows and what the server stored. Before any
 * screen is built, it scans the compiled classes under target/classes for activities, services and
 * receivers that the package manager does not know. Review is passed through the harness's admin
 * call, and relaunching MainActivity must then show the registered header. The harness is stopped
 * in finally, so a failed step still stops it.
 */
package com.fenvatia.cydjsj.main.frag.cygo.driverregister;

import static com.fenvatia.cydjsj.main.frag.cygo.driverregister.RegisterSteps.pickPhoto;
import static com.fenvatia.cydjsj.main.frag.cygo.driverregister.RegisterSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.MainActivity;
import com.fenvatia.cydjsj.main.frag.cygo.driverregister.infoconfirm.InfoConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * A logged-in driver who has not registered taps the home screen's register card, fills in the
 * city, identity card and driving licence with their photos, confirms, and the registration waits
 * for review; once the platform passes it the home screen shows the registered driver's header.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverRegisterJobTest {

    @Test
    public void unregisteredDriverRegistersAndPassesReview() throws Exception {
        AppHarness app = new AppHarness();
        try {
            // Checked before any screen is built: Robolectric declares the screens it builds.
            assertEquals(new ArrayList<String>(), undeclared());
            // signIn returns the token used later to read the stored driver info.
            String token = app.signIn("13800000001", "abc12345");
            app.launch(MainActivity.class, null);
            // until gives false when the register card never appears, which fails the assertion.
            assertTrue(app.until(() -> app.shown(R.id.btn_cy_register), 20000));
            app.click(R.id.btn_cy_register);
            assertEquals(DriverRegisterActivity.class, app.follow(20000).getClass());

            app.click(R.id.cl_choose_city);
            Activity cities = app.follow(20000);
            // The search filters the stored cities; the list shows the match once laid out again.
            ((EditText) cities.findViewById(R.id.et_search)).setText("合肥");
            // The short run lets the filtered list lay out again, so the matching city can be
            // clicked by its text.
            app.run(50);
            app.click("合肥市");
            // Going back returns to the registration screen with the chosen city.
            app.back(20000);

            pickPhoto(app, R.id.cl_idcard_front, R.id.iv_idcard_front_img);
            // The name and the ID number are typed in this order, after the front photo.
            type(app, "张三");
            type(app, "340104199003071235");
            pickPhoto(app, R.id.cl_idcard_back, R.id.iv_idcard_back_img);
            pickPhoto(app, R.id.cl_drivinglicence, R.id.iv_drivinglicence_img);
            // After the licence photo the latest dialog is a date picker.
            DatePickerDialog issued = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePickerDialog months count from 0, so 4 is May.
            issued.updateDate(2012, 4, 20);
            issued.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            app.run(50);
            // The first item of the list dialog supplies the licence class that must later show
            // and be stored as C1.
            shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);

            app.click(R.id.tv_next_step);
            Activity confirm = app.follow(20000);
            assertEquals(InfoConfirmActivity.class, confirm.getClass());
            // AppHarness.texts gathers the screen's texts, and each entered value must appear
            // somewhere in them.
            String shownForConfirmation = AppHarness.texts(confirm.getWindow().getDecorView()).toString();
            for (String value : new String[]{"合肥市", "张三", "340104199003071235", "C1"}) {
                assertTrue(value, shownForConfirmation.contains(value));
            }
            app.click(R.id.confirm_button);

            // After confirming, the home screen must reach the pending review state, shown by
            // iv_schedule.
            app.follow(20000);
            assertTrue(app.until(() -> app.shown(R.id.iv_schedule), 20000));
            // The server's own record under data.driverInfo must hold what was entered.
            JSONObject held = JSON.parseObject(app.call("member/getCurrentLoginInfo", token))
                    .getJSONObject("data").getJSONObject("driverInfo");
            assertEquals("张三", held.getString("realName"));
            assertEquals("340104199003071235", held.getString("certificateNo"));
            assertEquals("C1", held.getString("driverType"));

            // status=1 passes the review, and a fresh MainActivity must then show
            // tv_complete_order.
            app.admin("review?phone=13800000001&status=1");
            app.launch(MainActivity.class, null);
            assertTrue(app.until(() -> app.shown(R.id.tv_complete_order), 20000));
        } finally {
            app.stop();
        }
    }

    /**
     * The app's activities, services and receivers (not those registered at run time) that the
     * package manager, reading the manifest, does not know: a device starts none of them.
     */
    private static List<String> undeclared() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Path classes = Paths.get("target", "classes");
        List<String> missing = new ArrayList<>();
        // Files.walk is recursive and covers only the app's package; try-with-resources closes the
        // stream.
        try (Stream<Path> files = Files.walk(classes.resolve("com/fenvatia/cydjsj"))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                // For example, target/classes/com/fenvatia/cydjsj/A$B.class becomes
                // com.fenvatia.cydjsj.A$B. This relies on "/" as the path separator.
                String name = classes.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                // Loading with initialize set to false means no static initializer runs during the
                // scan.
                Class<?> type = Class.forName(name, false, DriverRegisterJobTest.class.getClassLoader());
                ComponentName component = new ComponentName(RuntimeEnvironment.getApplication(), type);
                try {
                    // Abstract and anonymous classes are skipped, and classes of other kinds fall
                    // through without a lookup.
                    if (Modifier.isAbstract(type.getModifiers()) || type.isAnonymousClass()) {
                        continue;
                    } else if (Activity.class.isAssignableFrom(type)) {
                        pm.getActivityInfo(component, 0);
                    } else if (Service.class.isAssignableFrom(type)) {
                        pm.getServiceInfo(component, 0);
                    } else if (BroadcastReceiver.class.isAssignableFrom(type)) {
                        pm.getReceiverInfo(component, 0);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    missing.add(name);
                }
            }
        }
        return missing;
    }
}
