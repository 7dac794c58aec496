/*
 * Identifies one upload to its callbacks by an id taken from UploadManager's counter.
 */
package com.zalnonix.http.transfer.file.upload;

/**
 * One upload handed to {@link UploadManager#uploadFile}; ids count up from 1 per process.
 */
public class UploadRequest {
    private final int id;

    UploadRequest(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
