/*
 * Builds the BuyTicket for adding extras from the ticket details and the summary screen's state; a
 * null ticket still gives an order, with null ticket fields and no links.
 */
package mapper

import app.booking.model.BuyTicket
import app.booking.model.JourneyTypes
import app.booking.model.Passenger
import app.booking.model.TicketDetails
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import mappers.toSegments

/**
 * The bought ticket as the purchase that extras are added to: its journeys become the departure
 * links, or the return links when the journey is a return one (the same rule that picks the
 * extras' direction), with the purchase code, the journey id, how it was paid, a passenger for each
 * ticket of the page (by its ticket code) and the extras those tickets already hold.
 */
fun toTicketOrder(ticket: TicketDetails?, state: TicketSummaryViewState): BuyTicket {
    val links = ticket?.toSegments().orEmpty()
    // Any journey id outside departureTypes sends all the links as return links.
    val isDeparture = JourneyTypes.departureTypes().contains(state.idJourney)
    // Passenger ids count from 1 in ticket order, e.g. three tickets give ids 1, 2 and 3.
    return BuyTicket(
        trainCode = ticket?.trainCode,
        departureDate = ticket?.travelDate,
        purchaseTicketCode = ticket?.purchaseTicketCode,
        idJourney = state.idJourney,
        oldPaymentData = BuyTicket.PaymentData(ticket?.creditCardNumber, ticket?.paymentMethod),
        passengers = state.tickets.mapIndexed { index, it -> Passenger(passengerId = index + 1, name = it.nominativeData?.name, ticketCode = it.ticketCode) },
        extras = state.tickets.flatMap { it.ancillaries },
        departureLinks = if (isDeparture) links else emptyList(),
        returnLinks = if (isDeparture) emptyList() else links
    )
}
