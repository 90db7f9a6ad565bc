/*
 * Each call returns a fresh read-only list holding the single id of that leg.
 */
package app.booking.model

/**
 * Journey ids of a booking's legs: the outward leg is stored under "00001" and the return leg
 * under "00002" (GetTicketDetailsUseCase).
 */
object JourneyTypes {
    fun departureTypes(): List<String> = listOf("00001")

    fun returnTypes(): List<String> = listOf("00002")
}
