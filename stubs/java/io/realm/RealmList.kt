// Stand-in for Realm's io.realm.RealmList: a plain list held inside a stored object; the Realm
// stand-in copies it, with its elements, when the object is stored or read.
package io.realm

class RealmList<E>() : ArrayList<E>() {
    constructor(vararg objects: E) : this() {
        addAll(objects)
    }

    fun first(defaultValue: E?): E? = if (isEmpty()) defaultValue else get(0)

    fun last(defaultValue: E?): E? = if (isEmpty()) defaultValue else get(size - 1)
}
