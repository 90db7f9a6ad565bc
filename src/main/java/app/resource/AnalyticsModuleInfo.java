/*
 * Holds fixed module metadata as public compile-time constants.
 */
package app.resource;

/**
 * Module metadata.
 */
public final class AnalyticsModuleInfo {
    /**
     * Static final strings and primitives like these are inlined into the code that uses them, so
     * changed values take effect only after callers are recompiled.
     */
    public static final String MODULE_PACKAGE = "com.adobe.marketing.mobile.analytics";

    public static final String BUILD_TYPE = "release";

    public static final String BUNDLE_NAME = "phoneCoreBundle";

    public static final int SCHEMA_VERSION = 1;

    public static final String VERSION_NAME = "1.0";

    public static final String PLATFORM = "phone";

    public static final String CORE_BUNDLE = "coreBundle";
    public static final boolean DEBUG_MODE = false;

    public AnalyticsModuleInfo() {
    }
}
