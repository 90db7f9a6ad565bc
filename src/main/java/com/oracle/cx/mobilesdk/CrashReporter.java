package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is responsible for handling and logging application crashes.
 */
class CrashReporter implements Thread.UncaughtExceptionHandler {

    private static final String STACK_TRACE_KEY = "stackTrace";

    private final BaseConfig settings;
    private final Context context;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Creates new instance of a crash reporter.
     * @param context Application context.
     */
    public CrashReporter(Context context) {
        // The previous default handler is captured at construction, so this reporter must be
        // created before it replaces the default and after any handler it should chain to.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.settings = new BaseConfig(context);
        this.context = context;
    }

    /**
     * Logs crash event and passes it on to the previously installed default handler.
     *
     * @param thread    Crashed thread.
     * @param throwable Crash throwable.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The setting is read at crash time, so a change made while the app runs takes effect for
        // the next crash.
        final boolean isErrorAutocollectionEnabled = (boolean) this.settings.getValue("ora_dc_error_auto_enabled");
        final String appName = ClientInfo.getAppName(this.context);
        if (isErrorAutocollectionEnabled) {
            final Map<String, String> errorInfo = new HashMap<>();
            errorInfo.put(STACK_TRACE_KEY, Log.getStackTraceString(throwable));
            OraDataCollector.getInstance().trackError(appName, throwable.getMessage(), errorInfo);
        }
        // Always delegates after logging, so the platform or earlier handler still terminates or
        // reports the crash as before.
        this.defaultHandler.uncaughtException(thread, throwable);
    }

}
