/*
 * Stores a user's pass in Realm and turns it into the app's UserPass booking model. The class
 * fields hold the saved data. toPassInfo copies each stored field into UserPass, maps the nested
 * Realm lists, and parses two coded strings. Many stored fields are copied into UserPass fields
 * with different names.
 */
package com.zaldenia.ticket.data.model.db

import io.realm.annotations.PrimaryKey
import app.booking.model.parse
import app.booking.model.UserPass
import io.realm.RealmList
import io.realm.RealmObject
import app.data.mapper.toPaymentType
import app.text2.orDefault as normalize
import java.util.Date

/**
 * Realm entity keyed by pass. Every constructor parameter has a default, which gives Realm the
 * no-argument constructor it needs to create instances. The three list fields start as empty
 * RealmLists but are nullable.
 */
open class LocalUserPass(
    var clientId: String = "",
    @PrimaryKey
    var pass: String = "",
    var purchasePass: String = "",
    var qrCode: String = "",
    var barcodeFormat: String = "",
    var date: Date? = null,
    var discountRateCode: String = "",
    var discountRateDesc: String = "",
    var classCode: String = "",
    var classDes: String = "",
    var classDescription: String? = null,
    var barcodeValue: String? = null,
    var secondaryBarcode: String? = null,
    var bookingReference: String? = null,
    var issueDate: Date? = null,
    var expiryDate: Date? = null,
    var adultCount: Int? = null,
    var childCount: Int? = null,
    var infantCount: Int? = null,
    var passType: String = "",
    var operator: String = "",
    var isActive: Boolean = false,
    var travellers: RealmList<LocalTravellerInfo>? = RealmList(),
    var documentInfos: RealmList<LocalDocumentInfo>? = RealmList(),
    var isDocumentsValidated: Boolean = false,
    var passNumber: String? = null,
    var passAmount: String = "",
    var secondaryCode: String? = null,
    var formalizedPasses: RealmList<LocalFormalizedPass>? = RealmList(),
    var isFormalized: Boolean = false,
    var daysLeftFormalizeMessage: String = "",
    var formalizeDays: Int? = null,
    var extraDays: Int? = null,
    var notes: String? = null,
    var remarks: String? = null,
    var observations: String? = null
) : RealmObject() {

    /**
     * Builds the result from the stored fields by position, not by name. For example,
     * classDescription becomes originStationCode, barcodeValue becomes originStationName, isActive
     * becomes requestStation, and notes becomes paidAmount. isOfflinePass is always set to true.
     */
    fun toPassInfo(): UserPass {
        // A null travellers list becomes an empty passenger list rather than null. The same holds
        // for documentInfos on the next line.
        val passengerList = travellers?.map { it.toModel() } ?: emptyList()
        val documentList = documentInfos?.map { it.toDocumentInfo() } ?: emptyList()
        // Unlike the two lists above, a null formalizedPasses stays null, so formalizedTickets can
        // be null.
        val formalizedList = formalizedPasses?.map { it.toFormalizedPass() }

        // passNumber goes through the imported orDefault helper (aliased as normalize) and is then
        // parsed into travelType.
        val typeParsed = passNumber.normalize().parse()
        // secondaryCode is handled the same way and mapped to the payment method.
        val paymentTypeParsed = secondaryCode.normalize().toPaymentType()

        // Null counts fall back to 0; for example, a null adultCount gives numberOfTravels = 0.
        // formalizeDays and extraDays pass through still nullable.
        return UserPass(
            pass = pass,
            purchasePass = purchasePass,
            qrCode = qrCode,
            barcodeFormat = barcodeFormat,
            sellDate = date,
            discountRateCode = discountRateCode,
            discountRateDesc = discountRateDesc,
            classCode = classCode,
            classDes = classDes,
            originStationCode = classDescription,
            originStationName = barcodeValue,
            arrivalStationCode = secondaryBarcode,
            arrivalStationName = bookingReference,
            initialValidDate = issueDate,
            endValidDate = expiryDate,
            numberOfTravels = adultCount ?: 0,
            numberOfCloseTravels = childCount ?: 0,
            numberOfUpcomingTravels = infantCount ?: 0,
            passType = passType,
            operator = operator,
            requestStation = isActive,
            documents = documentList,
            listTravellers = passengerList,
            unlimitedTravels = isDocumentsValidated,
            travelType = typeParsed,
            passAmount = passAmount,
            paymentMethod = paymentTypeParsed,
            formalizedTickets = formalizedList,
            isUserPassHolder = isFormalized,
            daysLeftFormalizeMessage = daysLeftFormalizeMessage,
            isOfflinePass = true,
            bookedTravels = formalizeDays,
            completedTravels = extraDays,
            paidAmount = notes,
            pendingAmount = remarks,
            securityCode = observations
        )
    }
}
