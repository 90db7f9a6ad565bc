// Stand-in for Realm's io.realm.RealmMigration: run by the Realm stand-in when a configuration
// with a higher schema version opens a store kept under a lower one.
package io.realm

fun interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}
