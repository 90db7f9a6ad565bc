package com.oracle.cx.mobilesdk.utils;

import android.util.Log;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Custom logger for logging at different levels
 */
public class Logger {

    /**
     * Specifies the debug level as DEBUG.
     *
     * @see #setLevel(int)
     */
    public static final int LEVEL_DEBUG = Log.DEBUG;
    /**
     * Specifies the debug level as ERROR.
     *
     * @see #setLevel(int)
     */
    public static final int LEVEL_ERROR = Log.ERROR;
    /**
     * Specifies the debug level as INFO.
     *
     * @see #setLevel(int)
     */
    public static final int LEVEL_INFO = Log.INFO;
    /**
     * Specifies the debug level as NONE.
     *
     * @see #setLevel(int)
     */
    public static final int LEVEL_NONE = Integer.MAX_VALUE;
    /**
     * Specifies the debug level as VERBOSE.
     *
     * @see #setLevel(int)
     */
    public static final int LEVEL_VERBOSE = Log.VERBOSE;
    /**
     * Specifies the debug level as WARN.
     *
     * @see #setLevel(int)
     */
    public static final int LEVEL_WARN = Log.WARN;
    /**
     * Messages longer than this are split, since the platform log truncates long entries.
     */
    private static final int MAX_MESSAGE_LENGTH = 4000;
    /**
     * Messages below this level are dropped; default is debug.
     */
    private static int level = Log.DEBUG;

    public static void debug(String tag, String message) {
        log(Log.DEBUG, tag, message);
    }

    public static void error(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        // Bypasses splitting, so long messages here may be truncated by the platform log.
        if (Log.ERROR >= level) {
            Log.e(tag, message, throwable);
        }
    }

    public static void info(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    private static void log(final int priority, String tag, String message) {
        if (priority >= level) {
            // A null message throws NullPointerException, but only when the level lets it through.
            int messageLength = message.length();
            if (messageLength > MAX_MESSAGE_LENGTH) {
                // Recurses on the remainder, e.g. 9000 characters log as 4000, 4000 and 1000.
                log(priority, tag, message.substring(0, MAX_MESSAGE_LENGTH));
                log(priority, tag, message.substring(MAX_MESSAGE_LENGTH));
            } else {
                Log.println(priority, tag, message);
            }
        }
    }

    /**
     * Sets the debug level for the SDK.
     * <p>
     * The supported levels are {@link #LEVEL_VERBOSE}, {@link #LEVEL_DEBUG}, {@link #LEVEL_INFO}, {@link #LEVEL_WARN}, {@link #LEVEL_ERROR},
     * and {@link #LEVEL_NONE}. By default, the level is {@link #LEVEL_DEBUG}.
     * To disable the debug logs set {@value #LEVEL_NONE}.
     *
     * @param newLevel An {@link LogLevel} to set the debug level to
     * @see #LEVEL_VERBOSE
     * @see #LEVEL_DEBUG
     * @see #LEVEL_INFO
     * @see #LEVEL_WARN
     * @see #LEVEL_ERROR
     * @see #LEVEL_NONE
     */
    public static void setLevel(final int newLevel) {
        // Any int is accepted; LEVEL_NONE is Integer.MAX_VALUE, so no priority reaches it and
        // nothing is logged.
        level = newLevel;
    }

    public static void verbose(String tag, String message) {
        log(Log.VERBOSE, tag, message);
    }

    public static void warn(String tag, String message) {
        log(Log.WARN, tag, message);
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LEVEL_VERBOSE, LEVEL_DEBUG, LEVEL_INFO, LEVEL_WARN, LEVEL_ERROR, LEVEL_NONE})
    public @interface LogLevel {
    }
}
