/*
 * Keeps lists in a sorted map by key, each stamped with its write time; a read returns the list
 * only while that time plus the caller's TTL is still in the future, and null otherwise.
 */
package com.zaldenia.ticket.data.repository.cache

import java.io.Serializable
import java.util.TreeMap

class MemoryCache : ListCache {

  private val entries = TreeMap<String, CacheEntry>()
  override fun <T : Serializable> getCachedList(
    cacheKey: String,
    ttlMillis: Long,
  ): List<T>? = runCatching {
    synchronized(entries) {
      // A missing key, an expired entry, a failed cast or any thrown exception all give null
      // instead of throwing.
      @Suppress("UNCHECKED_CAST")
      (entries[cacheKey]?.ifNotExpired(ttlMillis)?.timedValues?.second as? List<T>)
    }
  }.getOrNull()

  override fun <T : Serializable> putCachedList(cacheKey: String, values: List<T>) {
    runCatching {
      synchronized(entries) {
        entries[cacheKey] = CacheEntry(System.currentTimeMillis(), values)
      }
    }
  }

  override fun clear() {
    entries.clear()
  }

  override fun remove(cacheKey: String) {
    entries.remove(cacheKey)
  }

  private class CacheEntry(time: Long, values: List<Serializable>) {

    val timedValues: Pair<Long, List<Serializable>> = Pair(time, values)

    fun ifNotExpired(ttlMillis: Long): CacheEntry? {
      // The comparison is strict: an entry written at 1000 with a TTL of 500 is returned up to
      // 1499 and counts as expired from 1500.
      if (System.currentTimeMillis() < timedValues.first + ttlMillis) return this
      return null
    }
  }
}
