/*
 * Turns download requests into DownloadTasks on a fixed thread pool. init must run first, since it
 * creates the pool, the main-thread handler and the OkHttpClient that every task is given. Calling
 * init again shuts down the old pool, which lets queued tasks finish with the objects they were
 * created with, and later downloads use the new ones.
 */
package com.zalnonix.http.download.file.core;

import android.os.Handler;

import com.zalnonix.http.download.file.core.listener.DownloadListener;
import com.zalnonix.http.download.file.core.listener.DownloadProgressListener;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Downloads files with GET on its own threads and reports on the main thread.
 */
public class FileDownloader {
    private static volatile FileDownloader instance;

    private DownloadConfig config;
    private ExecutorService executor;
    private Handler mainHandler;
    private OkHttpClient client;

    public static FileDownloader getInstance() {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader();
                }
            }
        }
        return instance;
    }

    public synchronized void init(DownloadConfig config) {
        if (executor != null) {
            executor.shutdown();
        }
        this.config = config;
        this.mainHandler = new Handler(config.context.getMainLooper());
        // Pool size and priority are clamped: a size of 0 becomes 1 thread, and a priority of 15
        // becomes Thread.MAX_PRIORITY (10).
        this.executor = Executors.newFixedThreadPool(Math.max(1, config.threadPoolCoreSize), runnable -> {
            Thread thread = new Thread(runnable, "download");
            thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, config.threadPriority)));
            return thread;
        });
        this.client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * @param retries  how often a failed attempt is repeated
     * @param id       the caller's name for this download (see {@link FileDownloadInfo#getId()})
     * @param url      what to fetch
     * @param dir      folder of the finished file
     * @param name     name of the finished file; an existing file of that name is replaced
     * @param listener success or failure; may be null
     * @param progress bytes received so far; may be null
     * @return the task, which runs on its own
     */
    public DownloadTask downloadFile(int retries, String id, String url, String dir, String name,
                                     DownloadListener listener, DownloadProgressListener progress) {
        if (config == null) {
            throw new IllegalStateException("FileDownloader.init has not been called");
        }
        // A random UUID in the partial name stops two downloads of the same file name from writing
        // into one cache file; "a.apk" waits as "a.apk." plus the UUID plus ".part".
        File partial = new File(config.cacheDir, name + "." + UUID.randomUUID() + ".part");
        DownloadTask task = new DownloadTask(new FileDownloadInfo(id), url, new File(dir, name), partial,
                Math.max(0, retries), client, mainHandler, listener, progress);
        executor.execute(task);
        return task;
    }
}
