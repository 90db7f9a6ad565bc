/*
 * Holds a user's saved cards and their nested personal documents, with four further string fields,
 * as one Serializable tree that can be passed whole.
 */
package app.booking.model

import java.io.Serializable

data class Cards(
        val userCards: List<Card>,
        val actPagoLorlaVan: String,
        val actCardPin: String,
        val existsCardPin: String,
        val actRegCardPin: String
) : Serializable {

    /**
     * Only defaultCard among the fields without defaults must be given; expiry, reference and
     * document may be left null.
     */
    data class Card(
            val alias: String,
            val cardNumber: String,
            val type: String,
            val expireDate: String? = null,
            val reference: String? = null,
            val defaultCard: Boolean,
            val personalDocument: PersonalDocument? = null
    ) : Serializable

    data class PersonalDocument(
            val type: String,
            val number: String
    ) : Serializable
}
