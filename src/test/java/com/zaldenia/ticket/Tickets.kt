package com.zaldenia.ticket

import app.booking.model.PaymentMethod
import app.booking.model.TicketDetails
import java.util.Date

/** A bought ticket as the app keeps it, for the tests that need one. */
fun ticket(code: String, arrivalDate: Date, travelDate: Date) = TicketDetails(
    "N", emptyList(), arrivalDate, "10:00", "1h", "09:00", "A", "Arrival", "ARR", "P", "Arrival",
    cercaniasCode = null, cercaniasLabel = "", classCode = "T", classDescription = "Tourist", coachNumber = "3",
    creditCardNumber = null, documents = emptyList(), issueDate = null, issueTime = null, fareCode = "F",
    fareDescription = "Fare", groupCode = null, paymentMethod = PaymentMethod.CARD, paymentSubmodality = null,
    paymentMethodDesc = null, originTrainStationShortDesc = "ORI", originTrainStationCode = "O",
    originTrainStationDescription = "Origin", originTrainProvince = "P", originTrainStation = "Origin",
    price = "10", priceFormatted = "10 EUR", productCode = "P1", purchaseTicketCode = code, occupancyCode = "",
    operatorCode = "", qrCodeText = "QR", barcodeFormat = "QR", seatCode = "1A", sellingDate = "2026-01-01",
    stateCode = "S", tax = "0", taxPriceFormatted = "0", terminalCode = "T1", administrationFeeds = "0",
    ticketCode = code, trainCode = "100", trainDescription = "Train", travelDate = travelDate, travelTime = "1h",
    isNightTrain = false, ticketPrice = "10"
)
