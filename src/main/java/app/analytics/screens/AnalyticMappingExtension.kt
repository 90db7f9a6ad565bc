/*
 * Extension functions that turn the booking state held by each purchase screen into flat analytics
 * models, with most fields as strings. Each screen mapping reads the BuyTicket or view fields of
 * its state, derives station names, trip-type labels, dd-MM-yyyy dates, per-type passenger counts
 * and semicolon and pipe trip-pair text, and passes them to the model constructor. The shared
 * helpers do the harder work. buildExtrasJson expands each passenger's extras into per-section
 * entries and groups them into a JSON array with prices in cents. collectStationCodes reduces a
 * list of links to its intermediate stations, and countExtraByCode counts one extra code in one
 * direction. Most missing values fall back through orDefault or to zero rather than raising.
 */
package app.analytics.screens

import app.analytics.model.BuyCompletedAnalyticModel
import app.analytics.model.BuyPassAnalyticModel
import app.analytics.model.BuySummaryContinueAnalyticModel
import app.analytics.model.BuySummaryStartAnalyticModel
import app.analytics.model.BuyTicketAnalyticModel
import app.analytics.model.ExtrasContinueAnalyticModel
import app.analytics.model.FareSelectionAnalyticModel
import app.analytics.model.PaymentMethodPayAnalyticModel
import app.analytics.model.ScheduleData
import app.analytics.model.TrainListData
import app.booking.model.BuyTicket
import app.booking.model.Direction
import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.Passenger
import app.booking.model.TripType
import app.booking.model.countNonBabyPassengers
import app.booking.model.countPassengersOfType
import app.text2.formatDate
import app.text2.orDefault
import app.text2.parseCommaFloat
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedState
import com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass.BuyPassViewState
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassViewState as PassTrainListViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection.FareSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.summary.SummaryViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewState
import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewState
import java.util.Date
import java.util.concurrent.TimeUnit

// ---------------------------------------------------------------------------
// Constants
// ---------------------------------------------------------------------------

private const val CENTS_PER_UNIT = 100

// ---------------------------------------------------------------------------
// String / price helpers
// ---------------------------------------------------------------------------

/** Converts a decimal price string to integer cents, returning "0" when it is null or not a number. */
fun String?.toCentsString(): String =
    ((this?.toDoubleOrNull() ?: 0.0) * CENTS_PER_UNIT).toInt().toString()

/** Last valid index of a [List], saturating at 0 for empty lists. */
val List<Link>.lastIndex: Int get() = if (isEmpty()) 0 else size - 1

// ---------------------------------------------------------------------------
// Extra item helpers
// ---------------------------------------------------------------------------

/**
 * Lightweight internal model used to group and serialize extra entries before
 * encoding them as a JSON array string.
 */
private data class ExtraItem(
    val code: String,
    val extraCount: Int,
    val unitPrice: String,
    val section: String
) {
    /**
     * Overrides the data-class toString so each item prints as one JSON object; the joinToString
     * at the end of buildExtrasJson relies on this, so changing this text changes the analytics
     * payload. nExtra is written unquoted as a number, while the code, price and section are
     * written as quoted strings.
     */
    override fun toString(): String =
        """{"codigoExtra":"$code","nExtra":$extraCount,"importeUnitario":"$unitPrice","numeroTramo":"$section"}"""
}

/**
 * Builds a JSON-array string of [ExtraItem] objects for all extras that apply
 * to the given [direction] (or to both directions) across every passenger in [buyTicket].
 *
 * Section rule:
 *  - Extras assigned to a specific train (non-null selectedOnTrainValue) get the
 *    1-based position of that train within [links].
 *  - Extras not assigned to a train get one item for every section in [links].
 * Items are then grouped by (code, section) and each result item carries the group size.
 */
