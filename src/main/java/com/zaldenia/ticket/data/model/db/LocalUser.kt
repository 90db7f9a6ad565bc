/*
 * Stores a user's profile as a Realm-persisted object: names, identity document, phone as both an
 * object and a plain number, email, address, nationality, a card, and consent and verification
 * flags. Every field is nullable and every constructor argument has a default. So Kotlin emits the
 * no-argument constructor Realm needs, and a partly filled user can be saved.
 */
package com.zaldenia.ticket.data.model.db

import app.serial.mapping.FieldFlagMarker
import io.realm.RealmObject

open class LocalUser(userId: String? = null,
                     name: String? = null,
                     firstSurname: String? = null,
                     secondSurname: String? = null,
                     personalDocument: LocalPersonalDocument? = null,
                     mobilePhone: LocalMobilePhone? = LocalMobilePhone(),
                     email: String? = null,
                     renfeCard: LocalRenfeCard? = null,
                     emailConsent: Boolean? = null,
                     conditionsAccepted: Boolean? = null,
                     address: String? = null,
                     phoneNumber: String? = null,
                     smsConsent: Boolean? = null,
                     nationality: String? = null,
                     phoneVerified: Boolean? = null,
                     privacyAccepted: Boolean? = null
) : RealmObject() {

    /**
     * The annotation targets the JVM backing field, not the Kotlin property or its accessors.
     */
    @field:FieldFlagMarker
    var userId: String? = userId

    var name: String? = name

    var firstSurname: String? = firstSurname

    var secondSurname: String? = secondSurname

    var personalDocument: LocalPersonalDocument? = personalDocument

    /**
     * Unlike the other fields, this defaults to an empty instance rather than null.
     */
    var mobilePhone: LocalMobilePhone? = mobilePhone

    var email: String? = email

    var renfeCard: LocalRenfeCard? = renfeCard

    /**
     * Nullable Booleans keep an unset flag distinct from false.
     */
    var emailConsent: Boolean? = emailConsent

    var conditionsAccepted: Boolean? = conditionsAccepted

    var address: String? = address

    var phoneNumber: String? = phoneNumber

    var smsConsent: Boolean? = smsConsent

    var nationality: String? = nationality

    var phoneVerified: Boolean? = phoneVerified

    var privacyAccepted: Boolean? = privacyAccepted
}
