/*
 * Turns strings to and from Base64 text of their UTF-8 bytes, and gives MD5 hex digests. encrypt
 * only delegates to encryptHttp, so both give identical output, and decryptHttp reverses either of
 * them.
 */
package com.zalnonix.utils.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encoding of private values (phone numbers, names, card numbers) in requests, in stored
 * preferences and in some answers; the driver server applies the same scheme.
 * <p>
 * Scheme: encrypt and encryptHttp give the standard Base64 (RFC 4648, with padding, no line breaks)
 * of the text's UTF-8 bytes; decryptHttp reverses it. getMD5 is the MD5 digest of the UTF-8 bytes
 * as 32 lower-case hex digits (used for passwords).
 */
public class EncryptUtils {

    /** Encodes a value kept on the device or sent to the server; null stays null. */
    public static String encrypt(String text) {
        // Produces exactly what encryptHttp does, so values from either method decode the same
        // way.
        return encryptHttp(text);
    }

    /** Encodes a value sent to the server; null stays null. */
    public static String encryptHttp(String text) {
        if (text == null) {
            return null;
        }
        // NO_WRAP leaves out line breaks, so a long value stays on one line.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Decodes a value made by encrypt or encryptHttp; null stays null.
     *
     * @throws IllegalArgumentException when the text is not Base64
     */
    public static String decryptHttp(String text) {
        if (text == null) {
            return null;
        }
        // NO_WRAP only concerns line breaks; the bytes are read back as UTF-8, the same charset
        // that was used for encoding.
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /**
     * Produces 32 lower-case hex digits from the UTF-8 bytes; a null text fails at getBytes.
     */
    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                // Each byte gives two digits, high nibble first, and masking after the shift drops
                // the sign extension, e.g. byte 0xA3 (-93) gives "a3".
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this is turned into an
            // unchecked exception rather than declared.
            throw new IllegalStateException(e);
        }
    }
}
