/*
 * Shrinks an image file and writes an orientation-corrected JPEG copy into a fixed directory,
 * returning the copy's absolute path or null on failure. process hands the path to getSmallImg.
 * getSmallImg reads only the image bounds, then picks a sample size from the target width and
 * height through computeSampleSize and calcSampleSize. It decodes at that size, applies the mirror
 * and rotation read by readExifOrientation, and saves through saveBitmap. The three fields are set
 * once in the constructor and read on every call.
 */
package com.zalnonix.http.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class SmallImageProcessor extends BaseImageProcessor {
    private int width;
    private int height;

    private File dir;

    /**
     * dir is created on demand; width and height are the target size in pixels and are used only
     * to derive the side limit and the pixel limit.
     */
    public SmallImageProcessor(File dir, int width, int height) {
        this.dir = dir;
        this.width = width;
        this.height = height;
    }

    @Override
    public String process(String path) {
        return getSmallImg(path);
    }

    /**
     * 获取压缩后的图片
     */
    public String getSmallImg(String pathToLoad) {
        try {
            // Creates the output directory, with any missing parents, before anything is written
            // into it.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // A fresh name is made on each call, so earlier outputs in the directory are left in
            // place.
            File saveFile = new File(dir, generateFileName());

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
            // allocates no pixels, which is all computeSampleSize needs.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pathToLoad, opts);

            // For a 480x800 target these are 480 and 384000.
            final int minSideLength = Math.min(width, height);
            final int maxNumOfPixels = width * height;


            int sampleSize = computeSampleSize(opts, minSideLength, maxNumOfPixels);

            // The flag must be cleared before the second decode, or it would again return no
            // bitmap.
            opts.inJustDecodeBounds = false;
            opts.inSampleSize = sampleSize;

            // If the file can't be decoded, bmp is null and the next use of it throws; the outer
            // catch logs that and the method returns null.
            Bitmap bmp = BitmapFactory.decodeFile(pathToLoad, opts);

            ExifOrientation orientation = readExifOrientation(pathToLoad);

            Bitmap imgBmp = bmp;

            if ((orientation.degrees != 0) || orientation.flipped) {
                try {
                    Matrix m = new Matrix();

                    // postScale followed by postRotate means the mirror is applied first and the
                    // rotation second, which is the order readExifOrientation's pairs assume.
                    boolean flipped = orientation.flipped;
                    int degrees = orientation.degrees;
                    // 镜像
                    if (flipped) {
                        m.postScale(-1, 1);
                    }
                    // 旋转
                    if (degrees != 0) {
                        m.postRotate(degrees);
                    }
                    // The last argument turns on filtering for the transformed pixels;
                    // createBitmap can hand back the same object, so the source is recycled only
                    // when a new bitmap was made.
                    imgBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(),
                            bmp.getHeight(), m, true);
                    if (bmp != imgBmp) {
                        bmp.recycle();
                    }
                } catch (OutOfMemoryError e) {
                    // On OutOfMemoryError, imgBmp still refers to the unrotated bmp, so the image
                    // is saved without its orientation applied.
                    e.printStackTrace();

                }
            }

            boolean compress = saveBitmap(imgBmp, saveFile);

            // Frees the pixel memory as soon as the JPEG is on disk, since only the path is handed
            // back.
            if (imgBmp != null && !imgBmp.isRecycled()) {
                imgBmp.recycle();
            }

            return saveFile.getAbsolutePath();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Names are the current time in milliseconds, a dash and a random number from 0 to 999, with
     * no file extension.
     */
    protected String generateFileName() {
        return System.currentTimeMillis() + "-" + new Random().nextInt(1000);
    }

    /**
     * Holds a rotation in degrees together with a horizontal mirror flag, applied mirror first.
     */
    private static class ExifOrientation {
        public final int degrees;
        public final boolean flipped;

        protected ExifOrientation() {
            this.degrees = 0;
            this.flipped = false;
        }

        protected ExifOrientation(int degrees, boolean flipped) {
            this.degrees = degrees;
            this.flipped = flipped;
        }


    }

    /**
     * Maps the EXIF orientation tag to a mirror flag plus a rotation; unknown values, a missing
     * tag and an unreadable file all give 0 degrees and no mirror.
     */
    private static ExifOrientation readExifOrientation(String path) {
        int degrees = 0;
        boolean flipped = false;
        try {
            ExifInterface exif = new ExifInterface(path);
            final int exifOrientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    degrees = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    flipped = false;
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    flipped = false;
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    flipped = false;
                    degrees = 270;
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    flipped = true;
                    degrees = 0;
                    break;
                // A vertical flip equals a horizontal mirror followed by a 180 degree turn.
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    flipped = true;
                    degrees = 180;
                    break;
                // Transpose and transverse are each a mirror combined with a quarter turn: 270
                // here, and 90 for transverse.
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    flipped = true;
                    degrees = 270;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    flipped = true;
                    degrees = 90;
                    break;
                default:
                    break;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return new ExifOrientation(degrees, flipped);
    }

    /**
     * 保存bmp到文件中
     *
     * @return 是否保存成功
     */
    private static boolean saveBitmap(Bitmap b, File saveFile) {
        boolean isSuccess = true;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(saveFile);
            b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException ex) {
            isSuccess = false;
            ex.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return isSuccess;
    }

    /**
     * 表示不限制该项
     */
    private static final int UNCONSTRAINED = -1;

    /**
     * Computes the ideal Bitmap subSampling size to achieve a given target size
     * (typically a view size).
     * <p/>
     * 计算图片实际缩放粒度
     *
     * @param options        An options object with out* params already
     *                       populated (run through a decode*
     *                       method with inJustDecodeBounds == true)
     * @param minSideLength  The desired minimum side length in pixels
     * @param maxNumOfPixels The desired maximum number of pixels
     * @return The sampling rate to subsample the Bitmap by.
     */
    public static int computeSampleSize(BitmapFactory.Options options,
                                        int minSideLength, int maxNumOfPixels) {
        // Rounds the raw sample up: values up to 8 go to the next power of two, larger ones to the
        // next multiple of 8. For a 480x800 target and a 3000x4000 source, calcSampleSize gives 6,
        // the loop goes 1, 2, 4, 8, and the decode comes out at 375x500. 13 becomes 16, and 0
        // becomes 1.
        int initialSize = calcSampleSize(options, minSideLength,
                maxNumOfPixels);

        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    /**
     * lower is the smallest sample that keeps the pixel count at or under maxNumOfPixels; upper is
     * the largest that keeps both sides at least minSideLength. For 3000x4000 against 480 and
     * 384000, lower is ceil(sqrt(31.25)) = 6 and upper is min(6, 8) = 6. Source bounds of 0 give
     * 0.
     */
    private static int calcSampleSize(BitmapFactory.Options options,
                                      int minSideLength, int maxNumOfPixels) {
        // 原始图片宽高
        double w = options.outWidth;
        double h = options.outHeight;

        // 最小粒度，一般为View的宽高
        int lower = (maxNumOfPixels == UNCONSTRAINED) ? 1 : (int) Math
                .ceil(Math.sqrt(w * h / maxNumOfPixels));

        // 最大粒度
        int upper = (minSideLength == UNCONSTRAINED) ? 128 : (int) Math.min(
                Math.floor(w / minSideLength), Math.floor(h / minSideLength));

        // For a 500x5000 source, lower is 3 and upper is 1; the pixel cap wins and 3 is returned.
        if (upper < lower) {
            // return the larger one when there is no overlapping zone.
            return lower;
        }

        if ((maxNumOfPixels == UNCONSTRAINED)
                && (minSideLength == UNCONSTRAINED)) {
            return 1;
        } else if (minSideLength == UNCONSTRAINED) {
            return lower;
        } else {
            // When both limits are set and the range is non-empty, upper is chosen, so the image
            // is reduced as far as the side limit allows.
            return upper;
        }
    }

}
