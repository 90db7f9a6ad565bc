package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/** Cuerpo JSON del cambio de contraseña. */
data class ChangePasswordRequest(
    @SerializedName("currentPassword")
    val currentPassword: String,
    @SerializedName("newPassword")
    val newPassword: String
)
