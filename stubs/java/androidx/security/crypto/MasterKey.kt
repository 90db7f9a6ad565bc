// Stand-in for AndroidX security-crypto's androidx.security.crypto.MasterKey (not served here, and
// its key lives in the AndroidKeyStore, which Robolectric lacks): it names the key scheme only; the
// EncryptedSharedPreferences stand-in keeps its keysets in plain preferences instead.
package androidx.security.crypto

import android.content.Context

class MasterKey private constructor(val keyAlias: String, val keyScheme: KeyScheme?) {

    enum class KeyScheme { AES256_GCM }

    class Builder @JvmOverloads constructor(context: Context, private val keyAlias: String = DEFAULT_MASTER_KEY_ALIAS) {
        private var keyScheme: KeyScheme? = null

        fun setKeyScheme(keyScheme: KeyScheme) = apply { this.keyScheme = keyScheme }

        /**
         * Builds even with no key scheme set, where the AndroidX builder throws.
         */
        fun build() = MasterKey(keyAlias, keyScheme)
    }

    companion object {
        const val DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_"
    }
}
