/*
 * Stores lists as Java-serialized files in a subdirectory of the app cache directory, one file per
 * key, named by hashing the key. A file's age comes from its last-modified time, so each write
 * restarts it. Reads and writes lock on the directory object, and any failure is swallowed, so a
 * failed read gives null.
 */
package com.zaldenia.ticket.data.repository.cache

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.security.MessageDigest
import kotlin.io.use

class WsmFileCache(private val context: Context) : ListCache {

  private companion object {
    const val CACHE_DIR_NAME = "wsmcache"
    const val HASH_ALGORITHM = "SHA-256"
    const val HEX_FORMAT = "%02x"
  }

  private var cacheDir = File(context.cacheDir, CACHE_DIR_NAME)

  @Suppress("UNCHECKED_CAST")
  override fun <T : Serializable> getCachedList(
    cacheKey: String,
    ttlMillis: Long,
  ): List<T>? = runCatching {
    synchronized(cacheDir) {
      val hashedKey = hashKey(cacheKey)
      val file = File(cacheDir, hashedKey)
      // A missing file and a file older than the TTL are both misses; the expired file is not
      // deleted.
      if (!file.exists() || file.isExpired(ttlMillis)) return null
      ObjectInputStream(file.inputStream()).use { it.readObject() as? List<T> }
    }
  }.getOrNull()

  override fun <T : Serializable> putCachedList(cacheKey: String, values: List<T>) {
    runCatching {
      synchronized(cacheDir) {
        cacheDir.ensureDirectory()
        val hashedKey = hashKey(cacheKey)
        val file = File(cacheDir, hashedKey)
        ObjectOutputStream(file.outputStream()).use { os -> os.writeObject(values) }
      }
    }
  }

  override fun clear() {
    runCatching {
      // The files are deleted first because File.delete removes only an empty directory.
      cacheDir.listFiles()?.forEach { it.delete() }
      cacheDir.delete()
    }
  }

  override fun remove(cacheKey: String) {
    runCatching {
      val hashedKey = hashKey(cacheKey)
      File(cacheDir, hashedKey).delete()
    }
  }

  // File name is the hex SHA-256 digest of the versioned key
  private fun hashKey(cacheKey: String): String {
    // Changing this prefix changes every hashed name, so files written under another prefix are no
    // longer found.
    val fullCacheKey = "{2.12.1/$cacheKey}"
    return MessageDigest
      .getInstance(HASH_ALGORITHM)
      .digest(fullCacheKey.toByteArray())
      .joinToString(separator = "") { it.toHex() }
  }

  /**
   * A file counts as expired only once its modification time plus the TTL is below now.
   */
  private fun File.isExpired(ttl: Long): Boolean = lastModified() + ttl < System.currentTimeMillis()

  private fun File.ensureDirectory() {
    if (!exists() && !isFile) mkdir()
  }

  /**
   * The byte is formatted as two lowercase hex digits, and a negative byte is read as unsigned, so
   * -1 becomes ff.
   */
  private fun Byte.toHex(): String = HEX_FORMAT.format(this)
}
