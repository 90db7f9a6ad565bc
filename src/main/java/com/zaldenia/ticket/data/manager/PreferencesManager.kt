/*
 * Stores values for the PreferenceStore contract in two places: the package-named private
 * SharedPreferences and a lazily created EncryptedSharedPreferences file. Most string and long
 * values go into the plain store as Gson JSON of an Encryptor.EncryptedValue, so each such read
 * parses JSON and then decrypts. Booleans, the version string, the date string and the per-id
 * message markers are stored in clear. Only the database key bytes live in the encrypted store,
 * where they are also wrapped by the encryptor. That store is built on first use by isLoggedIn,
 * getBytes or putBytes, not at construction.
 */
package com.zaldenia.ticket.data.manager

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.contracts.PreferenceStore
import com.google.gson.Gson
import es.galvadex.cdm.utils.android.security.Encryptor

class PreferencesManager(
    val context: Context,
    private val encryptor: Encryptor
) : PreferenceStore {

    companion object {
        const val PREFS_FILE = "com.renfe.encoded_prefs"
        const val KEY_DEVICE_ID = "deviceId"
        const val KEY_TOKEN = "token"
        const val KEY_ID_BACKGROUND = "idBackground"
        const val KEY_DATE_LAST_UPDATE_BACKGROUND = "dateLastUpdateBackground"
        const val KEY_VERSION = "version"
        const val KEY_ONBOARDING = "onboarding"
        const val KEY_WALLET_INFO = "wallet_info"
        const val KEY_HOME_IMAGE_PATH = "homeImagePath"
        const val NO_ID = -1L
        const val KEY_SHOW_UPGRADE_FARE = "show_upgrade_fare"
        const val KEY_LAST_QUEUE_TICKETS_PURCHASE = "last_go_through_queue_of_tickets_purchase"
        const val KEY_LAST_QUEUE_FORMALISATION_PASSES = "last_go_through_queue_of_formalisation_passes"
        const val KEY_DB_ENCRYPTED_KEY = "db_encrypted_key"
        const val KEY_DONT_SHOW_HOME_MESSAGE_PREFIX = "dont_show_home_screen_message_before_"
    }

    /**
     * Created or opened on first access using an AES-256-GCM master key; key names are encrypted
     * with AES256_SIV and values with AES256_GCM.
     */
    private val securePrefsLazy = lazy {
        EncryptedSharedPreferences.create(
            context,
            PREFS_FILE,
            MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Holds the Gson-serialized encryptor output as ordinary strings, next to clear booleans,
     * strings and longs.
     */
    private val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    private val gson = Gson()

    // Decrypts a stored long; 0 when the key is missing or the value is not a number
    private fun readLong(key: String): Long {
        val encodedString = prefs.getString(key, null)
        if (encodedString != null) {
            val encodedObject = gson.fromJson(encodedString, Encryptor.EncryptedValue::class.java)
            encryptor.decrypt(encodedObject)?.let { clearString ->
                clearString.toLongOrNull()?.let { longValue ->
                    return longValue.toLong()
                }
            }
        }
        return 0L
    }

    /**
     * Stores the decimal text of the value, encrypted and then serialized to JSON, which is the
     * format readLong parses; for example, 42 is encrypted as "42".
     */
    private fun writeLong(key: String, value: Long) {
        prefs.edit().putString(key, gson.toJson(encryptor.encrypt(value.toString()))).apply()
    }

    // ---------- PreferenceStore Implementations ----------

    override fun isFirstRun(): Boolean = prefs.getBoolean(KEY_WALLET_INFO, false)

    override fun setFirstRun(value: Boolean) = prefs.edit().putBoolean(KEY_WALLET_INFO, value).apply()

    /**
     * True once putBytes has stored a database key; the value is only checked for presence, not
     * decrypted.
     */
    override fun isLoggedIn(): Boolean = securePrefsLazy.value.contains(KEY_DB_ENCRYPTED_KEY)

    /**
     * Decrypts the KEY_HOME_IMAGE_PATH entry written by setName; returns null when nothing is
     * stored, otherwise whatever the encryptor's decrypt returns.
     */
    override fun getSessionId(): String? {
        val encodedString = prefs.getString(KEY_HOME_IMAGE_PATH, null)
        return if (encodedString != null) {
            val encodedObject = gson.fromJson(encodedString, Encryptor.EncryptedValue::class.java)
            encryptor.decrypt(encodedObject)
        } else {
            null
        }
    }

    override fun setName(imagePath: String) {
        prefs.edit().putString(KEY_HOME_IMAGE_PATH, gson.toJson(encryptor.encrypt(imagePath))).apply()
    }

    /**
     * Reads the format written by writeLong through setLastSyncTime, so both methods must keep
     * using KEY_LAST_QUEUE_FORMALISATION_PASSES.
     */
    override fun getLastSyncTime(): Long = readLong(KEY_LAST_QUEUE_FORMALISATION_PASSES)

    override fun setLastSyncTime(value: Long) = writeLong(KEY_LAST_QUEUE_FORMALISATION_PASSES, value)

    /**
     * Defaults to true until reload stores false under KEY_ONBOARDING.
     */
    override fun isEnabled(): Boolean = prefs.getBoolean(KEY_ONBOARDING, true)

    override fun reload() {
        prefs.edit().putBoolean(KEY_ONBOARDING, false).apply()
    }

    // Keeps only this id's marker, removing markers stored for other ids
    override fun putLongValue(id: String, timestamp: Long) {
        // All removals and the new value go through one editor, so a single apply writes them
        // together.
        val editor = prefs.edit()
        val keyToSave = KEY_DONT_SHOW_HOME_MESSAGE_PREFIX + id
        // For example, with markers stored for ids a and b, putLongValue("b", t) removes the
        // marker for a and overwrites the one for b with t.
        val allKeys = prefs.all.keys
        for (key in allKeys) {
            if (key.startsWith(KEY_DONT_SHOW_HOME_MESSAGE_PREFIX) && key != keyToSave) {
                editor.remove(key)
            }
        }
        editor
            .putLong(keyToSave, timestamp)
            .apply()
    }

    /**
     * Returns 0 when no marker exists for this id, which includes the case after putLongValue has
     * saved a different id.
     */
    override fun getLongByKey(id: String): Long {
        val key = KEY_DONT_SHOW_HOME_MESSAGE_PREFIX + id
        return prefs.getLong(key, 0)
    }

    override fun getName(): String? = prefs.getString(KEY_VERSION, "")

    override fun putToken(version: String) {
        prefs.edit().putString(KEY_VERSION, version).apply()
    }

    /**
     * Returned in clear, because setUserId stores the value without encryption.
     */
    override fun getEmail(): String? = prefs.getString(KEY_DATE_LAST_UPDATE_BACKGROUND, null)

    override fun setUserId(date: String) {
        prefs.edit().putString(KEY_DATE_LAST_UPDATE_BACKGROUND, date).apply()
    }

    /**
     * Reads the encrypted KEY_DEVICE_ID entry that setEmail writes and commit removes.
     */
    override fun getUserId(): String? {
        val encodedString = prefs.getString(KEY_DEVICE_ID, null)
        return if (encodedString != null) {
            val encodedObject = gson.fromJson(encodedString, Encryptor.EncryptedValue::class.java)
            encryptor.decrypt(encodedObject)
        } else {
            null
        }
    }

    override fun setEmail(deviceId: String) {
        prefs.edit().putString(KEY_DEVICE_ID, gson.toJson(encryptor.encrypt(deviceId))).apply()
    }

    /**
     * Reads the encrypted KEY_TOKEN entry that removeKey writes and clear removes.
     */
    override fun getToken(): String? {
        val encodedString = prefs.getString(KEY_TOKEN, null)
        return if (encodedString != null) {
            val encodedObject = gson.fromJson(encodedString, Encryptor.EncryptedValue::class.java)
            encryptor.decrypt(encodedObject)
        } else {
            null
        }
    }

    override fun removeKey(token: String) {
        prefs.edit().putString(KEY_TOKEN, gson.toJson(encryptor.encrypt(token))).apply()
    }

    /**
     * Decoded by readLong, so an unset value gives 0; setCounter writes the same format as
     * writeLong.
     */
    override fun getCounter(): Long = readLong(KEY_SHOW_UPGRADE_FARE)

    override fun setCounter(value: Long) = prefs.edit().putString(KEY_SHOW_UPGRADE_FARE, gson.toJson(encryptor.encrypt(value.toString()))).apply()

    override fun getTimestamp(): Long = readLong(KEY_LAST_QUEUE_TICKETS_PURCHASE)

    override fun setTimestamp(value: Long) = writeLong(KEY_LAST_QUEUE_TICKETS_PURCHASE, value)

    /**
     * Decrypts the same way as readLong, but a missing or non-numeric value yields NO_ID (-1)
     * instead of 0, so a stored 0 can be told apart from absence.
     */
    override fun getLongValue(): Long {
            val encodedString = prefs.getString(KEY_ID_BACKGROUND, null)
            if (encodedString != null) {
                val encodedObject = gson.fromJson(encodedString, Encryptor.EncryptedValue::class.java)
                encryptor.decrypt(encodedObject)?.let { clearString ->
                    clearString.toLongOrNull()?.let { longValue ->
                        return longValue.toLong()
                    }
                }
            }
            return NO_ID
    }

    override fun setLongValue(value: Long) = prefs.edit().putString(KEY_ID_BACKGROUND, gson.toJson(encryptor.encrypt(value.toString()))).apply()

    /**
     * Deletes only the device id entry and leaves every other key in place.
     */
    override fun commit() {
        prefs.edit().remove(KEY_DEVICE_ID).apply()
    }

    /**
     * Deletes only the token entry and leaves every other key in place.
     */
    override fun clear() {
        prefs.edit().remove(KEY_TOKEN).apply()
    }

    /**
     * Reads the JSON from the encrypted store and then decrypts it with the encryptor's byte
     * routine, reversing both layers that putBytes applies.
     */
    override fun getBytes(): ByteArray? {
        val encodedString = securePrefsLazy.value.getString(KEY_DB_ENCRYPTED_KEY, null)
        val encodedObject = gson.fromJson(encodedString, Encryptor.EncryptedValue::class.java)
        return encryptor.decryptBytes(encodedObject)
    }

    /**
     * After this write, isLoggedIn returns true, because it checks only whether this key is
     * present.
     */
    override fun putBytes(value: ByteArray) {
        securePrefsLazy.value.edit().putString(KEY_DB_ENCRYPTED_KEY, gson.toJson(encryptor.encryptBytes(value))).apply()
    }
}
