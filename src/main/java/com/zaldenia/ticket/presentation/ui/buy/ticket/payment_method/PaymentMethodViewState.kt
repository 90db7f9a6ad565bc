package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method

import app.booking.model.AllowedPayMethodsList
import app.booking.model.Agreement
import app.booking.model.BuyTicket
import app.booking.model.Cards
import app.booking.model.Direction
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import app.booking.model.TravelFares
import app.marker2.SerializableRecord
import com.zaldenia.ticket.domain.exception.ValidationError

/**
 * Immutable screen state for choosing how to pay; every property has a default, so
 * PaymentMethodViewState() is the valid starting state. discountList is a MutableList, so changing
 * it in place alters every copy() that shares that list.
 */
data class PaymentMethodViewState(
    val buyHandler: BuyTicket = BuyTicket(),
    val defaultCard: Cards.Card? = null,
    val cards: Cards? = null,
    val defaultUserCards: Cards? = null,
    val typeSelected: PaymentMethod? = null,
    val selectedCard: Cards.Card? = null,
    val showSuccessDiscount: Boolean = false,
    val passengerDiscountApplied: PassengerDiscountApplied = PassengerDiscountApplied(),
    val discountList: MutableList<Discount> = mutableListOf(),
    val termsAndConditionsChecked: Boolean = false,
    val discountCode: String? = null,
    val pointCardDialogState: PointCardDialogState = PointCardDialogState(),
    val discountDialogState: DiscountDialogState = DiscountDialogState(),
    val paymentMethodAlertState: NotPointDiscountState = NotPointDiscountState(),
    val policiesDialogState: PoliciesDialogState = PoliciesDialogState(),
    val isConfirmEnabled: Boolean = false,
    val isTicketZeroAmount: Boolean = false,
    val allowedPaymentMethodList: AllowedPayMethodsList? = null,
    val showNotValidPoint: Boolean = false,
    val travelFares: TravelFares? = null,
    val agreements: List<Agreement> = listOf(),
    val showInfoDialog: Boolean = false,
    val infoTitle: String = "",
    val infoDescription: String = "",
) : SerializableRecord {
    /**
     * All fields null means no passenger discount has been applied yet.
     */
    data class PassengerDiscountApplied(
        val id: Int? = null,
        val discount: String? = null,
        val direction: Direction? = null,
    ) : SerializableRecord

    /**
     * validationErrors is a MutableList shared across copy(), so a fresh list is needed before
     * changing it.
     */
    data class PointCardDialogState(
        val pointCardNumber: String? = null,
        val documentNumber: String? = null,
        val validationErrors: MutableList<ValidationError> = mutableListOf(),
        val hide: Boolean = false,
    ) : SerializableRecord

    /**
     * passengersWithDiscount holds one Discount entry for each passenger and Direction a code is
     * applied to.
     */
    data class DiscountDialogState(
        val discountCode: String = "",
        val passengers: List<Passenger> = listOf(),
        val passengersWithDiscount: List<Discount> = listOf(),
        val hide: Boolean = false,
    ) : SerializableRecord

    /**
     * message stays null until an alert text is set.
     */
    data class NotPointDiscountState(
        val message: String? = null,
        val hide: Boolean = false,
    ) : SerializableRecord

    data class PoliciesDialogState(
        val hide: Boolean = false,
    ) : SerializableRecord

    /**
     * A code applied to one passenger on one leg; both passengerId and passengerIndex are kept.
     * passengerType may be null.
     */
    data class Discount(
        val discount: String,
        val passengerId: Int,
        val passengerIndex: Int,
        val passengerName: String,
        val passengerType: Passenger.Type?,
        val direction: Direction,
    ) : SerializableRecord
}
