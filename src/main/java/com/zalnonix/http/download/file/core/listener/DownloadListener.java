/*
 * DownloadTask posts exactly one of these two calls to its main-thread handler per run: success
 * with the finished target file, or failure with the last error.
 */
package com.zalnonix.http.download.file.core.listener;

import com.zalnonix.http.download.file.core.DownloadTask;

import java.io.File;

/**
 * Outcome of a download, called on the main thread.
 */
public interface DownloadListener {
    void onDownloadSucc(DownloadTask task, File file);

    /**
     * @param errCode the HTTP status, or -1 when the connection or the file failed
     */
    void onDownloadFailed(DownloadTask task, int errCode, String errMsg);
}
