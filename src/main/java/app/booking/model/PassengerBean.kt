/*
 * Holds one passenger's control class, type, fare code and commercial class as a serializable
 * value; every field has a default.
 */
package app.booking.model

import java.io.Serializable

data class PassengerBean(
    val controlClass: String = "",
    val passengerType: Passenger.Type? = Passenger.Type.ADULT,
    val fareCode: String = "",
    val commercialClass: String = "",
    val occupationModality: String = ""
) : Serializable
