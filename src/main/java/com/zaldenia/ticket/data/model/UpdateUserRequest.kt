/*
 * Gson request body for updating a user's profile. Name, first last name and password are
 * non-null. Second last name, email, mobile phone and personal document may be null.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class UpdateUserRequest(
    @SerializedName("name") val name: String,
    @SerializedName("firstLastName") val firstLastName: String,
    @SerializedName("secondLastName") val secondLastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("mobilePhone") val mobilePhone: MobilePhone?,
    @SerializedName("password") val password: String,
    @SerializedName("personalDocument") val personalDocument: PersonalDocument?
) {

    /**
     * The phone goes as a nested object with the country code and the national number in separate
     * strings. Both are required whenever the phone object is present.
     */
    data class MobilePhone(
        @SerializedName("countryCode") val countryCode: String,
        @SerializedName("nationalNumber") val nationalNumber: String
    )

    /**
     * The nested document needs both type and number once it is present.
     */
    data class PersonalDocument(
        @SerializedName("type") val type: String,
        @SerializedName("number") val number: String
    )
}
