/*
 * Converts the booking flow's BuyTicket, Passenger and search state into request models for
 * journey prices, travel fares, booking, ticket changes and ancillary availability, and turns a
 * few response lists into domain lists. Most BuyTicket mappings walk departureLinks or returnLinks
 * and use each link's position as an index into the matching fare's ratesCombination or links, so
 * each fare must list its entries in the same order as its links. Group codes come from
 * stationNamePerFeatures or pickStationName, and per-passenger fare data from buildTicketItem and
 * generateFareName. Dates are sent as dd-MM-yyyy and times as HH:mm. None of the functions keep
 * state between calls.
 */
package app.booking.model

import android.content.Context
import app.text2.formatDate
import app.text2.orDefault
import com.evdenor.manager.b0_2
import com.zaldenia.ticket.data.model.AncillaryAvailabilityRequest
import com.zaldenia.ticket.data.model.PassengerBean
import com.zaldenia.ticket.data.model.TrainPassResponse
import com.zaldenia.ticket.domain.usecase.GetExtrasUseCase.Input.Direction
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState.TripDirection
import com.zaldenia.ticket.presentation.util.timeAgo
import app.booking.model.PassengerBean as NominativeInformation
import app.booking.model.GetJourneyPrices as BookingRequest
import app.booking.model.GetSeatSelection as GetJourneyPrices
import app.booking.model.GetTravelFares as TravelFaresRequest
import app.booking.model.BuyPass as JourneySearch
import app.booking.model.NotificationsList as NotificationList
import app.booking.model.Notification as NotificationItem
import app.booking.model.ChangeTicketRequest as TicketDetails
import app.booking.model.TicketDetails as FrequentTraveler

/**
 * Converts the aliased model into the data-layer PassengerBean, turning the passenger type into
 * its one-letter code through passengerTypeCode; the other four fields are copied unchanged.
 */
fun NominativeInformation.toPassengerData(): PassengerBean =
    PassengerBean(
        controlClass = controlClass,
        passengerType = passengerTypeCode(passengerType),
        fareCode = fareCode,
        commercialClass = commercialClass,
        occupationModality = occupationModality
    )

fun List<TrainPassResponse>.toTrainPassList(): List<TrainPass> =
    map { it.toDomainModel() }

/**
 * Builds the ancillary request body with one leg per link of the given direction.
 */
fun BuyTicket.toTravelSection(
    type: Direction,
    productCodes: List<String>?
): AncillaryAvailabilityRequest =
    when (type) {
        // Outward legs pair departureLinks with departureFare2 and departureFeatures2; each link's
        // index is passed as travelIndex, so buildTicketItem picks every passenger's fare entry
        // for that same leg.
        Direction.DEPARTURE -> {
            val legSection = departureLinks.mapIndexed { index, link ->
                buildLeg(
                    fareView = type,
                    passengerItems = passengers,
                    linkItem = link,
                    travelIndex = index,
                    simpleFare = departureFare2,
                    stationHint = departureFeatures2
                )
            }
            AncillaryAvailabilityRequest(legSection, productCodes)
        }

        // ARRIVAL mirrors the outward branch with returnLinks, returnFare and returnFeatures2, and
        // buildTicketItem reads each passenger's returnFare; an empty link list gives a request
        // with no legs.
        Direction.ARRIVAL -> {
            val legSection = returnLinks.mapIndexed { index, link ->
                buildLeg(
                    fareView = type,
                    passengerItems = passengers,
                    linkItem = link,
                    travelIndex = index,
                    simpleFare = returnFare,
                    stationHint = returnFeatures2
                )
            }
            AncillaryAvailabilityRequest(legSection, productCodes)
        }
    }

/**
 * Describes the outward trip only: origin comes from the first link and destination from the last,
 * so links A→B and B→C give origin A and destination C, while date and time come from the first
 * link.
 */
