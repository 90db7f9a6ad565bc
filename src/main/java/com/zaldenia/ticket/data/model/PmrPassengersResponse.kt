/*
 * Maps the nullable PMR passengers response into PmrPassengers and converts each passenger entry
 * through the private toPassenger helper.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.PmrPassenger
import app.booking.model.PmrPassengers
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PmrPassengersResponse(@SerializedName("passengers") val passengers: List<PmrPassengerResponse>?) : Serializable {

    data class PmrPassengerResponse(
        @SerializedName("ticketCode") val ticketCode: String?,
        @SerializedName("passengerId") val passengerId: String?,
        @SerializedName("infoPmr") val infoPmr: String?,
        @SerializedName("assistances") val assistances: List<InfoPMRAssistanceResponse>?
    ) : Serializable
}

/**
 * Declared on a nullable receiver, so a null response and a null passengers list both give
 * PmrPassengers with an empty list.
 */
fun PmrPassengersResponse?.toModel() = PmrPassengers(
    this?.passengers?.map { it.toPassenger() } ?: listOf()
)

/**
 * Strings default through orEmpty, but assistances stays null when absent.
 */
private fun PmrPassengersResponse.PmrPassengerResponse.toPassenger() = PmrPassenger(
    ticketCode.orEmpty(),
    passengerId.orEmpty(),
    infoPmr.orEmpty(),
    assistances?.map { it.toAssistance() }
)