private fun buildExtrasJson(
    buyTicket: BuyTicket,
    direction: Extra.ExtraDirection,
    links: List<Link>
): String {
    // Collects one entry per extra per section before grouping, so duplicates are expected here
    // and are merged into counts at the end. Example: two passengers, each holding an unassigned
    // BIKE extra, with two links produce BIKE/1, BIKE/2, BIKE/1 and BIKE/2. The final groupBy
    // turns these into two objects with nExtra 2, and each group keeps the price of its first
    // entry. With no links, unassigned extras add nothing, and the result can be "[]".
    val items = mutableListOf<ExtraItem>()

    // Extras are read from each passenger, so the same code picked by two passengers yields two
    // entries. The filter keeps extras whose travel type is the requested direction or BOTH, so a
    // BOTH extra appears in both the departure and the return arrays.
    buyTicket.passengers.forEach { passenger ->
        passenger.extras
            .filter { it.extraTravelType in listOf(direction, Extra.ExtraDirection.BOTH) }
            .forEach { extra ->
                if (extra.selectedOnTrainValue != null) {
                    // Extra explicitly assigned to a train: compute which section it belongs to
                    val trainIndex = links.indexOfFirst {
                        // indexOfFirst returns -1 when no link has that train code, which makes
                        // the section "0". Otherwise the section is the 1-based link position, so
                        // a match at index 1 gives section "2".
                        it.trainCode == extra.selectedOnTrainValue
                    }
                    // unitPrice goes through toCentsString, so "12.5" becomes "1250", and a null
                    // or unparsable price becomes "0". extraCount starts at 1 and is only replaced
                    // by the group size after grouping.
                    items += ExtraItem(
                        code       = extra.code,
                        extraCount = 1,
                        unitPrice  = extra.priceValue.toCentsString(),
                        section    = (trainIndex + 1).toString()
                    )
                } else {
                    // Extra not yet assigned: create one item per section (indexed from 1)
                    links.forEachIndexed { index, _ ->
                        items += ExtraItem(
                            code       = extra.code,
                            extraCount = 1,
                            unitPrice  = extra.priceValue.toCentsString(),
                            section    = (index + 1).toString()
                        )
                    }
                }
            }
    }

    // Group by (code, section) and count occurrences
    return items
        .groupBy { it.code to it.section }
        .values
        .map { siblings -> siblings.first().copy(extraCount = siblings.size) }
        .joinToString(prefix = "[", postfix = "]", separator = ",")
}

/**
 * Counts the extras of [buyHandler] with [extraCode] for the departure
 * ([isDeparture] true) or the return direction.
 */
fun countExtraByCode(buyHandler: BuyTicket, extraCode: String, isDeparture: Boolean): String {
    // Counts only the booking's extras2 list, not the per-passenger extras used by
    // buildExtrasJson. The travel type is compared exactly, so extras marked BOTH are counted in
    // neither direction. The result is a decimal string, "0" when nothing matches.
    return if (isDeparture) {
        buyHandler.extras2.count { it.extraTravelType == Extra.ExtraDirection.DEPARTURE && it.code == extraCode }.toString()
    } else {
        // Any false isDeparture selects RETURN; this function cannot be asked for BOTH.
        buyHandler.extras2.count { it.extraTravelType == Extra.ExtraDirection.RETURN && it.code == extraCode }.toString()
    }
}

/** JSON-encoded departure extras array for [BuyTicket]. */
val BuyTicket.departureExtrasJson: String
    get() = buildExtrasJson(this, Extra.ExtraDirection.DEPARTURE, departureLinks)

/** JSON-encoded return extras array for [BuyTicket]. */
val BuyTicket.returnExtrasJson: String
    get() = buildExtrasJson(this, Extra.ExtraDirection.RETURN, returnLinks)

// ---------------------------------------------------------------------------
// Collection helpers
// ---------------------------------------------------------------------------

/**
 * Station names of a list of [Link]s without the first origin and the last
 * destination, deduplicated.
 */
fun List<Link>.collectStationCodes(): List<String> {
    // Fills origin and destination names pair by pair in link order before trimming. Example:
    // links A→B and B→C give [A, B, B, C]; dropping the ends leaves [B, B], and distinct() returns
    // [B].
    val stations = mutableListOf<String>()
    this.forEach { link ->
        stations.add(link.originStationName.orDefault())
        stations.add(link.destinationStationName.orDefault())
    }
    // The OrNull variants return null instead of throwing, so an empty list passes through and
    // yields an empty result. A single link A→B also ends up empty, because its only two names are
    // the trimmed ends.
    stations.removeFirstOrNull()
    stations.removeLastOrNull()
    // distinct keeps the first occurrence of each name, so the stations stay in travel order.
    return stations.distinct()
}

