package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method

import app.analytics.screens.Screens
import app.booking.model.AllowedPayMethodsList
import app.booking.model.AllowedPaymentJourneyInfo
import model.toBookingDetail
import com.zaldenia.ticket.domain.exception.InvalidDiscountException
import com.zaldenia.ticket.domain.exception.MethodListPaymentException
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.usecase.JourneyRequestUseCase
import com.zaldenia.ticket.domain.usecase.UpdatePassengerPricesUseCase
import com.zaldenia.ticket.presentation.util.toProductType
import timber.log.Timber

class PaymentMethodViewModel(
    // domain dependency
    private val paymentUrlUseCase: PaymentUrlJourneyUseCase,
    private val getAgreementsUseCase: GetAgreementsJourneyUseCase,
    private val getJourneyPricesUseCase: UpdatePassengerPricesUseCase,
    private val getAllowedPaymentMethods: AllowedPaymentMethodsJourneyUseCase,
    private val getUserCardsUseCase: GetUserCardsJourneyUseCase,
    private val paymentUrlInternalJourneyUseCase: PaymentUrlInternalJourneyUseCase

    ) {

    // <editor-fold desc="CALCULATE PRICES">

    private suspend fun calculatePriceCoroutine(
        discountData: PassengerDiscount,
        enableBillingDiscount: Boolean,
        onSuccessErrorOnDiscount: () -> Unit
    ) {
        withState { state ->
            val prices = getJourneyPricesUseCase.execute(
                UpdatePassengerPricesUseCase.UpdatePassengerPricesInput(
                    currentPassenger = null,
                    passengers = state.ticket.passengers.toMutableList(),
                    journeyPrices = state.ticket.toBookingDetail(),
                    promoCode = null,
                    businessFlow = state.ticket.dataScreenMode2.toProductType(),
                )
            )
            // The discount is applied to the passengers from the freshly calculated prices, not to
            // those in state.
            applyDiscountWithCallback(
                discountData.code,
                discountData.travelDirection,
                discountData.indexNumber,
                prices.passengers,
                enableBillingDiscount,
                onSuccessErrorOnDiscount
            )
            // A successful coupon result carries the discount code; the failure path in
            // calculatePriceErrorHandler sends an empty code.
            handleCardResult(Screens.PaymentMethodScreen.instance.couponResult(result = true, discountData.code), false)
        }

    }

    private fun calculatePriceErrorHandler(error: Throwable, discountData: PassengerDiscount) {
        // The discount is removed from the passenger and the dialog shown again before the error
        // is reported.
        updateStateWith { applyDiscountToItems(discountData, it) }
        // An UnknownException is reported as an invalid discount carrying the code, direction and
        // index; any other error is reported unchanged.
        if (error is UnknownException) reportError(
            InvalidDiscountException.DiscountNotValidWithData(
                discountData.code,
                discountData.travelDirection,
                discountData.indexNumber
            )
        )
        else reportError(error)
        handleCardResult(Screens.PaymentMethodScreen.instance.couponResult(result = false, ""), false)
    }

    private fun applyDiscountToItems(discountData: PassengerDiscount, state: PaymentMethodState) =
        state.copy(
            discountDialog = state.discountDialog.copy(isVisible = true),
            ticket = state.ticket
                .copy(passengers = state.ticket.passengers.map {
                    // Passengers are matched by passengerIndex against passengerId; the others
                    // pass through unchanged.
                    if (it.passengerId == discountData.passengerIndex)
                        it.removeDiscountForPassenger(discountData.code, discountData.indexNumber)
                    else it

                })
        )

    // </editor-fold>

    // <editor-fold desc="GET AGREEMENTS">
    private fun getAgreementsErrorHandler(error: Throwable) {
    }

    // </editor-fold>

    // <editor-fold desc="GET ALLOWED PAYMENT METHODS">
    private suspend fun getAllowedPaymentMethodsCoroutine() = withState { state ->
        val isThisUserLoyalizated = state.ticket.passengers.any { !it.loyaltyCardNumber.isNullOrEmpty() }
        // Both legs share the same loyalty flag: any passenger with a non-empty loyalty card
        // number marks the whole request, outward and return alike.
        val allowedPayMethods: AllowedPayMethodsList = getAllowedPaymentMethods.execute(
            JourneyRequestUseCase.JourneyInput(
                outgoingInfo = AllowedPaymentJourneyInfo(
                    fareCodes = state.ticket.passengers.map {
                        // fareCodes keeps one entry per passenger in passenger order, so a
                        // passenger without a selected fare contributes null rather than being
                        // dropped.
                        it.selectedOutwardFare?.fareCode
                    },
                    operator = state.ticket.outwardJourney?.operator ?: "",
                    isRenfe = isThisUserLoyalizated

                ), ingoingInfo = if (!state.ticket.returnJourney?.operator.isNullOrEmpty()) {
                    AllowedPaymentJourneyInfo(
                        fareCodes = state.ticket.passengers.map {
                            it.selectedReturnFare?.fareCode
                        },
                        operator = state.ticket.returnJourney?.operator ?: "",
                        isRenfe = isThisUserLoyalizated
                    )
                } else null)
        )
        // If no method has code "11", methodDescription is null and is still written into
        // paymentMethodInfo along with the flag set to true.
        updateStateAsync { current ->
            // description of the allowed payment method with code "11", if present
            val methodDescription = allowedPayMethods.paymentMethods
                ?.firstOrNull { it.code == "11" }
                ?.description
            current.copy(
                paymentMethodInfo = current.paymentMethodInfo.copy(methodDescription, true),
                allowedPaymentMethods = allowedPayMethods
            )
        }
    }

    /**
     * The error is logged, traced as text and reported wrapped with its localized message.
     */
    private fun getAllowedPaymentMethodsErrorHandler(error: Throwable) {
        Timber.e(error)
        traceError(error.toString())
        reportError(MethodListPaymentException(error.localizedMessage))
    }


    // </editor-fold>

    // <editor-fold desc="GET DEFAULT CARDS">
    private suspend fun getDefaultCardsCoroutine() = withState { state ->

        if (state.cardDocument != null) {
            selectDefaultCardStatic()
            validateAndSubmit()
            return@withState
        }
        val cards = getUserCardsUseCase.execute(Unit)
        // replaceCard receives the selectedCard read at the start of withState, not the current
        // state inside updateStateAsync.
        updateStateAsync { it.copy(selectedCard = replaceCard(cards, state.selectedCard)) }
        selectDefaultCardStatic()
        validateAndSubmit()
    }


    /**
     * A failed card fetch still ends in validateAndSubmit, after retryPayment, matching the
     * success path's final step.
     */
    private fun getDefaultCardsErrorHandler(error: Throwable) {
        retryPayment()
        validateAndSubmit()
    }

    // </editor-fold>

}
