/*
 * Wraps one optional value; every accessor returns that same object, null by default.
 */
package es.galvadex.easymvvm.android.extra

/**
 * Extras handed back to a screen: the data a later screen posted as its result.
 */
class ExtraArgs(val data: Any? = null) {
    fun g(): Any? = data

    fun serializable(): Any? = data

    fun getSerializable(): Any? = data

    fun result(): Any? = data
}