/** Joins a list of strings with a comma separator for analytics fields. */
fun List<String>.joinComma(): String = joinToString(",")

// ---------------------------------------------------------------------------
// Passenger helpers
// ---------------------------------------------------------------------------

/** Number of adult, kid, young and golden card passengers in this list. */
val List<Passenger>.totalPassengers: Int
    get() = countPassengersOfType(this, Passenger.Type.ADULT) +
            countPassengersOfType(this, Passenger.Type.KID) +
            countPassengersOfType(this, Passenger.Type.YOUNG) +
            countPassengersOfType(this, Passenger.Type.GOLDEN_CARD)

// ---------------------------------------------------------------------------
// Screen-to-analytics mappings
// ---------------------------------------------------------------------------

/** BuyCompleted screen → [BuyCompletedAnalyticModel] with the full reservation summary. */
fun BuyCompletedState.buildPurchaseEvent(): BuyCompletedAnalyticModel {
    val buyTicket = buyHandlerValue
    val originStation = buyTicket.origin?.descriptionValue.orDefault()
    val destinationStation = buyTicket.destination?.descriptionValue.orDefault()
    // The passenger total in the route text comes from countNonBabyPassengers. This differs from
    // the raw list size used by buildTripCodeEvent and buildPaymentEvent.
    val totalPassengers = countNonBabyPassengers(buyTicket.passengers)
    // Used only in the one-way summary; round trips report the per-leg sums computed below
    // instead.
    val totalPrice = buyTicket.totalPrice.toString()

    // Each per-leg total adds every passenger's price string through parseCommaFloat and treats a
    // null price as 0. Example: two passengers whose parsed outward prices are 10.5 and 5 give
    // 15.5.
    val outwardTotal = buyTicket.passengers.sumOf { it.outwardPrice?.parseCommaFloat()?.toDouble() ?: 0.0 }.toFloat()
    val returnTotal = buyTicket.passengers.sumOf { it.returnPrice?.parseCommaFloat()?.toDouble() ?: 0.0 }.toFloat()

    // The format is label;origin|destination;passengers;price, and the two legs are joined by a
    // comma, with the return leg swapping the stations. Example: a round trip from A to B with 2
    // passengers, 15.5 out and 12.0 back, gives "Ida;A|B;2;15.5,Vuelta;B|A;2;12.0".
    val routeSummary =
        if (buyTicket.tripType2 == TripType.ONE_WAY)
            "Solo ida;$originStation|$destinationStation;$totalPassengers;$totalPrice"
        else
            "Ida;$originStation|$destinationStation;$totalPassengers;$outwardTotal" +
            ",Vuelta;$destinationStation|$originStation;$totalPassengers;$returnTotal"

    // successRouteLinks adds the lastIndex of the two lists, using the lastIndex declared in this
    // file. So 3 departure links and no return links give 2 + 0 = 2, and an empty list counts as
    // 0, not -1. Every trip type other than ONE_WAY is labelled Ida y vuelta.
    return BuyCompletedAnalyticModel(
        number          = readTicket().locator,
        code            = buyTicket.purchaseTicketCode.orDefault(),
        viaje           = routeSummary,
        origin          = originStation,
        destination     = destinationStation,
        tripType        = if (buyTicket.tripType2 == TripType.ONE_WAY) "Solo ida" else "Ida y vuelta",
        departureDate   = buyTicket.departureDate2?.formatDate("dd-MM-yyyy").orDefault(),
        returnDate      = buyTicket.returnDate?.formatDate("dd-MM-yyyy").orDefault(),
        totalPassengers = totalPassengers,
        adultes         = countPassengersOfType(buyTicket.passengers, Passenger.Type.ADULT).toString(),
        ninos           = countPassengersOfType(buyTicket.passengers, Passenger.Type.KID).toString(),
        bebes           = countPassengersOfType(buyTicket.passengers, Passenger.Type.BABY).toString(),
        jovenes         = countPassengersOfType(buyTicket.passengers, Passenger.Type.YOUNG).toString(),
        renfeCard       = countPassengersOfType(buyTicket.passengers, Passenger.Type.GOLDEN_CARD).toString(),
        trainCodeIda    = buyTicket.departureTrain3?.description.orDefault(),
        trainServiceIda = buyTicket.departureFare2?.classDescription.orDefault(),
        trainCodeVuelta = buyTicket.returnTrain?.description.orDefault(),
        trainServiceVuelta = buyTicket.returnFare?.classDescription.orDefault(),
        couponCode      = buyTicket.promoCode2.orDefault(),
        paymentMethod   = buyHandlerValue.purchasingPayment?.card?.paymentMethodCode?.name.orDefault(),
        successRoute    = (buyTicket.departureLinks.collectStationCodes() +
                            buyTicket.returnLinks.collectStationCodes()).joinComma(),
        successRouteLinks = (buyTicket.departureLinks.lastIndex +
                             buyTicket.returnLinks.lastIndex).toString(),
        departureExtras = buyHandlerValue.departureExtrasJson,
        returnExtras    = buyHandlerValue.returnExtrasJson
    )
}

