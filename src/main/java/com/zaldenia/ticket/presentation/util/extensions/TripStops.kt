package com.zaldenia.ticket.presentation.util.extensions

import app.booking.model.BuyTicket

/**
 * Retorna el nombre de la ultima parada del itinerario de salida, es decir la parada de llegada
 */
fun BuyTicket.getFirstStopName() = departureLinks.lastOrNull()?.destinationStationName

/**
 * Retorna la estación de origen del primer tramo del itinerario de salida
 */
fun BuyTicket.getFirstStopCode() = departureLinks.firstOrNull()?.originStationName

/**
 * Retorna el nombre de la ultima parada del itinerario de regreso, es decir la parada de llegada
 */
fun BuyTicket.getLastStopName() = returnLinks.lastOrNull()?.destinationStationName

/**
 * Retorna la estación de origen del primer tramo del itinerario de regreso
 */
fun BuyTicket.getLastStopCode() = returnLinks.firstOrNull()?.originStationName
