package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/** Datos del tren y del trayecto para consultar las asistencias PMR. */
data class InfoPmrAssistancePassRequest(
    @SerializedName("trainCode")
    val trainCode: String,
    @SerializedName("classCode")
    val classCode: String,
    @SerializedName("hSeatFilter")
    val hSeatFilter: Boolean,
    @SerializedName("arrivalTrainStationCode")
    val arrivalTrainStationCode: String,
    @SerializedName("origTrainStationCode")
    val origTrainStationCode: String,
    @SerializedName("travelDate")
    val travelDate: String,
    @SerializedName("travelTime")
    val travelTime: String,
    @SerializedName("trainGroupCodeForm")
    val trainGroupCodeForm: String,
    @SerializedName("departureHour")
    val departureHour: String,
    @SerializedName("arrivalHour")
    val arrivalHour: String,
    @SerializedName("operatorCode")
    val operatorCode: String
)
