package com.zaldenia.ticket.presentation.util.extensions

import app.booking.model.TicketDetails
import app.text2.orDefault

/**
 * Obtiene la descripción de la estación de llegada del ticket; con enlaces, la del último tramo
 */
fun TicketDetails.getArrivalStationDescription(): String {
    // With links it reads the last leg, and an empty ticketJourney gives the orDefault value.
    val text = if (isTrainWithLinks) {
        ticketJourney.lastOrNull()?.arrivalTrainStationDescription
    } else {
        arrivalTrainStationDescription
    }
    return text.orDefault().trim()
}

/**
 * Obtiene la provincia de llegada del ticket; con enlaces, la del último tramo
 */
fun TicketDetails.getArrivalProvince(): String {
    // The function returns the arrival province.
    val text = if (isTrainWithLinks) {
        ticketJourney.lastOrNull()?.arrivalTrainStationProvince
    } else {
        arrivalTrainProvince
    }
    return text.orDefault().trim()
}

/**
 * Obtiene la estación de llegada del ticket; con enlaces, la del último tramo
 */
fun TicketDetails.getArrivalStation(): String {
    // The function returns the arrival station description alias. Without links it reads
    // arrivalTrainStation.
    val text = if (isTrainWithLinks) {
        ticketJourney.lastOrNull()?.arrivalTrainStationDescription
    } else {
        arrivalTrainStation
    }
    return text.orDefault().trim()
}

/**
 * Obtiene la descripción de la estación de origen del ticket; con enlaces, la del primer tramo
 */
fun TicketDetails.getOriginStationDescription(): String {
    // With links it reads the first leg.
    val text = if (isTrainWithLinks) {
        ticketJourney.firstOrNull()?.originTrainStationDescription
    } else {
        originTrainStationDescription
    }
    return text.orDefault().trim()
}

/**
 * Obtiene la provincia de origen del ticket; con enlaces, la del primer tramo
 */
fun TicketDetails.getOriginProvince(): String {
    // The function returns the origin province.
    val text = if (isTrainWithLinks) {
        ticketJourney.firstOrNull()?.originTrainStationProvince
    } else {
        originTrainProvince
    }
    return text.orDefault().trim()
}

/**
 * Obtiene la estación de origen del ticket; con enlaces, la del primer tramo
 */
fun TicketDetails.getOriginStation(): String {
    // The function returns the origin station description. Without links it reads
    // originTrainStation.
    val text = if (isTrainWithLinks) {
        ticketJourney.firstOrNull()?.originTrainStationDescription
    } else {
        originTrainStation
    }
    return text.orDefault().trim()
}
