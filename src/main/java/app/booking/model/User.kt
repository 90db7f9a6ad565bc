/*
 * Models a user profile as an immutable data class that nests document, phone, payment card,
 * frequent traveller, points card and notification types. Every nested class implements
 * Serializable and CardLevel is an enum, so a User graph can go through Java serialization as long
 * as DocumentType can too.
 */
package app.booking.model

import java.io.Serializable

/**
 * Every parameter is nullable with a default, so User() builds an empty profile; mobilePhone still
 * defaults to a MobilePhone with empty strings and both lists to empty lists, though callers may
 * pass null explicitly.
 */
data class User(
    val name: String? = null,
    val firstLastName: String? = null,
    val secondLastName: String? = null,
    val personalDocument: PersonalDocument? = null,
    val email: String? = null,
    val mobilePhone: MobilePhone? = MobilePhone(),
    val cards: List<Card>? = emptyList(),
    val terminalCode: String? = null,
    val renfeCard: RenfeCard? = null,
    val thirdPartyAcceptance: Boolean? = null,
    val communicationAcceptance: Boolean? = null,
    val frequentTravellers: List<FrequentTraveller>? = emptyList(),
    val type: String? = null,
    val userName: String? = null,
    val paymentCodeActivated: Boolean? = null,
    val psd2Activated: Boolean? = null,
    val clientId: String? = null,
    val isAdvancedUser: Boolean? = null,
    val deleteAccountEnabled: Boolean? = null,
    val personalizationAcceptance: Boolean? = null,
    val whatsAppAcceptance: Boolean? = null
) : Serializable {

    data class PersonalDocument(
        val type: DocumentType? = null,
        val number: String? = null
    ) : Serializable

    /**
     * Empty strings rather than null mark an unset phone.
     */
    data class MobilePhone(
        val countryCode: String = "",
        val nationalNumber: String = ""
    ) : Serializable

    data class Card(
        val alias: String,
        val cardNumber: String,
        val type: String,
        val expireDate: String? = null,
        val defaultCard: Boolean,
        val balance: String? = null,
        val personalDocument: PersonalDocument? = null
    ) : Serializable

    data class FrequentTraveller(
        val name: String,
        val firstLastName: String,
        val secondLastName: String,
        val personalDocument: PersonalDocument,
        val email: String,
        val mobilePhone: MobilePhone?
    ) : Serializable

    data class RenfeCard(
        val cardNumber: String,
        val nameOnCard: String,
        val status: String,
        val level: CardLevel,
        val basePoints: Int,
        val qrCodeText: String
    ) : Serializable

    /**
     * validityDays defaults to 15 when omitted but still accepts an explicit null; every other
     * field must be supplied.
     */
    data class Notification(
        val id: String,
        val title: String,
        val message: String,
        val date: String,
        val access: String,
        val orderId: String,
        val originStation: String,
        val destinationStation: String,
        val validityDays: Int? = 15,
        val fechaInicio: String,
        val fechaFin: String,
        val promotional: String,
        val trainType: String,
        val imageUrl: String,
        val linkUrl: String,
        val baccion: String,
        val binfo: String,
        val enlaceInfo: String
    ) : Serializable

    /**
     * Lookups from a stored code must compare against value, since valueOf matches constant names
     * such as GOLD, not their codes.
     */
    enum class CardLevel(val value: String) {
        NORMAL("2"),
        SILVER("4"),
        GOLD("6"),
        PLATINUM("8")
    }

    // Whether babies are left out of the passengers sent for pricing and payment.
    val excludeBabies: Boolean = false
}
