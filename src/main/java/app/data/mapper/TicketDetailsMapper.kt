package app.data.mapper

import app.booking.model.PaymentMethod
import app.booking.model.TicketDetails
import app.booking.model.UserTravel
import app.text2.orDefault
import com.zaldenia.ticket.data.model.db.LocalTicketDetails
import io.realm.RealmList

// Multi-journey tickets take the value from the journey, others their own value.
private fun LocalTicketDetails.pickStation(value: String?, journeyValue: String?): String =
    (if (isMultiJourney) journeyValue else value).orDefault()

/**
 * isCancelled is stored as refunded and isPendingSync as notes, with null becoming the default;
 * clientId overrides the DTO. Local columns take DTO fields by position, not by name, and
 * withClientId copies the same columns, so all three functions must change together.
 */
fun TicketDetails.toLocalTicketDetails(
    isCancelled: Boolean,
    isPendingSync: String?,
    clientId: String
) =
    LocalTicketDetails(
        ticketCode = ticketCodeAlias,
        clientId = clientId,
        allowAssistance = allowAssistance.orDefault(),
        ancillaries = defaultLoyaltyRenfeCardAlias.toLocalExtras(),
        date = arrivalDate,
        arrivalTime = arrivalTimeAlias,
        travelDuration = travelDurationAlias,
        travelDate = departureTimeAlias,
        arrivalTrainStationCode = arrivalTrainStationCode,
        arrivalTrainStationDescription = arrivalTrainStationDescription,
        arrivalTrainStationShortDesc = arrivalTrainStationShortDescAlias,
        arrivalTrainProvince = arrivalTrainProvince,
        arrivalTrainStation = arrivalTrainStation,
        arrivalPlatform = cercaniasCodeAlias,
        cercaniasLabel = cercaniasLabelAlias,
        classCode = classCodeAlias,
        classDescription = classDescriptionAlias,
        trainNumber = coachNumberAlias,
        passengerName = creditCardNumberAlias,
        nominativeData = nominativeDataAlias?.toLocalNominativeData(),
        documents = documentsAlias.toLocalDocuments(),
        returnTicketCode = issueDate,
        returnDate = issueTime,
        fareCode = fareCodeAlias.orDefault(),
        fareDescription = fareDescriptionAlias.orDefault(),
        passengerNote = groupCodeAlias,
        isReservedFlag = isCombiTrainAlias,
        isCancelledFlag = isMenuAlias ?: false,
        boardingStop = paymentMethod.toString(),
        vehicleType = paymentDescription,
        tariffCode = paymentMethodDescAlias,
        originTrainStationShortDesc = originTrainStationShortDesc,
        originTrainStationCode = originTrainStationCode,
        originTrainStationDescription = originTrainStationDescriptionAlias,
        originTrainProvince = originTrainProvinceAlias,
        originTrainStation = originTrainStationAlias,
        price = priceAlias.orDefault(),
        priceFormatted = travelConditions.orDefault(),
        productCode = productCodeAlias.orDefault(),
        purchaseTicketCode = purchaseTicketCodeAlias,
        occupancyCode = occupancyCode,
        operatorCode = operatorCode,
        qrCodeText = qrCodeTextAlias,
        barcodeFormat = barcodeFormatAlias,
        seatCode = seatCodeAlias.orDefault(),
        sellingDate = sellingDateAlias.orDefault(),
        seatCodeAgain = seatCodeAlias.orDefault(),
        tax = taxAlias.orDefault(),
        taxPriceFormatted = taxPriceFormattedAlias.orDefault(),
        terminalCode = terminalCodeAlias.orDefault(),
        administrationFeeds = administrationFeeds.orDefault(),
        trainCode = trainCodeAlias,
        trainDescription = trainDescriptionAlias.orDefault(),
        date1 = travelDateAlias,
        ticketJourney = ticketJourneyAlias.toLocalTicketJourneys(),
        travelTime = travelTimeAlias,
        isValidatedFlag = isNightTrain,
        isPrintedFlag = isCancellableAlias,
        isUsedFlag = isPrinted,
        discountCode = ticketPriceAlias.orDefault(),
        discountName = cancellationCostsAlias,
        promoCode = cancellationReturnAmountAlias,
        extraTags = linkedChildTicket?.toRealmStringList(),
        refundCode = relatedTicketCode,
        refundReason = pmrServiceInfo,
        exchangeCode = cateringServiceInfo,
        exchangeReason = cateringPrice,
        cancelCode = cateringBillingInfo,
        cancelReason = travelConditionsAlias,
        refunded = isCancelled,
        notes = isPendingSync.orDefault(),
        contactInfo = numberOfTicketsValidsFlag,
        isRefundable = isRefundableAlias,
        isMultiJourney = isMultiJourneyAlias,
        extraInfo = pdfModeAlias
    )

