// Stand-in for the device's AndroidKeyStore (the provider "AndroidKeyStore", which Robolectric
// lacks), as Encryptor uses it: one AES-256 key per alias, made on first use and kept in memory for
// the life of the process (the device keeps it in its secure hardware).
package es.galvadex.cdm.utils.android.security

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object DeviceKeyStore {
    private val keys = HashMap<String, SecretKey>()

    @Synchronized
    fun getOrCreateKey(alias: String): SecretKey = keys.getOrPut(alias) {
        KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
    }
}
