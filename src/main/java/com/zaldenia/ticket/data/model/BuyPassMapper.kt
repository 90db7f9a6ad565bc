/*
 * Turns booking models into the request objects sent to the server. The models cover passes,
 * ticket purchases and changes, price queries, seat and route queries, and user data. Nearly every
 * mapper is an extension function, and the object at the end exposes some of them. The purchase
 * and change mappers walk each outward and return journey by its index. That same index picks the
 * entry of each fare's ratesCombination and of each passenger's price list, so all of these lists
 * must line up. Payment data is built once by toPayment and then kept or dropped by each flow's
 * own checks, and discount cards are collected from the passenger, the selected fare and the promo
 * code in a fixed order.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.BusinessFlow
import app.booking.model.BuyPass
import app.booking.model.BuyTicket
import app.booking.model.Direction
import app.booking.model.DocumentType
import app.booking.model.Extra
import app.booking.model.Fare
import app.booking.model.GetSeatSelection as FormalizeTicket
import app.booking.model.GetJourneyPrices
import app.booking.model.Fare.RateCombination as Journey
import app.booking.model.Train as JourneyFeature
import app.booking.model.Link
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import app.booking.model.GetTicketPassbook as ReceiptQuery
import app.booking.model.GetTrainRoute as ScheduleQuery
import app.booking.model.SeatSelection as SeatMap
import app.booking.model.CheckSeatSelection as TrainPasses
import app.booking.model.ChangeTicketRequest as TravelFares
import app.booking.model.FormalizeTicket as TravellerInfo
import app.booking.model.UpdateUser as UserData
import app.booking.model.GetTravelFares as UserProfile
import app.booking.model.passengerTypeCode
import app.booking.model.PassengerBean
import settings.PaymentConfig
import app.text2.IndexFormatter
import app.text2.formatDate
import app.text2.isDniFormat
import app.text2.isNieFormat
import app.text2.orDefault
import utils.parseAmount
import utils.toCardTypeName
import java.math.BigDecimal
import java.math.RoundingMode
import com.zaldenia.ticket.data.model.PayTicketRequest as PurchaseRequest
import com.zaldenia.ticket.data.model.PayExtrasRequest as ExtrasPurchaseRequest
import com.zaldenia.ticket.data.model.AddExtra as ExtraData
import com.zaldenia.ticket.data.model.GetTicketPassbookRequest as ReceiptQueryRequest
import com.zaldenia.ticket.data.model.GetTrainRouteRequest as ScheduleQueryRequest
import com.zaldenia.ticket.data.model.GetSeatSelectionRequest as FormalizeTicketRequest
import com.zaldenia.ticket.data.model.TicketChangeRequest as ChangeTicketRequest
import com.zaldenia.ticket.data.model.TrainSegment as TravellerInfoRequest
import com.zaldenia.ticket.data.model.CheckSeatSelectionRequest as TrainPassesData
import com.zaldenia.ticket.data.model.ChangeFareRequest as TravelFaresData
import com.zaldenia.ticket.data.model.GetTravelFaresRequest as UserProfileRequest
import com.zaldenia.ticket.data.model.UpdateUserRequest as UserDataRequest
import com.zaldenia.ticket.data.model.TrainPassRequest as BuyPassRequest
import com.zaldenia.ticket.data.model.Document as DiscountCardData

private const val ZERO_INT = 0
private const val SPACE = " "
/**
 * Text sent as a yes flag: toYesNoCode returns it, and fare infos use it as their under-four or
 * rate marker.
 */
private const val ONE = "1"
/**
 * The "no" result of toYesNoCode for every input except "S".
 */
private const val ZERO = "0"
/**
 * TRUE_TEXT and FALSE_TEXT are the only values deckCode returns, sent as text rather than
 * booleans.
 */
private const val TRUE_TEXT = "true"
private const val FALSE_TEXT = "false"
/**
 * Compared for exact equality with totalPrice to decide whether a payment is sent at all, so a
 * tiny non-zero float still counts as something to charge.
 */
const val ZERO_FLOAT = 0.0f
/**
 * Matched as text against the charge, total and refund amounts of a change, so only this exact
 * spelling counts as zero; "0.00" or "0" would not match.
 */
const val ZERO_AMOUNT_TEXT = "0,00"
/**
 * Fallback for amounts and extra prices that are missing or cannot be read, and the fixed
 * per-passenger value in purchase fare infos.
 */
const val ZERO_DOUBLE = 0.0

/**
 * Builds the assistance request for a pass. A null train leaves every train code and time empty,
 * and the departure time fills both travelTime and departureHour. A null date reaches toString as
 * null and is sent as the text "null".
 */
fun BuyPass.toInfoPmrAssistancePassRequest(): InfoPmrAssistancePassRequest =
    InfoPmrAssistancePassRequest(
        trainCode = train?.trainCode ?: "",
        classCode = classCode,
        hSeatFilter = accessibilitySeatSelected,
        arrivalTrainStationCode = train?.arrivalStationCode ?: "",
        origTrainStationCode = train?.originStationCode ?: "",
        travelDate = date?.formatDate("yyyy-MM-dd").toString(),
        travelTime = train?.departureTime ?: "",
        trainGroupCodeForm = train?.trainGroupCodeForm ?: "",
        departureHour = train?.departureTime ?: "",
        arrivalHour = train?.arrivalTime ?: "",
        operatorCode = operator,
    )

/**
 * Copies the price query field by field. Outward and return price data go through identical nested
 * mappings, so a change to one should be mirrored in the other. Each fare document becomes a
 * discount card whose birth date, if present, is reformatted to day-month-year. A null back list
 * stays null, an empty ancillary list is sent as null like a missing one, and a missing returnOpen
 * is sent as false.
 */
