/*
 * Writes Android log lines under one shared tag, prefixing each message with the class and method
 * of whoever called the logging method. Every public logging method reads the current thread's
 * stack trace itself and passes frame 3 to getLogInfo, which builds that prefix; the message or
 * number is appended after it. Only v logs at VERBOSE; every other method, whatever its name, goes
 * through Log.i.
 */
package com.zalnonix.utils;

import android.util.Log;

/**
 * A Logger util.
 */
public class CallerLog {
    /**
     * Public and non-final, so reassigning it changes the tag of every later log line from any
     * class.
     */
    public static String TAG = "DRIVER_DEBUG_DIANDIAN";

    public static void v(String info) {
        // On Android, frame 0 is the VM's stack walk, 1 is Thread.getStackTrace, 2 is this method
        // and 3 is its caller; routing the call through a helper would log the helper instead.
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];

        Log.v(TAG, getLogInfo(callerStack) + info);
    }

    public static void d(String info) {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];

        // Despite the method name, this line is written at INFO level.
        Log.i(TAG, getLogInfo(callerStack) + info);
    }

    public static void i() {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];
        Log.i(TAG, getLogInfo(callerStack));
    }

    public static void i(String info) {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];

        Log.i(TAG, getLogInfo(callerStack) + info);
    }

    /**
     * The double is appended by Java string conversion, so passing 3 prints 3.0.
     */
    public static void i(double i) {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];
        Log.i(TAG, getLogInfo(callerStack) + i);
    }

    public static void h(String info) {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];
        Log.i(TAG, getLogInfo(callerStack) + info);
    }

    public static void a(String info) {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];

        Log.i(TAG, getLogInfo(callerStack) + info);
    }

    public static void w(String info) {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];

        Log.i(TAG, getLogInfo(callerStack) + info);
    }

    public static void e(String info) {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];

        Log.i(TAG, getLogInfo(callerStack) + info);
    }

    /**
     * info, debug, error and assertion write at INFO level too; each reads the caller's frame
     * itself, so none may call another method here.
     */
    public static void info() {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];
        Log.i(TAG, getLogInfo(callerStack));
    }

    public static void info(String info) {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];
        Log.i(TAG, getLogInfo(callerStack) + info);
    }

    public static void info(double i) {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];
        Log.i(TAG, getLogInfo(callerStack) + i);
    }

    public static void debug(String info) {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];
        Log.i(TAG, getLogInfo(callerStack) + info);
    }

    public static void error(String info) {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];
        Log.i(TAG, getLogInfo(callerStack) + info);
    }

    public static void assertion(String info) {
        StackTraceElement callerStack = Thread.currentThread().getStackTrace()[3];
        Log.i(TAG, getLogInfo(callerStack) + info);
    }

    /**
     * Keeps the part of the frame's source file name before the first dot, e.g. MainActivity.java
     * gives MainActivity; a name without a dot comes back whole.
     */
    public static String getDefaultTag(StackTraceElement callerStack) {

        String fileName = callerStack.getFileName();
        String[] names = fileName.split("\\.");

        return names[0];
    }

    /**
     * E.g. class com.a.Foo and method bar give "[ class=com.a.Foo,method=bar, ] ", whose trailing
     * space lets the message follow directly.
     */
    public static String getLogInfo(StackTraceElement callerStack) {
        String className = callerStack.getClassName();
        String methodName = callerStack.getMethodName();
        String classInfo = "class" + "=" + className;
        String methodInfo = "method" + "=" + methodName;
        return "[ " + classInfo + "," + methodInfo + ", ] ";
    }
}
