// Stand-in for Realm's io.realm.Realm (the members the app and the krealmextensions stand-in
// call): instances share the in-memory store of their configuration (RealmStore), so what one
// instance writes another reads, for the life of the process. Nothing is written to disk.
package io.realm

import android.content.Context
import java.io.Closeable

class Realm private constructor(val configuration: RealmConfiguration, private val store: RealmStore) : Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    val isInTransaction: Boolean get() = store.inTransaction && store.lock.isHeldByCurrentThread

    fun beginTransaction() = store.begin()

    fun commitTransaction() = store.commit()

    fun cancelTransaction() = store.cancel()

    /**
     * Any thread may write here; Realm throws for a write on the UI thread unless the
     * configuration allows it.
     */
    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
            commitTransaction()
        } catch (e: Throwable) {
            if (isInTransaction) cancelTransaction()
            throw e
        }
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(store, clazz)

    @Suppress("UNCHECKED_CAST")
    fun <E : RealmModel> copyToRealm(obj: E): E = store.insert(obj, false) as E

    @Suppress("UNCHECKED_CAST")
    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E = store.insert(obj, true) as E

    fun <E : RealmModel> copyToRealm(objects: Iterable<E>): List<E> = objects.map { copyToRealm(it) }

    fun <E : RealmModel> copyToRealmOrUpdate(objects: Iterable<E>): List<E> = objects.map { copyToRealmOrUpdate(it) }

    /**
     * Copies any object; Realm's copyFromRealm throws IllegalArgumentException for one it does not
     * manage.
     */
    fun <E : RealmModel> copyFromRealm(obj: E): E = store.read { RealmStore.deepCopy(obj) }

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): List<E> = store.read { objects.map { RealmStore.deepCopy(it) } }

    fun delete(clazz: Class<out RealmModel>) {
        store.checkInTransaction()
        store.rows(clazz).clear()
    }

    /**
     * Does nothing; Realm closes the instance, and using it afterwards throws.
     */
    override fun close() = Unit

    companion object {
        private var defaultConfiguration: RealmConfiguration? = null

        @JvmStatic
        @Synchronized
        fun init(context: Context) {
            if (defaultConfiguration == null) {
                defaultConfiguration = RealmConfiguration.Builder().build()
            }
        }

        @JvmStatic
        @Synchronized
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        @Synchronized
        fun getDefaultConfiguration(): RealmConfiguration? = defaultConfiguration

        @JvmStatic
        fun getDefaultInstance(): Realm = getInstance(
            getDefaultConfiguration() ?: throw IllegalStateException("Call `Realm.init(Context)` before calling this method.")
        )

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): Realm = Realm(configuration, RealmStore.open(configuration))
    }
}
