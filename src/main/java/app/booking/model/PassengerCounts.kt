/*
 * Both functions only forward to the List extensions of the same name, so they count exactly as
 * those do.
 */
package app.booking.model

/**
 * The passenger counts above in the form that takes the list as its first argument, as the
 * analytics mappings call them.
 */
fun countPassengersOfType(passengers: List<Passenger>, type: Passenger.Type) = passengers.countPassengersOfType(type)

fun countNonBabyPassengers(passengers: List<Passenger>) = passengers.countNonBabyPassengers()
