/*
 * Holds upload settings built through the nested Builder, which UploadManager.init and each upload
 * read through the package-private fields. build refuses a config without a response processor,
 * since every successful answer passes through it.
 */
package com.zalnonix.http.transfer.file.upload;

import android.content.Context;

import com.zalnonix.http.parser.ResultProcessor;

/**
 * Settings for {@link UploadManager}: how answers are parsed and the threads uploads run on.
 */
public class UploadConfig {
    final Context context;
    final ResultProcessor responseProcessor;
    final int threadPoolSize;
    final int threadPriority;

    private UploadConfig(Builder builder) {
        this.context = builder.context;
        this.responseProcessor = builder.responseProcessor;
        this.threadPoolSize = builder.threadPoolSize;
        this.threadPriority = builder.threadPriority;
    }

    public static class Builder {
        private final Context context;
        private ResultProcessor responseProcessor;
        private int threadPoolSize = 3;
        private int threadPriority = Thread.NORM_PRIORITY;

        public Builder(Context context) {
            // Only the application context is kept, so the config never holds on to an Activity.
            this.context = context.getApplicationContext();
        }

        /** Parses each answer; its result is what the callbacks receive. */
        public Builder setResponseProcessor(ResultProcessor responseProcessor) {
            this.responseProcessor = responseProcessor;
            return this;
        }

        /** How many uploads run at the same time. */
        public Builder setThreadPoolSize(int threadPoolSize) {
            // Not checked here; UploadManager.init uses at least 1 thread and clamps the priority
            // into 1-10.
            this.threadPoolSize = threadPoolSize;
            return this;
        }

        /** Java thread priority (1-10) of the upload threads. */
        public Builder setThreadPriority(int threadPriority) {
            this.threadPriority = threadPriority;
            return this;
        }

        public UploadConfig build() {
            // Without this check, a missing processor would turn every successful answer into an
            // onError with code -1, from the NullPointerException caught in UploadManager.upload.
            if (responseProcessor == null) {
                throw new IllegalStateException("UploadConfig needs a response processor");
            }
            return new UploadConfig(this);
        }
    }
}
