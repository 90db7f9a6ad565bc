/*
 * Gson writes each value under the exact key in its annotation and nests the phone and document
 * objects, so renaming a property leaves the JSON unchanged; only the last three strings may be
 * null.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * DTO para el body de la petición de registro de usuario.
 */
internal data class RegisterRequest(
    @SerializedName("iPAddress") val iPAddress: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("name") val name: String,
    @SerializedName("firstLastName") val firstLastName: String,
    @SerializedName("secondLastName") val secondLastName: String,
    @SerializedName("mobilePhone") val mobilePhone: MobilePhone,
    @SerializedName("personalDocument") val personalDocument: PersonalDocument,
    @SerializedName("verificationCode") val verificationCode: String?,
    @SerializedName("communicationAcceptance") val communicationAcceptance: String?,
    @SerializedName("thirdPartyAcceptance") val thirdPartyAcceptance: String?,
) {
    /**
     * Splits the phone into country code and national number; both are var, so they can be changed
     * after construction.
     */
    data class MobilePhone(
        @SerializedName("countryCode") var countryCode: String,
        @SerializedName("nationalNumber") var nationalNumber: String
    )

    /**
     * Gives the identity document as a type string plus its number, and both can be changed.
     */
    data class PersonalDocument(
        @SerializedName("type") var type: String,
        @SerializedName("number") var number: String
    )
}
