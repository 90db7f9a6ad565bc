package app.resources5;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";


    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "es.galvadex.easymvvm.android";
}
