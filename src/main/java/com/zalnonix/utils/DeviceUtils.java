/*
 * Gathers device identifiers: telephony ids, build facts, and an app-generated id kept in
 * preferences. Telephony lookups reach the system through Utils.getApp(), and every failure turns
 * into an empty string rather than an exception, so callers can send the values as they are.
 */
package com.zalnonix.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;
import com.zalnonix.utils.sp.SpUtils;

import java.util.UUID;

/**
 * Facts about this device, sent when the driver logs in.
 */
public class DeviceUtils {
    /**
     * Preference key under which getUuid keeps its id; changing it makes every install generate a
     * new id.
     */
    private static final String KEY_DEVICE_UUID = "KEY_DEVICE_UUID";

    /** The phone's IMEI, or "" without READ_PHONE_STATE or a phone (or when the system hides it). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        try {
            // The service can be null, which is treated like an id the system withholds.
            TelephonyManager tm = telephony();
            return tm == null || tm.getDeviceId() == null ? "" : tm.getDeviceId();
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The SIM's IMSI, or "" as for {@link #getIMEI()}. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI() {
        try {
            TelephonyManager tm = telephony();
            return tm == null || tm.getSubscriberId() == null ? "" : tm.getSubscriberId();
        } catch (SecurityException e) {
            return "";
        }
    }

    /** Maker and model, e.g. "Google Pixel 3". */
    public static String getdevice() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The Android version, e.g. "9". */
    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    /** A random id made on first use and kept in the preferences, so it lasts until the app's data is cleared. */
    public static synchronized String getUuid() {
        String uuid = SpUtils.getInstance().getString(KEY_DEVICE_UUID);
        // An empty stored value counts as no id yet.
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            SpUtils.getInstance().put(KEY_DEVICE_UUID, uuid);
        }
        return uuid;
    }

    /**
     * Uses the application context, so no Activity is needed.
     */
    private static TelephonyManager telephony() {
        return (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
