package app.booking.model

import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState

/**
 * Counts passengers whose typology for the given leg equals "11"; DEPARTURE reads the outward
 * field, any other direction reads the return field.
 */
fun List<Passenger>.countPassengersWithDiscount(type: SeatSelectionViewState.TripDirection): Int {
  return when (type) {
    SeatSelectionViewState.TripDirection.DEPARTURE -> this.count { it.outwardIdTypology == "11" }
    else -> this.count { it.returnIdTypology == "11" }
  }
}

fun List<Passenger>.countPassengersOfType(type: Passenger.Type) = this.count {
  it.passengerType == type
}

/**
 * False when no nominative requirements exist; otherwise every field must pass isBlankField
 * against its own required flag.
 */
fun Passenger.isDiscountValid(): Boolean {
  val nominative = this.nominativeDataRequired ?: return false
  return !this.email.isBlankField(nominative.email)
          && !this.name.isBlankField(nominative.name)
          && !this.numDoc.isBlankField(nominative.numDoc)
          && !this.surname1Value.isBlankField(nominative.surname1)
          && !this.surname2Value.isBlankField(nominative.surname2)
          && !this.telephoneNumber.isBlankField(nominative.telephone)
}

// True when a required value is missing or blank, or when a given value holds only whitespace.
fun String?.isBlankField(isRequired: Boolean): Boolean =
  (isRequired && (this == null || this.isBlank()))
          || (this != null && this.isNotEmpty() && this.isBlank())

/**
 * Babies are excluded, so two adults and one baby give "2"; an empty list gives "0".
 */
fun List<Passenger>.countNonBabyPassengers(): String {
  var count = 0
  this.map {
    if (it.passengerType != Passenger.Type.BABY) {
      count++
    }
  }
  return count.toString()
}
