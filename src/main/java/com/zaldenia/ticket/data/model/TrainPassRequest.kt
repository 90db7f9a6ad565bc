/*
 * Carries train pass request fields as strings plus a seat flag; every field has a default, so any
 * subset can be passed by name.
 */
package com.zaldenia.ticket.data.model

data class TrainPassRequest(
    val outwardStation: String = "",
    val returnStation: String = "",
    val travelDate: String = "",
    val classCode: String = "",
    val operator: String = "",
    val discountRate: String = "",
    val passType: String = "",
    val accessibilitySeat: Boolean = false
)
