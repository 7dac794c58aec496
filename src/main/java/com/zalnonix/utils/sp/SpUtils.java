/*
 * A singleton facade over the library's default preferences. Writes go straight through, and reads
 * use the library's typed getters. The exception is getString, which reads the whole map so that a
 * stored value of any type comes back as text.
 */
package com.zalnonix.utils.sp;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's preferences (blankj SPUtils' default file). A key must be read with the type it was
 * written with, except that getString gives any stored value as text.
 */
public class SpUtils {
    private static final SpUtils INSTANCE = new SpUtils();

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    private SPUtils sp() {
        // Looked up on every call rather than kept in a field, so each method uses the instance
        // the library hands out at that moment.
        return SPUtils.getInstance();
    }

    public void put(String key, String value) {
        sp().put(key, value);
    }

    public void put(String key, int value) {
        sp().put(key, value);
    }

    public void put(String key, long value) {
        sp().put(key, value);
    }

    public void put(String key, boolean value) {
        sp().put(key, value);
    }

    /** "" when the key is missing. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        // Reading through getAll instead of a typed getter avoids the cast failure
        // SharedPreferences gives for a non-string value. A stored int 5 comes back as "5" and a
        // boolean as "true".
        Object value = sp().getAll().get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    /** -1 when the key is missing. */
    public int getInt(String key) {
        return sp().getInt(key);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }
}
