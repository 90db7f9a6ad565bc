// Stand-in for Realm's io.realm.DynamicRealm, as handed to a RealmMigration by the Realm
// stand-in: it gives the schema of the in-memory store being migrated.
package io.realm

class DynamicRealm internal constructor(private val store: RealmStore) {
    val schema: RealmSchema get() = store.schema
}
