/*
 * An immutable holder for the image file a photo take produced; the file is null when the take
 * failed, as on the permission-refusal path.
 */
package com.zalnonix.utils.photo.model;

import java.io.File;

/**
 * The outcome of a {@link com.zalnonix.utils.photo.core.PhotoTaker}: the image file, or null.
 */
public class TakeResult {
    private final File image;

    public TakeResult(File image) {
        this.image = image;
    }

    public File getImage() {
        return image;
    }

    @Override
    public String toString() {
        return "TakeResult{image=" + image + '}';
    }
}
