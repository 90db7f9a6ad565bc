/*
 * Preference contract with typed accessors for session fields, flags, timestamps and raw bytes,
 * plus long access by key and commit, clear and reload operations.
 */
package app.contracts;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreferenceStore {

    void commit();

    void putLongValue(@NotNull String key, long value);

    long getLongValue();

    void setLongValue(long value);

    void putBytes(@NotNull byte[] bytes);

    /**
     * Nullable return, so callers must handle stored bytes being absent.
     */
    @Nullable byte[] getBytes();

    @Nullable String getToken();

    void putToken(@NotNull String token);

    void clear();

    @Nullable String getUserId();

    void setUserId(@NotNull String userId);

    @Nullable String getName();

    void setName(@NotNull String name);

    @Nullable String getEmail();

    void setEmail(@NotNull String email);

    long getTimestamp();

    void setTimestamp(long timestamp);

    long getCounter();

    void setCounter(long counter);

    boolean isEnabled();

    void setFirstRun(boolean firstRun);

    boolean isFirstRun();

    @Nullable String getSessionId();

    /**
     * Keyed read paired with putLongValue; the no-key getLongValue and setLongValue are separate
     * accessors.
     */
    long getLongByKey(@NotNull String key);

    void removeKey(@NotNull String key);

    boolean isLoggedIn();

    void reload();

    void setLastSyncTime(long lastSyncTime);

    long getLastSyncTime();

}
