/*
 * Runs one download on FileDownloader's pool. run makes GET attempts until one succeeds or the
 * retries run out, and save streams each successful body into the partial file while posting
 * progress, then moves the file onto the target. Listener calls always go through the main-thread
 * handler, so they never run on the download thread. The partial file is deleted after a final
 * failure.
 */
package com.zalnonix.http.download.file.core;

import android.os.Handler;

import com.zalnonix.http.download.file.core.listener.DownloadListener;
import com.zalnonix.http.download.file.core.listener.DownloadProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One download: the body is written to a partial file in the cache folder, which becomes the target
 * file once complete. A failed attempt is repeated up to the given number of retries.
 */
public class DownloadTask implements Runnable {
    private final FileDownloadInfo info;
    private final String url;
    private final File target;
    private final File partial;
    private final int retries;
    private final OkHttpClient client;
    private final Handler mainHandler;
    private final DownloadListener listener;
    private final DownloadProgressListener progressListener;

    DownloadTask(FileDownloadInfo info, String url, File target, File partial, int retries, OkHttpClient client,
                 Handler mainHandler, DownloadListener listener, DownloadProgressListener progressListener) {
        this.info = info;
        this.url = url;
        this.target = target;
        this.partial = partial;
        this.retries = retries;
        this.client = client;
        this.mainHandler = mainHandler;
        this.listener = listener;
        this.progressListener = progressListener;
    }

    public FileDownloadInfo getFileDownloadInfo() {
        return info;
    }

    @Override
    public void run() {
        int code = -1;
        String msg = null;
        // retries counts repeats, so retries 2 gives attempts 0, 1 and 2; the error reported is
        // the one from the last attempt, an HTTP status for a non-2xx answer or -1 for an
        // exception.
        for (int attempt = 0; attempt <= retries; attempt++) {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    code = response.code();
                    msg = response.message();
                    continue;
                }
                // Each attempt opens the partial file anew with FileOutputStream, which truncates
                // it, so bytes from a broken earlier attempt are not kept.
                save(response.body().byteStream(), response.body().contentLength());
                if (listener != null) {
                    mainHandler.post(() -> listener.onDownloadSucc(this, target));
                }
                return;
            } catch (IOException | RuntimeException e) {
                code = -1;
                msg = String.valueOf(e.getMessage());
            }
        }
        partial.delete();
        if (listener != null) {
            final int errCode = code;
            final String errMsg = msg;
            mainHandler.post(() -> listener.onDownloadFailed(this, errCode, errMsg));
        }
    }

    private void save(InputStream in, long total) throws IOException {
        partial.getParentFile().mkdirs();
        target.getParentFile().mkdirs();
        long done = 0;
        int percent = -1;
        byte[] buffer = new byte[8192];
        try (OutputStream out = new FileOutputStream(partial)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                // Percent of the bytes so far: 8192 of 200000 bytes gives 4. With an unknown size
                // (contentLength -1) it stays -1, equal to the start value, so no progress is
                // posted.
                int now = total > 0 ? (int) (done * 100 / total) : -1;
                // Posting only when the whole percent changes limits a download to at most 101
                // progress messages on the main queue.
                if (progressListener != null && now != percent) {
                    percent = now;
                    // done keeps changing as the loop runs, so its value is copied into a final
                    // local that the lambda can capture.
                    final long current = done;
                    mainHandler.post(() -> progressListener.onProgress(this, current, total));
                }
            }
        }
        // An existing target is removed first because renameTo may fail when the destination
        // exists.
        target.delete();
        if (!partial.renameTo(target)) {
            // The cache folder may sit on another file system: copy instead.
            try (InputStream copyIn = new FileInputStream(partial); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = copyIn.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            partial.delete();
        }
    }
}
