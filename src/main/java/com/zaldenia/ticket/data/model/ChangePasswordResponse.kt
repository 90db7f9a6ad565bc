package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/** Respuesta del cambio de contraseña. */
data class ChangePasswordResponse(
    @SerializedName("token")
    val token: String
)
