/*
 * Realm record for a saved card, with six nullable fields that all default to null.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.RealmObject

open class LocalRenfeCard(
            var cardNumber: String? = null,
            var cardHolder: String? = null,
            var cardCode: String? = null,
            var cardType: String? = null,
            var cardLevel: Int? = null,
            var cardAlias: String? = null) : RealmObject()
