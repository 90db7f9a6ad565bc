/*
 * Gson request body holding two required, non-null strings; it also implements
 * java.io.Serializable.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddPmrPostVntRequest(
    @SerializedName("codBillete") val codBillete: String,
    @SerializedName("codAsistencia") val codAsistencia: String
): Serializable
