package com.zaldenia.ticket.data.model.db

import io.realm.annotations.PrimaryKey
import app.booking.model.TravelTypeParser
import app.booking.model.UserPass
import io.realm.RealmList
import io.realm.RealmObject
import app.data.mapper.toPaymentType
import app.text2.orDefault as normalize
import java.util.Date

/**
 * Realm needs an open class with a no-argument constructor, which the default value on every
 * parameter provides.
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
     * Builds the domain UserPass from this stored record. Missing passenger counts become 0, and
     * clientId is not carried over.
     */
    fun toPassInfo(): UserPass {
        // A null traveller list maps to an empty list.
        val passengerList = travellers?.map { it.toModel() } ?: emptyList()
        val documentList = documentInfos?.map { it.toDocumentInfo() } ?: emptyList()
        // Unlike travellers and documents, a null list stays null here, so UserPass gets null
        // rather than an empty list.
        val formalizedList = formalizedPasses?.map { it.toFormalizedPass() }

        // The travel type comes from passNumber, not passType, and is normalized before parsing.
        val typeParsed = TravelTypeParser.parse(passNumber.normalize())
        // The stored text code becomes a payment type, so UserPass.secondaryCode has a different
        // type than this field.
        val paymentTypeParsed = toPaymentType(secondaryCode.normalize())

        return UserPass(
            pass = pass,
            purchasePass = purchasePass,
            qrCode = qrCode,
            barcodeFormat = barcodeFormat,
            date = date,
            discountRateCode = discountRateCode,
            discountRateDesc = discountRateDesc,
            classCode = classCode,
            classDes = classDes,
            classDescription = classDescription,
            barcodeValue = barcodeValue,
            secondaryBarcode = secondaryBarcode,
            bookingReference = bookingReference,
            issueDate = issueDate,
            expiryDate = expiryDate,
            adultCount = adultCount ?: 0,
            childCount = childCount ?: 0,
            infantCount = infantCount ?: 0,
            passType = passType,
            operator = operator,
            isActive = isActive,
            documentInfos = documentList,
            travellers = passengerList,
            isDocumentsValidated = isDocumentsValidated,
            travelType = typeParsed,
            passAmount = passAmount,
            secondaryCode = paymentTypeParsed,
            formalizedPasses = formalizedList,
            isFormalized = isFormalized,
            daysLeftFormalizeMessage = daysLeftFormalizeMessage,
            hasBeenExpired = true,
            formalizeDays = formalizeDays,
            extraDays = extraDays,
            notes = notes,
            remarks = remarks,
            observations = observations
        )
    }
}