fun BuyTicket.toTicketDetail(): TicketDetails {
    val originStation = departureLinks.firstOrNull()?.originStationCode.orDefault()
    val destinationStation = departureLinks.lastOrNull()?.destinationStationCode.orDefault()
    val date = departureLinks.firstOrNull()?.originStationDate?.let { formatDate(it, "dd-MM-yyyy") }.orDefault()
    val departureTime = departureLinks.firstOrNull()?.originStationTime.orDefault()
    // One ChangeTrain per link; getOrNull means a fare with fewer rate combinations than links
    // does not throw, and the extra segments get default class, rate and occupancy values.
    val segments = departureLinks.mapIndexed { index, link ->
        TicketDetails.ChangeTrain(
            departureFare2?.ratesCombination?.getOrNull(index)?.codClass.orDefault(),
            listOf(departureFare2?.ratesCombination?.getOrNull(index)?.codRate.orDefault()),
            departureFare2?.ratesCombination?.getOrNull(index)?.codOccupancy.orDefault(),
            link.trainCode,
            link.productCode.orDefault(),
            link.productOperatorCode.orDefault(),
            stationNamePerFeatures(departureFare2, departureFeatures2, index),
            "",
            link.originStationCode,
            link.destinationStationCode
        )
    }
    // A null ticketsToChange gives an empty ticket list, not null.
    val passengerInfo = ticketsToChange?.map {
        TicketDetails.ChangeTicket(
            it.ticket.ticketCode,
            TicketDetails.ChangeTicket.Fare(
                it.ticket.fareCode.orDefault(),
                it.ticket.fareDescription.orDefault(),
                it.ticket.price.orDefault(),
                it.ticket.documents
            ),
            it.ticket.occupancyCode
        )
    } ?: emptyList()
    return TicketDetails(
        originStation,
        destinationStation,
        date,
        departureTime,
        segments,
        null,
        passengerInfo,
        departureFare2?.code.orDefault()
    )
}

/**
 * Unlike toTicketDetail, this uses get(index), so departureFare2.ratesCombination needs an entry
 * for every link index or an IndexOutOfBoundsException is thrown; a null fare gives empty class
 * and occupancy.
 */
fun BuyTicket.toDepartureTrainSegments(): List<BookingRequest.JourneyPriceData> =
    departureLinks.mapIndexed { index, link ->
        BookingRequest.JourneyPriceData(
            link.destinationStationCode,
            departureFare2?.ratesCombination?.get(index)?.codClass.orEmpty(),
            departureFare2?.ratesCombination?.get(index)?.codOccupancy.orEmpty(),
            link.trainCode,
            link.productOperatorCode.orEmpty(),
            link.originStationCode,
            link.productCode.orEmpty(),
            originTime = link.originStationTime.orEmpty(),
            arrivalTime = link.destinationStationTime.orEmpty()
        )
    }

/**
 * Return origin, destination and date stay null when there is no return train or return date,
 * while the outward ones become empty strings. A null ticketsToChange also stays null here rather
 * than becoming an empty list, and ancillaries are grouped by toBookingGroups.
 */
fun BuyTicket.toBookingRequest(): BookingRequest {
    val outwardOrigin = departureTrain?.originStation?.code.orEmpty()
    val returnOrigin = returnTrain?.originStation?.code
    val outwardDestination = departureTrain?.destinationStation?.code.orEmpty()
    val returnDestination = returnTrain?.destinationStation?.code
    val outwardDate = departureDate?.let { formatDate(it, "dd-MM-yyyy") }.orEmpty()
    val returnDateText = returnDate?.let { formatDate(it, "dd-MM-yyyy") }
    val outwardTrains = toDepartureTrainSegments()
    val returnTrains = toReturnTrainSegments()
    val passengerIds = ticketsToChange?.map { it.ticket.ticketCode }
    return BookingRequest(
        outwardDestination,
        returnDestination,
        backJourneyFeature = backJourneyFeature,
        backJourneyPriceData = returnTrains,
        cardCodeMultiave = cardCodeMultiave,
        idJourney = idJourney,
        originTrainStationCode = outwardOrigin,
        originTrainStationCodeReturn = returnOrigin,
        originTravelDate = outwardDate,
        outwardJourneyFeature = outwardJourneyFeature,
        outwardJourneyPriceData = outwardTrains,
        purchaseTicketCode = purchaseTicketCode,
        returnOpen = returnOpen,
        returnTravelDate = returnDateText,
        ticketsToChange = passengerIds,
        ancillaries = toBookingGroups(this)
    )
}

