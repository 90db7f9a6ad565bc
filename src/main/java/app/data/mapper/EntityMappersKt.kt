/*
 * Converts the booking domain models to their local database entities and back, and builds a
 * notification entity from a push message payload. Each to-local mapper has a reverse that must
 * use the same field pairings, because many entity columns hold values unrelated to their names.
 * The user mapper delegates to the phone, document and card mappers. The private helpers parse a
 * stored card level string and the travel dates of a push.
 */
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
    // Each Station is flattened into a code and description column pair, and
    // toFrequentPassStations rebuilds the two Station objects from them.
    return LocalFrequentPassStations(
        originStationCode = originStation.code,
        originStationDescription = originStation.description,
        destinationStationCode = destinationStation.code,
        destinationStationDescription = destinationStation.description,
    )
}

/**
 * Both number parts pass through orDefault here, while toMobilePhone copies them back unchanged.
 */
fun User.MobilePhone.toLocalMobilePhone(): LocalMobilePhone {
    return LocalMobilePhone(
        countryCode = countryCode.orDefault(),
        nationalNumber = nationalNumber.orDefault(),
    )
}

/**
 * The pairing is positional, not by meaning: title is stored in category, date in notificationId,
 * validityDays in priority and so on. toNotification reads the same columns back, so any change
 * here must be mirrored there and in toLocalNotificationFromPush.
 */
fun User.Notification.toLocalNotification(): LocalNotification {
    return LocalNotification(
        id = id,
        category = title,
        origin = message,
        notificationId = date,
        code = access,
        status = orderId,
        type = originStation,
        channel = destinationStation,
        priority = validityDays,
        message = fechaInicio,
        sender = fechaFin,
        recipient = promotional,
        subject = trainType,
        body = imageUrl,
        createdAt = linkUrl,
        updatedAt = baccion,
        scheduledAt = binfo,
        readAt = enlaceInfo,
    )
}

fun RemoteMessage.toLocalNotificationFromPush(): LocalNotification {
    // The p_dl value is parsed once, and its two halves fill the start and end date columns,
    // message and sender.
    val dateRange = parseTravelDates(data["p_dl"])
    // A null messageId is replaced by a random UUID, so the entity always gets an id.
    // notificationId and code stay empty because the payload gives no date or access value, and a
    // missing or non-numeric dias gives priority 0.
    return LocalNotification(
        id = messageId ?: UUID.randomUUID().toString(),
        category = data["title"],
        origin = data["alert"],
        notificationId = "",
        code = "",
        status = data["ei"].orEmpty(),
        type = data["origen"].orEmpty(),
        channel = data["destino"].orEmpty(),
        priority = data["dias"]?.toIntOrNull() ?: 0,
        message = dateRange.first,
        sender = dateRange.second,
        recipient = data["promocional"].orEmpty(),
        subject = data["tipotren"]?.uppercase().orEmpty(),
        body = data["imagen"].orEmpty(),
        createdAt = data["enlace"].orEmpty(),
        updatedAt = data["baccion"].orEmpty(),
        scheduledAt = data["binfo"].orEmpty(),
        readAt = data["enlaceinfo"].orEmpty(),
    )
}

/**
 * The document type's enum name is written into number and the document number into country. A
 * null type leaves number null.
 */
fun User.PersonalDocument.toLocalPersonalDocument(): LocalPersonalDocument {
    return LocalPersonalDocument(
        number = type?.name, // tipo
        country = number,
    )
}

/**
 * The level is stored as its value string, which parseFareType maps back on read. qrCodeText is
 * copied without orDefault, and toRenfeCard applies the default instead.
 */
fun User.RenfeCard.toLocalRenfeCard(): LocalRenfeCard {
    return LocalRenfeCard(
        cardNumber = cardNumber.orDefault(),
        cardHolder = nameOnCard.orDefault(),
        cardCode = status.orDefault(),
        cardType = level.value,
        cardLevel = basePoints.orZero(),
        cardAlias = qrCodeText,
    )
}

fun User.toLocalUser(): LocalUser {
    val phone = mobilePhone?.toLocalMobilePhone()
    val document = personalDocument?.toLocalPersonalDocument()
    val renfeCard = this.renfeCard?.toLocalRenfeCard()
    // Columns are again paired across names: terminalCode goes to address, type to nationality,
    // userName to userId, clientId to phoneNumber, and the consent and status flags go to
    // differently named booleans. toUser reverses exactly these pairs.
    return LocalUser(
        name = name,
        email = email,
        address = terminalCode,
        nationality =
            type,
        mobilePhone = phone,
        firstSurname =
            firstLastName,
        secondSurname =
            secondLastName,
        userId =
            userName,
        personalDocument = document,
        phoneVerified =
            isAdvancedUser,
        emailConsent =
            thirdPartyAcceptance,
        smsConsent =
            communicationAcceptance,
        conditionsAccepted = deleteAccountEnabled,
        privacyAccepted =
            personalizationAcceptance,
        renfeCard = renfeCard,
        phoneNumber = clientId,
    )
}

