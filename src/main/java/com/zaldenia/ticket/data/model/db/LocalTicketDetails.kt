/*
 * Stores a ticket as a Realm record and converts it back into the booking domain's TicketDetails.
 * Each constructor parameter is a persisted column keyed by ticketCode. Extras, documents and
 * journeys are held as RealmList links to their own Realm classes, and nominative data is a single
 * nullable link. Data leaves through toTicketDto, which builds a new TicketDetails from the
 * current field values and hands each nested collection or linked object to a mapper extension.
 * The class has no write or update method; persisting an instance happens outside it.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.annotations.PrimaryKey
import app.booking.model.TicketDetails
import io.realm.RealmList
import io.realm.RealmObject
import app.data.mapper.toDocuments
import app.data.mapper.toExtras
import app.data.mapper.toNominativeDataDto
import app.data.mapper.toPaymentType
import app.data.mapper.toTicketJourneyList
import java.util.Date

@Suppress("VariableNaming", "LongParameterList", "PropertyName")
open class LocalTicketDetails(
    @PrimaryKey var ticketCode: String = "",
    var clientId: String = "",
    var allowAssistance: String = "",
    var ancillaries: RealmList<LocalExtra> = RealmList(),
    var date: Date? = null,
    var arrivalTime: String = "",
    var travelDuration: String = "",
    var travelDate: String? = null,
    var arrivalTrainStationCode: String = "",
    var arrivalTrainStationDescription: String = "",
    var arrivalTrainStationShortDesc: String = "",
    var arrivalTrainProvince: String = "",
    var arrivalTrainStation: String = "",
    var arrivalPlatform: String? = null,
    var cercaniasLabel: String = "",
    var classCode: String = "",
    var classDescription: String = "",
    var trainNumber: String? = null,
    var passengerName: String? = null,
    var nominativeData: LocalNominativeData? = null,
    var documents: RealmList<LocalDocument> = RealmList(),
    var returnTicketCode: String? = null,
    var returnDate: String? = null,
    var fareCode: String = "",
    var fareDescription: String = "",
    var passengerNote: String? = null,
    var reservedFlag: Boolean = false,
    var cancelledFlag: Boolean = false,
    var boardingStop: String? = null,
    var vehicleType: String? = null,
    var tariffCode: String? = null,
    var originTrainStationShortDesc: String = "",
    var originTrainStationCode: String = "",
    var originTrainStationDescription: String = "",
    var originTrainProvince: String = "",
    var originTrainStation: String = "",
    var price: String = "",
    var priceFormatted: String = "",
    var productCode: String = "",
    var purchaseTicketCode: String = "",
    var occupancyCode: String = "",
    var operatorCode: String = "",
    var qrCodeText: String = "",
    var barcodeFormat: String = "",
    var seatCode: String = "",
    var sellingDate: String = "",
    var stateCode: String = "",
    var tax: String = "",
    var taxPriceFormatted: String = "",
    var terminalCode: String = "",
    var administrationFeeds: String = "",
    var trainCode: String = "",
    var trainDescription: String = "",
    var date1: Date? = null,
    var ticketJourney: RealmList<LocalTicketJourney> = RealmList(),
    var travelTime: String = "",
    var validatedFlag: Boolean = false,
    var printedFlag: Boolean = false,
    var usedFlag: Boolean = false,
    var discountCode: String? = null,
    var discountName: String? = null,
    var promoCode: String? = null,
    var extraTags: RealmList<String>? = RealmList(),
    var refundCode: String? = null,
    var refundReason: String? = null,
    var exchangeCode: String? = null,
    var exchangeReason: String? = null,
    var cancelCode: String? = null,
    var cancelReason: String? = null,
    var refunded: Boolean? = false,
    var notes: String? = null,
    var contactInfo: String? = null,
    var checkedIn: Boolean? = false,
    var refundableFlag: Boolean = false,
    var extraInfo: String? = null
) : RealmObject() {

    /** Maps this stored ticket to its domain model. */
    fun toTicketDto(): TicketDetails {

        return TicketDetails(
            allowAssistance = allowAssistance,
            ancillaries = ancillaries.toExtras(),
            arrivalDate = date,
            arrivalTime = arrivalTime,
            travelDuration = travelDuration,
            departureTime = travelDate,
            arrivalTrainStationCode = arrivalTrainStationCode,
            arrivalTrainStationDescription = arrivalTrainStationDescription,
            arrivalTrainStationShortDesc = arrivalTrainStationShortDesc,
            arrivalTrainProvince = arrivalTrainProvince,
            arrivalTrainStation = arrivalTrainStation,
            cercaniasCode = arrivalPlatform,
            cercaniasLabel = cercaniasLabel,
            classCode = classCode,
            classDescription = classDescription,
            coachNumber = trainNumber,
            creditCardNumber = passengerName,
            nominativeData = nominativeData?.toNominativeDataDto(),
            documents = documents.toDocuments(),
            issueDate = returnTicketCode,
            issueTime = returnDate,
            fareCode = fareCode,
            fareDescription = fareDescription,
            groupCode = passengerNote,
            isCombiTrain = reservedFlag,
            isMenu = cancelledFlag,
            paymentMethod = boardingStop?.toPaymentType(),
            paymentSubmodality = vehicleType,
            paymentMethodDesc = tariffCode,
            originTrainStationShortDesc = originTrainStationShortDesc,
            originTrainStationCode = originTrainStationCode,
            originTrainStationDescription = originTrainStationDescription,
            originTrainProvince = originTrainProvince,
            originTrainStation = originTrainStation,
            price = price,
            priceFormatted = priceFormatted,
            productCode = productCode,
            purchaseTicketCode = purchaseTicketCode,
            occupancyCode = occupancyCode,
            operatorCode = operatorCode,
            qrCodeText = qrCodeText,
            barcodeFormat = barcodeFormat,
            seatCode = seatCode,
            sellingDate = sellingDate,
            stateCode = stateCode,
            tax = tax,
            taxPriceFormatted = taxPriceFormatted,
            terminalCode = terminalCode,
            administrationFeeds = administrationFeeds,
            ticketCode = ticketCode,
            trainCode = trainCode,
            trainDescription = trainDescription,
            travelDate = date1,
            ticketJourney = ticketJourney.toTicketJourneyList(),
            travelTime = travelTime,
            isNightTrain = validatedFlag,
            isCancellable = printedFlag,
            isChangeable = usedFlag,
            ticketPrice = discountCode,
            cancellationCosts = discountName,
            cancellationReturnAmount = promoCode,
            linkedChildTicket = extraTags,
            relatedTicketCode = refundCode,
            pmrServiceInfo = refundReason,
            cateringServiceInfo = exchangeCode,
            cateringPrice = exchangeReason,
            cateringBillingInfo = cancelCode,
            travelConditions = cancelReason,
            isPass = refunded ?: false,
            idJourney = notes,
            numberOfTicketsValids = contactInfo,
            isPdfMode = checkedIn,
            isPastTrip = refundableFlag,
            pdfUrl = extraInfo
        )
    }
}
