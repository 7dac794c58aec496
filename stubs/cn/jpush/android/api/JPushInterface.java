package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the JPush SDK, an outside push service that can't be reached here. The app only
 * switches it on and off; no message ever comes through it (the Getui stand-in carries pushes).
 */
public class JPushInterface {

    private static boolean debug;
    private static boolean stopped = true;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        stopped = false;
        if (debug) {
            Log.d("JPushInterface", "init");
        }
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