/**
 * Return twin of toDepartureTrainSegments, with the same rule that returnFare.ratesCombination
 * must cover every return link index.
 */
fun BuyTicket.toReturnTrainSegments(): List<BookingRequest.JourneyPriceData> =
    returnLinks.mapIndexed { index, link ->
        BookingRequest.JourneyPriceData(
            link.destinationStationCode,
            returnFare?.ratesCombination?.get(index)?.codClass.orEmpty(),
            returnFare?.ratesCombination?.get(index)?.codOccupancy.orEmpty(),
            link.trainCode,
            link.productOperatorCode.orEmpty(),
            link.originStationCode,
            link.productCode.orEmpty(),
            originTime = link.originStationTime.orEmpty(),
            arrivalTime = link.destinationStationTime.orEmpty()
        )
    }

/**
 * One TrainSelected per return link; the rate is read with get(index), so the same coverage rule
 * as toReturnTrainSegments applies.
 */
fun BuyTicket.toReturnItems(): List<TravelFaresRequest.TrainSelected> =
    returnLinks.mapIndexed { index, link ->
        toSummaryItem(link, returnFare?.ratesCombination?.get(index), returnFeatures2)
    }

/**
 * Passenger count is always sent as "1". When isSilentCar is set, a single feature with code "S"
 * and an empty group code is sent; otherwise there is no feature pack.
 */
fun JourneySearch.toJourneyPrices(): GetJourneyPrices =
    GetJourneyPrices(
        origin.code,
        destination.code,
        date?.let { formatDate(it, "dd-MM-yyyy") }.toString(),
        classCode,
        "1",
        graphSelectFeaturePack = if (isSilentCar) {
            GetJourneyPrices.GrapSelecFeaturePack(listOf(Train.Feature(code = "S", groupCode = "")))
        } else {
            null
        }
    )

/**
 * Any type other than DEPARTURE uses the return fare, links and features. The link's position
 * comes from indexOf, which compares by equality and returns the first match; a link not in the
 * list gives -1, getOrNull then yields null, and class and occupancy become empty.
 */
fun BuyTicket.toTravelSummary(link: Link, type: TripDirection): GetJourneyPrices {
    if (type == TripDirection.DEPARTURE) {
        return GetJourneyPrices(
            link.originStationCode,
            link.destinationStationCode,
            link.originStationDate?.let { formatDate(it, "dd-MM-yyyy") }.toString(),
            departureFare2?.ratesCombination?.getOrNull(departureLinks.indexOf(link))?.codClass.orEmpty(),
            passengers.size.toString(),
            stationNamePerFeatures(departureFare2, departureFeatures2, departureLinks.indexOf(link)),
            departureFare2?.ratesCombination?.getOrNull(departureLinks.indexOf(link))?.codOccupancy.orEmpty(),
            GetJourneyPrices.GrapSelecFeaturePack(
                departureFeatures2.map { Train.Feature(code = it.code, groupCode = it.groupCode) }
            ),
            passengers.filter { it.passengerType != Passenger.Type.BABY }
                .map { it.outwardFare?.code.orEmpty() }
                .toList()
        )
    }
    // The passenger count includes babies, but the fare code list leaves them out: two adults and
    // one baby send "3" and two fare codes, taken from returnFare here and from outwardFare in the
    // departure branch.
    return GetJourneyPrices(
        link.originStationCode,
        link.destinationStationCode,
        link.originStationDate?.let { formatDate(it, "dd-MM-yyyy") }.toString(),
        returnFare?.ratesCombination?.getOrNull(returnLinks.indexOf(link))?.codClass.orEmpty(),
        passengers.size.toString(),
        stationNamePerFeatures(returnFare, returnFeatures2, returnLinks.indexOf(link)),
        returnFare?.ratesCombination?.getOrNull(returnLinks.indexOf(link))?.codOccupancy.orEmpty(),
        GetJourneyPrices.GrapSelecFeaturePack(
            returnFeatures2.map { Train.Feature(code = it.code, groupCode = it.groupCode) }
        ),
        passengers.filter { it.passengerType != Passenger.Type.BABY }
            .map { it.returnFare?.code.orEmpty() }
            .toList()
    )
}

