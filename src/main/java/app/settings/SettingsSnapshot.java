/*
 * Read-only snapshot view with an expiry test against a supplied time.
 */
package app.settings;

public interface SettingsSnapshot {
    BooleanPair getFlags();

    IntPair getSizes();

    long getExpiresAt();

    int getRetryCount();

    boolean isExpiredAt(long now);

    int getStatus();
}