/** BuyPass screen → [BuyPassAnalyticModel]. */
fun BuyPassViewState.buildPassPurchaseEvent(): BuyPassAnalyticModel =
    BuyPassAnalyticModel(
        elegirOrigen       = handler.origin.descriptionValue.orDefault(),
        elegirDestino      = handler.destination.descriptionValue.orDefault(),
        fechaSalida        = handler.date?.formatDate("dd-MM-yyyy").toString()
    )

/** BuySummary screen (continue) → [BuySummaryContinueAnalyticModel]. */
fun SummaryViewState.buildSummaryEvent(): BuySummaryContinueAnalyticModel {
    // Reads the same booking fields as buildPurchaseEvent but sends no prices or extras. The total
    // comes from the totalPassengers extension, which sums adult, kid, young and golden-card
    // counts and so leaves babies out.
    val buyTicket = buyHandlerValue
    val totalPassengers = buyTicket.passengers.totalPassengers.toString()

    // Each fare label gets the passenger total appended through appendPassengerCount. For example,
    // description "Basic" with two adults and one baby becomes "Basic=2". A missing fare still
    // yields the orDefault text followed by =count.
    val outwardFareInfo = buyTicket.departureFare2?.description.orDefault()
        .appendPassengerCount(buyTicket.passengers)
    val returnFareInfo = buyTicket.returnFare?.description.orDefault()
        .appendPassengerCount(buyTicket.passengers)

    // route and routeLinks use the same station and link-count rules as the purchase event, so
    // both events describe the legs of a trip the same way.
    return BuySummaryContinueAnalyticModel(
        origin          = buyTicket.origin?.descriptionValue.orDefault(),
        destination     = buyTicket.destination?.descriptionValue.orDefault(),
        tripType        = if (buyTicket.tripType2 == TripType.ONE_WAY) "Solo ida" else "Ida y vuelta",
        departureDate   = buyTicket.departureDate2?.formatDate("dd-MM-yyyy").orDefault(),
        returnDate      = buyTicket.returnDate?.formatDate("dd-MM-yyyy").orDefault(),
        totalPassengers = totalPassengers,
        couponCode      = buyTicket.promoCode2.orDefault(),
        adultes         = countPassengersOfType(buyTicket.passengers, Passenger.Type.ADULT).toString(),
        ninos           = countPassengersOfType(buyTicket.passengers, Passenger.Type.KID).toString(),
        bebes           = countPassengersOfType(buyTicket.passengers, Passenger.Type.BABY).toString(),
        jovenes         = countPassengersOfType(buyTicket.passengers, Passenger.Type.YOUNG).toString(),
        renfeCard       = countPassengersOfType(buyTicket.passengers, Passenger.Type.GOLDEN_CARD).toString(),
        trainCodeIda    = buyTicket.departureTrain3?.description.orDefault(),
        trainServiceIda = buyTicket.departureFare2?.classDescription.orDefault(),
        trainCodeVuelta = buyTicket.returnTrain?.description.orDefault(),
        trainServiceVuelta = buyTicket.returnFare?.classDescription.orDefault(),
        fareIda         = outwardFareInfo,
        fareVuelta      = returnFareInfo,
        route           = (buyTicket.departureLinks.collectStationCodes() +
                            buyTicket.returnLinks.collectStationCodes()).joinComma(),
        routeLinks      = (buyTicket.departureLinks.lastIndex +
                           buyTicket.returnLinks.lastIndex).toString()
    )
}