/**
 * Outward twin of toReturnItems; departureFare2.ratesCombination must have an entry for every
 * departure link index.
 */
fun BuyTicket.toDepartureItems(): List<TravelFaresRequest.TrainSelected> =
    departureLinks.mapIndexed { index, link ->
        toSummaryItem(link, departureFare2?.ratesCombination?.get(index), departureFeatures2)
    }

/**
 * Sends one count per passenger type, five counts in all, from toPassengerCount. Each date is
 * formatted twice, once as the day and once as the time. Without return data, return origin, date
 * and time stay null, but return destination becomes an empty string.
 */
fun BuyTicket.toTravelFares(): TravelFaresRequest {
    val outwardOrigin = departureTrain?.originStation?.code.orEmpty()
    val returnOrigin = returnTrain?.originStation?.code
    val outwardDestination = departureTrain?.destinationStation?.code.orEmpty()
    val returnDestination = returnTrain?.destinationStation?.code.orEmpty()
    val outwardDate = departureDate?.let { formatDate(it, "dd-MM-yyyy") }.orEmpty()
    val outwardTime = departureDate?.let { formatDate(it, "HH:mm") }.orEmpty()
    val returnDateText = returnDate?.let { formatDate(it, "dd-MM-yyyy") }
    val returnTime = returnDate?.let { formatDate(it, "HH:mm") }
    return TravelFaresRequest(
        outwardOrigin,
        outwardDestination,
        returnOrigin,
        returnDestination,
        outwardDate,
        outwardTime,
        returnDateText,
        returnTime,
        toPassengerCount(passengers, Passenger.Type.GOLDEN_CARD),
        toPassengerCount(passengers, Passenger.Type.ADULT),
        toPassengerCount(passengers, Passenger.Type.YOUNG),
        toPassengerCount(passengers, Passenger.Type.KID),
        toPassengerCount(passengers, Passenger.Type.BABY),
        outwardFare,
        toDepartureItems(),
        toReturnItems(),
        returnOpen,
        updateMode,
        fareOnly,
        showPrice,
        purchaseTicketCode,
        idJourney,
        cardCodeMultiave,
        promoCode,
        departureFare2?.code,
        returnFare?.code
    )
}

/**
 * Keeps the input order and turns each sentTimestamp into relative text through timeAgo, which
 * needs the Context.
 */
fun List<b0_2>.toNotificationList(context: Context): NotificationList =
    NotificationList(
        map {
            NotificationItem(it.id, it.subject, it.message, timeAgo(it.sentTimestamp, context))
        }
    )

/**
 * Builds a [PassengerBean] from a [Passenger] using its outward or return fare.
 */
fun Passenger.toPassengerTicket(
    type: Direction,
    travelIndex: Int
): PassengerBean =
    when (type) {
        // travelIndex selects the same leg in the chosen fare's links and rate combinations; a
        // null fare gives defaults rather than an error.
        Direction.DEPARTURE -> buildTicketItem(
            ticketCode = passengerTypeCode(passengerType),
            allFare = outwardFare,
            travelIndex = travelIndex
        )

        Direction.ARRIVAL -> buildTicketItem(
            ticketCode = passengerTypeCode(passengerType),
            allFare = returnFare,
            travelIndex = travelIndex
        )
    }

/**
 * Every passenger gets an entry for the same leg and direction, in list order.
 */
fun List<Passenger>.toTicketList(type: Direction, travelIndex: Int): List<PassengerBean> =
    map { it.toPassengerTicket(type, travelIndex) }

/**
 * Maps a passenger type to its ticket type code.
 */
