/*
 * Gson login request body with username, password and an optional verification code, serialized
 * under those names and read back through getters.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("username")
    private val username: String,
    @SerializedName("password")
    private val password: String,
    @SerializedName("verificationCode")
    private val verificationCode: String?
) {
    val passwordValue: String
        get() = password

    val usernameValue: String
        get() = username

    val verificationCodeValue: String?
        get() = verificationCode
}
