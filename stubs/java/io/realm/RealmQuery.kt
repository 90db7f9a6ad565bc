// Stand-in for Realm's io.realm.RealmQuery: conditions on a stored class's fields, matched over
// the rows of the in-memory store. A field the class lacks, or a value of another type than the
// field's, throws IllegalArgumentException as Realm does.
package io.realm

import java.util.Date

class RealmQuery<E : RealmModel> internal constructor(
    private val store: RealmStore,
    private val clazz: Class<E>
) {
    private val conditions = ArrayList<(Any) -> Boolean>()

    private fun condition(fieldName: String, valueType: Class<*>, test: (Any?) -> Boolean): RealmQuery<E> {
        // Only direct fields resolve; Realm also takes dotted link paths.
        val field = RealmStore.field(clazz, fieldName)
        val fieldType = field.type.kotlin.javaObjectType
        require(fieldType == valueType.kotlin.javaObjectType) {
            "Field '$fieldName': type mismatch. Was ${fieldType.simpleName}, expected ${valueType.simpleName}."
        }
        conditions.add { test(field.get(it)) }
        return this
    }

    fun equalTo(fieldName: String, value: String?): RealmQuery<E> =
        condition(fieldName, String::class.java) { it == value }

    fun equalTo(fieldName: String, value: Boolean?): RealmQuery<E> =
        condition(fieldName, Boolean::class.java) { it == value }

    fun equalTo(fieldName: String, value: Int?): RealmQuery<E> =
        condition(fieldName, Int::class.java) { it == value }

    fun equalTo(fieldName: String, value: Long?): RealmQuery<E> =
        condition(fieldName, Long::class.java) { it == value }

    fun equalTo(fieldName: String, value: Date?): RealmQuery<E> =
        condition(fieldName, Date::class.java) { it == value }

    fun greaterThanOrEqualTo(fieldName: String, value: Date): RealmQuery<E> =
        condition(fieldName, Date::class.java) { it != null && (it as Date) >= value }

    @Suppress("UNCHECKED_CAST")
    fun findAll(): RealmResults<E> = store.read {
        RealmResults(store, clazz, store.rows(clazz).filter { row -> conditions.all { it(row) } } as List<E>)
    }

    fun findFirst(): E? = findAll().firstOrNull()
}
