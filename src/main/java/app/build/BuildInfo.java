/*
 * Holds a single non-null public string constant, VERSION_NAME, for callers.
 */
package app.build;

import org.jetbrains.annotations.NotNull;

public final class BuildInfo {

    @NotNull
    public static final String VERSION_NAME = "versionName";

}
