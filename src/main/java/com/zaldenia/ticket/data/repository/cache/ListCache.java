package com.zaldenia.ticket.data.repository.cache;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generic list cache with an age limit on reads.
 */
public interface ListCache {
    /**
     * Retrieves a list from cache if it exists and is not expired.
     *
     * @param key    cache key
     * @param maxAge maximum age for the data to count as valid
     * @return list if fresh, null otherwise
     */



    @Nullable
    public abstract  <T extends Serializable> List<T> getCachedList(@NotNull String key, long maxAge);


    /**
     * Saves a list into cache.
     *
     * @param key  cache key
     * @param list data to store
     */
  public  abstract <T extends Serializable> void putCachedList(@NotNull String key, @NotNull List<? extends T> list);


    /**
     * Clears all cached entries.
     */
    public abstract void clear();


    /**
     * Remove a specific key from cache.
     *
     * @param key cache key
     */
    public abstract void remove(@NotNull String key);
}
