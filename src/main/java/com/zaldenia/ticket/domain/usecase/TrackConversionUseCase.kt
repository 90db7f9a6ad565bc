/*
 * Decides whether a purchase converts an active promotion and, if so, reports it. It reads every
 * travel summary from the local repository and keeps those flagged active. It then picks the first
 * one whose origin, destination, date window and train type all accept the purchase input, and an
 * empty origin, destination or train type field acts as a wildcard. The matched summary's order
 * id, the possibly scaled amount and the passenger count go to the navigation controller; with no
 * match nothing is sent.
 */
package com.zaldenia.ticket.domain.usecase

import app.contracts.NavigationController
import app.booking.model.PurchaseConversionData
import com.zaldenia.ticket.domain.repository.UserTravelRepository
import es.galvadex.easymvvm.core.usecase.UseCase
import timber.log.Timber
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class TrackConversionUseCase(
    private val localRepository: UserTravelRepository,
    private val notificationsManager: NavigationController
) : UseCase<TrackConversionUseCase.Input, Unit>() {

    override suspend fun useCaseFunction(input: Input) {
        // Obtener todas las notificaciones activas
        val notifications = localRepository.getAllTravelsSummary().filter {
            it.promotional == ACTIVE_FLAG
        }

        val matchedNotification = notifications.firstOrNull { notification ->
            val originiaStations =
                notification.originStation.split(SEMICOLON_SEPARATOR, COMMA_SEPARATOR)
                    .map { it.trim() }
            val validOrigin =
                notification.originStation.isEmpty() || originiaStations.any { it == input.origin }
            val alternateDestination =
                notification.destinationStation.split(SEMICOLON_SEPARATOR, COMMA_SEPARATOR)
            val validDestination =
                notification.destinationStation.isEmpty() || alternateDestination.any { it == input.destination }
            // A non-empty end date selects an inclusive fixed window. Otherwise the window counts
            // from the start date using validityDays, where null means zero, so only the same day
            // qualifies.
            val validDate = if (notification.fechaFin.isNotEmpty()) {
                isDateInRange(notification.fechaInicio, notification.fechaFin, input.fechaInicio)
            } else {
                isWithinDays(notification.fechaInicio, input.fechaInicio, notification.validityDays ?: ZERO_INT)
            }
            val validTrainType =
                notification.trainType.isEmpty() || notification.trainType == input.trainType
            if (validOrigin && validDestination && validDate && validTrainType) {
                Timber.d(" [UseCase] Matched notification: $notification")
                // Returning true stops the search, so when several summaries match, only the
                // earliest in repository order is reported.
                return@firstOrNull true
            }
            Timber.d(" [UseCase] No notification matched.")
            false
        }

        matchedNotification?.let {
            val purchaseConversionData = PurchaseConversionData(
                orderId = it.orderId,
                amount = scaleAmount(input.amount, input.isPointCard),
                quantity = input.passengers
            )
            notificationsManager.navigateTo(purchaseConversionData)
        }
    }

    private fun scaleAmount(amount: Double, isPointCard: Boolean): Double {
        // Point card amounts are multiplied by 100, so 12.5 becomes 1250.0; other amounts pass
        // through unchanged.
        if (isPointCard) {
            return amount * PERCENT_FACTOR
        }
        return amount
    }

    /**
     * Both bounds are inclusive. A null or non dd-MM-yyyy string makes parsing throw, and that is
     * caught and yields false.
     */
    private fun isDateInRange(startDate: String?, endDate: String?, date: String?): Boolean {
        return try {
            val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
            val fechaInicio = LocalDate.parse(startDate, formatter)
            val fechaFin = LocalDate.parse(endDate, formatter)
            val fechaOrigen = LocalDate.parse(date, formatter)

            !fechaOrigen.isBefore(fechaInicio) && !fechaOrigen.isAfter(fechaFin)
        } catch (_: Exception) {
            false
        }
    }

    private fun isWithinDays(date: String?, travelDate: String?, days: Int): Boolean {
        return try {
            val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
            val fechaActivable = LocalDate.parse(date, formatter)
            val fechaTravel = LocalDate.parse(travelDate, formatter)
            // The difference runs from the activation date to the travel date, so the result is
            // true when both dates parse and travel falls within days of activation.
            val diferenciaDias = ChronoUnit.DAYS.between(fechaActivable, fechaTravel)
            // A travel date before activation gives a negative count and fails. Three days after
            // activation with five valid days gives 3, which is inside 0..5.
            diferenciaDias in ZERO_LONG..days.toLong()
        } catch (_: Exception) {
            false
        }
    }

    data class Input(
        val origin: String,
        val isPointCard: Boolean,
        val destination: String,
        val amount: Double,
        val passengers: Int,
        val fechaInicio: String?,
        val fechaFin: String?,
        val trainType: String?
    )

    companion object {
        private const val ACTIVE_FLAG = "1"
        private const val PERCENT_FACTOR = 100
        private const val SEMICOLON_SEPARATOR = ";"
        private const val COMMA_SEPARATOR = ","
        private const val ZERO_INT = 0
        private const val ZERO_LONG = 0L
    }
}
