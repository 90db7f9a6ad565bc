// Stand-in for the Adobe mobile SDK's MobileCore (the Adobe SDK is not served here). It records
// what the app gives it: the application, log level, app id, tracked actions and states, and the
// registered extensions; start runs its callback once. Member names are the ones the app calls.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    private static Application application;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static String appId;
    private static boolean started;
    private static final List<String> extensions = new ArrayList<>();
    private static final List<Map.Entry<String, Map<String, String>>> actions = new ArrayList<>();
    private static final List<Map.Entry<String, Map<String, String>>> states = new ArrayList<>();

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /** Configures the SDK with the app id. */
    public static void e(String id) {
        appId = id;
    }

    /** Tracks an action with its context data. */
    public static synchronized void J(String action, Map<String, String> contextData) {
        actions.add(new HashMap.SimpleEntry<>(action, copy(contextData)));
    }

    /** Tracks a state with its context data. */
    public static synchronized void I(String state, Map<String, String> contextData) {
        states.add(new HashMap.SimpleEntry<>(state, copy(contextData)));
    }

    /** Starts the SDK with the registered extensions and calls back once. */
    public static void H(AdobeCallback<Object> callback) {
        started = true;
        // Calls back at once on the caller's thread; the Adobe SDK calls back only after its start
        // has finished.
        if (callback != null) callback.call(null);
    }

    static synchronized void registerExtension(String name) {
        extensions.add(name);
    }

    private static Map<String, String> copy(Map<String, String> data) {
        return data == null ? Collections.emptyMap() : new HashMap<>(data);
    }
}