/** BuySummary screen (start) → [BuySummaryStartAnalyticModel] with just the trip pair. */
fun SummaryViewState.buildTripCodeEvent(): BuySummaryStartAnalyticModel {
    val buyTicket = buyHandlerValue
    val originStation = buyTicket.origin?.descriptionValue.orDefault()
    val destinationStation = buyTicket.destination?.descriptionValue.orDefault()
    // Here the count is the raw size of the passenger list, so babies and any other passenger
    // types are included.
    val passengerCount = buyTicket.passengers.size.toString()

    // Example: a round trip from A to B with 3 passengers gives "Ida;A|B;3,Vuelta;B|A;3". Any trip
    // type other than ONE_WAY uses this two-leg form.
    val tripPairText =
        if (buyTicket.tripType2 == TripType.ONE_WAY)
            "Solo ida;$originStation|$destinationStation;$passengerCount"
        else
            "Ida;$originStation|$destinationStation;$passengerCount,Vuelta;$destinationStation|$originStation;$passengerCount"

    return BuySummaryStartAnalyticModel(tripCode = tripPairText)
}

/** BuyCompleted screen → [ExtrasContinueAnalyticModel] with departure + return extras counts. */
fun BuyCompletedState.buildBuyExtrasEvent(): ExtrasContinueAnalyticModel {
    // This function and buildExtrasEvent build the same fourteen counts from their state's
    // buyHandlerValue. Each field pairs one extra code with one direction flag: seven codes for
    // departure and the same seven for return.
    val buyTicket = buyHandlerValue
    return ExtrasContinueAnalyticModel(
        departureAnulationOne = countExtraByCode(buyTicket, "ANU01", isDeparture = true),
        departureAnulationTwo = countExtraByCode(buyTicket, "ANU02", isDeparture = true),
        departurePet          = countExtraByCode(buyTicket, "PETS",  isDeparture = true),
        departureSeat         = countExtraByCode(buyTicket, "SEAT",  isDeparture = true),
        departureBike         = countExtraByCode(buyTicket, "BIKE",  isDeparture = true),
        departureSuit         = countExtraByCode(buyTicket, "SUIT",  isDeparture = true),
        departureSolo         = countExtraByCode(buyTicket, "SOLO",  isDeparture = true),
        returnAnulationOne    = countExtraByCode(buyTicket, "ANU01", isDeparture = false),
        returnAnulationTwo    = countExtraByCode(buyTicket, "ANU02", isDeparture = false),
        returnPet             = countExtraByCode(buyTicket, "PETS",  isDeparture = false),
        returnSeat            = countExtraByCode(buyTicket, "SEAT",  isDeparture = false),
        returnBike            = countExtraByCode(buyTicket, "BIKE",  isDeparture = false),
        returnSuit            = countExtraByCode(buyTicket, "SUIT",  isDeparture = false),
        returnSolo            = countExtraByCode(buyTicket, "SOLO",  isDeparture = false)
    )
}

/** Extras screen → [ExtrasContinueAnalyticModel] with departure + return counts. */
fun ExtrasViewState.buildExtrasEvent(): ExtrasContinueAnalyticModel {
    // Same mapping as buildBuyExtrasEvent, taken from the extras screen state. Because
    // countExtraByCode reads extras2 with exact direction matches, extras stored as BOTH show up
    // in no field.
    val buyTicket = buyHandlerValue
    return ExtrasContinueAnalyticModel(
        departureAnulationOne = countExtraByCode(buyTicket, "ANU01", isDeparture = true),
        departureAnulationTwo = countExtraByCode(buyTicket, "ANU02", isDeparture = true),
        departurePet          = countExtraByCode(buyTicket, "PETS",  isDeparture = true),
        departureSeat         = countExtraByCode(buyTicket, "SEAT",  isDeparture = true),
        departureBike         = countExtraByCode(buyTicket, "BIKE",  isDeparture = true),
        departureSuit         = countExtraByCode(buyTicket, "SUIT",  isDeparture = true),
        departureSolo         = countExtraByCode(buyTicket, "SOLO",  isDeparture = true),
        returnAnulationOne    = countExtraByCode(buyTicket, "ANU01", isDeparture = false),
        returnAnulationTwo    = countExtraByCode(buyTicket, "ANU02", isDeparture = false),
        returnPet             = countExtraByCode(buyTicket, "PETS",  isDeparture = false),
        returnSeat            = countExtraByCode(buyTicket, "SEAT",  isDeparture = false),
        returnBike            = countExtraByCode(buyTicket, "BIKE",  isDeparture = false),
        returnSuit            = countExtraByCode(buyTicket, "SUIT",  isDeparture = false),
        returnSolo            = countExtraByCode(buyTicket, "SOLO",  isDeparture = false)
    )
}

