/*
 * Turns the cards response into the booking-layer Cards model and decrypts each card's reference
 * with the supplied TripleDesDecryptor. The top-level toModel drives the path: it maps every Card
 * through Card.toModel with that same decryptor and copies the four remaining strings through
 * sanitize.
 */
package com.zaldenia.ticket.data.model

import app.crypto.TripleDesDecryptor
import app.text2.orDefault as sanitize
import com.google.gson.annotations.SerializedName

data class GetCardsResponse(
        @SerializedName("userCards") val userCards: List<Card>?,
        @SerializedName("actPagoLorlaVan") val actPagoLorlaVan: String?,
        @SerializedName("actCardPin") val actCardPin: String?,
        @SerializedName("existsCardPin") val existsCardPin: String?,
        @SerializedName("actRegCardPin") val actRegCardPin: String?
) {
    data class Card(
            @SerializedName("alias") val alias: String,
            @SerializedName("cardNumber") val cardNumber: String,
            @SerializedName("type") val type: String,
            @SerializedName("expireDate") val expireDate: String? = null,
            @SerializedName("reference") val reference: String? = null,
            @SerializedName("defaultCard") val defaultCard: Boolean,
            @SerializedName("personalDocument") val personalDocument: GetUserResponse.PersonalDocument? = null
    ) {
        /**
         * Builds the model positionally, putting the decrypted reference in place of the stored
         * one.
         */
        fun toModel(decryptor: TripleDesDecryptor): app.booking.model.Cards.Card {
            // A null reference is first replaced through orEmpty, so decrypt runs once for every
            // card, whether or not it has a reference.
            val decryptedReference = decryptor.decrypt(reference.orEmpty())
            return app.booking.model.Cards.Card(
                    alias,
                    cardNumber,
                    type,
                    expireDate,
                    decryptedReference,
                    defaultCard
            )
        }
    }

    data class PersonalDocument(
            @SerializedName("type") val type: String,
            @SerializedName("number") val number: String
    ) {
        /**
         * Maps type and number one-to-one onto Cards.PersonalDocument.
         */
        fun toModel() = app.booking.model.Cards.PersonalDocument(type, number)
    }

    /**
     * A null userCards list yields an empty list instead of a null one.
     */
    fun toModel(decryptor: TripleDesDecryptor): app.booking.model.Cards = app.booking.model.Cards(
            userCards?.map { it.toModel(decryptor) } ?: arrayListOf(),
            actPagoLorlaVan.sanitize(),
            actCardPin.sanitize(),
            existsCardPin.sanitize(),
            actRegCardPin.sanitize()
    )
}
