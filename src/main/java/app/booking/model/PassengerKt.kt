/*
 * Extension helpers over Passenger lists and single passengers. They count passengers by type, by
 * a leg-specific typology code, and those who are not babies. A validity check passes only when
 * every field that the nominative requirements mark as required is filled and no supplied field
 * holds only whitespace.
 */
package app.booking.model

import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState

fun List<Passenger>.countPassengersWithDiscount(type: SeatSelectionViewState.TripDirection): Int {
  // DEPARTURE reads the outward typology code; every other direction reads the return code.
  return when (type) {
    SeatSelectionViewState.TripDirection.DEPARTURE -> this.count { it.outwardIdTypologyPMR == "11" }
    else -> this.count { it.returnIdTypologyPMR == "11" }
  }
}

fun List<Passenger>.countPassengersOfType(type: Passenger.Type) = this.count {
  it.type == type
}

fun Passenger.isDiscountValid(): Boolean {
  // Without nominative requirements, the discount is always reported as invalid.
  val nominative = this.nominativeDataRequired ?: return false
  return !this.email.isBlankField(nominative.isEmail)
          && !this.name.isBlankField(nominative.isName)
          && !this.numDoc.isBlankField(nominative.isNumDoc)
          && !this.surname1.isBlankField(nominative.isSurname1)
          && !this.surname2.isBlankField(nominative.isSurname2)
          && !this.telephone.isBlankField(nominative.isTelephone)
}

// True when a required value is missing or blank, or when a given value holds only whitespace.
fun String?.isBlankField(isRequired: Boolean): Boolean =
  (isRequired && (this == null || this.isBlank()))
          || (this != null && this.isNotEmpty() && this.isBlank())

fun List<Passenger>.countNonBabyPassengers(): String {
  var count = 0
  this.map {
    if (it.type != Passenger.Type.BABY) {
      count++
    }
  }
  // The count is returned as text; for example, three passengers including one baby gives "2".
  return count.toString()
}
