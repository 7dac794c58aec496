// Stand-in for the JPush SDK, an outside push service that can't be reached here. No message ever
// comes through it (the Getui stand-in carries pushes), so switching it on and off changes nothing.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        if (debug) {
            Log.d("JPushInterface", "init");
        }
    }

    /**
     * Empty; JPush's resumePush restarts push that stopPush stopped.
     */
    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }
}
