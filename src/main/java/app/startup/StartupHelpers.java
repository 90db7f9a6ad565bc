/*
 * Declares an uninstantiable helper class with no members beyond its private constructor.
 */
package app.startup;

public final class StartupHelpers {

    private StartupHelpers() {
    }
}
