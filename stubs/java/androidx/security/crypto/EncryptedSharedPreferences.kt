// Stand-in for AndroidX security-crypto's androidx.security.crypto.EncryptedSharedPreferences (not
// served here; the real one wraps its keysets with an AndroidKeyStore master key, which Robolectric
// lacks). It encrypts for real with Tink, as the real one does: names with AES256-SIV, values with
// AES256-GCM bound to their name. Its two keysets are kept in clear in a plain preferences file
// beside the data file, where the device would wrap them with the master key.
package androidx.security.crypto

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.TinkJsonProtoKeysetFormat
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.DeterministicAeadConfig

class EncryptedSharedPreferences private constructor(
    private val prefs: SharedPreferences,
    private val keyCipher: DeterministicAead,
    private val valueCipher: Aead
) : SharedPreferences {

    enum class PrefKeyEncryptionScheme { AES256_SIV }

    enum class PrefValueEncryptionScheme { AES256_GCM }

    private fun encryptKey(key: String): String =
        Base64.encodeToString(keyCipher.encryptDeterministically(key.toByteArray(), ByteArray(0)), Base64.NO_WRAP)

    private fun decryptKey(encrypted: String): String =
        String(keyCipher.decryptDeterministically(Base64.decode(encrypted, Base64.NO_WRAP), ByteArray(0)))

    private fun encryptValue(key: String, value: String): String =
        Base64.encodeToString(valueCipher.encrypt(value.toByteArray(), key.toByteArray()), Base64.NO_WRAP)

    private fun readValue(key: String): String? = prefs.getString(encryptKey(key), null)?.let {
        String(valueCipher.decrypt(Base64.decode(it, Base64.NO_WRAP), key.toByteArray()))
    }

    /**
     * Every value reads back as a String here, so an int put as 5 comes out as "5"; the AndroidX
     * class returns each value with the type it was stored with.
     */
    override fun getAll(): Map<String, *> = prefs.all.keys.map { decryptKey(it) }.associateWith { readValue(it) }

    override fun getString(key: String, defValue: String?): String? = readValue(key) ?: defValue

    override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? =
        readValue(key)?.split('\u0000')?.toSet() ?: defValues

    override fun getInt(key: String, defValue: Int): Int = readValue(key)?.toInt() ?: defValue

    override fun getLong(key: String, defValue: Long): Long = readValue(key)?.toLong() ?: defValue

    override fun getFloat(key: String, defValue: Float): Float = readValue(key)?.toFloat() ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean = readValue(key)?.toBoolean() ?: defValue

    override fun contains(key: String): Boolean = prefs.contains(encryptKey(key))

    override fun edit(): SharedPreferences.Editor = Editor(prefs.edit())

    /**
     * The listener is registered on the backing file, so it is called with that file and the
     * Base64 ciphertext of the name; AndroidX calls it with the plain name.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        prefs.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        prefs.unregisterOnSharedPreferenceChangeListener(listener)

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        private fun put(key: String, value: Any?) = apply {
            if (value == null) editor.remove(encryptKey(key)) else editor.putString(encryptKey(key), encryptValue(key, value.toString()))
        }

        override fun putString(key: String, value: String?) = put(key, value)
        override fun putStringSet(key: String, values: Set<String>?) = put(key, values?.joinToString("\u0000"))
        override fun putInt(key: String, value: Int) = put(key, value)
        override fun putLong(key: String, value: Long) = put(key, value)
        override fun putFloat(key: String, value: Float) = put(key, value)
        override fun putBoolean(key: String, value: Boolean) = put(key, value)
        override fun remove(key: String) = apply { editor.remove(encryptKey(key)) }
        override fun clear() = apply { editor.clear() }
        override fun commit() = editor.commit()
        override fun apply() = editor.apply()
    }

    companion object {
        private const val KEYSET_FILE_SUFFIX = "__keysets"

        private fun keyset(store: SharedPreferences, name: String, template: String): KeysetHandle {
            store.getString(name, null)?.let {
                return TinkJsonProtoKeysetFormat.parseKeyset(it, InsecureSecretKeyAccess.get())
            }
            val handle = KeysetHandle.generateNew(KeyTemplates.get(template))
            store.edit().putString(name, TinkJsonProtoKeysetFormat.serializeKeyset(handle, InsecureSecretKeyAccess.get())).commit()
            return handle
        }

        @JvmStatic
        fun create(
            context: Context,
            fileName: String,
            masterKey: MasterKey,
            prefKeyEncryptionScheme: PrefKeyEncryptionScheme,
            prefValueEncryptionScheme: PrefValueEncryptionScheme
        ): SharedPreferences {
            DeterministicAeadConfig.register()
            AeadConfig.register()
            val keysets = context.getSharedPreferences(fileName + KEYSET_FILE_SUFFIX, Context.MODE_PRIVATE)
            val keyCipher = keyset(keysets, masterKey.keyAlias + prefKeyEncryptionScheme, prefKeyEncryptionScheme.name)
                .getPrimitive(DeterministicAead::class.java)
            val valueCipher = keyset(keysets, masterKey.keyAlias + prefValueEncryptionScheme, prefValueEncryptionScheme.name)
                .getPrimitive(Aead::class.java)
            return EncryptedSharedPreferences(context.getSharedPreferences(fileName, Context.MODE_PRIVATE), keyCipher, valueCipher)
        }
    }
}
