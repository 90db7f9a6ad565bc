// Stand-in for Realm's io.realm.RealmConfiguration and its Builder. The Realm stand-in keeps one
// in-memory store per configuration name for the life of the process; the encryption key is held
// but no file is written.
package io.realm

class RealmConfiguration private constructor(builder: Builder) {
    val realmFileName: String = builder.fileName
    val schemaVersion: Long = builder.version
    val migration: RealmMigration? = builder.migration
    /**
     * The held array itself is exposed; Realm's getEncryptionKey hands out a copy.
     */
    val encryptionKey: ByteArray? = builder.key
    val isAllowQueriesOnUiThread: Boolean = builder.queriesOnUiThread
    val isAllowWritesOnUiThread: Boolean = builder.writesOnUiThread

    /**
     * No Realm.init is needed first, while Realm's Builder throws IllegalStateException without
     * it.
     */
    class Builder {
        internal var fileName: String = DEFAULT_REALM_NAME
        internal var version: Long = 0
        internal var migration: RealmMigration? = null
        internal var key: ByteArray? = null
        internal var queriesOnUiThread: Boolean = true
        internal var writesOnUiThread: Boolean = false

        fun name(filename: String) = apply {
            require(filename.isNotEmpty()) { "A non-empty filename must be provided" }
            fileName = filename
        }

        fun schemaVersion(schemaVersion: Long) = apply {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion" }
            version = schemaVersion
        }

        fun migration(migration: RealmMigration) = apply { this.migration = migration }

        fun encryptionKey(key: ByteArray) = apply {
            require(key.size == KEY_LENGTH) { "The provided key must be $KEY_LENGTH bytes. Yours was: ${key.size}" }
            this.key = key.copyOf()
        }

        fun allowQueriesOnUiThread(allowQueriesOnUiThread: Boolean) = apply { queriesOnUiThread = allowQueriesOnUiThread }

        fun allowWritesOnUiThread(allowWritesOnUiThread: Boolean) = apply { writesOnUiThread = allowWritesOnUiThread }

        fun build() = RealmConfiguration(this)
    }

    companion object {
        const val DEFAULT_REALM_NAME = "default.realm"
        const val KEY_LENGTH = 64
    }
}
