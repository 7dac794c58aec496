/*
 * Answers connectivity and address questions with Android and java.net calls. isNetworkConnected
 * asks ConnectivityManager, while both address methods share findIpv4Address, which walks the
 * network interfaces either on a new thread with a callback or on the calling thread.
 * getMacAddress reads the wlan0 interface directly. Every failure path ends in false, null or an
 * empty string instead of throwing.
 */
package com.zalnonix.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

/**
 * Network state and this device's addresses.
 */
public class NetworkUtils {

    public interface IpAddressCallback {
        /** Called on a background thread; null when the device has no network address. */
        void ipAddress(String address);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Looks up, on a background thread, the address this device has on its network (the first IPv4
     * address of an interface that is up and not loopback).
     */
    public static void getOuterIpAddress(IpAddressCallback callback) {
        // Each call starts a new thread, and the callback runs on it, so UI work must be posted to
        // the main thread.
        new Thread(() -> callback.ipAddress(findIpv4Address()), "ip-address").start();
    }

    /** The device's local IPv4 address as {@link #getOuterIpAddress} finds it, or "" without one. */
    public static String getIpPort() {
        // Runs the same search synchronously on the calling thread and turns null into "".
        String address = findIpv4Address();
        return address == null ? "" : address;
    }

    /** The hardware address of the Wi-Fi interface (wlan0) as "aa:bb:cc:dd:ee:ff", or "" when hidden. */
    public static String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder text = new StringBuilder();
            for (byte b : mac) {
                if (text.length() > 0) {
                    text.append(':');
                }
                // The mask makes the byte unsigned before formatting: (byte) 0xAB is -85, and &
                // 0xff gives 171, printed as "ab".
                text.append(String.format("%02x", b & 0xff));
            }
            return text.toString();
        } catch (SocketException e) {
            return "";
        }
    }

    private static String findIpv4Address() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces can return null when the device has no interfaces at all.
            if (interfaces == null) {
                return null;
            }
            for (NetworkInterface ni : Collections.list(interfaces)) {
                // Interfaces that are down, and loopback, are skipped.
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 and link-local (169.254.x.x) addresses are skipped; the first remaining
                    // IPv4 address wins, following the order in which the system lists interfaces
                    // and addresses.
                    if (address instanceof Inet4Address && !address.isLinkLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // No interfaces to look at.
        }
        // Reached when nothing matched or enumeration failed.
        return null;
    }
}
