// Stand-in for the krealmextensions library (com.vicpin.krealmextensions, not served here): the
// extension functions that LocalRepository calls, over the default Realm (the Realm stand-in).
// Reads hand back detached copies; each write runs in its own transaction.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmStore

typealias Query<T> = RealmQuery<T>.() -> Unit

private fun <T> write(block: (Realm) -> T): T = Realm.getDefaultInstance().use { realm ->
    var result: T? = null
    realm.executeTransaction { result = block(it) }
    @Suppress("UNCHECKED_CAST")
    result as T
}

private fun <T : RealmModel> T.forEntity(realm: Realm): RealmQuery<T> = realm.where(javaClass)

private fun <T : RealmModel> T.hasPrimaryKey() = RealmStore.primaryKeyField(javaClass) != null

fun <T : RealmModel> T.queryAll(): List<T> = Realm.getDefaultInstance().use { realm ->
    realm.copyFromRealm(forEntity(realm).findAll())
}

fun <T : RealmModel> T.query(query: Query<T>): List<T> = Realm.getDefaultInstance().use { realm ->
    realm.copyFromRealm(forEntity(realm).apply(query).findAll())
}

fun <T : RealmModel> T.save() {
    write { if (hasPrimaryKey()) it.copyToRealmOrUpdate(this) else it.copyToRealm(this) }
}

fun <T : RealmModel> T.createOrUpdate() {
    write { it.copyToRealmOrUpdate(this) }
}

fun <T : RealmModel> Collection<T>.saveAll() {
    write { realm -> forEach { if (it.hasPrimaryKey()) realm.copyToRealmOrUpdate(it) else realm.copyToRealm(it) } }
}

fun <T : RealmModel> T.deleteAll() {
    write { forEntity(it).findAll().deleteAllFromRealm() }
}

fun <T : RealmModel> T.delete(query: Query<T>) {
    write { forEntity(it).apply(query).findAll().deleteAllFromRealm() }
}
