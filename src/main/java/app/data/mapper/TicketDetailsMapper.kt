/*
 * Maps ticket details between the booking model and the local Realm record, builds a trip summary
 * from a record, and converts payment names and Realm string lists. The summary reads checkedIn,
 * which toLocalTicketDetails fills from isPdfMode, to choose between a ticket's own station
 * columns and those of its first and last journey. Journeys pass through toLocalTicketJourneys, so
 * the journey columns read by the summary depend on where that converter puts each value.
 */
package app.data.mapper

import app.booking.model.PaymentMethod
import app.booking.model.TicketDetails
import app.booking.model.UserTravel
import app.text2.orDefault
import com.zaldenia.ticket.data.model.db.LocalTicketDetails
import io.realm.RealmList

// Multi-journey tickets take the value from the journey, others their own value.
private fun LocalTicketDetails.pickStation(value: String?, journeyValue: String?): String =
    (if (checkedIn == true) journeyValue else value).orDefault()

/**
 * The two extra flags are not part of TicketDetails: isCancelled is stored in refunded, and
 * isPendingSync is stored in notes, with an absent value becoming orDefault's value. paymentMethod
 * is kept as its toString text in boardingStop. A null isMenu is stored as false. Nested lists go
 * through their own converters, and extraTags stays null when linkedChildTicket is absent. The
 * checkedIn column, fed from isPdfMode, later decides which stations toTicketSummary shows.
 */
fun TicketDetails.toLocalTicketDetails(
    isCancelled: Boolean,
    isPendingSync: String?,
    clientId: String
) =
    LocalTicketDetails(
        ticketCode = ticketCode,
        clientId = clientId,
        allowAssistance = allowAssistance.orDefault(),
        ancillaries = ancillaries.toLocalExtras(),
        date = arrivalDate,
        arrivalTime = arrivalTime,
        travelDuration = travelDuration,
        travelDate = departureTime,
        arrivalTrainStationCode = arrivalTrainStationCode,
        arrivalTrainStationDescription = arrivalTrainStationDescription,
        arrivalTrainStationShortDesc = arrivalTrainStationShortDesc,
        arrivalTrainProvince = arrivalTrainProvince,
        arrivalTrainStation = arrivalTrainStation,
        arrivalPlatform = cercaniasCode,
        cercaniasLabel = cercaniasLabel,
        classCode = classCode,
        classDescription = classDescription,
        trainNumber = coachNumber,
        passengerName = creditCardNumber,
        nominativeData = nominativeData?.toLocalNominativeData(),
        documents = documents.toLocalDocuments(),
        returnTicketCode = issueDate,
        returnDate = issueTime,
        fareCode = fareCode.orDefault(),
        fareDescription = fareDescription.orDefault(),
        passengerNote = groupCode,
        reservedFlag = isCombiTrain,
        cancelledFlag = isMenu ?: false,
        boardingStop = paymentMethod.toString(),
        vehicleType = paymentSubmodality,
        tariffCode = paymentMethodDesc,
        originTrainStationShortDesc = originTrainStationShortDesc,
        originTrainStationCode = originTrainStationCode,
        originTrainStationDescription = originTrainStationDescription,
        originTrainProvince = originTrainProvince,
        originTrainStation = originTrainStation,
        price = price.orDefault(),
        priceFormatted = priceFormatted.orDefault(),
        productCode = productCode.orDefault(),
        purchaseTicketCode = purchaseTicketCode,
        occupancyCode = occupancyCode,
        operatorCode = operatorCode,
        qrCodeText = qrCodeText,
        barcodeFormat = barcodeFormat,
        seatCode = seatCode.orDefault(),
        sellingDate = sellingDate.orDefault(),
        stateCode = stateCode.orDefault(),
        tax = tax.orDefault(),
        taxPriceFormatted = taxPriceFormatted.orDefault(),
        terminalCode = terminalCode.orDefault(),
        administrationFeeds = administrationFeeds.orDefault(),
        trainCode = trainCode,
        trainDescription = trainDescription.orDefault(),
        date1 = travelDate,
        ticketJourney = ticketJourney.toLocalTicketJourneys(),
        travelTime = travelTime,
        validatedFlag = isNightTrain,
        printedFlag = isCancellable,
        usedFlag = isChangeable,
        discountCode = ticketPrice.orDefault(),
        discountName = cancellationCosts,
        promoCode = cancellationReturnAmount,
        extraTags = linkedChildTicket?.toRealmStringList(),
        refundCode = relatedTicketCode,
        refundReason = pmrServiceInfo,
        exchangeCode = cateringServiceInfo,
        exchangeReason = cateringPrice,
        cancelCode = cateringBillingInfo,
        cancelReason = travelConditions,
        refunded = isCancelled,
        notes = isPendingSync.orDefault(),
        contactInfo = numberOfTicketsValids,
        refundableFlag = isPastTrip,
        checkedIn = isPdfMode,
        extraInfo = pdfUrl
    )