/** FareSelection screen → [FareSelectionAnalyticModel]. Flags whether any feature has the code "S". */
fun FareSelectionViewState.buildPassengerSelectionEvent(): FareSelectionAnalyticModel =
    FareSelectionAnalyticModel(
        chosenTrainPack = chosenFare?.code.orDefault(),
        tarifStatePrice = chosenFare?.price.orDefault(),
        silence         = features.any { it.code == "S" }
    )

/** PaymentMethod screen (pay) → [PaymentMethodPayAnalyticModel] with trip pair + selected card. */
fun PaymentMethodViewState.buildPaymentEvent(): PaymentMethodPayAnalyticModel {
    // Uses the state's own buyTicket property. The trip pair text is built the same way as in
    // buildTripCodeEvent, counting the raw size of the passenger list.
    val buyTicket = this.buyTicket
    val originStation = buyTicket.origin?.descriptionValue.orDefault()
    val destinationStation = buyTicket.destination?.descriptionValue.orDefault()
    val passengerCount = buyTicket.passengers.size.toString()

    val tripPairText =
        if (buyTicket.tripType2 == TripType.ONE_WAY)
            "Solo ida;$originStation|$destinationStation;$passengerCount"
        else
            "Ida;$originStation|$destinationStation;$passengerCount,Vuelta;$destinationStation|$originStation;$passengerCount"

    // A null payment method is sent as an empty string.
    return PaymentMethodPayAnalyticModel(
        tripCode        = tripPairText,
        chosenPayMethod = paymentMethod?.name ?: ""
    )
}

/** TrainList screen (ticket flow) → [TrainListData] with fare range and train details. */
fun TrainListViewState.buildTrainListEvent(): TrainListData {
    val buyTicket = buyHandler

    // A fresh mutable list is filled with the parsed fare price of every pack of every listed
    // train. The minimum and maximum therefore span all packs, not one price per train.
    val fareAmounts = emptyList<Float>().toMutableList()
    trains.forEach { train -> train.trainPacks.forEach { pack -> fareAmounts.add(pack.fare.price.parseCommaFloat()) } }

    val isOneWay  = buyTicket.tripType2 == TripType.ONE_WAY
    val tripType  = if (isOneWay) "Solo ida" else "Ida y vuelta"

    // Only DEPARTURE and DEPARTURE_FROM_SUMMARY count as the outward leg. Every other direction is
    // treated as the return leg, which swaps origin and destination below.
    val isDeparture = type == Direction.DEPARTURE || type == Direction.DEPARTURE_FROM_SUMMARY
    // Calling toString() on a nullable description produces the text "null" when that station is
    // missing.
    val originText      = (if (isDeparture) buyTicket.origin?.descriptionValue  else buyTicket.destination?.descriptionValue).toString()
    val destinationText = (if (isDeparture) buyTicket.destination?.descriptionValue else buyTicket.origin?.descriptionValue).toString()
    // The outward leg is labelled "Solo ida" on a one-way trip and "Ida" on a round trip; the
    // return leg is always "Vuelta".
    val direction       = if (isDeparture) { if (tripType != "Solo ida") "Ida" else "Solo ida" } else "Vuelta"
    val passengerCount  = buyTicket.passengers.size.toString()
    val dataScreenEnabled = buyTicket.dataScreenMode.isTicketChange

    // With no trains or no packs, maxOrNull and minOrNull return null, and both prices fall back
    // to "0.0". Example of tramo: the return leg of a round trip from A to B with 2 passengers
    // gives "Vuelta;B|A;2".
    return TrainListData(
        analyticDataIsActive    = dataScreenEnabled,
        trainsNumber            = trains.size.toString(),
        trainsMaxPrice          = (fareAmounts.maxOrNull() ?: 0f).toString(),
        trainsMinPrice          = (fareAmounts.minOrNull() ?: 0f).toString(),
        origen                  = originText,
        destino                 = destinationText,
        isSelectedTrainOnlyIda  = isDeparture,
        tipoViaje               = tripType,
        tramo                   = "$direction;$originText|$destinationText;$passengerCount",
        adultAmount             = passengerCount,
        childAmount             = buyTicket.passengers.count { it.passengerType == Passenger.Type.ADULT }.toString(),
        kidAmount               = buyTicket.passengers.count { it.passengerType == Passenger.Type.KID }.toString(),
        babyAmount              = buyTicket.passengers.count { it.passengerType == Passenger.Type.BABY }.toString(),
        youngAmount             = buyTicket.passengers.count { it.passengerType == Passenger.Type.YOUNG }.toString(),
        pointsAmount            = buyTicket.passengers.count { it.passengerType == Passenger.Type.GOLDEN_CARD }.toString()
    )
}

