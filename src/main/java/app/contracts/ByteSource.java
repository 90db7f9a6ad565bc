package app.contracts;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for a ByteSource.
 * Provides access to byte data.
 */
public interface ByteSource {
    /**
     * Never returns null.
     */
    @NotNull byte[] getBytes();
}
