/*
 * A plain record of values; as data classes, both types compare by value.
 */
package app.booking.model

import java.io.Serializable

/**
 * A service bought with a ticket (such as the seat services C070 and C072), kept on a passenger
 * whose ticket is changed.
 */
data class Service(
    val id: String?,
    val detail: Detail,
    val price: String,
    val quantity: Int,
    val type: Extra.ExtraType?
) : Serializable {

    /**
     * Also Serializable, because serialising a Service fails on any field that is not.
     */
    data class Detail(
        val code: String,
        val name: String,
        val description: String
    ) : Serializable
}
