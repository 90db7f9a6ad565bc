/*
 * Read-only contract of three non-null text values: primary, secondary and fallback.
 */
package app.contracts;

import org.jetbrains.annotations.NotNull;

/**
 * Provides configuration strings.
 */
public interface ConfigStrings {
    @NotNull String getPrimaryText();
    @NotNull String getSecondaryText();
    @NotNull String getFallbackText();
}
