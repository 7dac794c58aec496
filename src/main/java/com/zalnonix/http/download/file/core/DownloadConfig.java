/*
 * Holds download settings made through the nested builder, which FileDownloader.init reads
 * directly through the package-private fields. Values are not checked here; FileDownloader clamps
 * the pool size and the priority.
 */
package com.zalnonix.http.download.file.core;

import android.content.Context;

import java.io.File;

/**
 * Settings for {@link FileDownloader}: where unfinished files wait and the threads downloads run on.
 */
public class DownloadConfig {
    final Context context;
    final File cacheDir;
    final int threadPriority;
    final int threadPoolCoreSize;

    private DownloadConfig(Build build) {
        this.context = build.context;
        // The default comes from the application context at build time, so a config built without
        // setCacheDir writes partial files under the app's cache folder.
        this.cacheDir = build.cacheDir != null ? build.cacheDir : build.context.getCacheDir();
        this.threadPriority = build.threadPriority;
        this.threadPoolCoreSize = build.threadPoolCoreSize;
    }

    public static class Build {
        private final Context context;
        private File cacheDir;
        private int threadPriority = Thread.NORM_PRIORITY;
        private int threadPoolCoreSize = 2;

        public Build(Context context) {
            // Keeping the application context rather than the one passed in stops the config from
            // pinning an Activity.
            this.context = context.getApplicationContext();
        }

        /** Folder for the partial files; the app's cache folder when not set. */
        public Build setCacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        /** Java thread priority (1-10) of the download threads. */
        public Build setThreadPriority(int threadPriority) {
            this.threadPriority = threadPriority;
            return this;
        }

        /** How many downloads run at the same time. */
        public Build setThreadPoolCoreSize(int threadPoolCoreSize) {
            this.threadPoolCoreSize = threadPoolCoreSize;
            return this;
        }

        public DownloadConfig build() {
            return new DownloadConfig(this);
        }
    }
}