/**
 * Matching is exact and case-sensitive on nine names: "CASH" gives CASH, while "cash" or any
 * unknown name gives PaymentMethod.NULL rather than throwing. toLocalTicketDetails stores
 * paymentMethod.toString() in boardingStop, and that text maps back only if it spells one of these
 * names exactly.
 */
fun String.toPaymentType(): PaymentMethod {
    return when (this) {
        "NEW_CARD" -> PaymentMethod.NEW_CARD
        "PAY_PAL" -> PaymentMethod.PAY_PAL
        "CARD" -> PaymentMethod.CARD
        "CASH" -> PaymentMethod.CASH
        "PROMO" -> PaymentMethod.PROMO
        "AMAZON_PAY" -> PaymentMethod.AMAZON_PAY
        "DISCOUNT" -> PaymentMethod.DISCOUNT
        "DOC_6191" -> PaymentMethod.DOC_6191
        "POINT_CARD" -> PaymentMethod.POINT_CARD
        else -> PaymentMethod.NULL
    }
}

/**
 * Copies the elements in order into a new mutable list, so the result is a plain Kotlin list that
 * later changes to the RealmList do not touch; an empty RealmList gives an empty list.
 */
fun RealmList<String>.toStringList(): List<String> {
    val list = mutableListOf<String>()
    this.forEach { item: String ->
        list.add(item)
    }
    return list
}

/**
 * Builds a new object with every column copied except clientId. The orDefault calls turn null
 * columns into defaults in the copy, so the result is not an exact clone; stateCode is copied
 * as is.
 */
