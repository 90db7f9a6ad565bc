/*
 * Maps a user's pass from the booking model into Realm entities for local storage. toLocalUserPass
 * builds the top-level LocalUserPass and hands each nested list (travellers, documents and
 * formalized passes) to a list mapper. Each list mapper fills a fresh RealmList in input order.
 */
package app.data.mapper

import app.booking.model.FormalizedPass
import app.booking.model.UserPass
import com.zaldenia.ticket.data.model.db.LocalFormalizedPass
import com.zaldenia.ticket.data.model.db.LocalUserPass
import io.realm.RealmList

/**
 * An empty input list gives an empty RealmList.
 */
fun List<FormalizedPass>.toLocalFormalizedPassList(): RealmList<LocalFormalizedPass> {
    val localFormalizedPassList = RealmList<LocalFormalizedPass>()

    this.forEach {
        localFormalizedPassList.add(it.toLocalFormalizedPass())
    }
    return localFormalizedPassList
}

/**
 * Only the code and the travel date are carried over, with travelDate stored under date.
 */
fun FormalizedPass.toLocalFormalizedPass(): LocalFormalizedPass {
    return LocalFormalizedPass(
        code = code,
        date = travelDate
    )
}

/**
 * UserPass has no clientId, so the caller supplies it to tie the stored pass to its owner.
 */
fun UserPass.toLocalUserPass(clientId: String): LocalUserPass {
    // The nullable source lists go through ?., so a missing list stays null instead of becoming an
    // empty RealmList. travelType and paymentMethod are stored as their toString() text.
    return LocalUserPass(
        clientId = clientId,
        pass = pass,
        purchasePass = purchasePass,
        qrCode = qrCode,
        barcodeFormat = barcodeFormat,
        date = sellDate,
        discountRateCode = discountRateCode,
        discountRateDesc = discountRateDesc,
        classCode = classCode,
        classDes = classDes,
        classDescription = originStationCode,
        barcodeValue = originStationName,
        secondaryBarcode = arrivalStationCode,
        bookingReference = arrivalStationName,
        issueDate = initialValidDate,
        expiryDate = endValidDate,
        adultCount = numberOfTravels,
        childCount = numberOfCloseTravels,
        infantCount = numberOfUpcomingTravels,
        passType = passType,
        operator = operator,
        isActive = requestStation,
        travellers = listTravellers?.toLocalTravellerInfoList(),
        documentInfos = documents?.toLocalDocumentInfos(),
        isDocumentsValidated = unlimitedTravels,
        passNumber = travelType.toString(),
        passAmount = passAmount,
        secondaryCode = paymentMethod.toString(),
        formalizedPasses = formalizedTickets?.toLocalFormalizedPassList(),
        isFormalized = isUserPassHolder,
        daysLeftFormalizeMessage = daysLeftFormalizeMessage,
        formalizeDays = bookedTravels,
        extraDays = completedTravels,
        notes = paidAmount,
        remarks = pendingAmount,
        observations = securityCode,
    )
}
