/*
 * Wraps Glide loading for image views: plain loads, loads cut to a circle, and saving a loaded
 * bitmap to a PNG file. Every call starts from Glide.with(context), which ties the request to that
 * context's lifecycle, and pauseRequests and resumeRequests act on the same per-context request
 * set. The circle variants apply the private CircleTransformation, which builds the circular
 * bitmap from Glide's bitmap pool. saveImage hands a decoded bitmap, or the error drawable's
 * bitmap, to write, which creates missing folders and only logs I/O failures.
 */
package com.zalnonix.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalnonix.utils.CallerLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image loading with Glide. The placeholder is shown while loading and also when the load fails.
 */
public class ImageLoader {

    /**
     * Without a placeholder, nothing is shown while loading or after a failure.
     */
    public static void showImageView(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void showImageView(Context context, int resId, int placeholder, ImageView imageView) {
        // The same resource serves as placeholder and error image, so a failed load looks like one
        // still in progress.
        Glide.with(context).load(resId).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void showImageView(Context context, String url, int placeholder, ImageView imageView) {
        // The URL is passed to Glide as it is; a failed load leaves the placeholder in place.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** Shows the image cut to a circle. */
    public static void showImageViewToCircle(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CircleTransformation(context)).into(imageView);
    }

    /**
     * The file variant shows a local image, e.g. one written by saveImage or by the photo taker.
     */
    public static void showImageViewToCircle(Context context, File file, int placeholder, ImageView imageView) {
        Glide.with(context).load(file).placeholder(placeholder).error(placeholder)
                .transform(new CircleTransformation(context)).into(imageView);
    }

    /**
     * A resource variant for images bundled with the app, with the same circle cut.
     */
    public static void showImageViewToCircle(Context context, int resId, int placeholder, ImageView imageView) {
        Glide.with(context).load(resId).placeholder(placeholder).error(placeholder)
                .transform(new CircleTransformation(context)).into(imageView);
    }

    /**
     * Loads the image and writes it as a PNG to path; when the load fails the error image is written
     * instead.
     */
    public static void saveImage(Context context, String url, int errorRes, final String path) {
        // asBitmap makes Glide deliver a Bitmap to the target instead of a drawable, so it can be
        // compressed directly.
        Glide.with(context).load(url).asBitmap().error(errorRes).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The file is written inside the callback, so saveImage returns before the file
                // exists.
                write(resource, path);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // Only a bitmap-backed error drawable can be written; any other kind of drawable
                // leaves the file unwritten, and the caller is not told.
                if (errorDrawable instanceof BitmapDrawable) {
                    write(((BitmapDrawable) errorDrawable).getBitmap(), path);
                }
            }
        });
    }

    /** Holds back this context's loads, e.g. while its activity is paused. */
    public static void pauseRequests(Context context) {
        // Every pause must be matched by resumeRequests on the same context, or its loads stay
        // held.
        Glide.with(context).pauseRequests();
    }

    public static void resumeRequests(Context context) {
        // Restarts the loads held back by pauseRequests for this context.
        Glide.with(context).resumeRequests();
    }

    /**
     * Overwrites any existing file at path; the result of mkdirs is not checked, so a folder that
     * cannot be created shows up as an IOException when the stream opens.
     */
    private static void write(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Failures are only logged; the caller gets no result or exception.
            CallerLog.i("saveImage " + path + ": " + e.getMessage());
        }
    }

    /** Cuts the middle square of the image to a circle; the corners become transparent. */
    private static class CircleTransformation extends BitmapTransformation {

        CircleTransformation(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The square side is the shorter edge, e.g. 400 x 300 gives 300.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            // Clears a pooled bitmap so the corners outside the circle end up transparent rather
            // than keeping old pixels.
            result.eraseColor(0);
            BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix shift = new Matrix();
            // Moves the source so its centred square lands at the origin, e.g. 400 x 300 is
            // shifted by -50, 0.
            shift.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
            shader.setLocalMatrix(shift);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(shader);
            // The circle fills the square, e.g. a 300-pixel square gets centre 150,150 and radius
            // 150; anti-aliasing smooths its edge.
            float radius = size / 2f;
            new Canvas(result).drawCircle(radius, radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The transformation has no settings, so one fixed key serves every instance.
            return "com.zalnonix.utils.image.ImageLoader.CircleTransformation";
        }
    }
}
