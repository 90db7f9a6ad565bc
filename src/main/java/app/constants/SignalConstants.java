/*
 * Gathers fixed names, a release build type with debugging off, schema version 1 and a phone
 * device type as compile-time constants, which Java inlines into callers.
 */
package app.constants;

public final class SignalConstants {
    public static final String PACKAGE_NAME = "com.adobe.marketing.mobile.signal";
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;
    public static final String BUNDLE_NAME = "phoneCoreBundle";
    public static final int SCHEMA_VERSION = 1;
    public static final String VERSION = "1.0";
    public static final String DEVICE_TYPE = "phone";
    public static final String CORE_BUNDLE_NAME = "coreBundle";
}
