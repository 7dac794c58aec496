/*
 * Carries the caller-chosen id of one download, which listeners can read back from the task they
 * receive.
 */
package com.zalnonix.http.download.file.core;

/**
 * What a download is known by: the id its caller gave it.
 */
public class FileDownloadInfo {
    private final String id;

    FileDownloadInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