fun GetJourneyPrices.toGetJourneyPricesRequest(
    businessFlow: BusinessFlow,
): GetJourneyPricesRequest = GetJourneyPricesRequest(
    arrivalTrainStationCode = arrivalTrainStationCode,
    arrivalTrainStationCodeReturn = arrivalTrainStationCodeReturn,
    hSeatFilter = hSeatFilter,
    backJourneyFeature = backJourneyFeature,
    backJourneyPriceData = backJourneyPriceData?.map { priceData ->
        GetJourneyPricesRequest.JourneyPriceData(
            priceData.arrivalTrainStationCode,
            priceData.codeClass,
            priceData.codeOccupancy,
            priceData.codeTrain,
            priceData.operatorCode,
            priceData.originTrainStationCode,
            priceData.productCode,
            priceData.seatFare.map { passenger ->
                GetJourneyPricesRequest.JourneyPriceData.SeatFare(
                    passenger.associatedTraveler,
                    passenger.codeCommercialClass,
                    passenger.codeControlClass,
                    passenger.fareCode,
                    passenger.fareDescription,
                    passenger.price,
                    passenger.documents.map { card ->
                        DiscountCardData(
                            number = card.codeDoc,
                            code = card.codeTypeDoc,
                            name = card.documentDescription,
                            type = card.cdgoTipoOrg,
                            expirationDate = card.dateOfBirth?.formatDate("dd-MM-yyyy"),
                            reference = card.regionCode,
                        )
                    },
                    passenger.idTypologyPMR,
                    passenger.isChild,
                    passenger.isChildUnderFour,
                )
            },
            priceData.originTime,
            priceData.arrivalTime,
        )
    },
    cardCodeMultiave = cardCodeMultiave,
    idJourney = idJourney,
    originTrainStationCode = originTrainStationCode,
    originTrainStationCodeReturn = originTrainStationCodeReturn,
    originTravelDate = originTravelDate,
    outwardJourneyFeature = outwardJourneyFeature,
    outwardJourneyPriceData = outwardJourneyPriceData.map { priceData ->
        GetJourneyPricesRequest.JourneyPriceData(
            priceData.arrivalTrainStationCode,
            priceData.codeClass,
            priceData.codeOccupancy,
            priceData.codeTrain,
            priceData.operatorCode,
            priceData.originTrainStationCode,
            priceData.productCode,
            priceData.seatFare.map { passenger ->
                GetJourneyPricesRequest.JourneyPriceData.SeatFare(
                    passenger.associatedTraveler,
                    passenger.codeCommercialClass,
                    passenger.codeControlClass,
                    passenger.fareCode,
                    passenger.fareDescription,
                    passenger.price,
                    passenger.documents.map { card ->
                        DiscountCardData(
                            number = card.codeDoc,
                            code = card.codeTypeDoc,
                            name = card.documentDescription,
                            type = card.cdgoTipoOrg,
                            expirationDate = card.dateOfBirth?.formatDate("dd-MM-yyyy"),
                            reference = card.regionCode,
                        )
                    },
                    passenger.idTypologyPMR,
                    passenger.isChild,
                    passenger.isChildUnderFour,
                )
            },
            priceData.originTime,
            priceData.arrivalTime,
        )
    },
    purchaseTicketCode = purchaseTicketCode,
    returnOpen = returnOpen ?: false,
    returnTravelDate = returnTravelDate,
    ticketsToChange = ticketsToChange,
    ancillaries = ancillaries?.map { ancillary ->
        GetJourneyPricesRequest.Ancillary(
            ancillary.passengerBean?.map { it.toAncillaryItemData() },
            ancillary.travelDate,
            ancillary.travelTime,
            ancillary.destinationStation,
            ancillary.productCode,
            ancillary.departureStation,
            ancillary.trainOperator,
            ancillary.trainNumber,
            ancillary.comfortClass,
            ancillary.trainType,
        )
    }.takeIf { it?.isNotEmpty() == true },
    // Travellers are always mapped but only sent on a purchase
    travellers = travellers?.map { it.toTravellerDto() }.takeIf { businessFlow == BusinessFlow.PURCHASE }
)

/**
 * Builds a ticket change request with one booking per outward and per return link. Link index i
 * reads entry i of the direction fare's ratesCombination and of each passenger's selected fare.
 * These lists must hold at least as many entries as there are links, because get throws beyond the
 * end, while getOrNull on the price lists sends "" instead. Each booking only gets the extras
 * available on its own train, leaving out those marked for the other direction.
 */
fun BuyTicket.toChangeTicketRequest(businessFlow: BusinessFlow): ChangeTicketRequest =
    ChangeTicketRequest(
        outwardBookings = departureLinks.mapIndexed { index, journey ->
            val journeyExtras = filterByJourney(
                allExtras.filter { it.extraTravelType != Extra.ExtraDirection.RETURN },
                journey.trainCode,
            ).map { it.toChangeExtra() }
            // The carriage goes through toString, so a missing one is sent as "null". Here the
            // under-four flag follows isChildUnderFour on the fare, not a fare code.
            ChangeTicketRequest.BookingBean(
                journey.destinationStationCode,
                departureFare?.ratesCombination?.get(index)?.codClass ?: "",
                departureFare?.ratesCombination?.get(index)?.codOccupancy ?: "",
                passengers.map { passenger ->
                    ChangeTicketRequest.BookingBean.FareInfo(
                        if (passenger.outwardFareSelected?.associateToAdult == true) {
                            // Only fares flagged associateToAdult carry the linked traveller. The
                            // pre-association is the fallback, and the field stays null when both
                            // are missing.
                            passenger.associatedTraveler ?: passenger.preAssociatedTraveler
                        } else {
                            // Unlinked fares send null here, whereas the purchase request sends
                            // empty text.
                            null
                        },
                        passenger.outwardFareSelected?.ratesCombination?.get(index)?.codRate,
                        passenger.outwardPrices?.getOrNull(index) ?: "",
                        "",
                        passenger.outwardFareSelected?.ratesCombination?.get(index)?.codClass.toString(),
                        if (passenger.outwardFareSelected?.isChildUnderFour == true) ONE else "",
                        passenger.type == Passenger.Type.KID,
                        passenger.toDiscountCards(promoCode, Direction.DEPARTURE, businessFlow),
                    )
                },
                journey.productOperatorCode ?: "",
                journey.originStationCode,
                journey.productCode ?: "",
                journey.trainCode,
                getTariffCode(departureFare, departureFeatures, index),
                journey.originStationDate?.formatDate("dd-MM-yyyy") ?: "",
                journeyExtras,
            )
        },
        backBookings = returnLinks.mapIndexed { index, journey ->
            val journeyExtras = filterByJourney(
                allExtras.filter { it.extraTravelType != Extra.ExtraDirection.DEPARTURE },
                journey.trainCode,
            ).map { it.toChangeExtra() }
            // Mirrors the outward booking using returnLinks, returnFare, returnFeatures and each
            // passenger's return selection and prices.
            ChangeTicketRequest.BookingBean(
                journey.destinationStationCode,
                returnFare?.ratesCombination?.get(index)?.codClass ?: "",
                returnFare?.ratesCombination?.get(index)?.codOccupancy ?: "",
                passengers.map { passenger ->
                    ChangeTicketRequest.BookingBean.FareInfo(
                        if (passenger.returnFareSelected?.associateToAdult == true) {
                            // Same linked-traveller rule as outward, read from the return fare's
                            // associateToAdult flag.
                            passenger.associatedTraveler ?: passenger.preAssociatedTraveler
                        } else {
                            null
                        },
                        passenger.returnFareSelected?.ratesCombination?.get(index)?.codRate,
                        passenger.returnPrices?.getOrNull(index) ?: "",
                        "",
                        passenger.returnFareSelected?.ratesCombination?.get(index)?.codClass.toString(),
                        if (passenger.returnFareSelected?.isChildUnderFour == true) ONE else "",
                        passenger.type == Passenger.Type.KID,
                        passenger.toDiscountCards(promoCode, Direction.RETURN, businessFlow),
                    )
                },
                journey.productOperatorCode ?: "",
                journey.originStationCode,
                journey.productCode ?: "",
                journey.trainCode,
                getTariffCode(returnFare, returnFeatures, index),
                journey.originStationDate?.formatDate("dd-MM-yyyy") ?: "",
                journeyExtras,
            )
        },
        purchaseTicketCode = purchaseTicketCode,
        idJourney = idJourney,
        ticketsToChange = ticketsToChange?.map { it.ticket.ticketCode }
    )