fun LocalFrequentPassStations.toFrequentPassStations(): FrequentPassStations {
    return FrequentPassStations(
        originStation =
            Station(
                code = originStationCode,
                description = originStationDescription,
            ),
        destinationStation =
            Station(
                code = destinationStationCode,
                description = destinationStationDescription,
            ),
    )
}

fun LocalMobilePhone.toMobilePhone(): User.MobilePhone {
    return User.MobilePhone(
        countryCode = countryCode,
        nationalNumber = nationalNumber,
    )
}

/**
 * Null text columns become empty strings, so the domain notification holds no null for them.
 * priority is copied back as validityDays.
 */
fun LocalNotification.toNotification(): User.Notification {
    return User.Notification(
        id = id,
        title = category.orEmpty(),
        message = origin.orEmpty(),
        date = notificationId.orEmpty(),
        access =
            code.orEmpty(),
        orderId =
            status.orEmpty(),
        originStation =
            type.orEmpty(),
        destinationStation =
            channel.orEmpty(),
        validityDays = priority,
        fechaInicio = message.orEmpty(),
        fechaFin = sender.orEmpty(),
        promotional =
            recipient.orEmpty(),
        trainType =
            subject.orEmpty(),
        imageUrl = body.orEmpty(),
        linkUrl = createdAt.orEmpty(),
        baccion = updatedAt.orEmpty(),
        binfo = scheduledAt.orEmpty(),
        enlaceInfo = readAt.orEmpty(),
    )
}

/**
 * The document type is stored as its enum name in number and is parsed back from there, while
 * country holds the document number.
 */
fun LocalPersonalDocument.toPersonalDocument(): User.PersonalDocument {
    return User.PersonalDocument(
        type = number?.parseDocumentType(), // tipo
        number = country,
    )
}

/**
 * A null cardType, or a value that no level matches, yields NORMAL. The other text fields fall
 * back through orDefault and basePoints through orZero.
 */
fun LocalRenfeCard.toRenfeCard(): User.RenfeCard {
    return User.RenfeCard(
        cardNumber = cardNumber.orDefault(),
        nameOnCard = cardHolder.orDefault(),
        status = cardCode.orDefault(),
        level = cardType?.let { parseFareType(it) } ?: User.CardLevel.NORMAL,
        basePoints = cardLevel.orZero(),
        qrCodeText = cardAlias.orDefault(),
    )
}

fun LocalUser.toUser(): User {
    return User(
        name = name,
        email = email,
        terminalCode = address,
        type = nationality,
        mobilePhone = mobilePhone?.toMobilePhone(),
        firstLastName = firstSurname,
        secondLastName = secondSurname,
        userName = userId,
        personalDocument = personalDocument?.toPersonalDocument(),
        isAdvancedUser = phoneVerified,
        thirdPartyAcceptance = emailConsent,
        communicationAcceptance = smsConsent,
        deleteAccountEnabled = conditionsAccepted,
        personalizationAcceptance = privacyAccepted,
        renfeCard = renfeCard?.toRenfeCard(),
        clientId = phoneNumber,
    )
}

/**
 * Compares the stored string with each level's value in turn. For example, a string equal to
 * SILVER.value gives SILVER, while any unmatched string gives NORMAL.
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
 * Returns start and end dates as dd-MM-yyyy strings, taken from the first two eight-digit runs in
 * the value. A missing second run leaves the end empty, and a null value gives two empty strings.
 */
private fun parseTravelDates(value: String?): Pair<String, String> {
    return try {
        // The word boundaries reject digits inside longer runs, so a nine-digit block matches
        // nothing. Any runs past the second are ignored.
        val dates = Regex("\\b\\d{8}\\b")
            .findAll(value.orEmpty())
            .map { it.value }
            .toList()

        val inputFormatter = DateTimeFormatter.ofPattern("ddMMyyyy")
        val outputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")

        // An eight-digit run that is not a real day-month-year, such as 99999999, makes
        // LocalDate.parse throw. The catch then returns two empty strings even if the other date
        // was valid.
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
