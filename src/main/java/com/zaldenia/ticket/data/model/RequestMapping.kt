package com.zaldenia.ticket.data.model

import app.booking.model.RegisterUserData

fun RegisterUserData.toRequest(): RegisterRequest {
    return RegisterRequest(
        ipAddress = "0.0.0.0",
        email = username.toString(),
        password = passwordValue.toString(),
        firstName = givenName.toString(),
        firstLastName = lastName.toString(),
        secondLastName = maternalSurname.toString(),
        mobilePhone = RegisterRequest.MobilePhone(
            prefix = mobilePhoneValue.prefix,
            number = mobilePhoneValue.number
        ),
        document = RegisterRequest.PersonalDocument(
            type = identityDocument.type ?: "0021",
            number = identityDocument.number.toString()
        ),
        captchaSecurity = verificationToken,
        publiNotifyAccepted = if (!isCommunicationAccepted) "false" else "true",
        advertisementsAccepted = if (isThirdPartyAccepted) "true" else "false"
    )
}