/**
 * Sends one passbook entry per passenger info in list order, followed by the locator.
 */
fun ReceiptQuery.toReceiptQueryRequest(): ReceiptQueryRequest =
    ReceiptQueryRequest(
        passbookInfoList.map {
            // Missing names, document data and email go as empty text; ticketCode is passed as it
            // stands.
            ReceiptQueryRequest.PassengerPassbookInfo(
                it.name ?: "",
                it.firstSurname ?: "",
                it.lastSurname ?: "",
                it.documentType ?: "",
                it.documentNumber ?: "",
                it.email ?: "",
                it.ticketCode,
            )
        },
        locator,
    )

/**
 * Arguments are positional, so their order must match the request's constructor. A null date is
 * sent as the text "null" through toString.
 */
fun BuyPass.toBuyPassRequest(): BuyPassRequest =
    BuyPassRequest(
        origin.code,
        destination.code,
        date?.formatDate("yyyy-MM-dd").toString(),
        classCode,
        operator,
        discountRate,
        passType,
        accessibilitySeatSelected,
    )

/**
 * Builds one route entry per train in list order.
 */
fun ScheduleQuery.toScheduleQueryRequest(): ScheduleQueryRequest =
    ScheduleQueryRequest(
        trains.map {
            // A missing origin date is likewise sent as "null", and the station codes go through
            // orDefault.
            ScheduleQueryRequest.TrainRouteRequest(
                it.originStationDate?.formatDate("dd-MM-yyyy").toString(),
                it.trainCode,
                it.originStationCode.orDefault(),
                it.destinationStationCode.orDefault(),
            )
        },
    )

/**
 * A missing returnOpen is sent as false and a missing showPrice as true.
 */
fun UserProfile.toUserProfileRequest(): UserProfileRequest =
    UserProfileRequest(
        adult,
        arrivalTrainStationCode,
        arrivalTrainStationCodeReturn,
        arrivalTravelDate,
        arrivalTravelHour,
        babyUnderFour,
        backDefaultFare,
        backTrainSelected?.map {
            // Back trains are optional. Each one copies the same eleven fields as the outward
            // trains below, in the same positional order.
            UserProfileRequest.TrainSelected(
                it.codeClass,
                it.codeFare,
                it.codeOccupancy,
                it.codeTrain,
                it.productCode,
                it.operatorCode,
                it.trainGroupCode,
                it.featureCode,
                it.featureCodeStr,
                it.originTrainStationCode,
                it.arrivalTrainStationCode,
            )
        },
        cardCodeMultiave,
        child,
        fareOnly,
        idJourney,
        originTrainStationCode,
        originTrainStationCodeReturn,
        originTravelDate,
        originTravelHour,
        outwardDefaultFare,
        outwardFare,
        outwardTrainSelected.map {
            // Outward trains are required, and every selected train is copied.
            UserProfileRequest.TrainSelected(
                it.codeClass,
                it.codeFare,
                it.codeOccupancy,
                it.codeTrain,
                it.productCode,
                it.operatorCode,
                it.trainGroupCode,
                it.featureCode,
                it.featureCodeStr,
                it.originTrainStationCode,
                it.arrivalTrainStationCode,
            )
        },
        promoCode,
        purchaseTicketCode,
        returnOpen ?: false,
        senior,
        showPrice ?: true,
        updateMode,
        young,
    )

/**
 * Copies one pass journey. A missing fareInfoPack stays null; otherwise each fare keeps only its
 * code and description.
 */
private fun TrainPasses.Journey.toPassData(): TrainPassesData.Journey =
    TrainPassesData.Journey(
        arrivalStationCode,
        classCode,
        fareInfoPack?.let { passConditions ->
            TrainPassesData.Journey.FareInfoPack(
                passConditions.fareInfo.map { TrainPassesData.Journey.FareInfoPack.FareInfo(it.fareCode, it.fareDescription) },
            )
        },
        numTickets,
        originStationCode,
        trainCode,
        travelDate,
    )

/**
 * Only extras held by passengers are collected here; the booking-level extras list is not read.
 */
fun BuyTicket.toExtrasPurchaseRequest(): ExtrasPurchaseRequest {
    // Uses the card amount, or zero without card data. The payment is left out when totalPrice is
    // exactly zero. It pays the extras the passengers took, each on its passenger's ticket (the
    // booking's own extras are those the tickets already hold).
    val payment = toPayment(purchasingPayment, purchasingPayment?.paymentModel?.amount ?: ZERO_DOUBLE, paymentConfig)
    // Extras follow passenger order, then each passenger's own list order. Each one is copied with
    // its passenger's ticketCode before mapping.
    return ExtrasPurchaseRequest(
        purchaseTicketCode.orDefault(),
        passengers.flatMap { passenger -> passenger.extras.map { it.copy(ticketCode = passenger.ticketCode).toExtraData() } },
        if (totalPrice == ZERO_FLOAT) null else payment,
    )
}

/**
 * An extra copied from the purchase is sent at price zero. For any other extra, price text that is
 * missing or not a number also becomes zero, while base and fee prices stay null when absent.
 */
private fun Extra.toExtraData(): ExtraData =
    ExtraData(
        code,
        if (inheritedFromPurchase == true) ZERO_DOUBLE else price.orDefault().toDoubleOrNull() ?: ZERO_DOUBLE,
        passengerType.toTypeCode(),
        basePrice?.toDouble(),
        feePrice?.toDouble(),
        ivaCode,
        productId,
        ticketCode.orDefault(),
    )

private fun Extra.toChangeExtra(): ChangeTicketRequest.BookingBean.Extra =
    ChangeTicketRequest.BookingBean.Extra(
        code,
        if (inheritedFromPurchase == true) ZERO_DOUBLE else price.toDouble(),
        passengerType.toTypeCode(),
        passengerNumber,
        basePrice?.toDouble(),
        feePrice?.toDouble(),
        ivaCode,
        productId,
        consumeType,
    )

/**
 * Maps an extra for a purchase booking. Missing or unreadable base and fee prices become zero
 * rather than null.
 */
private fun Extra.toPurchaseExtra(): PurchaseRequest.Booking.Extra {
    // The codes "999" and "998" are not sent as extra code
    val extraCode = if (code != "999" && code != "998") code else null
    // Inherited extras cost zero; all others parse their price with zero as the fallback.
    val extraPrice = if (inheritedFromPurchase != true) price.orDefault().toDoubleOrNull() ?: ZERO_DOUBLE else ZERO_DOUBLE
    // The final argument is true for code "999", false for any other non-empty code and null for
    // an empty one.
    return PurchaseRequest.Booking.Extra(
        assignTypeCode,
        basePrice?.toDoubleOrNull() ?: ZERO_DOUBLE,
        feePrice?.toDoubleOrNull() ?: ZERO_DOUBLE,
        ivaCode,
        consumeType,
        availabilityTypeCode,
        productId,
        isAncillaryJourney,
        passengerNumber,
        passengerType.toTypeCode(),
        extraPrice,
        extraCode,
        menuAvailabilityControl?.lastMinute,
        menuAvailabilityControl?.withoutAnyChoice,
        if (code.isNotEmpty()) code == "999" else null,
    )
}

