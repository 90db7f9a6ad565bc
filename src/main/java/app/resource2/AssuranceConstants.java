/*
 * Identifiers and flags for one extension, held as compile-time constants, so javac copies their
 * values into callers and changing one means recompiling those callers.
 */
package app.resource2;

/**
 * Build constants of the Assurance extension.
 */
public final class AssuranceConstants {

    public static final String EXTENSION_NAME = "com.adobe.marketing.mobile.assurance";
    public static final String EXTENSION_VERSION = "1.0.4";
    public static final String DEVICE_TYPE = "phone";
    public static final String BUILD_TYPE = "release";
    /**
     * An int, unlike the version strings beside it.
     */
    public static final int SCHEMA_VERSION = 1;
    public static final String API_VERSION = "1.0";
    /**
     * As a constant false, code inside an if on this flag is left out by the compiler.
     */
    public static final boolean LOGGING_ENABLED = false;

}
