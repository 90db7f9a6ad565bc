/*
 * Holds a traveller's name, surnames, email, phone, identity document and consent and verification
 * flags as a Realm-persisted object, and turns them into the TravellerInfo model through toModel.
 * The constructor arguments only seed the mutable properties, which Realm then reads and writes.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.RealmObject
import app.data.mapper.toMobilePhone
import app.data.mapper.toPersonalDocument
import app.booking.model.TravellerInfo

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Realm needs
 * to create instances. Several parameter names differ from the properties they fill.
 */
open class LocalTravellerInfo(name: String = "",
                              firstLastName: String = "",
                              secondLastName: String = "",
                              email: String = "",
                              termsAccepted: Boolean = false,
                              mobilePhone: LocalMobilePhone? = LocalMobilePhone(),
                              personalDocument: LocalPersonalDocument? = LocalPersonalDocument(),
                              alias: String? = null,
                              nickname: String? = null,
                              verified: Boolean = false
) : RealmObject() {

    // A missing phone or document is mapped from an empty local instance
    fun toModel(): TravellerInfo = TravellerInfo(name, firstSurname, secondSurname, email, isTermsAccepted, mobilePhone?.toMobilePhone() ?: LocalMobilePhone().toMobilePhone(), personalDocument?.toPersonalDocument() ?: LocalPersonalDocument().toPersonalDocument(), alias, nickname, isVerified)

    var name: String = name

    /**
     * Filled from firstLastName. toModel passes it third by position, so the argument order there
     * must follow TravellerInfo's constructor.
     */
    var firstSurname: String = firstLastName

    var secondSurname: String = secondLastName

    var email: String = email

    var isTermsAccepted: Boolean = termsAccepted

    var mobilePhone: LocalMobilePhone? = mobilePhone

    var personalDocument: LocalPersonalDocument? = personalDocument

    var alias: String? = alias

    var nickname: String? = nickname

    var isVerified: Boolean = verified
}