/**
 * Builds the purchase request for both a purchase and a change. businessFlow decides where the
 * charged amount comes from and whether a payment is sent at all.
 */
fun BuyTicket.toPurchaseRequest(businessFlow: BusinessFlow): PurchaseRequest {
    // Stays zero when none of the sources below yields a value.
    var amount = ZERO_DOUBLE
    if (businessFlow == BusinessFlow.PURCHASE) {
        // A purchase charges the amount held by the card's payment model.
        purchasingPayment?.paymentModel?.let { amount = it.amount }
    } else if (changeDataPrice?.paymentMethod != PaymentMethod.POINT_CARD) {
        // A change paid by anything other than a point card reads chargeAmount through
        // parseAmount.
        changeDataPrice?.chargeAmount?.let { amount = it.parseAmount() }
    } else {
        changeDataPrice!!.chargeAmount.toDoubleOrNull()?.let { amount = it }
    }
    // The payment is built before the bookings, but requestPayment below may still drop it.
    val payment = toPayment(purchasingPayment, amount, paymentConfig)
    // Builds one booking per outward link. The index ties the link to the same entry of each
    // ratesCombination and each outward price list.
    val departureRequests = departureLinks.mapIndexed { index, journey ->
        val journeyExtras = filterByJourney(
            allExtras.filter { it.extraTravelType != Extra.ExtraDirection.RETURN },
            journey.trainCode,
        ).map { it.toPurchaseExtra() }
        // Builds one fare info per passenger in passengers order, so every booking lists the same
        // travellers in the same order with the same contact data.
        val passengerRequests = passengers.map { passenger ->
            PurchaseRequest.Booking.FareInfo(
                if (passenger.outwardFareSelected?.associateToAdult == true) {
                    // An unlinked fare or a missing association sends empty text rather than null.
                    passenger.associatedTraveler ?: passenger.preAssociatedTraveler ?: ""
                } else {
                    ""
                },
                passenger.outwardFareSelected?.ratesCombination?.get(index)?.codClass ?: "",
                passenger.outwardFareSelected?.ratesCombination?.get(index)?.codClassControl ?: "",
                passenger.outwardFareSelected?.ratesCombination?.get(index)?.codRate.toString(),
                "",
                PurchaseRequest.Booking.FareInfo.NominativeData(
                    documentTypeCode(passenger.docType),
                    passenger.docTypeDesc ?: "",
                    passenger.email ?: "",
                    passenger.name ?: "",
                    passenger.numDoc ?: "",
                    passenger.surname1 ?: "",
                    passenger.surname2 ?: "",
                    "${passenger.prefix?.dialCode ?: ""}$SPACE${passenger.telephone}",
                ),
                ZERO_DOUBLE,
                passenger.outwardPrices?.getOrNull(index) ?: "",
                false,
                passenger.toDiscountCards(promoCode, Direction.DEPARTURE, businessFlow),
                if (passenger.outwardFareSelected?.ratesCombination?.get(index)?.codRate.toString() == "GL021") ONE else "",
                passenger.type == Passenger.Type.KID,
                passenger.outwardIdTypologyPMR,
            )
        }
        // Seats are looked up by train code, so two links on the same train share one seat list,
        // and a train without selections sends an empty pack. Null seat fields become the text
        // "null" through toString.
        val seats = seatsSelectedByTrainCode.getOrDefault(journey.trainCode, ArrayList()).map { seat ->
            PurchaseRequest.Booking.SeatInfoPack.SeatInfo(
                seat?.seatCode.toString(),
                deckCode(seat?.seatDirection),
                seat?.seatState.toString(),
                seat?.seatType?.let { positionCode(it) }.toString(),
                seat?.carCode.toString(),
            )
        }
        // The date comes from departureDate for every outward link rather than from each link. All
        // feature codes of the direction go with each booking, and passengers.size is sent as
        // text.
        PurchaseRequest.Booking(
            journey.destinationStationCode,
            departureFare?.ratesCombination?.get(index)?.codClass ?: "",
            departureFare?.ratesCombination?.get(index)?.codOccupancy ?: "",
            passengerRequests,
            journey.productOperatorCode ?: "",
            journey.originStationCode,
            journey.productCode ?: "",
            journey.trainCode,
            getTariffCode(departureFare, departureFeatures, index),
            departureDate?.formatDate("dd-MM-yyyy") ?: "",
            departureFeatures.map { it.code },
            PurchaseRequest.Booking.SeatInfoPack(seats),
            journeyExtras,
            passengers.size.toString(),
            departureFare?.ratesCombination?.get(index)?.sameGroupPrice,
        )
    }
    // Same steps as the outward bookings, using returnLinks, returnFare, returnFeatures,
    // returnDate and the passengers' return selections and prices.
    val returnRequests = returnLinks.mapIndexed { index, journey ->
        val journeyExtras = filterByJourney(
            allExtras.filter { it.extraTravelType != Extra.ExtraDirection.DEPARTURE },
            journey.trainCode,
        ).map { it.toPurchaseExtra() }
        // Same passenger order as outward, so index-based matching on the server side sees
        // identical traveller lists.
        val passengerRequests = passengers.map { passenger ->
            PurchaseRequest.Booking.FareInfo(
                if (passenger.returnFareSelected?.associateToAdult == true) {
                    // Same fallback chain as outward, read from the return fare's associateToAdult
                    // flag.
                    passenger.associatedTraveler ?: passenger.preAssociatedTraveler ?: ""
                } else {
                    ""
                },
                passenger.returnFareSelected?.ratesCombination?.get(index)?.codClass ?: "",
                passenger.returnFareSelected?.ratesCombination?.get(index)?.codClassControl ?: "",
                passenger.returnFareSelected?.ratesCombination?.get(index)?.codRate.toString(),
                "",
                PurchaseRequest.Booking.FareInfo.NominativeData(
                    documentTypeCode(passenger.docType),
                    passenger.docTypeDesc ?: "",
                    passenger.email ?: "",
                    passenger.name ?: "",
                    passenger.numDoc ?: "",
                    passenger.surname1 ?: "",
                    passenger.surname2 ?: "",
                    "${passenger.prefix?.dialCode ?: ""}$SPACE${passenger.telephone}",
                ),
                ZERO_DOUBLE,
                passenger.returnPrices?.getOrNull(index) ?: "",
                false,
                passenger.toDiscountCards(promoCode, Direction.RETURN, businessFlow),
                if (passenger.returnFareSelected?.ratesCombination?.get(index)?.codRate.toString() == "GL021") ONE else "",
                passenger.type == Passenger.Type.KID,
                passenger.returnIdTypologyPMR,
            )
        }
        // Seats come from the same per-train map as outward, keyed by the return link's train
        // code.
        val seats = seatsSelectedByTrainCode.getOrDefault(journey.trainCode, ArrayList()).map { seat ->
            PurchaseRequest.Booking.SeatInfoPack.SeatInfo(
                seat?.seatCode.toString(),
                deckCode(seat?.seatDirection),
                seat?.seatState.toString(),
                seat?.seatType?.let { positionCode(it) }.toString(),
                seat?.carCode.toString(),
            )
        }
        // Positional arguments mirror the outward booking exactly.
        PurchaseRequest.Booking(
            journey.destinationStationCode,
            returnFare?.ratesCombination?.get(index)?.codClass ?: "",
            returnFare?.ratesCombination?.get(index)?.codOccupancy ?: "",
            passengerRequests,
            journey.productOperatorCode ?: "",
            journey.originStationCode,
            journey.productCode ?: "",
            journey.trainCode,
            getTariffCode(returnFare, returnFeatures, index),
            returnDate?.formatDate("dd-MM-yyyy") ?: "",
            returnFeatures.map { it.code },
            PurchaseRequest.Booking.SeatInfoPack(seats),
            journeyExtras,
            passengers.size.toString(),
            returnFare?.ratesCombination?.get(index)?.sameGroupPrice,
        )
    }
    // The payment is dropped when nothing has to be charged
    val requestPayment = when {
        // A purchase sends payment whenever totalPrice is not exactly zero.
        businessFlow == BusinessFlow.PURCHASE && totalPrice != ZERO_FLOAT -> payment
        // A change sends payment when a real method was built and neither chargeAmount nor
        // chargeTotal is "0,00". Example: method "02" with chargeAmount "12,50" and chargeTotal
        // "12,50" keeps the payment here, before the next branch could drop it for equal values.
        businessFlow == BusinessFlow.CHANGE && payment.paymentMethodCode != "00" &&
            changeDataPrice?.chargeAmount != ZERO_AMOUNT_TEXT && changeDataPrice?.chargeTotal != ZERO_AMOUNT_TEXT -> payment
        // Otherwise payment is dropped for the "00" method, for an equal charge total and amount,
        // or for a zero refund. With changeDataPrice null both sides are null and so equal, which
        // means a zero-priced purchase lands here and sends no payment.
        payment.paymentMethodCode == "00" || changeDataPrice?.chargeTotal == changeDataPrice?.chargeAmount ||
            changeDataPrice?.refundAmount == ZERO_AMOUNT_TEXT -> null
        else -> payment
    }
    // Arguments are positional and must follow the request's constructor order; getPassengerCount
    // and hasAssistance are computed here from passengers.
    return PurchaseRequest(
        checkWhatsApp,
        departureRequests,
        returnRequests,
        requestPayment,
        smsKey,
        smsCode,
        purchaseTicketCode,
        idJourney,
        ticketsToChange?.map { it.ticket.ticketCode },
        getPassengerCount(),
        passengers.hasAssistance(),
    )
}

