/*
 * Builds seat map requests for a ticket link or for a pass train. In both cases the more specific
 * source wins: the link's class over the fare's, and the pass train's stations and class over the
 * pass's own. Dates are sent as day-month-year text.
 */
package app.booking.model

import app.text2.formatDate
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState

/**
 * The seat map request for one link of a ticket purchase: the link's stations, day, class and
 * occupancy, with the fare and features of the leg that the direction names, for every passenger.
 */
fun BuyTicket.buildLinkSection(link: Link, type: SeatSelectionViewState.TripDirection): GetSeatSelection {
    // Any direction other than RETURN is treated as the outward leg.
    val isReturn = type == SeatSelectionViewState.TripDirection.RETURN
    val fare = if (isReturn) returnFare else departureFare
    // With neither a link class nor a fare, classCode is empty text. numTickets is the passenger
    // count as text, so three passengers give "3". fareCode is a one-code list, or null when there
    // is no fare.
    return GetSeatSelection(
        originStationCode = link.originStationCode,
        arrivalStationCode = link.destinationStationCode,
        travelDate = link.originStationDate?.formatDate("dd-MM-yyyy").orEmpty(),
        classCode = link.codeClass ?: fare?.classCode.orEmpty(),
        numTickets = passengers.size.toString(),
        groupCode = fare?.trainGroupCode,
        occupancyCode = link.codeOccupancy,
        graphSelectFeaturePack = GetSeatSelection.GrapSelecFeaturePack(if (isReturn) returnFeatures else departureFeatures),
        fareCode = fare?.let { listOf(it.code) }
    )
}

/**
 * The seat map request for the train chosen on a pass: one seat, in the pass's class, on the
 * pass's day.
 */
fun BuyPass.toSearchRequest(): GetSeatSelection = GetSeatSelection(
    originStationCode = train?.originStationCode ?: origin.code,
    arrivalStationCode = train?.arrivalStationCode ?: destination.code,
    travelDate = date?.formatDate("dd-MM-yyyy").orEmpty(),
    classCode = train?.classCode ?: classCode,
    numTickets = "1",
    groupCode = train?.trainGroupCodeForm
)
