package app.resources2;

public final class BuildConfig {

  /**
   * Package name.
   */
  public static final String PACKAGE_NAME = "com.adobe.marketing.mobile.identity";

  /**
   * Legacy package name.
   */
  @Deprecated
  public static final String LEGACY_PACKAGE_NAME = "com.adobe.marketing.mobile.identity";

  /**
   * Build type associated with this build.
   */
  public static final String BUILD_TYPE = "release";

  /**
   * Flavor associated with this build.
   */
  public static final String FLAVOR_DEVICE = "phone";

  /**
   * Bundle flavor associated with this build.
   */
  public static final String FLAVOR_BUNDLE_CORE = "coreBundle";

  /**
   * Bundle flavor associated with this build.
   */
  public static final String FLAVOR_BUNDLE_PHONE = "phoneCoreBundle";

  /**
   * Whether or not this build should enable debug related code.
   */
  public static final boolean DEBUG_ENABLED = false;

  /**
   * Version code for the application.
   */
  public static final int VERSION_CODE = 1;

  /**
   * Version name for the application.
   */
  public static final String VERSION_NAME = "1.0";
}
