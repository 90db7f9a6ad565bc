/*
 * Converts the booking layer's RegisterUserData into the RegisterRequest body sent to register a
 * user.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.RegisterUserData

internal fun RegisterUserData.toRegisterRequest(): RegisterRequest {
    return RegisterRequest(
        iPAddress = "0.0.0.0",
        email = user.toString(),
        password = password.toString(),
        name = name.toString(),
        firstLastName = surname.toString(),
        secondLastName = secondSurname.toString(),
        mobilePhone = RegisterRequest.MobilePhone(
            countryCode = mobilePhone.countryCode,
            nationalNumber = mobilePhone.nationalNumber
        ),
        personalDocument = RegisterRequest.PersonalDocument(
            type = personalDocument.type ?: "0021",
            number = personalDocument.number.toString()
        ),
        verificationCode = verificationCode,
        communicationAcceptance = if (!communicationAcceptance) "false" else "true",
        thirdPartyAcceptance = if (thirdPartyAcceptance) "true" else "false"
    )
}
