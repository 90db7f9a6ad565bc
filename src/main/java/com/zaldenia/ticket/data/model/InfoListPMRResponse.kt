package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/** Asistencias PMR disponibles para la ida y para la vuelta. */
data class InfoListPmrResponse(
    @SerializedName("availableAssistancesOutward")
    val availableAssistancesOutward: List<InfoPMRAssistanceResponse>?,
    @SerializedName("availableAssistancesReturn")
    val availableAssistancesReturn: List<InfoPMRAssistanceResponse>?
)
