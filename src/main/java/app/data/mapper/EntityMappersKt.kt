package app.data.mapper

import app.booking.model.FrequentPassStations
import app.booking.model.Station
import app.booking.model.User
import app.booking.model.parseDocumentType
import app.text2.orDefault
import app.text2.orZero
import com.zaldenia.ticket.data.model.db.LocalFrequentPassStations
import com.zaldenia.ticket.data.model.db.LocalMobilePhone
import com.zaldenia.ticket.data.model.db.LocalNotification
import com.zaldenia.ticket.data.model.db.LocalPersonalDocument
import com.zaldenia.ticket.data.model.db.LocalRenfeCard
import com.zaldenia.ticket.data.model.db.LocalUser
import com.google.firebase.messaging.RemoteMessage
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID

// Mappers between the domain models and their local database entities.

fun FrequentPassStations.toLocalFrequentPassStations(): LocalFrequentPassStations {
    return LocalFrequentPassStations(
        originCodeValue = originStationValue.codeValue,
        originDescriptionValue = originStationValue.descriptionValue,
        destinationCodeValue = destinationStationValue.codeValue,
        destinationDescriptionValue = destinationStationValue.descriptionValue,
    )
}

/**
 * Missing country code or number becomes the default value, so the stored phone never holds null
 * for these fields.
 */
fun User.MobilePhone.toLocalMobilePhone(): LocalMobilePhone {
    return LocalMobilePhone(
        countryCode = countryCodeAlt.orDefault(),
        nationalNumber = nationalNumberAlt.orDefault(),
    )
}

fun User.Notification.toLocalNotification(): LocalNotification {
    return LocalNotification(
        readKey = id,
        readCategory = title,
        readOrigin = message,
        readNotificationId = dateAlt,
        readCode = accessAlt,
        readStatus = orderId,
        readType = originStation,
        readChannel = destinationStationAlt,
        readPriority = validityDays,
        readMessage = startDate,
        readSender = endDate,
        readRecipient = promotional,
        readSubject = trainType,
        readBody = imageUrl,
        readCreatedAt = linkUrl,
        readUpdatedAt = actionAlt,
        readScheduledAt = infoAlt,
        readReadAt = infoLinkAlt,
    )
}

/**
 * Builds a stored notification from push data. When the message has no id, a random UUID is used,
 * so the same push received twice is stored under two keys. A missing or non-numeric "dias"
 * becomes 0, the train type is uppercased, and the two date fields are always set to empty
 * strings.
 */
fun RemoteMessage.toLocalNotificationFromPush(): LocalNotification {
    // Dates are parsed before the entity is built, because the start and end values come from the
    // single "p_dl" field.
    val dateRange = parseTravelDates(data["p_dl"])
    return LocalNotification(
        readKey = messageId ?: UUID.randomUUID().toString(),
        readCategory = data["title"],
        readOrigin = data["alert"],
        readNotificationId = "",
        readCode = "",
        readStatus = data["ei"].orEmpty(),
        readType = data["origen"].orEmpty(),
        readChannel = data["destino"].orEmpty(),
        readPriority = data["dias"]?.toIntOrNull() ?: 0,
        readMessage = dateRange.first,
        readSender = dateRange.second,
        readRecipient = data["promocional"].orEmpty(),
        readSubject = data["tipotren"]?.uppercase().orEmpty(),
        readBody = data["imagen"].orEmpty(),
        readCreatedAt = data["enlace"].orEmpty(),
        readUpdatedAt = data["baccion"].orEmpty(),
        readScheduledAt = data["binfo"].orEmpty(),
        readReadAt = data["enlaceinfo"].orEmpty(),
    )
}

/**
 * Stores the enum name of the document type, so renaming an enum constant changes what this saves
 * and what can be read back.
 */
fun User.PersonalDocument.toLocalPersonalDocument(): LocalPersonalDocument {
    return LocalPersonalDocument(
        readNumber = typeAlt?.name, // tipo
        readCountry = numberAlt,
    )
}

/**
 * Missing text becomes the default value and missing points become zero, while the level is saved
 * by its string value.
 */
fun User.RenfeCard.toLocalRenfeCard(): LocalRenfeCard {
    return LocalRenfeCard(
        readCardNumber = cardNumberAlt.orDefault(),
        readCardHolder = nameOnCardAlt.orDefault(),
        readCardCode = statusAlt.orDefault(),
        readCardType = levelAlt.value,
        readCardLevel = basePointsAlt.orZero(),
        readCardAlias = qrCodeTextAlt,
    )
}

/**
 * The nested phone, document and card are mapped only when present, and a missing one stays null
 * in the entity.
 */
fun User.toLocalUser(): LocalUser {
    val phone = mobilePhone?.toLocalMobilePhone()
    val document = personalDocument?.toLocalPersonalDocument()
    val renfeCard = this.renfeCard?.toLocalRenfeCard()
    return LocalUser(
        nameValue = name,
        emailValue = email,
        addressValue = addressAlt,
        nationalityValue =
            nationalityAlt,
        mobilePhoneValue = phone,
        firstSurnameValue =
            firstLastName,
        secondSurnameValue =
            secondLastName,
        userIdValue =
            userNameAlt,
        personalDocumentValue = document,
        phoneVerifiedValue =
            phoneVerifiedAlt,
        emailConsentValue =
            thirdPartyAcceptance,
        smsConsentValue =
            communicationAcceptanceAlt,
        conditionsAcceptedValue = termsAccepted,
        privacyAcceptedValue =
            privacyAcceptedAlt,
        renfeCardValue = renfeCard,
        phoneNumberValue = phoneNumber,
    )
}

