package com.zalnonix.http.image;

/**
 * Prepares an image file before it is uploaded.
 */
public abstract class BaseImageProcessor {
    /**
     * @param path the image to prepare
     * @return the path of the file to send instead, or null when the image could not be prepared
     */
    public abstract String process(String path);
}
