// Part of the stand-in for Realm (io.realm): the in-memory store behind one configuration name,
// kept for the life of the process. Rows are deep copies of the objects handed in; objects stored
// inside a row (links and lists) are copied with it. Realm's native library only runs on Android
// devices, so this replaces its database file.
package io.realm

import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Date
import java.util.concurrent.locks.ReentrantLock

internal class RealmStore(var version: Long) {
    val lock = ReentrantLock()
    val tables = LinkedHashMap<Class<*>, MutableList<Any>>()
    val schema = RealmSchema(this)
    private var snapshot: Map<Class<*>, MutableList<Any>>? = null

    val inTransaction get() = snapshot != null

    fun begin() {
        lock.lock()
        check(snapshot == null) { "The Realm is already in a write transaction" }
        snapshot = tables.mapValues { ArrayList(it.value) }
    }

    fun commit() {
        checkInTransaction()
        snapshot = null
        lock.unlock()
    }

    fun cancel() {
        val saved = snapshot ?: throw IllegalStateException("Can't cancel a non-existing write transaction")
        tables.clear()
        tables.putAll(saved)
        snapshot = null
        lock.unlock()
    }

    fun checkInTransaction() {
        check(snapshot != null && lock.isHeldByCurrentThread) {
            "Changing Realm data can only be done from inside a transaction."
        }
    }

    fun <T> read(block: () -> T): T {
        lock.lock()
        try {
            return block()
        } finally {
            lock.unlock()
        }
    }

    fun rows(clazz: Class<*>): MutableList<Any> = tables.getOrPut(clazz) { ArrayList() }

    fun insert(obj: Any, update: Boolean): Any {
        checkInTransaction()
        val clazz = obj.javaClass
        val rows = rows(clazz)
        val pk = primaryKeyField(clazz)
        val copy = deepCopy(obj)
        if (pk == null) {
            require(!update) { "A RealmObject with no @PrimaryKey cannot be updated: ${clazz.simpleName}" }
            rows.add(copy)
            return copy
        }
        val key = pk.get(obj)
        val index = rows.indexOfFirst { pk.get(it) == key }
        when {
            index < 0 -> rows.add(copy)
            update -> rows[index] = copy
            else -> throw IllegalArgumentException("Primary key value already exists: $key .")
        }
        return copy
    }

    companion object {
        private val stores = HashMap<String, RealmStore>()

        @Synchronized
        fun open(configuration: RealmConfiguration): RealmStore {
            val name = configuration.realmFileName
            val store = stores[name] ?: RealmStore(configuration.schemaVersion).also { stores[name] = it }
            if (store.version > configuration.schemaVersion) {
                throw IllegalArgumentException(
                    "Provided schema version ${configuration.schemaVersion} is less than last set version ${store.version}."
                )
            }
            // Only a version rise migrates; Realm also demands a migration when stored fields
            // change at the same version.
            if (store.version < configuration.schemaVersion) {
                // Realm throws RealmMigrationNeededException here rather than
                // IllegalStateException.
                val migration = configuration.migration
                    ?: throw IllegalStateException("Migration is required due to schema version change in $name")
                store.begin()
                try {
                    migration.migrate(DynamicRealm(store), store.version, configuration.schemaVersion)
                    store.version = configuration.schemaVersion
                    store.commit()
                } catch (e: Throwable) {
                    store.cancel()
                    throw e
                }
            }
            return store
        }

        fun fields(clazz: Class<*>): List<Field> {
            val result = ArrayList<Field>()
            var c: Class<*>? = clazz
            while (c != null && c != RealmObject::class.java && c != Any::class.java) {
                // Transient and @Ignore fields are kept, which Realm leaves out of its schema.
                c.declaredFields.filterTo(result) { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
                c = c.superclass
            }
            result.forEach { it.isAccessible = true }
            return result
        }

        fun field(clazz: Class<*>, name: String): Field = fields(clazz).firstOrNull { it.name == name }
            ?: throw IllegalArgumentException("Invalid query: field '$name' not found in class '${clazz.simpleName}'.")

        fun primaryKeyField(clazz: Class<*>): Field? =
            fields(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> deepCopy(source: T): T {
            val copy = source.javaClass.getDeclaredConstructor().let {
                it.isAccessible = true
                it.newInstance()
            }
            fields(source.javaClass).forEach { it.set(copy, copyValue(it.get(source))) }
            return copy as T
        }

        /**
         * Byte arrays are shared between row and copy, where Realm gives each read its own array.
         */
        private fun copyValue(value: Any?): Any? = when (value) {
            is RealmModel -> deepCopy(value)
            is RealmList<*> -> RealmList<Any?>().also { list -> value.forEach { list.add(copyValue(it)) } }
            is Date -> Date(value.time)
            else -> value
        }
    }
}
