// Stand-in for Realm's io.realm.RealmResults: the rows a RealmQuery stand-in found, live in the
// in-memory store (read them through Realm.copyFromRealm to detach them).
package io.realm

/**
 * Fixed when found; Realm's results update live with the store.
 */
class RealmResults<E> internal constructor(private val store: RealmStore, private val clazz: Class<*>, private val rows: List<E>) :
    AbstractList<E>() {

    override val size: Int get() = rows.size

    override fun get(index: Int): E = rows[index]

    fun deleteAllFromRealm(): Boolean {
        store.checkInTransaction()
        if (rows.isEmpty()) return false
        val table = store.rows(clazz)
        rows.forEach { row -> table.removeAll { it === row } }
        return true
    }
}
