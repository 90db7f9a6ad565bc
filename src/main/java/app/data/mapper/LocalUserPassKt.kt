package app.data.mapper

import app.booking.model.FormalizedPass
import app.booking.model.UserPass
import com.zaldenia.ticket.data.model.db.LocalFormalizedPass
import com.zaldenia.ticket.data.model.db.LocalUserPass
import io.realm.RealmList

/**
 * Keeps the input order; an empty list gives an empty RealmList.
 */
fun List<FormalizedPass>.toLocalFormalizedPassList(): RealmList<LocalFormalizedPass> {
    val localFormalizedPassList = RealmList<LocalFormalizedPass>()

    this.forEach {
        localFormalizedPassList.add(it.toLocalFormalizedPass())
    }
    return localFormalizedPassList
}

/**
 * Only the code and travel date are carried over.
 */
fun FormalizedPass.toLocalFormalizedPass(): LocalFormalizedPass {
    return LocalFormalizedPass(
        code = codeValue,
        travelDate = travelDateValue
    )
}

/**
 * clientId comes from the caller, not from the UserPass, so the same pass can be stored under
 * whichever client the caller passes.
 */
fun UserPass.toLocalUserPass(clientId: String): LocalUserPass {
    return LocalUserPass(
        clientId = clientId,
        pass = passValue,
        purchasePass = purchasePassValue,
        qrCode = qrCodeValue,
        barcodeFormat = barcodeFormatValue,
        sellDate = sellDate,
        discountRateCode = discountRateCodeValue,
        discountRateDesc = discountRateDescValue,
        classCode = classCodeValue,
        classDes = classDesValue,
        originStationCode = originStationCodeValue,
        originStationName = originStationNameValue,
        arrivalStationCode = arrivalStationCode,
        arrivalStationName = arrivalStationName,
        initialValidDate = initialValidDateValue,
        endValidDate = endValidDate,
        numberOfTravels = numberOfTravelsValue,
        numberOfCloseTravels = numberOfCloseTravelsValue,
        numberOfUpcomingTravels = numberOfUpcomingTravelsValue,
        passType = passTypeValue,
        operator = operatorValue,
        isRequestStation = isRequestStationValue,
        listTravellers = listTravellersValue?.toLocalTravellerInfoList(),
        documents = documentsValue?.toLocalDocumentInfos(),
        isUnlimitedTravels = isUnlimitedTravels,
        travelType = travelType.toString(),
        passAmount = passAmountValue,
        paymentMethod = paymentMethodValue.toString(),
        formalizedTickets = formalizedTickets?.toLocalFormalizedPassList(),
        isUserPassHolder = isUserPassHolder,
        daysLeftFormalizeMessage = daysLeftFormalizeMessage,
        bookedTravels = bookedTravelsValue,
        completedTravels = completedTravelsValue,
        paidAmount = paidAmountValue,
        pendingAmount = pendingAmountValue,
        securityCode = securityCode,
    )
}
