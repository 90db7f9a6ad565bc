/*
 * Immutable SettingsSnapshot holding an expiry time, the settings, a size pair, a flag pair, a
 * status and a retry count exactly as given. Callers test expiry by passing their own timestamp.
 */
package app.settings;

public class DefaultSettingsSnapshot implements SettingsSnapshot {

    public final long expiresAt;
    public final AppSettings settings;
    public final IntPair sizes;
    public final BooleanPair flags;
    public final int status;
    public final int retryCount;

    public DefaultSettingsSnapshot(long expiresAt,
                                   AppSettings settings,
                                   IntPair sizes,
                                   BooleanPair flags,
                                   int status,
                                   int retryCount) {
        this.expiresAt = expiresAt;
        this.settings = settings;
        this.sizes = sizes;
        this.flags = flags;
        this.status = status;
        this.retryCount = retryCount;
    }

    @Override
    public BooleanPair getFlags() {
        return this.flags;
    }

    @Override
    public IntPair getSizes() {
        return this.sizes;
    }

    @Override
    public long getExpiresAt() {
        return this.expiresAt;
    }

    @Override
    public int getRetryCount() {
        return this.retryCount;
    }

    @Override
    public boolean isExpiredAt(long tStamp) {
        // Strict comparison, so a snapshot is still valid at its exact expiry time: with expiresAt
        // 1000, tStamp 1000 gives false and 1001 gives true.
        return expiresAt < tStamp;
    }

    @Override
    public int getStatus() {
        return status;
    }

    /**
     * Not part of SettingsSnapshot, so callers need this concrete type to read the settings.
     */
    public AppSettings getSettings() {
        return settings;
    }
}
