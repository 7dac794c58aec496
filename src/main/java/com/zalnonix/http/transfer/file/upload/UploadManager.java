/*
 * Runs file uploads on a fixed thread pool. uploadFile shows the progress receiver and queues
 * upload, which runs the optional image processor, builds a multipart body wrapped in
 * ProgressBody, sends it with its own OkHttpClient and parses the answer with the configured
 * ResultProcessor. Every outcome goes through finish, which posts to the main-thread handler, so
 * progress updates and callbacks arrive in the order they were posted. init must run before
 * uploadFile, since it creates the pool, the handler and the client.
 */
package com.zalnonix.http.transfer.file.upload;

import android.os.Handler;
import android.view.View;

import com.zalnonix.http.HttpManager;
import com.zalnonix.http.image.BaseImageProcessor;
import com.zalnonix.http.parser.ProcessResult;
import com.zalnonix.http.transfer.file.upload.callback.UploadCallback;
import com.zalnonix.http.transfer.file.upload.params.UploadParams;
import com.zalnonix.http.transfer.file.upload.progress.ProgressAware;
import com.zalnonix.utils.sp.SpUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends files as multipart POSTs (the file in the part "file") on its own threads and hands the
 * parsed answer back on the main thread. The address goes through {@link HttpManager#resolve}, and
 * the stored login token goes along as HttpManager's requests carry it.
 */
public class UploadManager {
    private static volatile UploadManager instance;

    /**
     * The counter is shared across threads, so concurrent uploadFile calls still get distinct ids
     * 1, 2, 3 and so on.
     */
    private final AtomicInteger nextId = new AtomicInteger(1);
    private UploadConfig config;
    private ExecutorService executor;
    private Handler mainHandler;
    private OkHttpClient client;

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * A second init shuts down the old pool without waiting, so uploads already queued there still
     * run; they read config, client and mainHandler from this object when they run, so they see
     * the new values.
     */
    public synchronized void init(UploadConfig config) {
        if (executor != null) {
            executor.shutdown();
        }
        this.config = config;
        this.mainHandler = new Handler(config.context.getMainLooper());
        this.executor = Executors.newFixedThreadPool(Math.max(1, config.threadPoolSize), runnable -> {
            Thread thread = new Thread(runnable, "upload");
            thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, config.threadPriority)));
            return thread;
        });
        this.client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * @param progress receives the percent sent; may be null
     * @param params   extra form fields sent with the file; may be null
     * @param filePath the file to send
     * @param fileName the file name given to the server (only its last path segment is used)
     * @param mimeType the content type of the file part
     * @param url      where to send it
     * @param callback gets the processed answer, or the error
     * @param options  e.g. an image processor run on the file first; may be null
     * @return the request handed to the callback
     */
    public <T> UploadRequest uploadFile(ProgressAware progress, Map<String, String> params, String filePath,
                                        String fileName, String mimeType, String url,
                                        UploadCallback<T> callback, UploadParams options) {
        if (config == null) {
            throw new IllegalStateException("UploadManager.init has not been called");
        }
        UploadRequest request = new UploadRequest(nextId.getAndIncrement());
        if (progress != null) {
            // This runs on the calling thread, before the work is queued.
            progress.setVisibility(View.VISIBLE);
        }
        executor.execute(() -> {
            try {
                upload(request, progress, params, filePath, fileName, mimeType, url, callback, options);
            } catch (Exception e) {
                finish(progress, () -> callback.onError(request, -1, String.valueOf(e.getMessage())));
            }
        });
        return request;
    }

    @SuppressWarnings("unchecked")
    private <T> void upload(UploadRequest request, ProgressAware progress, Map<String, String> params,
                            String filePath, String fileName, String mimeType, String url,
                            UploadCallback<T> callback, UploadParams options) {
        String path = filePath;
        BaseImageProcessor processor = options == null ? null : options.getPreProcessor();
        if (processor != null) {
            // The processor's output replaces the original path; a null result is treated below as
            // a missing file.
            path = processor.process(filePath);
        }
        if (path == null || !new File(path).isFile()) {
            // The message names the caller's original path even when a processor produced another
            // file.
            finish(progress, () -> callback.onError(request, -1, "文件不存在：" + filePath));
            return;
        }

        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        // Only the last path segment is sent: fileName "photos/2/a.jpg" gives "a.jpg". Without a
        // fileName, the name of the file actually sent is used.
        String name = new File(fileName == null ? path : fileName).getName();
        body.addFormDataPart("file", name, RequestBody.create(MediaType.parse(mimeType), new File(path)));

        Request httpRequest = new Request.Builder()
                .url(HttpManager.resolve(url))
                .header(HttpManager.TOKEN_HEADER, SpUtils.getInstance().getString("KEY_TOKEN"))
                .post(new ProgressBody(body.build(), progress))
                .build();
        // try-with-resources closes the response, and with it the body, on every path.
        try (Response response = client.newCall(httpRequest).execute()) {
            if (!response.isSuccessful()) {
                finish(progress, () -> callback.onError(request, response.code(), response.message()));
                return;
            }
            // The whole body is read as one string; a processor that throws lands in the catch
            // below with code -1.
            ProcessResult<?> result = config.responseProcessor.process(response.body().string());
            if (result.isSuccessful()) {
                // The cast to T is unchecked, so a processor result of another type fails only
                // where the callback uses it.
                finish(progress, () -> callback.onSuccess(request, (T) result.getResult()));
            } else {
                // A parsed answer that is not successful still arrives with its HTTP code, a 2xx
                // such as 200, which callers can tell apart from a failed transfer.
                finish(progress, () -> callback.onError(request, response.code(), result.getMsg()));
            }
        } catch (Exception e) {
            finish(progress, () -> callback.onError(request, -1, String.valueOf(e.getMessage())));
        }
    }

    /** Hides the progress receiver and runs the callback, both on the main thread. */
    private void finish(ProgressAware progress, Runnable callback) {
        // Progress updates posted earlier to the same handler run first, so the receiver is hidden
        // only after its last update.
        mainHandler.post(() -> {
            if (progress != null && !progress.isCollected()) {
                progress.setVisibility(View.GONE);
            }
            callback.run();
        });
    }

    /** Counts the bytes written and posts each new whole percent to the progress receiver. */
    private class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final ProgressAware progress;

        ProgressBody(RequestBody body, ProgressAware progress) {
            this.body = body;
            this.progress = progress;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            if (progress == null) {
                body.writeTo(sink);
                return;
            }
            // The multipart length includes the form fields and the part headers, so the percent
            // covers the whole request, not only the file.
            final long total = contentLength();
            // Wrapping the sink in a buffered counting sink lets write see the bytes in chunks as
            // the buffer passes them on. The flush below pushes out the last chunk, which would
            // otherwise stay unsent and uncounted.
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;
                private int percent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // 8192 bytes of a 50000-byte body give 16; an unknown length (-1) gives 0 on
                    // every write, so only one update, of 0, is posted.
                    int now = total > 0 ? (int) (written * 100 / total) : 0;
                    if (now != percent) {
                        percent = now;
                        // now holds the value of this write, and isCollected is checked on the
                        // main thread just before the receiver is touched.
                        mainHandler.post(() -> {
                            if (!progress.isCollected()) {
                                progress.setProgress(now);
                            }
                        });
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