fun LocalTicketDetails.withClientId(clientId: String) = LocalTicketDetails(
    ticketCode = ticketCode,
    clientId = clientId,
    allowAssistance = allowAssistance.orDefault(),
    ancillaries = ancillaries,
    date = date,
    arrivalTime = arrivalTime,
    travelDuration = travelDuration,
    travelDate = travelDate,
    arrivalTrainStationCode = arrivalTrainStationCode,
    arrivalTrainStationDescription = arrivalTrainStationDescription,
    arrivalTrainStationShortDesc = arrivalTrainStationShortDesc,
    arrivalTrainProvince = arrivalTrainProvince,
    arrivalTrainStation = arrivalTrainStation,
    arrivalPlatform = arrivalPlatform,
    cercaniasLabel = cercaniasLabel,
    classCode = classCode,
    classDescription = classDescription,
    trainNumber = trainNumber,
    passengerName = passengerName,
    nominativeData = nominativeData,
    documents = documents,
    returnTicketCode = returnTicketCode,
    returnDate = returnDate,
    fareCode = fareCode.orDefault(),
    fareDescription = fareDescription.orDefault(),
    passengerNote = passengerNote,
    reservedFlag = reservedFlag,
    cancelledFlag = cancelledFlag,
    originTrainStationShortDesc = originTrainStationShortDesc,
    originTrainStationCode = originTrainStationCode,
    originTrainStationDescription = originTrainStationDescription,
    originTrainProvince = originTrainProvince,
    originTrainStation = originTrainStation,
    price = price.orDefault(),
    priceFormatted = priceFormatted.orDefault(),
    productCode = productCode.orDefault(),
    purchaseTicketCode = purchaseTicketCode,
    occupancyCode = occupancyCode,
    operatorCode = operatorCode,
    qrCodeText = qrCodeText,
    barcodeFormat = barcodeFormat,
    seatCode = seatCode.orDefault(),
    sellingDate = sellingDate.orDefault(),
    stateCode = stateCode,
    tax = tax.orDefault(),
    taxPriceFormatted = taxPriceFormatted.orDefault(),
    terminalCode = terminalCode.orDefault(),
    administrationFeeds = administrationFeeds.orDefault(),
    trainCode = trainCode,
    trainDescription = trainDescription.orDefault(),
    date1 = date1,
    ticketJourney = ticketJourney,
    travelTime = travelTime,
    validatedFlag = validatedFlag,
    printedFlag = printedFlag,
    usedFlag = usedFlag,
    discountCode = discountCode.orDefault(),
    discountName = discountName,
    promoCode = promoCode,
    extraTags = extraTags?.toRealmStringList(),
    refundCode = refundCode,
    refundReason = refundReason,
    exchangeCode = exchangeCode,
    exchangeReason = exchangeReason,
    cancelCode = cancelCode,
    cancelReason = cancelReason,
    boardingStop = boardingStop.toString(),
    vehicleType = vehicleType,
    tariffCode = tariffCode,
    refunded = refunded,
    notes = notes.orDefault(),
    contactInfo = contactInfo,
    refundableFlag = refundableFlag,
    checkedIn = checkedIn,
    extraInfo = extraInfo
)

/**
 * Builds a trip summary from the stored columns alone; isOfflineTicket and isPassHolder are always
 * true and passNumber is always null, whatever the record holds.
 */
fun LocalTicketDetails.toTicketSummary(): UserTravel {
    // Origin fields come from the first journey and arrival fields from the last, but only when
    // checkedIn is set.
    val firstJourney = ticketJourney.first(null)
    // On an empty ticketJourney both lookups return the null default instead of throwing, so with
    // checkedIn set every station taken from a journey falls to orDefault's value.
    val lastJourney = ticketJourney.last(null)
    // The journey columns hold values placed by toLocalTicketJourneys: originCode holds a
    // journey's arrivalTrainStationCode, and carriageNumber holds its originTrainStationCode. With
    // checkedIn true and journeys A to B then B to C, the arrival code is the last journey's C and
    // the origin code is the first journey's A. departureTime comes from travelDate and travelDate
    // from date1, which hold the model's departureTime and travelDate respectively. idJourney is
    // read from notes, where isPendingSync was stored, and isBuyByPass from refunded, with null
    // giving false.
    return UserTravel(
        arrivalTime = arrivalTime,
        arrivalTrainStationCode = pickStation(arrivalTrainStationCode, lastJourney?.originCode),
        arrivalTrainStationProvince = pickStation(arrivalTrainProvince, lastJourney?.destinationCode),
        arrivalTrainStationShortDesc = pickStation(arrivalTrainStationShortDesc, lastJourney?.destinationDescription),
        arrivalTrainStationStation = pickStation(arrivalTrainStation, lastJourney?.originDescription),
        departureTime = travelDate.orDefault(),
        idJourney = notes.orDefault(),
        isBuyByPass = refunded ?: false,
        isOfflineTicket = true,
        isPassHolder = true,
        numberOfTicketsValids = contactInfo.orDefault(),
        originTrainStationCode = pickStation(originTrainStationCode, firstJourney?.carriageNumber),
        originTrainStationProvince = pickStation(originTrainProvince, firstJourney?.fareType),
        originTrainStationShortDesc = pickStation(originTrainStationShortDesc, firstJourney?.fareAmount),
        originTrainStationStation = pickStation(originTrainStation, firstJourney?.seatClass),
        passNumber = null,
        purchaseTicketCode = purchaseTicketCode,
        terminalCode = terminalCode,
        travelDate = date1
    )
}