/** PassTrainList screen → [ScheduleData] with the currently selected pass train details. */
fun PassTrainListViewState.buildPassTrainEvent(): ScheduleData =
    ScheduleData(
        trainPass?.departureTime.orDefault(),
        trainPass?.arrivalTime.orDefault(),
        trainPass?.travelDuration.orDefault(),
        trainPass?.silentCarSelected.orDefault()
    )

/** BuyTicket screen → [BuyTicketAnalyticModel] including days until departure and travel duration. */
fun BuyTicketViewState.buildTicketEvent(): BuyTicketAnalyticModel {
    val departureDate = departureDateState
    val returnDate    = returnDateState
    // Counts whole days between now and departure. TimeUnit.convert truncates toward zero, so a
    // departure 36 hours ahead gives "1" and less than a day gives "0". A past date gives zero or
    // a negative count. With no departure date, the orDefault fallback is used.
    val daysUntilDeparture = departureDate?.let {
        TimeUnit.DAYS.convert(it.time - Date().time, TimeUnit.MILLISECONDS).toString()
    }.orDefault()
    // Trip length is computed only when both dates are set; for example, a return 2 days and 12
    // hours after departure gives "2". Searches without a return date get the orDefault fallback.
    val travelDurationDays = departureDate?.let { dep ->
        returnDate?.let { ret ->
            TimeUnit.DAYS.convert(ret.time - dep.time, TimeUnit.MILLISECONDS).toString()
        }
    }.orDefault()

    // Passenger counts come from this state's passengersList and the coupon from the promotional
    // code dialog state. Only the availability flag is read from buyHandler, through
    // filters.tripWithoutLinkFilter.
    return BuyTicketAnalyticModel(
        BuyFromStation             = originState?.descriptionValue.orDefault(),
        BuyToStation               = destinationState?.descriptionValue.orDefault(),
        BuyType                    = if (tripTypeState == TripType.ONE_WAY) "Solo ida" else "Ida y vuelta",
        BuyDateFrom                = departureDate?.formatDate("dd-MM-yyyy").orDefault(),
        BuyDateTo                  = returnDate?.formatDate("dd-MM-yyyy").orDefault(),
        BuyPassengers              = passengersList.size.toString(),
        BuyCouponCode              = promotionalCodeDialogState.code.orDefault(),
        BuyDaysUntilDeparture      = daysUntilDeparture,
        BuyTravelDuration          = travelDurationDays,
        BuyChildAmount             = passengersList.count { it.passengerType == Passenger.Type.ADULT }.toString(),
        BuyChildsAmount            = passengersList.count { it.passengerType == Passenger.Type.KID }.toString(),
        BuyBabysAmount             = passengersList.count { it.passengerType == Passenger.Type.BABY }.toString(),
        BuyYoungAmount             = passengersList.count { it.passengerType == Passenger.Type.YOUNG }.toString(),
        BuyPointsAmount            = passengersList.count { it.passengerType == Passenger.Type.GOLDEN_CARD }.toString(),
        BuyTravelAvailabilityError = buyHandler.filters.tripWithoutLinkFilter
    )
}

/** Appends `=<totalPassengers>` to a fare description string for analytics. */
fun String.appendPassengerCount(passengerNumber: List<Passenger>): String =
    "$this=${passengerNumber.totalPassengers}"
