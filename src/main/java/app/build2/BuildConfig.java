package app.build2;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.adobe.marketing.mobile.mobileservices";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR_CONFIG = "phoneCoreBundle";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";

    public static final String FLAVOR_PLATFORM = "phone";

    public static final String FLAVOR_BUNDLE = "coreBundle";
}
