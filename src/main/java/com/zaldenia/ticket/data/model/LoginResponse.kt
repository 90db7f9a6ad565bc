/*
 * Gson data classes that hold the login reply: a top-level user record whose nested document,
 * phone, card and traveller objects are filled from the JSON keys named in each annotation.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except token is nullable, so a missing JSON key leaves it null. Gson does not
 * check Kotlin nullability, so even token can be null at runtime if the key is absent.
 */
data class LoginResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("firstLastName") val firstLastName: String?,
    @SerializedName("secondLastName") val secondLastName: String?,
    @SerializedName("personalDocument") val personalDocument: PersonalDocument?,
    @SerializedName("email") val email: String?,
    @SerializedName("mobilePhone") val mobilePhone: MobilePhone?,
    @SerializedName("cards") val cards: List<Card>?,
    @SerializedName("terminalCode") val terminalCode: String?,
    @SerializedName("token") val token: String,
    @SerializedName("thirdPartyAcceptance") val thirdPartyAcceptance: Boolean?,
    @SerializedName("communicationAcceptance") val communicationAcceptance: Boolean?,
    @SerializedName("frequentTravellers") val frequentTravellers: List<FrequentTraveller>?,
    @SerializedName("type") val type: String?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("paymentCodeActivated") val paymentCodeActivated: Boolean?,
    @SerializedName("psd2Activated") val psd2Activated: Boolean?
) {
    /**
     * Reused by the user, each Card and each FrequentTraveller.
     */
    data class PersonalDocument(
        @SerializedName("type") val type: String?,
        @SerializedName("number") val number: String?
    )
    
    /**
     * The number comes as two strings, a country code and a national number.
     */
    data class MobilePhone(
        @SerializedName("countryCode") val countryCode: String?,
        @SerializedName("nationalNumber") val nationalNumber: String?
    )
    
    /**
     * expireDate and balance are kept as raw strings, with no parsing or number conversion.
     */
    data class Card(
        @SerializedName("alias") val alias: String?,
        @SerializedName("cardNumber") val cardNumber: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("expireDate") val expireDate: String?,
        @SerializedName("defaultCard") val defaultCard: Boolean?,
        @SerializedName("balance") val balance: String?,
        @SerializedName("personalDocument") val personalDocument: PersonalDocument?
    )
    
    /**
     * Holds the same identity and contact keys as the top-level user, but no cards, token or
     * account flags.
     */
    data class FrequentTraveller(
        @SerializedName("name") val name: String?,
        @SerializedName("firstLastName") val firstLastName: String?,
        @SerializedName("secondLastName") val secondLastName: String?,
        @SerializedName("personalDocument") val personalDocument: PersonalDocument?,
        @SerializedName("email") val email: String?,
        @SerializedName("mobilePhone") val mobilePhone: MobilePhone?
    )
}