fun LocalFrequentPassStations.toFrequentPassStations(): FrequentPassStations {
    return FrequentPassStations(
        originStationValue =
            Station(
                codeValue = originCodeValue,
                descriptionValue = originDescriptionValue,
            ),
        destinationStationValue =
            Station(
                codeValue = destinationCodeValue,
                descriptionValue = destinationDescriptionValue,
            ),
    )
}

fun LocalMobilePhone.toMobilePhone(): User.MobilePhone {
    return User.MobilePhone(
        countryCodeAlt = countryCode,
        nationalNumberAlt = nationalNumber,
    )
}

/**
 * Every nullable text column becomes an empty string, so a notification read back never has null
 * text fields.
 */
fun LocalNotification.toNotification(): User.Notification {
    return User.Notification(
        id = readKey,
        title = readCategory.orEmpty(),
        message = readOrigin.orEmpty(),
        dateAlt = readNotificationId.orEmpty(),
        accessAlt =
            readCode.orEmpty(),
        orderId =
            readStatus.orEmpty(),
        originStation =
            readType.orEmpty(),
        destinationStationAlt =
            readChannel.orEmpty(),
        validityDays = readPriority,
        startDate = readMessage.orEmpty(),
        endDate = readSender.orEmpty(),
        promotional =
            readRecipient.orEmpty(),
        trainType =
            readSubject.orEmpty(),
        imageUrl = readBody.orEmpty(),
        linkUrl = readCreatedAt.orEmpty(),
        actionAlt = readUpdatedAt.orEmpty(),
        infoAlt = readScheduledAt.orEmpty(),
        infoLinkAlt = readReadAt.orEmpty(),
    )
}

/**
 * The document type is stored as its enum name in readNumber and is parsed back from there, while
 * readCountry holds the document number.
 */
fun LocalPersonalDocument.toPersonalDocument(): User.PersonalDocument {
    return User.PersonalDocument(
        typeAlt = readNumber?.let { parseDocumentType(it) }, // tipo
        numberAlt = readCountry,
    )
}

/**
 * A null stored level also becomes NORMAL, so reading never fails on the level field.
 */
fun LocalRenfeCard.toRenfeCard(): User.RenfeCard {
    return User.RenfeCard(
        cardNumberAlt = readCardNumber.orDefault(),
        nameOnCardAlt = readCardHolder.orDefault(),
        statusAlt = readCardCode.orDefault(),
        levelAlt = readCardType?.let { parseFareType(it) } ?: User.CardLevel.NORMAL,
        basePointsAlt = readCardLevel.orZero(),
        qrCodeTextAlt = readCardAlias.orDefault(),
    )
}

fun LocalUser.toUser(): User {
    return User(
        name = nameValue,
        email = emailValue,
        addressAlt = addressValue,
        nationalityAlt = nationalityValue,
        mobilePhone = mobilePhoneValue?.toMobilePhone(),
        firstLastName = firstSurnameValue,
        secondLastName = secondSurnameValue,
        userNameAlt = userIdValue,
        personalDocument = personalDocumentValue?.toPersonalDocument(),
        phoneVerifiedAlt = phoneVerifiedValue,
        thirdPartyAcceptance = emailConsentValue,
        communicationAcceptanceAlt = smsConsentValue,
        termsAccepted = conditionsAcceptedValue,
        privacyAcceptedAlt = privacyAcceptedValue,
        renfeCard = renfeCardValue?.toRenfeCard(),
        phoneNumber = phoneNumberValue,
    )
}

/**
 * Maps a stored level string back to a card level by matching each level's value exactly. Any
 * unknown string falls back to NORMAL, so an unrecognised level saved earlier reads back as
 * NORMAL.
 */
private fun parseFareType(s: String): User.CardLevel {
    return when (s) {
        User.CardLevel.NORMAL.value -> User.CardLevel.NORMAL
        User.CardLevel.SILVER.value -> User.CardLevel.SILVER
        User.CardLevel.GOLD.value -> User.CardLevel.GOLD
        User.CardLevel.PLATINUM.value -> User.CardLevel.PLATINUM
        else -> User.CardLevel.NORMAL
    }
}

/**
 * Turns the push field into a pair of start and end dates. Only standalone runs of exactly eight
 * digits count, read as ddMMyyyy and written as dd-MM-yyyy, so "01022024 15022024" gives
 * "01-02-2024" to "15-02-2024". A missing value leaves that side empty, and an impossible date
 * like "31022024" makes both sides empty.
 */
private fun parseTravelDates(value: String?): Pair<String, String> {
    return try {
        val dates = Regex("\\b\\d{8}\\b")
            .findAll(value.orEmpty())
            .map { it.value }
            .toList()

        val inputFormatter = DateTimeFormatter.ofPattern("ddMMyyyy")
        val outputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")

        val startDate = dates.getOrNull(0)
            ?.let { LocalDate.parse(it, inputFormatter).format(outputFormatter) }
            .orEmpty()

        val endDate = dates.getOrNull(1)
            ?.let { LocalDate.parse(it, inputFormatter).format(outputFormatter) }
            .orEmpty()

        startDate to endDate
    } catch (e: Exception) {
        "" to ""
    }
}
