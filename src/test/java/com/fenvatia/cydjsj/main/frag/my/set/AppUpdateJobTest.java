/*
 * Runs the settings' update check against the server twice: first with nothing newer published,
 * then after an admin release. The test reads the newer version's offer dialog and taps its
 * upgrade button. It then checks the downloaded file's bytes and the install intent the app
 * starts. Storage is pinned with keepStorage before the screen opens, and the apk folder is
 * emptied after each test.
 */
package com.fenvatia.cydjsj.main.frag.my.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.app.AppPaths;
import com.fenvatia.cydjsj.main.frag.my.DriverAccount;
import com.flyco.dialog.widget.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Settings' "check update": while the server offers the version the app has, the app says it is up
 * to date; once the platform publishes a newer one, the driver agrees to upgrade and the app
 * downloads the package the server serves into its apk folder and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateJobTest {

    private AppHarness harness;

    @After
    public void stop() {
        // The harness is stopped first; the files the test left are removed after it.
        harness.stop();
        clearApkDir();
    }

    /**
     * The device's external storage is the one the app's paths were computed from (AppPaths keeps
     * the first test's folder, Robolectric gives each test a new one); the installer's file provider
     * serves files from there.
     */
    static void keepStorage() {
        // Pointing the storage at the parent of AppPaths.cycxDir makes the provider's paths and
        // the app's fixed folders agree. It must run before anything is written there.
        ShadowEnvironment.setExternalStorageDirectory(new File(AppPaths.cycxDir).getParentFile().toPath());
    }

    /** Downloaded packages would outlive the test in AppPaths' folder. */
    static void clearApkDir() {
        // listFiles gives null when the folder does not exist, and the loop then does nothing.
        // Failed deletes are ignored.
        File[] files = new File(AppPaths.apkDir).listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        harness = new AppHarness();
        DriverAccount.loggedIn(harness, "13800006789", "abc12345");
        // Called before SetActivity opens, so the download lands where the provider can serve it.
        keepStorage();
        SetActivity settings = harness.launch(SetActivity.class, null);
        View checkUpdate = settings.findViewById(R.id.stv_fourth);
        // Nothing has been released yet, so the check reports the app as current.
        assertEquals("已是最新版本", harness.toastAfter(checkUpdate::performClick));

        harness.admin("release?versionCode=2&versionName=1.1.0&force=0&description="
                + URLEncoder.encode("新增专线", "UTF-8"));
        harness.run(1100); // the row takes one tap a second
        checkUpdate.performClick();
        // The offer dialog appears once the check's answer arrives; a MaterialDialog as the latest
        // dialog marks it.
        harness.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 20000);
        Dialog offer = ShadowDialog.getLatestDialog();
        View window = offer.getWindow().getDecorView();
        // The expected texts are the title, the release's description and then the two buttons, in
        // window order.
        assertEquals(Arrays.asList("发现新版本", "新增专线", "回头再说", "立即升级"), AppHarness.texts(window));

        assertEquals("正在下载司机端1.1.0.apk,请不要断开网络连接",
                harness.toastAfter(() -> AppHarness.click(window, "立即升级")));
        assertFalse(offer.isShowing());
        Application app = RuntimeEnvironment.getApplication();
        // The install intent is started on the application after the download, so the test waits
        // for it.
        harness.until(() -> shadowOf(app).peekNextStartedActivity() != null, 20000);
        Intent install = shadowOf(app).getNextStartedActivity();
        File apk = new File(AppPaths.apkDir, "司机端1.1.0.apk");
        // The file holds exactly what the server served for this release, which names version
        // 1.1.0 and code 2.
        assertEquals("driver app 1.1.0 (2)", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data is the FileProvider Uri for the downloaded file under the app's provider
        // authority, not a plain file path.
        assertEquals(FileProvider.getUriForFile(app, "com.fenvatia.cydjsj.utilcode.fileprovider", apk), install.getData());
    }
}