/**
 * Copies into a new RealmList in the same order; an empty list gives an empty RealmList.
 */
fun List<String>.toRealmStringList(): RealmList<String> {
    val realmList = RealmList<String>()
    for (item in this) {
        realmList.add(item)
    }
    return realmList
}

/**
 * Matching is exact and case-sensitive; any other text, including the empty string, maps to
 * PaymentMethod.NULL, never throws.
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
 * Copies the items into a plain mutable list in the same order.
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
 * columns into defaults in the copy, so the result is not an exact clone; seatCodeAgain is filled
 * from seatCode.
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
    isReservedFlag = isReservedFlag,
    isCancelledFlag = isCancelledFlag,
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
    seatCodeAgain = seatCode.orDefault(),
    tax = tax.orDefault(),
    taxPriceFormatted = taxPriceFormatted.orDefault(),
    terminalCode = terminalCode.orDefault(),
    administrationFeeds = administrationFeeds.orDefault(),
    trainCode = trainCode,
    trainDescription = trainDescription.orDefault(),
    date1 = date1,
    ticketJourney = ticketJourney,
    travelTime = travelTime,
    isValidatedFlag = isValidatedFlag,
    isPrintedFlag = isPrintedFlag,
    isUsedFlag = isUsedFlag,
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
    isMultiJourney = isMultiJourney,
    extraInfo = extraInfo
)

/**
 * first(null) and last(null) give null for an empty journey list, so pickStation then falls back
 * to the ticket's own value or the default; with a single journey both point to the same element.
 */
fun LocalTicketDetails.toTicketSummary(): UserTravel {
    // Origin fields come from the first journey and arrival fields from the last, but only when
    // isMultiJourney is set.
    val firstJourney = ticketJourney.first(null)
    val lastJourney = ticketJourney.last(null)
    return UserTravel(
        arrivalTime = arrivalTime,
        arrivalTrainStationCode = pickStation(arrivalTrainStationCode, lastJourney?.readOriginCode()),
        arrivalTrainStationDescription = pickStation(arrivalTrainProvince, lastJourney?.readDestinationCode()),
        arrivalTrainStationShortDescAlias = pickStation(arrivalTrainStationShortDesc, lastJourney?.readDestinationDescription()),
        deleteIcon = pickStation(arrivalTrainStation, lastJourney?.readOriginDescription()),
        travelDate = travelDate.orDefault(),
        legalInfo = notes.orDefault(),
        isCancelled = refunded ?: false,
        hasStamps = true,
        hasFamilyCard = true,
        shareTittleAndDescription = contactInfo.orDefault(),
        originTrainStationCode = pickStation(originTrainStationCode, firstJourney?.readCarriageNumber()),
        originTrainStationDescription = pickStation(originTrainProvince, firstJourney?.readFareType()),
        originTrainStationShortDescAlias = pickStation(originTrainStationShortDesc, firstJourney?.readFareAmount()),
        originTrainStationProvince = pickStation(originTrainStation, firstJourney?.readSeatClass()),
        campId = null,
        teamId = purchaseTicketCode,
        requestDominantColor = terminalCode,
        requestDominantColorTitle = date1
    )
}