/**
 * Only the exact text "S" yields "1"; every other value, lower-case "s" included, yields "0".
 */
fun String.toYesNoCode(): String = if (this == "S") ONE else ZERO

/**
 * Maps a seat deck to the text flag the seat info expects.
 */
private fun deckCode(deck: SeatMap.SeatDirection?): String =
    when (deck) {
        SeatMap.SeatDirection.TOP -> TRUE_TEXT
        // Only BOTTOM gives "false"; a null direction falls to the else branch and is sent like
        // TOP.
        SeatMap.SeatDirection.BOTTOM -> FALSE_TEXT
        else -> TRUE_TEXT
    }

/**
 * Copies the seat selection query. The feature pack is always created and wraps null when there
 * are no features, and each feature carries its yes-no code.
 */
fun FormalizeTicket.toFormalizeTicketRequest(): FormalizeTicketRequest =
    FormalizeTicketRequest(
        originStationCode,
        arrivalStationCode,
        travelDate,
        classCode,
        numTickets,
        groupCode,
        occupancyCode,
        FormalizeTicketRequest.GrapSelecFeaturePack(graphSelectFeaturePack?.grapSelecFeatures?.map { it.toFeature() }),
        fareCode,
    )

/**
 * The when is exhaustive over SeatType, so adding a seat type will not compile until it gets a
 * letter here.
 */
private fun positionCode(position: SeatMap.SeatType): String =
    when (position) {
        SeatMap.SeatType.HALL -> "@"
        SeatMap.SeatType.TABLE -> "T"
        SeatMap.SeatType.WINDOW -> "V"
        SeatMap.SeatType.SEAT_HALL -> "P"
        SeatMap.SeatType.SEAT_CENTRAL -> "C"
    }

/**
 * The phone is optional, while the personal document is required and its type goes through
 * documentTypeCode.
 */
fun UserData.toUserDataRequest(): UserDataRequest =
    UserDataRequest(
        name,
        firstLastName,
        secondLastName,
        email,
        mobilePhone?.let { UserDataRequest.MobilePhone(it.countryCode, it.nationalNumber) },
        password,
        UserDataRequest.PersonalDocument(documentTypeCode(personalDocument.type), personalDocument.number),
    )

/**
 * Maps a document type to its server code.
 */
fun documentTypeCode(documentType: DocumentType?): String =
    when (documentType) {
        // A null type is sent with the same code as DNI.
        DocumentType.DNI, null -> "0021"
        DocumentType.NIE -> "0023"
        DocumentType.PASSPORT -> "0022"
    }

/**
 * Chooses a payment shape from the card's paymentMethodCode. A null paymentData or card, or any
 * other method, gives the "00" data, which toPurchaseRequest treats as nothing to charge. The
 * other branches read paymentData as present.
 */
private fun toPayment(
    paymentData: BuyTicket.PurchasingPayment?,
    amount: Double,
    paymentConfig: PaymentConfig,
): PurchaseRequest.PurchasingData =
    when (paymentData?.card?.paymentMethodCode) {
        // Both card methods send the full card result, with the amount converted to cents.
        PaymentMethod.NEW_CARD, PaymentMethod.CARD -> {
            // The payment model may be null, which leaves every card field null; the expiry then
            // falls back to the method's expirationDate.
            val card = paymentData!!.paymentModel
            // Amount in cents
            val amountInCents = BigDecimal((100 * amount).toString())
                .setScale(0, RoundingMode.HALF_DOWN)
                .toPlainString()
            // Example of the cents text: amount 0.125 gives 12.5, which HALF_DOWN rounds to "12".
            // Amount 12.5 gives "1250". Going through toString uses the double's printed digits
            // rather than its exact binary value.
            PurchaseRequest.PurchasingData(
                "02",
                requestBean = PurchaseRequest.PurchasingData.PurchasingDataBean(
                    card?.orderNumber,
                    amountInCents,
                    card?.authorizationCode,
                    card?.cardNumber,
                    card?.reference,
                    if (!card?.expirationDate.isNullOrEmpty()) card?.expirationDate else paymentData.card.expirationDate,
                    card?.country,
                    card?.currencyTypeCode,
                    card?.commerceCode,
                    card?.terminalCode,
                    card?.operationDateTime?.formatDate("dd-MM-yyyy HH:mm"),
                    card?.securePayment,
                    card?.responseCode,
                    card?.xmlRequest,
                    card?.xmlResponse,
                ),
            )
        }
        // A point card sends alias and cvv under method code "11". When
        // paymentConfig.omitPointCardToken is set, the expiry date argument is left out.
        PaymentMethod.POINT_CARD -> {
            val method = paymentData!!.card
            if (paymentConfig.omitPointCardToken) {
                PurchaseRequest.PurchasingData("11", method.alias, method.cvv)
            } else {
                PurchaseRequest.PurchasingData("11", method.alias, method.cvv, method.expirationDate)
            }
        }
        // This method and the next send alias, cvv and expiry with their own method codes, with no
        // config switch.
        PaymentMethod.PAY_PAL -> {
            val method = paymentData!!.card
            PurchaseRequest.PurchasingData("14", method.alias, method.cvv, method.expirationDate)
        }
        PaymentMethod.AMAZON_PAY -> {
            val method = paymentData!!.card
            PurchaseRequest.PurchasingData("15", method.alias, method.cvv, method.expirationDate)
        }
        else -> PurchaseRequest.PurchasingData("00")
    }

