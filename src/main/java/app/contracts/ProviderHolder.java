package app.contracts;

import app.booking.model.ImageHomeSizes;

import org.jetbrains.annotations.NotNull;

/**
 * Contract interface for data providers.
 */
public interface ProviderHolder {
    /**
     * Never returns null.
     */
    @NotNull ImageHomeSizes getProvider();
}
