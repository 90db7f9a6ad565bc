/*
 * Supplies key bytes persisted through PreferenceStore, chosen by login state. While the user is
 * logged in, both methods reuse the stored bytes. Otherwise each call makes new bytes and
 * overwrites the stored value. getBytes produces 64 random bytes, while deriveKey runs PBKDF2 over
 * a random password and salt to get 32 bytes.
 */
package com.zaldenia.ticket.data.manager

import app.contracts.ByteSource
import app.contracts.PreferenceStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class KeyManager(private val preferencesManager: PreferenceStore): ByteSource {

    companion object {
        const val PBKDF2_SHA512_ALGORITHM = "PBKDF2WithHmacSHA512"
        const val PBKDF2_SHA1_ALGORITHM = "PBKDF2WithHmacSHA1"
        const val AES_ALGORITHM = "AES"
    }

    private fun generateRandomKey(): ByteArray {
        val randomKey = ByteArray(64)
        SecureRandom().nextBytes(randomKey)
        preferencesManager.putBytes(randomKey)
        return randomKey
    }

    private fun loadStoredKey(): ByteArray? {
        return preferencesManager.getBytes()
    }

    /**
     * Logged in: returns the stored bytes, or a new 64-byte key that is saved if none is stored.
     * Logged out: always returns a new key, replacing the stored one.
     */
    override fun getBytes(): ByteArray {
        val isLoggedIn = preferencesManager.isLoggedIn()
        return when {
            isLoggedIn -> {
                loadStoredKey() ?: generateRandomKey()
            }
            else -> generateRandomKey()
        }
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun deriveKey(): ByteArray {
        val isLoggedIn = preferencesManager.isLoggedIn()
        return when {
            isLoggedIn -> {
                // Unlike getBytes, there is no fallback here: SecretKeySpec throws
                // IllegalArgumentException when the stored bytes are null or empty.
                SecretKeySpec(
                    preferencesManager.getBytes(),
                    AES_ALGORITHM
                ).encoded
            }

            else -> {
                val random = SecureRandom()
                val password =  random.generateSeed(64).toString(Charsets.UTF_8).toCharArray()
                // The salt is 48 seed bytes, and the password is 64 seed bytes read as UTF-8 text.
                val salt = random.generateSeed(48)
                val bytes = try {
                    // 65,536 iterations at 256 bits give 32 bytes. If the SHA-512 variant fails
                    // for any reason, SHA-1 is tried with the same password and salt, and a second
                    // failure propagates to the caller.
                    val secret = SecretKeyFactory.getInstance(PBKDF2_SHA512_ALGORITHM)
                        .generateSecret(PBEKeySpec(password, salt, 65536, 256)).encoded
                    preferencesManager.putBytes(secret)
                    secret
                } catch (e: Throwable) {
                    val secret = SecretKeyFactory.getInstance(PBKDF2_SHA1_ALGORITHM)
                        .generateSecret(PBEKeySpec(password, salt, 65536, 256)).encoded
                    preferencesManager.putBytes(secret)
                    secret
                }
                // Wrapping the bytes in SecretKeySpec and reading encoded returns the derived
                // bytes unchanged.
                SecretKeySpec(bytes, AES_ALGORITHM).encoded
            }
        }
    }
}
