package app.booking.model

/**
 * A passenger's core data is valid when it has a name and a first surname that are not blank,
 * the same rule the usual passengers list keeps its entries by.
 */
fun hasValidData(passenger: Passenger): Boolean =
    !passenger.name.isNullOrBlank() && !passenger.surname1.isNullOrBlank()
