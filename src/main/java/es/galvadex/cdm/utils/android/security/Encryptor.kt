/*
 * Encrypts and decrypts strings or bytes with AES-GCM under one aliased device key. Each value is
 * stored as Base64 text of its IV and its ciphertext.
 */
package es.galvadex.cdm.utils.android.security

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts the values the app keeps in preferences with AES-GCM under a key held by the device key
 * store. The result is stored as the JSON of an [EncryptedValue].
 */
class Encryptor {

    data class EncryptedValue(val iv: String, val data: String)

    companion object {
        const val KEY_ALIAS = "preferences_key"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * The tag length is in bits: a 128-bit tag is 16 bytes, and decryption must use the same
         * value.
         */
        const val TAG_LENGTH = 128
    }

    /**
     * Both directions use UTF-8, so the round trip keeps any characters.
     */
    fun encrypt(value: String): EncryptedValue = encryptBytes(value.toByteArray(Charsets.UTF_8))

    /**
     * Null when the value cannot be decrypted.
     */
    fun decrypt(value: EncryptedValue): String? = decryptBytes(value)?.toString(Charsets.UTF_8)

    fun encryptBytes(value: ByteArray): EncryptedValue {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // Initialising without parameters makes the cipher generate a fresh IV for each call,
        // which is read back below.
        cipher.init(Cipher.ENCRYPT_MODE, DeviceKeyStore.getOrCreateKey(KEY_ALIAS))
        return EncryptedValue(
            Base64.encodeToString(cipher.iv, Base64.NO_WRAP),
            Base64.encodeToString(cipher.doFinal(value), Base64.NO_WRAP)
        )
    }

    /**
     * Any failure, such as bad Base64, the wrong key or data that fails the tag check, yields null
     * instead of throwing.
     */
    fun decryptBytes(value: EncryptedValue): ByteArray? = runCatching {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val iv = Base64.decode(value.iv, Base64.NO_WRAP)
        cipher.init(Cipher.DECRYPT_MODE, DeviceKeyStore.getOrCreateKey(KEY_ALIAS), GCMParameterSpec(TAG_LENGTH, iv))
        cipher.doFinal(Base64.decode(value.data, Base64.NO_WRAP))
    }.getOrNull()
}