/**
 * The booking's extras with those its passengers took on the extras, seat and catering screens,
 * each numbered by its passenger's place.
 */
private val BuyTicket.allExtras: List<Extra>
    get() = extras + passengers.flatMapIndexed { index, passenger ->
        passenger.extras.map { it.copy(passengerNumber = IndexFormatter.format(index).toString()) }
    }

private fun filterBySection(extras: List<Extra>, sectionId: String): List<Extra> =
    extras.filter { if (it.assignTypeCode == Extra.ExtraScope.SECTION.value) it.selectedOnTrain == sectionId else true }

/**
 * Keeps only extras whose availabilityOnTrains lists this train, so an extra with an empty list is
 * never sent in any booking.
 */
private fun filterByJourney(extras: List<Extra>, trainNumber: String): List<Extra> =
    extras.filter { it.availabilityOnTrains.contains(trainNumber) }

/**
 * Collects the documents sent with a price query for one direction, in this order: large-family
 * card; optional documents that hold a value; this direction's IVDE documents; the passenger's
 * "0010" card; a promo card; the fare's "0009" documents; and its "0006" documents that hold a
 * value.
 */
fun Passenger.toPriceCards(
    promoCode: String? = null,
    fare: Fare? = null,
    direction: Direction,
): List<GetJourneyPrices.JourneyPriceData.SeatFare.Document> {
    val cards = ArrayList<GetJourneyPrices.JourneyPriceData.SeatFare.Document>()
    // Code, type code and description go through toString, so missing ones are sent as the text
    // "null".
    largeFamilyDocument?.let { passengerCard ->
        cards.add(
            GetJourneyPrices.JourneyPriceData.SeatFare.Document(
                passengerCard.codeDoc.toString(),
                passengerCard.type?.codeType.toString(),
                passengerCard.type?.description.toString(),
                passengerCard.type?.codeOrgType,
                passengerCard.dateOfBirth,
                passengerCard.regionCode,
            ),
        )
    }
    // Null or empty optional documents add nothing, and entries without a value are skipped.
    if (!optionalDocuments.isNullOrEmpty()) {
        optionalDocuments
            .filter { !it.value.isNullOrEmpty() }
            .forEach { discountCard ->
                cards.add(
                    GetJourneyPrices.JourneyPriceData.SeatFare.Document(
                        discountCard.value.toString(),
                        discountCard.codeTypeDoc,
                        discountCard.documentDescription,
                        discountCard.codeTypeOrg,
                    ),
                )
            }
    }
    // Each IVDE document is sent with an empty description and no organisation type, and a missing
    // code becomes empty text.
    if (direction.isDeparture) {
        for (ivdeCard in outwardOptionalDocuments) {
            cards.add(GetJourneyPrices.JourneyPriceData.SeatFare.Document(ivdeCard.codeDoc ?: "", "IVDE", "", null))
        }
    } else {
        for (ivdeCard in returnOptionalDocuments) {
            cards.add(GetJourneyPrices.JourneyPriceData.SeatFare.Document(ivdeCard.codeDoc ?: "", "IVDE", "", null))
        }
    }
    // The passenger's own card goes only when its number is non-empty, with code "0010" and a
    // fixed description.
    if (!renfeCard.isNullOrEmpty()) {
        cards.add(
            GetJourneyPrices.JourneyPriceData.SeatFare.Document(renfeCard, "0010", "M\u00e1s Renfe", null),
        )
    }
    // A promo code not known by the fare or the cards is sent with the "P001" card data
    if (!promoCode.isNullOrEmpty() && fare != null) {
        // Example: promoCode "X", with no fare document valued "X" and no collected card numbered
        // "X", adds a document numbered "X" that carries the code, description and type of the
        // fare's "P001" document. If the fare has no "P001" document, nothing is added.
        val promoCard = fare.documents?.firstOrNull { it.value == promoCode }
        if (promoCard == null && cards.firstOrNull { it.codeDoc == promoCode } == null) {
            fare.documents?.firstOrNull { it.codeTypeDoc == "P001" }?.let {
                cards.add(GetJourneyPrices.JourneyPriceData.SeatFare.Document(promoCode, it.codeTypeDoc, it.documentDescription, it.codeTypeOrg))
            }
        }
    }
    // A "0009" document is sent even without a value, in which case its number goes as the text
    // "null".
    fare?.documents?.forEach { discountCard ->
        if (discountCard.codeTypeDoc == "0009" ||
            (discountCard.codeTypeDoc == "0006" && !discountCard.value.isNullOrEmpty())
        ) {
            cards.add(
                GetJourneyPrices.JourneyPriceData.SeatFare.Document(
                    discountCard.value.toString(),
                    discountCard.codeTypeDoc,
                    discountCard.documentDescription,
                    discountCard.codeTypeOrg,
                ),
            )
        }
    }
    // Returns a mutable list in collection order, with duplicates kept.
    return cards
}

/**
 * Builds one priced seat fare for a passenger on a single journey of one direction.
 */
private fun Passenger.toPriceDataPassenger(
    fare: Fare,
    journey: Journey?,
    promoCode: String? = null,
    direction: Direction,
): GetJourneyPrices.JourneyPriceData.SeatFare {
    // The linked traveller is only sent for fares associated to an adult, falling back to the
    // pre-association.
    val id = if (fare.associateToAdult) associatedTraveler ?: preAssociatedTraveler else null
    // The fare code is taken from the combination whose codTrain matches the journey's, not by
    // position, and no match gives an empty code.
    val fareCode = fare.ratesCombination?.firstOrNull { it.codTrain == journey?.codTrain }?.codRate ?: ""
    // Here the under-four flag follows passenger type BABY and the child flag follows type KID.
    return GetJourneyPrices.JourneyPriceData.SeatFare(
        id,
        journey?.codClass,
        journey?.codClassControl,
        fareCode,
        fare.description,
        documents = toPriceCards(promoCode, fare, direction),
        idTypologyPMR = getIdTypologyForDirection(direction),
        isChild = type == Passenger.Type.KID,
        isChildUnderFour = type == Passenger.Type.BABY,
    )
}

/**
 * Passengers without an outward fare are dropped, so the result can be shorter than the input.
 * journeyIndex must exist in each fare's ratesCombination, or get throws.
 */
