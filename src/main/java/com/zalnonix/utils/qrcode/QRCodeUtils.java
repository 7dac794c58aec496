/*
 * Encodes text into a ZXing bit matrix sized to the requested pixels, then copies the matrix pixel
 * by pixel into an opaque ARGB bitmap.
 */
package com.zalnonix.utils.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalnonix.utils.CallerLog;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes drawn with ZXing.
 */
public class QRCodeUtils {

    /**
     * A black-on-white QR code of the text (UTF-8), filling width × height pixels with a one-module
     * quiet zone; null when the text does not fit in a QR code.
     */
    public static Bitmap generateQRCode(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A one-module quiet zone instead of ZXing's default of four lets the code fill more of
        // the bitmap.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            CallerLog.i("generateQRCode: " + e.getMessage());
            return null;
        }
        // Row-major layout, as createBitmap expects: pixel (x, y) sits at y * width + x, so in a
        // 200 × 100 bitmap the pixel (10, 2) is at index 410.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Set bits in the matrix are the dark modules.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
