/*
 * Gson model for a two-factor login response holding a code, an optional description and an
 * optional nested user with email and phone. Private serialized fields are exposed through
 * read-only getters. toUserDetails flattens the nested user into UserDetails, taking the
 * two-factor id, email and national phone number.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import entity.UserDetails
import app.text2.orDefault

/**
 * When built in Kotlin, description and user default to null; a null user is the case the
 * null-safe chain in toUserDetails handles.
 */
data class LoginDoubleFactorResponse(
    @SerializedName("code")
    private val code: String,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("user")
    private val user: User? = null
) {
    val codeValue: String
        get() = code

    val descriptionValue: String?
        get() = description

    val userValue: User?
        get() = user

    /**
     * Falls back to orDefault for each field when user is absent, so a response without a
     * user still yields UserDetails instead of failing.
     */
    fun toUserDetails(): UserDetails {
        return UserDetails(
            user?.twoFactorIdValue.orDefault(),
            user?.emailValue.orDefault(),
            user?.mobilePhoneValue?.nationalNumberValue.orDefault()
        )
    }

    data class User(
        @SerializedName("twoFactorId")
        private val twoFactorId: String,
        @SerializedName("email")
        private val email: String,
        @SerializedName("mobilePhone")
        private val mobilePhone: MobilePhone
    ) {
        val emailValue: String
            get() = email

        val mobilePhoneValue: MobilePhone
            get() = mobilePhone

        val twoFactorIdValue: String
            get() = twoFactorId

        /**
         * countryCode is parsed but not read by toUserDetails; only nationalNumber reaches
         * UserDetails.
         */
        data class MobilePhone(
            @SerializedName("countryCode")
            private val countryCode: String,
            @SerializedName("nationalNumber")
            private val nationalNumber: String
        ) {
            val countryCodeValue: String
                get() = countryCode

            val nationalNumberValue: String
                get() = nationalNumber
        }
    }
}
