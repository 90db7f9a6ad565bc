/*
 * Holds the user profile as Gson reads it from JSON and turns it into the domain User.
 * toUserProfile is the single entry point: it copies top-level values and calls the converter of
 * each nested class, so cards, frequent travellers and documents are each converted by their own
 * method. Strings are normalized on the way: names are capitalized, and blanks become null or
 * empty depending on the target field. The classes keep no state between calls.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.User
import app.booking.model.parseNumericDocumentType
import app.text2.capitalizeWords
import app.text2.orZero
import app.text2.nullIfEmpty
import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to a JSON key by SerializedName, so a property may be renamed without
 * changing the wire format; whatsAppAcceptance already differs from its key "whatsappAcceptance".
 * Most values are nullable so that a missing key can still be read.
 */
data class GetUserResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("firstLastName")
    val firstLastName: String?,
    @SerializedName("secondLastName")
    val secondLastName: String?,
    @SerializedName("personalDocument")
    val personalDocument: PersonalDocument?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("mobilePhone")
    val mobilePhone: MobilePhone?,
    @SerializedName("cards")
    val cards: List<Card>? = arrayListOf(),
    @SerializedName("terminalCode")
    val terminalCode: String?,
    @SerializedName("renfeCard")
    val renfeCard: RenfeCard?,
    @SerializedName("thirdPartyAcceptance")
    val thirdPartyAcceptance: Boolean?,
    @SerializedName("communicationAcceptance")
    val communicationAcceptance: Boolean?,
    @SerializedName("frequentTravellers")
    val frequentTravellers: List<FrequentTraveller>? = arrayListOf(),
    @SerializedName("type")
    val type: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("paymentCodeActivated")
    val paymentCodeActivated: Boolean?,
    @SerializedName("psd2Activated")
    val psd2Activated: Boolean?,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("deleteAccountEnabled")
    val deleteAccountEnabled: Boolean?,
    @SerializedName("personalizationAcceptance")
    val personalizationAcceptance: Boolean?,
    @SerializedName("whatsappAcceptance")
    val whatsAppAcceptance: Boolean?
) {

    /**
     * Top-level names are capitalized and then turned to null when empty, so null and "" both
     * reach User as null. Booleans and type pass through unchanged, and a null list stays null
     * rather than becoming empty. isAdvancedUser is true only for the exact strings "advanced" or
     * "renfe": "Advanced" or a null type gives false.
     */
    fun toUserProfile() = User(
        name = name?.capitalizeWords().nullIfEmpty(),
        firstLastName = firstLastName?.capitalizeWords().nullIfEmpty(),
        secondLastName = secondLastName?.capitalizeWords().nullIfEmpty(),
        personalDocument = personalDocument?.toPersonalDocumentModel(),
        email = email.nullIfEmpty(),
        mobilePhone = mobilePhone?.toMobilePhoneModel(),
        cards = cards?.map { it.toCardModel() },
        terminalCode = terminalCode.nullIfEmpty(),
        renfeCard = renfeCard?.toRenfeCardModel(),
        thirdPartyAcceptance = thirdPartyAcceptance,
        communicationAcceptance = communicationAcceptance,
        frequentTravellers = frequentTravellers?.map { it.toFrequentTravellerModel() },
        type = type,
        userName = userName.nullIfEmpty(),
        paymentCodeActivated = paymentCodeActivated,
        psd2Activated = psd2Activated,
        clientId = clientId.nullIfEmpty(),
        isAdvancedUser = type == "advanced" || type == "renfe",
        deleteAccountEnabled = deleteAccountEnabled,
        personalizationAcceptance = personalizationAcceptance,
        whatsAppAcceptance = whatsAppAcceptance
    )

    /**
     * Shared by the user, each card and each frequent traveller, so a change here affects all
     * three conversions.
     */
    data class PersonalDocument(
        @SerializedName("type")
        val type: String?,
        @SerializedName("number")
        val number: String
    ) {
        // The raw type string is handed to parseNumericDocumentType, and number is copied as is.
        fun toPersonalDocumentModel() = User.PersonalDocument(
            type = parseNumericDocumentType(type),
            number = number
        )
    }

    /**
     * Both parts of the phone number are optional in the JSON.
     */
    data class MobilePhone(
        @SerializedName("countryCode")
        val countryCode: String?,
        @SerializedName("nationalNumber")
        val nationalNumber: String?
    ) {
        /**
         * A missing part becomes an empty string, so User.MobilePhone never holds null parts; a
         * missing phone as a whole is still null at the caller.
         */
        fun toMobilePhoneModel() = User.MobilePhone(
            countryCode = countryCode.orEmpty(),
            nationalNumber = nationalNumber.orEmpty()
        )
    }

    /**
     * defaultCard is the only non-nullable value here besides the nested document's number.
     */
    data class Card(
        @SerializedName("alias")
        val alias: String?,
        @SerializedName("cardNumber")
        val cardNumber: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("expireDate")
        val expireDate: String?,
        @SerializedName("defaultCard")
        val defaultCard: Boolean,
        @SerializedName("balance")
        val balance: String?,
        @SerializedName("personalDocument")
        val personalDocument: PersonalDocument?,
    ) {
        /**
         * A missing required string reaches the model as empty; an empty expiry date or balance
         * reaches it as null. defaultCard is copied unchanged.
         */
        fun toCardModel() = User.Card(
            alias = alias.orEmpty(),
            cardNumber = cardNumber.orEmpty(),
            type = type.orEmpty(),
            expireDate = expireDate.nullIfEmpty(),
            defaultCard = defaultCard,
            balance = balance.nullIfEmpty(),
            personalDocument = personalDocument?.toPersonalDocumentModel()
        )
    }

    /**
     * Loyalty-card data; level arrives as a string and is mapped to an enum in toRenfeCardModel.
     */
    data class RenfeCard(
        @SerializedName("cardNumber")
        val cardNumber: String?,
        @SerializedName("nameOnCard")
        val nameOnCard: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("level")
        val level: String?,
        @SerializedName("basePoints")
        val basePoints: String?,
        @SerializedName("qrCodeText")
        val qrCodeText: String?
    ) {
        /**
         * basePoints goes through Double so a decimal string still parses; "12.7" becomes 12.7 and
         * then truncates to 12. An empty or non-numeric string falls to orZero, as does a null
         * value.
         */
        fun toRenfeCardModel() = User.RenfeCard(
            cardNumber = cardNumber.orEmpty(),
            nameOnCard = nameOnCard.orEmpty(),
            status = status.orEmpty(),
            level = User.CardLevel.values().find { it.value == level } ?: User.CardLevel.NORMAL,
            basePoints = basePoints?.toDoubleOrNull()?.toInt().orZero(),
            qrCodeText = qrCodeText.orEmpty(),
        )
    }

    /**
     * Same fields as the top-level identity data, without the account flags.
     */
    data class FrequentTraveller(
        @SerializedName("name")
        val name: String?,
        @SerializedName("firstLastName")
        val firstLastName: String?,
        @SerializedName("secondLastName")
        val secondLastName: String?,
        @SerializedName("personalDocument")
        val personalDocument: PersonalDocument?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("mobilePhone")
        val mobilePhone: MobilePhone?,
    ) {
        /**
         * Unlike toUserProfile, missing or empty names and email become "" rather than null. A
         * missing document becomes a default User.PersonalDocument(), while a missing phone stays
         * null. A traveller with no name therefore reaches the model with an empty name, not a
         * null one.
         */
        fun toFrequentTravellerModel() = User.FrequentTraveller(
            name = name?.capitalizeWords().orEmpty(),
            firstLastName = firstLastName?.capitalizeWords().orEmpty(),
            secondLastName = secondLastName?.capitalizeWords().orEmpty(),
            personalDocument = personalDocument?.toPersonalDocumentModel() ?: User.PersonalDocument(),
            email = email.orEmpty(),
            mobilePhone = mobilePhone?.toMobilePhoneModel()
        )
    }
}