fun passengerTypeCode(type: Passenger.Type?): String = when (type) {
    // A null type, and any type not listed, falls back to "A", the same code as ADULT.
    Passenger.Type.ADULT -> "A"
    Passenger.Type.KID -> "N"
    Passenger.Type.BABY -> "B"
    Passenger.Type.YOUNG -> "J"
    Passenger.Type.GOLDEN_CARD -> "S"
    else -> "A"
}

/**
 * Produces one Passenger per entry, so a null entry still gives a Passenger, with all three name
 * fields null; only the names are read from nominativeData.
 */
fun List<FrequentTraveler?>.toDomainPassengerList(): List<Passenger> =
    map {
        val personalData = it?.nominativeData
        Passenger(
            name = personalData?.name,
            surname1 = personalData?.surname1,
            surname2 = personalData?.surname2
        )
    }

/**
 * Builds a single [AncillaryAvailabilityRequest.Leg] item for the ancillary request body.
 */
private fun buildLeg(
    fareView: Direction,
    passengerItems: List<Passenger>,
    linkItem: Link,
    travelIndex: Int,
    simpleFare: Fare?,
    stationHint: List<Train.Feature>
): AncillaryAvailabilityRequest.AvailabilityByPassenger = AncillaryAvailabilityRequest.AvailabilityByPassenger(
    passengerBean = passengerItems.toTicketList(fareView, travelIndex),
    trainCode = linkItem.trainCode,
    departureStation = linkItem.originStationCode.orDefault(),
    departureDate = linkItem.originStationDate?.let { formatDate(it, "dd-MM-yyyy") }.orDefault(),
    departureTime = linkItem.originStationTime.orDefault(),
    trainType = linkItem.productCode.orDefault(),
    arrivalStation = linkItem.destinationStationCode.orDefault(),
    operatorCode = linkItem.productOperatorCode.orDefault(),
    classCode = simpleFare?.classCode.orDefault(),
    groupCode = stationNamePerFeatures(simpleFare, stationHint, travelIndex),
    featureCode = stationHint.firstOrNull()?.code
)

/**
 * Builds a [PassengerBean] from a ticket type code and the fare link at a travel index.
 */
private fun buildTicketItem(ticketCode: String, allFare: Fare?, travelIndex: Int): PassengerBean =
    PassengerBean(
        controlClass = allFare?.links?.getOrNull(travelIndex)?.codeControlClass.orDefault(),
        passengerType = ticketCode,
        fareCode = generateFareName(allFare, travelIndex),
        commercialClass = allFare?.links?.getOrNull(travelIndex)?.codeCommercialClass.orEmpty(),
        occupationModality = allFare?.links?.getOrNull(travelIndex)?.codeOccupancy.orEmpty()
    )

/**
 * Generates the fare display name for a passenger at the given travel index.
 */
private fun generateFareName(allFare: Fare?, travelIndex: Int): String =
    allFare?.links?.getOrNull(travelIndex)?.tarifaParticular
        ?: allFare?.ratesCombination?.getOrNull(travelIndex)?.codRate.takeUnless { it.isNullOrEmpty() }
        ?: allFare?.code
        ?: ""

/**
 * Returns the selection of the "S" feature when one is set,
 * otherwise the group code of the rate at the given travel index.
 */
private fun stationNamePerFeatures(
    simpleFare: Fare?,
    stationHint: List<Train.Feature>?,
    travelIndex: Int
): String {
    // With no feature list, the group code is the rate combination's codGroup at travelIndex, or
    // empty when that is missing.
    if (stationHint == null) return simpleFare?.ratesCombination?.getOrNull(travelIndex)?.codGroup.orEmpty()
    // The check asks whether any "S" feature has a group code, but the next line takes the first
    // "S" feature. With features [S(null), S("G2")] the check passes, the first has no group code,
    // and the rate's codGroup is used instead of "G2".
    return if (stationHint.any { it.groupCode != null && it.code == "S" }) {
        stationHint.firstOrNull { it.code == "S" }?.groupCode
            ?: simpleFare?.ratesCombination?.getOrNull(travelIndex)?.codGroup
    } else {
        // With no qualifying "S" feature the rate's codGroup is used; a travelIndex past the end
        // of ratesCombination gives an empty string.
        simpleFare?.ratesCombination?.getOrNull(travelIndex)?.codGroup
    }.orEmpty()
}

