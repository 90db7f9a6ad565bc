/*
 * Static logging helpers that write every message to Android's log under the single tag "ORA", at
 * debug, error, info and verbose levels. Each level offers plain, with-throwable and conditional
 * variants; the conditional ones log only when the passed flag is true.
 */
package com.oracle.cx.mobilesdk;

import android.util.Log;

public class Logger {

    private static final String TAG = "ORA";
    
    /**
     * Throws so that no instance can be created, even through reflection.
     */
    private Logger() {
        throw new UnsupportedOperationException();
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debugWithThrowable(String message, Throwable throwable) {
        Log.d(TAG, message, throwable);
    }


    /**
     * The caller builds the message string before the condition is checked, so a false condition
     * skips only the log call, not the string work.
     */
    public static void debugWithThrowableIf(String message, Throwable t, boolean condition) {
        if (condition)
            Log.d(TAG, message, t);
    }

    public static void debugIf(String message, boolean condition) {
        if (condition)
            Log.d(TAG, message);
    }


    /**
     * Error-level methods mirror the debug ones exactly, differing only in the Log priority used.
     */
    public static void error(String message) {
        Log.e(TAG, message);
    }
    public static void errorWithThrowable(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
    public static void errorWithThrowableIf(String message, Throwable t, boolean condition) {
        if (condition)
            Log.e(TAG, message, t);
    }

    public static void errorIf(String message, boolean condition) {
        if (condition)
            Log.e(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
    public static void infoWithThrowable(String message, Throwable throwable) {
        Log.i(TAG, message, throwable);
    }
    public static void infoWithThrowableIf(String message, Throwable t, boolean condition) {
        if (condition)
            Log.i(TAG, message, t);
    }
    public static void infoIf(String message, boolean condition) {
        if (condition)
            Log.i(TAG, message);
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void verboseWithThrowable(String message, Throwable throwable) {
        Log.v(TAG, message, throwable);
    }

    public static void verboseWithThrowableIf(String message, Throwable t, boolean condition) {
        if (condition)
            Log.v(TAG, message, t);
    }

    public static void verboseIf(String message, boolean condition) {
        if (condition)
            Log.v(TAG, message);
    }
}
