/*
 * Tests the shared http layer. HttpSubscriber sends each answer code to the view, and
 * HttpManager.resolve redirects addresses to the server named by a system property. It also covers
 * the result parsers, image shrinking, uploads and downloads. A dynamic proxy acts as the view and
 * records each call by method name and arguments in calls, and the subscriber's own hooks are
 * recorded there too. route() clears that list, hands the subscriber one answer and returns a copy
 * of what was called.
 */
package com.zalnonix.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.ConnectivityManager;

import com.alibaba.fastjson.JSON;
import com.fenvatia.cydjsj.AppHarness;
import com.fenvatia.cydjsj.api.DriverApi;
import com.zalnonix.http.download.file.core.DownloadTask;
import com.zalnonix.http.download.file.core.FileDownloader;
import com.zalnonix.http.download.file.core.listener.DownloadListener;
import com.zalnonix.http.image.SmallImageProcessor;
import com.zalnonix.http.model.Result;
import com.zalnonix.http.parser.JsonResultProcessor;
import com.zalnonix.http.parser.StringResultProcessor;
import com.zalnonix.http.transfer.file.upload.UploadManager;
import com.zalnonix.http.transfer.file.upload.UploadRequest;
import com.zalnonix.http.transfer.file.upload.callback.UploadCallback;
import com.zalnonix.http.transfer.file.upload.params.UploadParamsBuilder;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.zalnonix.utils.sp.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The framework's http layer every screen's request goes through: how answers are routed to the
 * view, the server address and field names, parsing, and uploading and downloading files.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {

    /** What the view and the subscriber's hooks were called with, in order. */
    private final List<String> calls = new ArrayList<>();
    /**
     * The proxy answers every BaseView method with null after recording it, so any view call shows
     * up in calls.
     */
    private final BaseView view = (BaseView) Proxy.newProxyInstance(BaseView.class.getClassLoader(),
            new Class<?>[]{BaseView.class}, (proxy, method, args) -> {
                calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                return null;
            });

    /**
     * With skipDataCheck false, a success with no data is reported as a toast instead of reaching
     * onSuccess.
     */
    private HttpSubscriber<Result, BaseView> subscriber(boolean skipDataCheck) {
        return new HttpSubscriber<Result, BaseView>(view, skipDataCheck) {
            @Override
            protected void onSuccess(Result result) {
                calls.add("onSuccess " + result.getData());
            }

            @Override
            protected void onNoAuth() {
                calls.add("onNoAuth");
            }
        };
    }

    /** The calls made by handing the subscriber the given answer, and forgets them. */
    private List<String> route(boolean skipDataCheck, Result result) {
        calls.clear();
        subscriber(skipDataCheck).onNext(result);
        // A copy, so the next clear() does not empty a list the caller still holds.
        return new ArrayList<>(calls);
    }

    @Test
    public void subscriberRoutesEachCode() {
        // Numeric codes: 200 succeeds, or toasts 未获取到数据 when the data check is on and the data is
        // null.
        assertEquals(Arrays.asList("onSuccess null"), route(true, new Result(200, "", null, null)));
        assertEquals(Arrays.asList("showToast[未获取到数据]"), route(false, new Result(200, "", null, null)));
        // 4001 calls the view's noAuth and then the subscriber's onNoAuth, while 6006 toasts the
        // server's message.
        assertEquals(Arrays.asList("noAuth", "onNoAuth"), route(true, new Result(4001, "", "请先登录", null)));
        assertEquals(Arrays.asList("showToast[余额不足]"), route(true, new Result(6006, "", "余额不足", null)));
        // An empty message falls back to the default toast.
        assertEquals(Arrays.asList("showToast[未获取到数据]"), route(true, new Result(5000, "", "", null)));
        // String statuses: "ok" succeeds, "NOAUTH" calls only the view's noAuth, and "FAIL" toasts
        // its message.
        assertEquals(Arrays.asList("onSuccess 7"), route(false, new Result("ok", null, 7)));
        assertEquals(Arrays.asList("noAuth"), route(true, new Result("NOAUTH", null, null)));
        assertEquals(Arrays.asList("showToast[refused]"), route(true, new Result("FAIL", "refused", null)));
        // An empty status leads to no call at all, and a null answer gives the default toast.
        assertEquals(Arrays.asList(), route(true, new Result("", "refused", null)));
        assertEquals(Arrays.asList("showToast[未获取到数据]"), route(true, null));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, onStart reports the net as down and hides the progress.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        calls.clear();
        subscriber(true).onStart();
        assertEquals(Arrays.asList("onNetChange[false]", "showProgress[false, 0]"), calls);
    }

    /**
     * Requests reach the server set by driver.server whatever the address in the code; its
     * "message" reaches the view; a missing login and a refused connection are reported.
     */
    @Test
    public void serverAnswersReachTheView() throws Exception {
        // With no property set, resolve leaves the address unchanged.
        System.clearProperty(HttpManager.SERVER_PROPERTY);
        assertEquals("https://driver.example/api/uploadPhoto", HttpManager.resolve("https://driver.example/api/uploadPhoto"));
        AppHarness app = new AppHarness();
        try {
            String server = "http://127.0.0.1:" + app.server.port() + "/api/";
            assertEquals(server + "uploadPhoto", HttpManager.resolve("https://driver.example/api/uploadPhoto"));
            app.signUp("13800000031", "secret1");
            calls.clear();
            // A wrong password's MD5: the server refuses it, and its message reaches the view as a
            // toast.
            DriverApi.DriverApiFactory.getInstance().login("13800000031", 1, "", EncryptUtils.getMD5("wrong"),
                    "", "", "", "", "", 0, 0, "", "", "").subscribe(subscriber(true));
            // No token has been stored, so the server answers 4001.
            DriverApi.DriverApiFactory.getInstance().getMemberLogin().subscribe(subscriber(true));
            assertEquals(Arrays.asList("onNetChange[true]", "showToast[手机号或密码错误]", "showProgress[false, 0]",
                    "onNetChange[true]", "noAuth", "onNoAuth", "showProgress[false, 0]"), calls);

            // Binding and closing a socket yields a port with nothing listening on it, so the
            // connection is refused.
            ServerSocket socket = new ServerSocket(0);
            socket.close();
            System.setProperty(HttpManager.SERVER_PROPERTY, "http://127.0.0.1:" + socket.getLocalPort() + "/api/");
            calls.clear();
            DriverApi.DriverApiFactory.getInstance().getMemberLogin().subscribe(subscriber(true));
            assertEquals(Arrays.asList("onNetChange[true]", "showToast[连接服务器失败]", "showProgress[false, 0]"), calls);
        } finally {
            app.stop();
            // Cleared again, so later tests are not redirected.
            System.clearProperty(HttpManager.SERVER_PROPERTY);
        }
    }

    /**
     * A photo taken sideways is shrunk and turned upright, uploaded for the logged-in driver, and
     * the path in the server's answer downloads it again; a missing file or photo is an error.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoIsShrunkUploadedAndDownloaded() throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.outWidth = 4000;
        bounds.outHeight = 3000;
        // A 4000×3000 photo against a 480 side and a 384000-pixel limit samples at 8; limits equal
        // to the photo's own size keep it at 1.
        assertEquals(8, SmallImageProcessor.computeSampleSize(bounds, 480, 480 * 800));
        assertEquals(1, SmallImageProcessor.computeSampleSize(bounds, 3000, 4000 * 3000));
        Result parsed = new JsonResultProcessor().process("{\"code\":200,\"data\":{\"path\":\"p\"}}").getResult();
        assertEquals(200, parsed.getCode());
        // The data stays a JSON value, so its path is read by parsing its string form.
        assertEquals("p", JSON.parseObject(String.valueOf(parsed.getData())).getString("path"));
        assertEquals("text", new StringResultProcessor().process("text").getResult());

        AppHarness app = new AppHarness();
        try {
            // The stored token makes the upload run as this driver.
            SpUtils.getInstance().put("KEY_TOKEN", app.signUp("13800000032", "secret1"));
            File dir = RuntimeEnvironment.getApplication().getCacheDir();
            File photo = new File(dir, "sideways.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // A 400×320 JPEG marked as rotated 90°, so turning it upright makes it 320×400.
                Bitmap.createBitmap(400, 320, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ExifInterface exif = new ExifInterface(photo.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
            exif.saveAttributes();

            List<Object> outcome = new ArrayList<>();
            List<Integer> progress = new ArrayList<>();
            UploadCallback<Result> callback = new UploadCallback<Result>() {
                @Override
                public void onError(UploadRequest request, int code, String msg) {
                    outcome.add(code);
                }

                @Override
                public void onSuccess(UploadRequest request, Result result) {
                    outcome.add(result);
                }
            };
            // The real photo is uploaded with progress reporting and shrinking into the small
            // folder; the second upload names a file that does not exist.
            UploadManager.getInstance().uploadFile(progress::add, null, photo.getPath(), photo.getPath(), "image/jpeg",
                    "https://driver.example/api/uploadPhoto", callback,
                    new UploadParamsBuilder().setPreProcessor(new SmallImageProcessor(new File(dir, "small"), 48, 80)).build());
            UploadManager.getInstance().uploadFile(null, null, new File(dir, "none.jpg").getPath(), null, "image/jpeg",
                    "https://driver.example/api/uploadPhoto", callback, null);
            // The two uploads may finish in either order, so the results are found by value rather
            // than by position.
            app.until(() -> outcome.size() >= 2, 20000);
            // The missing file is reported with code -1.
            assertTrue(outcome.contains(-1));
            Result uploaded = (Result) outcome.get(outcome.indexOf(-1) == 0 ? 1 : 0);
            assertEquals(200, uploaded.getCode());
            // The last progress reported for the real upload is 100.
            assertEquals(100, (int) progress.get(progress.size() - 1));
            String url = JSON.parseObject(String.valueOf(uploaded.getData())).getString("path");

            outcome.clear();
            DownloadListener listener = new DownloadListener() {
                @Override
                public void onDownloadSucc(DownloadTask task, File file) {
                    outcome.add(file);
                }

                @Override
                public void onDownloadFailed(DownloadTask task, int errCode, String errMsg) {
                    outcome.add(errCode);
                }
            };
            FileDownloader.getInstance().downloadFile(0, "photo", url, dir.getPath(), "back.jpg", listener, null);
            app.until(() -> outcome.size() >= 1, 20000);
            // The server's path with an extra 0 names no file, so the download fails with 404.
            FileDownloader.getInstance().downloadFile(1, "none", url + "0", dir.getPath(), "none.jpg", listener, null);
            app.until(() -> outcome.size() >= 2, 20000);
            assertEquals(Arrays.asList(new File(dir, "back.jpg"), 404), outcome);
            Bitmap back = BitmapFactory.decodeFile(new File(dir, "back.jpg").getPath());
            // The upright 320×400 image at one eighth of each side gives 40×50.
            assertEquals(40, back.getWidth());
            assertEquals(50, back.getHeight());
        } finally {
            app.stop();
        }
    }
}