/**
 * Makes the same choice as stationNamePerFeatures, but on a rate combination already picked by the
 * caller and a non-null feature list. Inside the lambdas, "it" means each feature, not the
 * parameter.
 */
private fun pickStationName(it: Fare.RateCombination?, features: List<Train.Feature>): String =
    if (features.any { it.groupCode != null && it.code == "S" }) {
        features.firstOrNull { it.code == "S" }?.groupCode ?: it?.codGroup
    } else {
        it?.codGroup
    }.orEmpty()

/**
 * A null rate combination gives empty class and occupancy and a one-element fare list holding an
 * empty code; link fields are copied, with missing operator and product codes becoming empty.
 */
private fun toSummaryItem(
    link: Link,
    it: Fare.RateCombination?,
    features: List<Train.Feature>
): TravelFaresRequest.TrainSelected =
    TravelFaresRequest.TrainSelected(
        arrivalTrainStationCode = link.destinationStationCode,
        codeClass = it?.codClass.orEmpty(),
        codeFare = listOf(it?.codRate.orEmpty()),
        codeOccupancy = it?.codOccupancy.orEmpty(),
        codeTrain = link.trainCode,
        operatorCode = link.productOperatorCode.orEmpty(),
        originTrainStationCode = link.originStationCode,
        productCode = link.productCode.orEmpty(),
        trainGroupCode = pickStationName(it, features)
    )

/**
 * Builds one ancillary entry per distinct extra code and travel type,
 * listing the passengers that have an extra with that code.
 */
private fun toBookingGroups(trip: BuyTicket): List<BookingRequest.Ancillary> {
    val acc = mutableListOf<BookingRequest.Ancillary>()
    // Entries are unique per pair of extra code and extraTravelType, checked against those already
    // built. Extras [X/outward, X/outward, X/return] give two entries, in the order first seen.
    trip.extras.map { event ->
        val alreadyCreated =
            acc.any { it.productCode == event.code && it.type == event.extraTravelType }
        if (!alreadyCreated) {
            // Passengers are matched on the extra code alone, so both X entries list the same
            // passengers: every passenger holding any extra with code X.
            val list = trip.passengers.filter { it.extras.any { e -> e.code == event.code } }
            // Passenger fields come from outwardFare for every entry, whatever its type. Date,
            // stations, operator, class and train type come from the departure train and
            // departureFare2.
            val passengerData = list.map { passenger ->
                NominativeInformation(
                    passenger.outwardFare?.codeControlClass.orDefault(),
                    passenger.passengerType,
                    passenger.outwardFare?.code.orDefault(),
                    passenger.outwardFare?.codeCommercialClass.orDefault()
                )
            }
            val item = BookingRequest.Ancillary(
                passengerBean = passengerData,
                travelDate = trip.departureDate?.let { formatDate(it, "dd-MM-yyyy") }.orDefault(),
                travelTime = trip.departureTrain?.departureTime?.orDefault().toString(),
                destinationStation = trip.departureTrain?.destinationStation?.code.orDefault(),
                productCode = event.code,
                departureStation = trip.departureTrain?.originStation?.code.orDefault(),
                trainOperator = trip.departureTrain?.operator.orDefault(),
                trainNumber = "",
                comfortClass = trip.departureFare2?.classCode.orDefault(),
                trainType = trip.departureTrain?.productCode.orDefault(),
                type = event.extraTravelType
            )
            acc.add(item)
        }
    }
    // An empty extras list returns an empty list.
    return acc
}

/**
 * How many passengers of the given type travel, for the fare request counts.
 */
private fun toPassengerCount(passengers: List<Passenger>, type: Passenger.Type): Int =
    passengers.countPassengersOfType(type)
