/*
 * Decrypts hex-encoded Triple DES ciphertext using a fixed key held in the companion object. Each
 * decrypt call turns the key string into bytes, widens a 16-byte key to 24 bytes, and builds a
 * DESede key. It then re-initializes the one shared cipher and decodes the plaintext into a
 * string. Any exception or error along the way makes decrypt return null.
 */
package app.crypto

import android.annotation.SuppressLint
import app.text2.hexToBytes
import java.io.ByteArrayOutputStream
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec

/**
 * A class for decrypting strings using Triple DES cipher algorithm.
 */
class TripleDesDecryptor {
    companion object {
        // The key used as the secret key for decryption
        private const val KEY = "REPLACE_WITH_DECRYPTION_KEY_0000"

        /**
         * The size of the block used by Triple DES cipher algorithm.
         */
        private const val BLOCK_SIZE = 8

        /**
         * The size of the key used by Triple DES cipher algorithm.
         */
        private const val KEY_SIZE = 16

        /**
         * The algorithm used by Triple DES cipher algorithm.
         */
        private const val ALGORITHM_DESEDE = "DESede"

        /**
         * The transformation used by Triple DES cipher algorithm.
         */
        private const val TRANSFORMATION = "DESede/ECB/PKCS7Padding"
    }

    @SuppressLint("all")
    private val cipher: Cipher = Cipher.getInstance(TRANSFORMATION)

    private fun createKey(key: ByteArray): SecretKey {
        val desKeySpec = DESedeKeySpec(key)
        return SecretKeyFactory.getInstance(ALGORITHM_DESEDE).generateSecret(desKeySpec)
    }

    /**
     * Expands the key to meet the requirements of the Triple DES algorithm.
     */
    private fun expandKey(secretKey: ByteArray): ByteArray {
        val bos = ByteArrayOutputStream()

        // A 16-byte key becomes bytes 0-7, 8-15, then 0-7 again, giving the 24 bytes DESedeKeySpec
        // reads. Other lengths pass through unchanged, and DESedeKeySpec rejects anything shorter
        // than 24 bytes, which decrypt turns into null.
        if (secretKey.size == KEY_SIZE) {
            // expand key to 24 bytes / 192 bits (DESede)
            bos.write(secretKey, 0, BLOCK_SIZE)
            bos.write(secretKey, BLOCK_SIZE, BLOCK_SIZE)
            bos.write(secretKey, 0, BLOCK_SIZE)

            bos.flush()
        } else {
            bos.write(secretKey)
        }

        return bos.toByteArray()
    }

    /**
     * Decrypts an encrypted hex string using the TripleDES cipher algorithm.
     * @param encryptedValue The encrypted hex string to be decrypted.
     * @return The decrypted string, or null if the decryption process fails.
     */
    fun decrypt(encryptedValue: String): String? {
        return try {
            // Kotlin's toByteArray encodes as UTF-8, so the key's byte length, not its character
            // count, decides whether expansion applies.
            val byteKey = KEY.toByteArray()
            val newKey = expandKey(byteKey)

            val key = createKey(newKey)

            cipher.init(Cipher.DECRYPT_MODE, key)

            val stringBytes = encryptedValue.hexToBytes()

            // doFinal removes the padding, and String(bytes) decodes the result with the platform
            // default charset.
            String(cipher.doFinal(stringBytes))
        } catch (e: Throwable) {
            return null
        }
    }
}