fun List<Passenger>.toDeparturePriceDataPassengers(
    journeyIndex: Int,
    promoCode: String? = null,
): List<GetJourneyPrices.JourneyPriceData.SeatFare> =
    mapNotNull { passenger ->
        passenger.outwardFareSelected?.let { fare ->
            passenger.toPriceDataPassenger(fare, fare.ratesCombination?.get(journeyIndex), promoCode, Direction.DEPARTURE)
        }
    }

/**
 * Collects a booking's discount cards for one direction, in this order: large-family card;
 * optional documents with a value; the "0010" card; on a change, the direction fare's documents
 * with a value; the promo card; and the IVDE documents.
 */
private fun Passenger.toDiscountCards(
    promoCode: String?,
    direction: Direction,
    businessFlow: BusinessFlow,
): List<DiscountCardData> {
    // Null entries are allowed while building and are removed only at the return.
    val discountCardList = ArrayList<DiscountCardData?>()
    // The organisation type falls back to a card-type name derived from the type code, and the
    // birth date is reformatted to day-month-year.
    largeFamilyDocument?.let { passengerCard ->
        discountCardList.add(
            DiscountCardData(
                number = passengerCard.codeDoc.toString(),
                code = passengerCard.type?.codeType.toString(),
                name = passengerCard.type?.description.toString(),
                type = passengerCard.type?.codeOrgType ?: passengerCard.type?.codeType?.toCardTypeName(),
                expirationDate = passengerCard.dateOfBirth?.formatDate("dd-MM-yyyy"),
                reference = passengerCard.regionCode,
            ),
        )
    }
    // Null or empty optional documents add nothing here.
    if (!optionalDocuments.isNullOrEmpty()) {
        optionalDocuments
            .filter { discountCard ->
                !discountCard.value.isNullOrEmpty() &&
                    discountCardList.firstOrNull { it?.documentCode == promoCode } == null
            }
            .forEach { discountCard ->
                discountCardList.add(
                    discountCard.value?.let {
                        DiscountCardData(
                            number = it,
                            code = discountCard.codeTypeDoc,
                            name = discountCard.documentDescription,
                            type = discountCard.codeTypeOrg,
                        )
                    },
                )
            }
    }
    // The passenger's own card goes only when non-empty, with code "0010", a fixed description and
    // no organisation type.
    if (!renfeCard.isNullOrEmpty()) {
        discountCardList.add(
            DiscountCardData(number = renfeCard, code = "0010", type = null, name = "M\u00e1s Renfe"),
        )
    }
    // Only a change resends the selected fare's documents; a purchase leaves them out at this
    // step.
    if (businessFlow == BusinessFlow.CHANGE) {
        if (direction.isDeparture) {
            // Outward documents are read from outwardFareSelected, and only those holding a value
            // are kept.
            outwardFareSelected?.documents?.forEach { discountCard ->
                if (!discountCard.value.isNullOrEmpty()) {
                    discountCardList.add(
                        DiscountCardData(
                            number = discountCard.value.toString(),
                            code = discountCard.codeTypeDoc,
                            name = discountCard.documentDescription,
                            type = discountCard.codeTypeOrg,
                            expirationDate = discountCard.dateOfBirth,
                            reference = discountCard.regionCode,
                        ),
                    )
                }
            }
        } else {
            // Return documents are read from returnFareSelected, with the same rule about holding
            // a value.
            returnFareSelected?.documents?.forEach { discountCard ->
                if (!discountCard.value.isNullOrEmpty()) {
                    discountCardList.add(
                        DiscountCardData(
                            number = discountCard.value.toString(),
                            code = discountCard.codeTypeDoc,
                            name = discountCard.documentDescription,
                            type = discountCard.codeTypeOrg,
                            expirationDate = discountCard.dateOfBirth,
                            reference = discountCard.regionCode,
                        ),
                    )
                }
            }
        }
    }
    // The search's promotional code goes with the "P001" card of this direction's fare, as the
    // prices sent it, unless a card already carries it.
    val fare = if (direction.isDeparture) outwardFareSelected else returnFareSelected
    // The promo card is added only when the code is non-empty and no collected card already
    // carries it as documentCode.
    if (!promoCode.isNullOrEmpty() && discountCardList.none { it?.documentCode == promoCode }) {
        // Without a "P001" document on this direction's fare, no promo card is sent.
        fare?.documents?.firstOrNull { it.codeTypeDoc == "P001" }?.let {
            discountCardList.add(DiscountCardData(number = promoCode, code = it.codeTypeDoc, name = it.documentDescription, type = it.codeTypeOrg))
        }
    }
    // IVDE documents come last, one card per document of the chosen direction, with a missing code
    // sent as empty text.
    if (direction.isDeparture) {
        for (ivdeCard in outwardOptionalDocuments) {
            discountCardList.add(
                DiscountCardData(number = ivdeCard.codeDoc ?: "", code = "IVDE", type = null, name = ""),
            )
        }
    } else {
        for (ivdeCard in returnOptionalDocuments) {
            discountCardList.add(
                DiscountCardData(number = ivdeCard.codeDoc ?: "", code = "IVDE", type = "", name = ""),
            )
        }
    }
    // Returns the cards in the order they were added.
    return discountCardList.filterNotNull()
}

/**
 * Passengers without a return fare are dropped, and journeyIndex must exist in each return fare's
 * ratesCombination.
 */
fun List<Passenger>.toReturnPriceDataPassengers(
    journeyIndex: Int,
    promoCode: String? = null,
): List<GetJourneyPrices.JourneyPriceData.SeatFare> =
    mapNotNull { passenger ->
        passenger.returnFareSelected?.let { fare ->
            passenger.toPriceDataPassenger(fare, fare.ratesCombination?.get(journeyIndex), promoCode, Direction.RETURN)
        }
    }

// A feature flagged "S" with a comment overrides the tariff code of the segment
private fun getTariffCode(fare: Fare?, features: List<JourneyFeature.Feature>?, index: Int): String =
    if (features != null && features.any { it.groupCode != null && it.code == "S" }) {
        // Example: features holding one "S" with groupCode "G7" give "G7". The first "S" feature
        // is taken even when its own groupCode is null, and then the fare's codGroup at that index
        // is used.
        features.firstOrNull { it.code == "S" }?.groupCode
            ?: fare?.ratesCombination?.getOrNull(index)?.codGroup
            ?: ""
    } else {
        // Without such a feature, the fare's group code at the index is used, or empty text when
        // the fare or the entry is missing.
        fare?.ratesCombination?.getOrNull(index)?.codGroup ?: ""
    }

/**
 * Counts passengers by type into a Travellers value, copying it once per passenger. Types other
 * than the five listed are not counted. Example: two ADULT and one KID add 2 to adult and 1 to
 * child on top of the Travellers() defaults.
 */
