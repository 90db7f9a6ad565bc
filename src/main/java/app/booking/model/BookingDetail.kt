/*
 * Builds the pricing request from a booking. A missing origin or destination becomes an empty
 * code, and dates go out as day-month-year text. With no return links, the return price data and
 * both return station codes are null. Otherwise the return leg runs from the first return link's
 * origin to the last return link's destination. A null ticketsToChange stays null; otherwise it
 * becomes the list of ticket codes.
 */
package app.booking.model

import app.text2.formatDate

/**
 * Pricing query for the whole booking: one priced segment per departure link and, on a return
 * trip, one per return link. The seats of each segment are added by the repository from the
 * passengers.
 */
fun BuyTicket.toBookingDetail(): GetJourneyPrices = GetJourneyPrices(
    arrivalTrainStationCode = destination?.code.orEmpty(),
    arrivalTrainStationCodeReturn = returnLinks.lastOrNull()?.destinationStationCode,
    backJourneyFeature = backJourneyFeature,
    backJourneyPriceData = returnLinks.map { it.toJourneyPriceData() }.ifEmpty { null },
    cardCodeMultiave = cardCodeMultiave,
    idJourney = idJourney,
    originTrainStationCode = origin?.code.orEmpty(),
    originTrainStationCodeReturn = returnLinks.firstOrNull()?.originStationCode,
    originTravelDate = departureDate?.formatDate("dd-MM-yyyy").orEmpty(),
    outwardJourneyFeature = outwardJourneyFeature,
    outwardJourneyPriceData = departureLinks.map { it.toJourneyPriceData() },
    purchaseTicketCode = purchaseTicketCode,
    returnOpen = returnOpen,
    returnTravelDate = returnDate?.formatDate("dd-MM-yyyy"),
    ticketsToChange = ticketsToChange?.map { it.ticket.ticketCode },
)

/**
 * A null class, occupancy, operator, product or time becomes empty text; station and train codes
 * pass as they are.
 */
private fun Link.toJourneyPriceData() = GetJourneyPrices.JourneyPriceData(
    arrivalTrainStationCode = destinationStationCode,
    codeClass = codeClass.orEmpty(),
    codeOccupancy = codeOccupancy.orEmpty(),
    codeTrain = trainCode,
    operatorCode = productOperatorCode.orEmpty(),
    originTrainStationCode = originStationCode,
    productCode = productCode.orEmpty(),
    originTime = originStationTime.orEmpty(),
    arrivalTime = destinationStationTime.orEmpty(),
)
