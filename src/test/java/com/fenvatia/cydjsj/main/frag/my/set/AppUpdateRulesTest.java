/*
 * Checks AppUpdateManager from the settings screen of a logged-in driver. Each test publishes a
 * release with harness.admin. It then either taps the check-update row or calls
 * downloadAndInstallApp directly with the AppInfo the server returned. Results are judged from
 * outside: the offer dialog, toasts, the next started activity and the package file in
 * AppPaths.apkDir. The folder is emptied after every test, so a package written by one test is
 * never taken by the next for one already kept.
 */
package com.fenvatia.cydjsj.main.frag.my.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.app.AppPaths;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.fenvatia.cydjsj.main.frag.my.set.appupdate.AppInfo;
import com.fenvatia.cydjsj.main.frag.my.set.appupdate.AppUpdateManager;
import com.flyco.dialog.widget.MaterialDialog;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The rules the update rests on: the offer's buttons (declined, forced) and the one dialog kept
 * across checks; a package already in the apk folder is installed when its size is the server's,
 * fetched again when it is not; a package the server no longer serves fails with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateRulesTest {

    /**
     * The package name all three tests look for under AppPaths.apkDir for version name 1.1.0; if
     * packages are named differently, every file check here must follow.
     */
    private static final String APK = "司机端1.1.0.apk";

    private AppHarness harness;
    private SetActivity settings;
    private Application app;

    @Before
    public void start() throws Exception {
        harness = new AppHarness();
        DriverAccount.loggedIn(harness, "13800006790", "abc12345");
        AppUpdateJobTest.keepStorage();
        settings = harness.launch(SetActivity.class, null);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        harness.stop();
        AppUpdateJobTest.clearApkDir();
    }

    @Test
    public void declinedOfferFetchesNothingAndAForcedOneCannotBeDeclined() throws Exception {
        harness.admin("release?versionCode=2&versionName=1.1.0&description=a");
        View checkUpdate = settings.findViewById(R.id.stv_fourth);
        checkUpdate.performClick();
        // Waits for a MaterialDialog in particular, so no other dialog is taken for the offer.
        harness.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 20000);
        Dialog offer = ShadowDialog.getLatestDialog();
        // Cleared here so that lastToast below can only come from the decline click.
        ShadowToast.reset();
        AppHarness.click(offer.getWindow().getDecorView(), "回头再说");
        // Gives the app time to act on the click before the checks that nothing was started or
        // written.
        harness.run(500);
        assertFalse(offer.isShowing());
        // A download would have begun at once with its toast (the file and installer come later).
        assertNull(AppHarness.lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(new File(AppPaths.apkDir, APK).exists());

        harness.admin("release?versionCode=3&versionName=1.2.0&force=1&description=b");
        harness.run(1100);
        checkUpdate.performClick();
        // The same offer object is shown again; a newly built dialog would leave this one hidden
        // and the wait would run out.
        harness.until(offer::isShowing, 20000);
        assertSame(offer, ShadowDialog.getLatestDialog());
        // A forced release shows the title, its description and a single upgrade button; the
        // decline button of the first offer is gone.
        assertEquals(Arrays.asList("发现新版本", "b", "立即升级"), AppHarness.texts(offer.getWindow().getDecorView()));
        offer.onBackPressed();
        // Back does not dismiss a forced offer.
        assertTrue(offer.isShowing());
    }

    @Test
    public void aPackageOfTheServersSizeIsInstalledAsItIsAndAnotherIsFetchedAgain() throws Exception {
        AppInfo offered = publish("release?versionCode=2&versionName=1.1.0");
        File apk = new File(AppPaths.apkDir, APK);
        apk.getParentFile().mkdirs();
        // All zero bytes, but exactly the server's file_size long: only the length matches, and
        // that is enough for the kept package to be used. The cast assumes the size fits in an
        // int.
        byte[] kept = new byte[(int) offered.getFile_size()];
        Files.write(apk.toPath(), kept);
        AppUpdateManager.getInstance().downloadAndInstallApp(settings, offered);
        // Checked right after the call with no wait, so the installer was started from the kept
        // file without any download.
        assertTrue(shadowOf(app).getNextStartedActivity().getData().getPath().endsWith(APK));
        assertTrue(Arrays.equals(kept, Files.readAllBytes(apk.toPath())));

        // Three bytes no longer match file_size, so the same call must fetch the package again.
        Files.write(apk.toPath(), new byte[3]);
        AppUpdateManager.getInstance().downloadAndInstallApp(settings, offered);
        // The fetch runs in the background; peek leaves the intent in place for
        // getNextStartedActivity below.
        harness.until(() -> shadowOf(app).peekNextStartedActivity() != null, 20000);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file now holds the body the server serves for version 1.1.0, code 2, in place of the
        // three bytes.
        assertEquals("driver app 1.1.0 (2)", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aPackageTheServerNoLongerServesFailsWithAToast() throws Exception {
        AppInfo offered = publish("release?versionCode=2&versionName=1.1.0");
        // A newer release makes 1.1.0 a version the server no longer serves, while offered still
        // describes it.
        publish("release?versionCode=3&versionName=1.2.0");
        AppUpdateManager.getInstance().downloadAndInstallApp(settings, offered);
        // The toast is a fixed prefix followed by the server's reason.
        harness.until(() -> "下载apk失败：Not Found".equals(AppHarness.lastToast()), 20000);
        assertEquals("下载apk失败：Not Found", AppHarness.lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(new File(AppPaths.apkDir, APK).exists());
    }

    /** The platform publishes a version; returns it as the app's version check receives it. */
    private AppInfo publish(String release) throws Exception {
        // AppHarness.data takes the payload out of the admin reply, and Gson maps it into AppInfo,
        // including the file_size used above.
        return new Gson().fromJson(AppHarness.data(harness.admin(release)), AppInfo.class);
    }
}