fun BuyTicket.getPassengerCount(): PurchaseRequest.Travellers {
    var passengerCount = PurchaseRequest.Travellers()
    for (passenger in passengers) {
        when (passenger.type) {
            Passenger.Type.ADULT -> passengerCount = passengerCount.copy(adult = passengerCount.adult + 1)
            Passenger.Type.YOUNG -> passengerCount = passengerCount.copy(young = passengerCount.young + 1)
            // GOLDEN_CARD passengers are counted as senior.
            Passenger.Type.GOLDEN_CARD ->
                passengerCount = passengerCount.copy(senior = passengerCount.senior + 1)
            Passenger.Type.KID -> passengerCount = passengerCount.copy(child = passengerCount.child + 1)
            Passenger.Type.BABY -> passengerCount = passengerCount.copy(babyUnderFour = passengerCount.babyUnderFour + 1)
            else -> {}
        }
    }
    return passengerCount
}

/**
 * True when either direction has a non-empty assistance typology.
 */
fun Passenger.needsAssistance(): Boolean =
    !outwardIdTypologyPMR.isNullOrEmpty() || !returnIdTypologyPMR.isNullOrEmpty()

/**
 * True as soon as any passenger needs assistance, and false for an empty list.
 */
fun List<Passenger>.hasAssistance(): Boolean = firstOrNull { it.needsAssistance() } != null

/**
 * Copies the change-fare query. Trains and tickets go through their own toModel mappers, and
 * return trains may be null.
 */
fun TravelFares.toTravelFaresData(): TravelFaresData =
    TravelFaresData(
        originTrainStationCode,
        arrivalTrainStationCode,
        originTravelDate,
        originTravelHour,
        trainSelected.map { it.toModel() },
        returnTrains?.map { it.toModel() },
        tickets.map { it.toModel() },
        defaultCodeFare,
    )

/**
 * Return journeys are optional and stay null when absent.
 */
fun TrainPasses.toTrainPassesData(): TrainPassesData =
    TrainPassesData(
        outwardJourney.map { it.toPassData() },
        returnJourney?.map { it.toPassData() },
    )

/**
 * Only "T" and "P" pick those two classes; null and every other code give BUSSINES.
 */
fun comfortClassOf(code: String?): JourneyFeature.TravelClass =
    when (code) {
        "T" -> JourneyFeature.TravelClass.TOURIST
        "P" -> JourneyFeature.TravelClass.TOURIST_PLUS
        else -> JourneyFeature.TravelClass.BUSSINES
    }

/**
 * Sends the feature code together with its yes-no code from toYesNoCode.
 */
fun JourneyFeature.Feature.toFeature(): FormalizeTicketRequest.GrapSelecFeaturePack.Feature =
    FormalizeTicketRequest.GrapSelecFeaturePack.Feature(code, code.toYesNoCode())

/**
 * Derives the document type code from the number's format. The DNI format is checked first, then
 * NIE, and anything else gets the same code documentTypeCode uses for PASSPORT.
 */
fun String.toDocumentTypeCode(): String =
    if (isDniFormat()) {
        "0021"
    } else if (isNieFormat()) {
        "0023"
    } else {
        "0022"
    }

/**
 * Builds a train segment request.
 */
fun TravellerInfo.toTravellerInfoRequest(): TravellerInfoRequest {
    // Holder data stays null when infoTraveller is missing, and the holder's document type goes
    // through documentTypeCode.
    val holderData = infoTraveller?.let {
        TravellerInfoRequest.InfoTraveller(
            it.name,
            it.firstLastName,
            it.secondLastName,
            TravellerInfoRequest.InfoTraveller.PersonalDocument(documentTypeCode(it.personalDocument.type), it.personalDocument.number),
            it.email,
            TravellerInfoRequest.InfoTraveller.MobilePhone(it.mobilePhone.countryCode, it.mobilePhone.nationalNumber),
        )
    }
    // Seat preferences stay null without a pack, and a missing seat type becomes the text "null".
    val seatPreferenceData = seatInfoPack?.let { preferences ->
        TravellerInfoRequest.SeatInfoPack(
            preferences.seatInfo.map { seat ->
                TravellerInfoRequest.SeatInfoPack.SeatInfo(
                    seat.seatCode,
                    deckCode(seat.seatDirection),
                    seat.seatState,
                    seat.seatType?.let { positionCode(it) }.toString(),
                    seat.carCode,
                )
            },
        )
    }
    // A selected silence car goes as the one-element feature list "S", or an empty list otherwise.
    val advertising = if (isSilenceCarSelected) listOf("S") else emptyList()
    // Arguments are positional in constructor order, and advertising carries the silence-car
    // feature list.
    return TravellerInfoRequest(
        origTrainStationCode,
        arrivalTrainStationCode,
        travelDate,
        travelTime,
        trainCode,
        classCode,
        seatPreferenceData,
        holderData,
        advertising,
        idTypologyPMR,
    )
}


/**
 * A discount card goes to the server as a fare document: number, code, name, type, expiry date
 * and reference fill the document code, type code, description, type organisation, birth date and
 * region code.
 */
private fun DiscountCardData(
    number: String,
    code: String,
    name: String,
    type: String?,
    expirationDate: String? = null,
    reference: String? = null,
): DiscountCardData = com.zaldenia.ticket.data.model.Document(
    documentCode = number,
    typeCode = code,
    documentDescription = name,
    codeTypeOrg = type,
    dateOfBirth = expirationDate,
    ineAutonomyCode = reference,
)

/**
 * Delegates to passengerTypeCode, passing a null type through unchanged.
 */
private fun Passenger.Type?.toTypeCode(): String = passengerTypeCode(this)

/**
 * Maps one ancillary passenger, turning its passenger type into a code through passengerTypeCode.
 */
private fun PassengerBean.toAncillaryItemData(): com.zaldenia.ticket.data.model.PassengerBean =
    com.zaldenia.ticket.data.model.PassengerBean(
        controlClass,
        passengerTypeCode(passengerType),
        fareCode,
        commercialClass,
        occupationModality,
    )

/**
 * The repository's entry points to the request mappers of this file.
 */
object BuyPassMapper {
    // Passengers without an outward fare are left out of the result.
    fun toDepartureServices(passengers: List<Passenger>, journeyIndex: Int, promoCode: String?) =
        passengers.toDeparturePriceDataPassengers(journeyIndex, promoCode)

    // Passengers without a return fare are left out of the result.
    fun toReturnServices(passengers: List<Passenger>, journeyIndex: Int, promoCode: String?) =
        passengers.toReturnPriceDataPassengers(journeyIndex, promoCode)

    fun toTicketDocument(request: FormalizeTicket): FormalizeTicketRequest = request.toFormalizeTicketRequest()

    fun toTicketData(request: BuyPass): BuyPassRequest = request.toBuyPassRequest()

    fun toTravelFaresRequest(request: UserProfile): UserProfileRequest = request.toUserProfileRequest()

    fun toChangeFareRequest(request: TravelFares): TravelFaresData = request.toTravelFaresData()

    fun toUpdateUserRequest(request: UserData): UserDataRequest = request.toUserDataRequest()

    // Returns a document type code derived from the number's format; for example, a number that
    // passes the DNI check gives "0021".
    fun toDisplayName(documentNumber: String): String = documentNumber.toDocumentTypeCode()

    fun toCheckSeatSelectionRequest(request: TrainPasses): TrainPassesData = request.toTrainPassesData()
}
