/*
 * Blurs a Glide-loaded image in two steps: transform first shrinks it by drawing it onto a smaller
 * pooled bitmap, then runs blur twice. The first pass averages along rows from the pixel array
 * into a scratch array. The second pass averages along columns from the scratch array back into
 * the pixel array, so the pass order and the swapped arrays must stay together. getId gives Glide
 * a cache key that changes with both settings.
 */
package com.zalnonix.utils.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that blurs an image: it is scaled down by the sampling factor, then every
 * pixel becomes the average of its neighbours within the radius, weighted by nearness (weight
 * radius + 1 - distance), first along rows and then along columns. Edges repeat the border pixel.
 */
public class StackBlurTransformation extends BitmapTransformation {
    /**
     * Never negative, because the constructor clamps it; 0 leaves the pixels unchanged, since each
     * average then has a single term of weight 1.
     */
    private final int radius;
    private final int sampling;

    /**
     * @param radius   blur radius in pixels of the scaled-down image
     * @param sampling how many times smaller the image is made before blurring
     */
    public StackBlurTransformation(Context context, int radius, int sampling) {
        super(context);
        // A negative radius becomes 0, which keeps the inner loop and the divisor in blur well
        // defined.
        this.radius = Math.max(0, radius);
        // Kept at least 1 so the divisions in transform never divide by zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division, e.g. 1000 x 600 with sampling 4 gives 250 x 150; Math.max keeps an
        // image smaller than the factor at one pixel rather than zero.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        // The pool may have no bitmap of this size and then returns null, so a new one is created.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        // A pooled bitmap can still hold an earlier image, and drawBitmap blends over it, so it is
        // cleared to transparent first.
        result.eraseColor(0);
        Canvas canvas = new Canvas(result);
        // Scaling the canvas makes the full-size source land on the reduced bitmap, and the filter
        // flag smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        int[] pixels = new int[width * height];
        int[] rows = new int[pixels.length];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        // Horizontal pass: each of the height lines is one row of width pixels, which lie 1 apart,
        // and each row starts width further on.
        blur(pixels, rows, width, height, 1, width);
        // Vertical pass: each of the width lines is one column of height pixels, which lie width
        // apart; it reads the row-blurred array and writes back into pixels, which setPixels then
        // stores.
        blur(rows, pixels, height, width, width, 1);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * One pass over lines of length len, whose pixels lie step apart and whose starts lie
     * lineStep apart.
     */
    private void blur(int[] src, int[] dst, int len, int lines, int step, int lineStep) {
        // The weights sum to (radius + 1)^2, e.g. radius 2 gives weights 1,2,3,2,1, which add up
        // to 9, so dividing by this keeps each channel within 0..255.
        int div = (radius + 1) * (radius + 1);
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < len; i++) {
                // The sums are long because each one can reach 255 * (radius + 1)^2 and must not
                // overflow for large radii.
                long a = 0, r = 0, g = 0, b = 0;
                for (int d = -radius; d <= radius; d++) {
                    // The index is clamped to 0..len-1, so near an edge the border pixel is
                    // counted several times, e.g. i = 0 with radius 2 reads pixel 0 three times.
                    int p = src[start + Math.min(len - 1, Math.max(0, i + d)) * step];
                    int weight = radius + 1 - Math.abs(d);
                    // The unsigned shift keeps alpha from being sign-extended when its top bit is
                    // set.
                    a += (p >>> 24) * weight;
                    r += ((p >> 16) & 0xff) * weight;
                    g += ((p >> 8) & 0xff) * weight;
                    b += (p & 0xff) * weight;
                }
                // Each average is at most 255, so the four shifted channels never overlap when
                // they are ORed back into one ARGB value.
                dst[start + i * step] = (int) (a / div) << 24 | (int) (r / div) << 16 | (int) (g / div) << 8 | (int) (b / div);
            }
        }
    }

    @Override
    public String getId() {
        // Both settings are part of the key, so images blurred with different settings are never
        // served from each other's cache entries.
        return "com.zalnonix.utils.blur.StackBlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
