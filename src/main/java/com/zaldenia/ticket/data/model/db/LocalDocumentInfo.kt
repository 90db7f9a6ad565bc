package com.zaldenia.ticket.data.model.db

import app.booking.model.UserPassDocumentDomain
import io.realm.RealmObject

open class LocalDocumentInfo(

    var type: String = "",

    var number: String = "",

    var description: String = "",

    var forcePrice: String = "",

    var forced: Boolean? = false
) : RealmObject() {

    /**
     * Arguments are passed by position, so their order must match the UserPassDocumentDomain
     * constructor. The forced value can be null.
     */
    fun toDocumentInfo(): UserPassDocumentDomain =
        UserPassDocumentDomain(
            type,
            number,
            description,
            forcePrice,
            forced
        )
}
