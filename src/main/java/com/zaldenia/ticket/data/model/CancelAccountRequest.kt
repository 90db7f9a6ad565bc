/*
 * Gson body holding a password and a code, plus a reason that may be null.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class CancelAccountRequest(
    @SerializedName("password") val password: String,
    @SerializedName("code") val code: String,
    @SerializedName("reason") val reason: String?
)
