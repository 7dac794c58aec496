/*
 * Receives byte counts from DownloadTask.save, posted through the main-thread handler while the
 * body is still being written.
 */
package com.zalnonix.http.download.file.core.listener;

import com.zalnonix.http.download.file.core.DownloadTask;

/**
 * Progress of a download, called on the main thread whenever the whole percent changes, and only
 * when the server told the size (totalBytes &gt; 0).
 */
public interface DownloadProgressListener {
    void onProgress(DownloadTask task, long currentBytes, long totalBytes);
}
