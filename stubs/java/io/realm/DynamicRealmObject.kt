// Stand-in for Realm's io.realm.DynamicRealmObject: one stored row of the Realm stand-in, reached
// by field name during a migration's transform. A value for a field the app's class lacks is kept
// in the schema only, as the class has nowhere to hold it.
package io.realm

class DynamicRealmObject internal constructor(private val row: Any) {
    fun setBoolean(fieldName: String, value: Boolean) {
        RealmStore.fields(row.javaClass).firstOrNull { it.name == fieldName }?.set(row, value)
    }
}
