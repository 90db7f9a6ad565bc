// Stand-in for Realm's io.realm.RealmSchema: the classes of one in-memory store of the Realm
// stand-in. A class is known once a row of it was stored or a migration created it; removing a
// class drops its rows.
package io.realm

class RealmSchema internal constructor(private val store: RealmStore) {
    private val classes = LinkedHashMap<String, RealmObjectSchema>()

    private fun storedClass(className: String) = store.tables.keys.firstOrNull { it.simpleName == className }

    fun get(className: String): RealmObjectSchema? = classes[className]
        ?: storedClass(className)?.let { clazz ->
            RealmObjectSchema(className, store).also { schema ->
                RealmStore.fields(clazz).forEach { schema.putField(it.name, it.type, it.type.isPrimitive) }
                classes[className] = schema
            }
        }

    fun create(className: String): RealmObjectSchema {
        require(get(className) == null) { "Class already exists: $className" }
        return RealmObjectSchema(className, store).also { classes[className] = it }
    }

    fun remove(className: String) {
        store.checkInTransaction()
        requireNotNull(get(className)) { "Cannot remove class because it is not in this Realm: $className" }
        classes.remove(className)
        storedClass(className)?.let { store.tables.remove(it) }
    }
}
