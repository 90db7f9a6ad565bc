package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method

import app.booking.model.AllowedPayMethodsList
import app.booking.model.Agreement
import app.booking.model.BuyTicket
import app.booking.model.Cards
import app.booking.model.Direction
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import app.booking.model.TravelFares
import app.booking.model.User
import app.marker2.SerializableRecord
import com.zaldenia.ticket.domain.exception.ValidationError

/**
 * Immutable screen state for choosing how to pay; every property has a default, so
 * PaymentMethodViewState() is the valid starting state. discountList is a MutableList, so changing
 * it in place alters every copy() that shares that list.
 */
data class PaymentMethodViewState(
    val buyTicket: BuyTicket = BuyTicket(),
    val defaultCard: Cards.Card? = null,
    val cards: Cards? = null,
    val defaultUserCards: Cards? = null,
    val paymentMethod: PaymentMethod? = null,
    val selectedCard: Cards.Card? = null,
    val showDiscountApplied: Boolean = false,
    val appliedDiscount: AppliedDiscount = AppliedDiscount(),
    val discounts: MutableList<Discount> = mutableListOf(),
    val sendButtonEnabled: Boolean = false,
    val discountCode: String? = null,
    val pointCardDialogState: PointCardDialogState = PointCardDialogState(),
    val discountDialogState: DiscountDialogState = DiscountDialogState(),
    val paymentMethodAlertState: NotPointDiscountState = NotPointDiscountState(),
    val policiesDialogState: PoliciesDialogState = PoliciesDialogState(),
    val isPointCardValid: Boolean = false,
    val isFreePurchase: Boolean = false,
    val paymentMethods: AllowedPayMethodsList? = null,
    val isPointCardEnabled: Boolean = false,
    val travelFares: TravelFares? = null,
    val agreements: List<Agreement> = listOf(),
    val showInfo: Boolean = false,
    val infoTitle: String = "",
    val infoDescription: String = "",
    val user: User? = null,
) : SerializableRecord {
    /**
     * All fields null means no passenger discount has been applied yet.
     */
    data class AppliedDiscount(
        val passengerId: Int? = null,
        val discountCode: String? = null,
        val direction: Direction? = null,
    ) : SerializableRecord

    /**
     * documentValidationErrors is a MutableList shared across copy(), so a fresh list is needed before
     * changing it.
     */
    data class PointCardDialogState(
        val cardNumber: String? = null,
        val documentNumber: String? = null,
        val documentValidationErrors: MutableList<ValidationError> = mutableListOf(),
        val isLoading: Boolean = false,
    ) : SerializableRecord

    /**
     * selectedDiscounts holds one Discount entry for each passenger and Direction a code is
     * applied to.
     */
    data class DiscountDialogState(
        val discountId: String = "",
        val discounts: List<Passenger> = listOf(),
        val selectedDiscounts: List<Discount> = listOf(),
        val passengersLoading: Boolean = false,
    ) : SerializableRecord

    /**
     * message stays null until an alert text is set.
     */
    data class NotPointDiscountState(
        val message: String? = null,
        val hide: Boolean = false,
    ) : SerializableRecord

    data class PoliciesDialogState(
        val secureFlag: Boolean = false,
    ) : SerializableRecord

    /**
     * A code applied to one passenger on one leg; both passengerId and index are kept.
     * passengerType may be null.
     */
    data class Discount(
        val discountId: String,
        val passengerId: Int,
        val index: Int,
        val passengerName: String,
        val passengerType: Passenger.Type?,
        val direction: Direction,
        // The summary row shows the code as its title and the passenger as its name; points and
        // value stay 0 while nothing prices a single discount.
        val title: String = discountId,
        val points: Int = 0,
        val name: String = passengerName,
        val value: Double = 0.0,
    ) : SerializableRecord
}
