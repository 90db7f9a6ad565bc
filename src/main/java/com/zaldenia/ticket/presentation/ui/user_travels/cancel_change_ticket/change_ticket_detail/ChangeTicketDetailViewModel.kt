/*
 * Runs the ticket-change settlement screen: it keeps a ChangeTicketDetailViewState and uses the
 * old payment method to choose how the price difference is paid before the change is sent. Card
 * payments open a payment through OpenPaymentCreditCardUseCase and store it in buyHandler.
 * Point-card payments build the payment from the dialog's card and document numbers once they pass
 * validation. PayPal moves to its own screen. Every path that completes a change goes through
 * confirmChange, which reads the state at call time, so each caller writes its payment data into
 * state before calling it. Registered results can replace the buyHandler or the selected card.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.change_ticket_detail

import app.analytics.screens.Screens
import com.zaldenia.ticket.domain.exception.LorlavanException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.exception.VerificationCodeException
import com.zaldenia.ticket.domain.usecase.ChangeTicketUseCase
import com.zaldenia.ticket.domain.usecase.GetUserCardsUseCase
import com.zaldenia.ticket.domain.usecase.OpenPaymentCreditCardUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.TraceDataUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedState
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification.PaymentVerificationCodeViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.paypal.PayPalViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.select_card.SelectCardViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import com.zaldenia.ticket.presentation.util.validateDocument
import es.galvadex.easymvvm.android.extra.ExtraArgs
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.marker2.UiEvent
import app.booking.model.BusinessFlow
import app.booking.model.BuyTicket
import app.booking.model.Cards
import app.booking.model.PaymentMethod
import app.text2.parseCommaFloat
import timber.log.Timber
import app.analytics.model.ChangeTicketDetailAnalyticModel

class ChangeTicketDetailViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val openPaymentCreditCardUseCase: OpenPaymentCreditCardUseCase,
    private val changeTicketUseCase: ChangeTicketUseCase,
    private val traceDataUseCase: TraceDataUseCase,
    private val getUserCardsUseCase: GetUserCardsUseCase
) : BaseViewModel<ChangeTicketDetailViewState, ChangeTicketDetailNavigator.NavigationTarget>(
    sendAnalyticUseCase
) {

    override fun shouldSendAnalytics(): Boolean = isDismissable
    private var isDismissable = false

    override val initialState = ChangeTicketDetailViewState()

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    override fun setupToolbar() {
        sendAnalyticEvent(Screens.ExchangeSettlementScreen.settlementDefault(), shouldSendAnalytic = true)
    }

    /**
     * True when ticketsToChange has any entry, or when it is empty or null and
     * isTicketPriceDifferencePositive is set; the card list is never read here.
     */
    fun hasCards(state: ChangeTicketDetailViewState): Boolean {
        return state.buyHandler.ticketsToChange.orEmpty().isNotEmpty() ||
            state.buyHandler.ticketsToChange.orEmpty().isEmpty() && state.isTicketPriceDifferencePositive
    }

    /**
     * Card fetching still depends on hasCards, so a reload does nothing when neither condition
     * holds.
     */
    fun reloadData() { getCardsIfNeeded(); }

    fun selectCard(cardSelected: Cards.Card) {
        updateToNormalState {
            copy(selectedCard = cardSelected, isNewCard = false)
        }
    }

    fun selectNewCard() {
        updateToNormalState {
            copy(selectedCard = null, isNewCard = true)
        }
    }

    /**
     * The analytics event is sent before branching on the old payment method. A null or unlisted
     * method does nothing after tracking.
     */
    fun checkPaymentMethod() {
        withState { state ->
            trackChangeTicket(state)
            when (state.buyHandler.oldPaymentData?.paymentMethod) {
                PaymentMethod.CARD, PaymentMethod.NEW_CARD -> {
                    // Card payments open a payment only when hasCards holds; otherwise the change
                    // is confirmed straight away with no payment step.
                    if(hasCards(state)) loadPayment(state)
                    else confirmChange()
                }
                PaymentMethod.POINT_CARD -> {
                    // Hands the whole current state to the view through a single event, whose id 1
                    // comes from the view's own handling.
                    sendSingleEvent(
                        UiEvent(
                            1,
                            state
                        )
                    )
                }
                PaymentMethod.PAY_PAL -> {
                    // PayPal is skipped and the change confirmed directly when isPaymentBlocked is
                    // true.
                    if(!isPaymentBlocked()) {
                        navigate(
                            ChangeTicketDetailNavigator.NavigationTarget.PayPalTarget(
                                PayPalViewState(state.buyHandler.copy(
                                    extras = (state.buyHandler.extras + state.extrasToInherit).distinct()),
                                    businessFlow = BusinessFlow.CHANGE
                                )
                            )
                        )
                    }
                    else confirmChange()
                }
                else -> {}
            }
        }
    }

    /**
     * Amounts are compared as text against the comma-decimal ZERO_AMOUNT. Example: charge "5,00",
     * refund "5,00", ticketsDifference "0,00" gives true through the second clause; a null
     * changeDataPrice gives false.
     */
    private fun isPaymentBlocked(): Boolean {
        return withState { state ->
            state.buyHandler.changeDataPrice?.let{
                (it.chargeAmount == ZERO_AMOUNT && it.refundAmount == ZERO_AMOUNT) ||
                        (it.chargeAmount == it.refundAmount && it.ticketsDifference == ZERO_AMOUNT)
            } ?: false
        }
    }

    private fun loadPayment(state: ChangeTicketDetailViewState) {
        val changeData = state.buyHandler.changeDataPrice
        // Without a charge amount no payment is opened and the change is not confirmed from here.
        if (changeData?.chargeAmount != null) {

            showLoading()
            executeUseCaseWithException({
                // The branch uses the payment method stored in changeDataPrice, not the old one
                // that checkPaymentMethod switched on. Only non-point-card amounts go through
                // parseCommaFloat.
                val amount = if (changeData.paymentMethod != PaymentMethod.POINT_CARD) changeData.chargeAmount.parseCommaFloat().toDouble()
                else changeData.chargeAmount.toDouble()

                val paymentData = openPaymentCreditCardUseCase.execute(
                    OpenPaymentCreditCardUseCase.Input(
                        amount,
                        getLabel(state)
                    )
                )

                // Inside copy, selectedCard is read from the state being updated, so the card type
                // comes from the current selection. Alias and expiration date stay empty because
                // the card is represented by paymentData.
                updateToNormalState {
                    copy(
                        buyHandler = buyHandler.copy(
                            purchasingPayment = BuyTicket.PurchasingPayment(
                                BuyTicket.CardInfo(
                                    "",
                                    "",
                                    if (changeData.paymentMethod == PaymentMethod.CARD) selectedCard?.type else "",
                                    changeData.paymentMethod
                                ),
                                paymentData
                            ),
                            extras = (state.buyHandler.extras + state.extrasToInherit).distinct()
                        )
                    )
                }

                // Called after the update so that confirmChange sees the new purchasingPayment in
                // state.
                confirmChange()
            }, { error ->
                Timber.e(error)
                // A payment-opening failure is traced and then reported as a LorlavanException
                // carrying the original message.
                traceError("$error")
                updateToErrorState(LorlavanException(error.localizedMessage))
            })
        }
    }

    /**
     * The previously selected card is moved to the top of the freshly fetched list.
     */
    private fun getCardsIfNeeded() {
        withState { state ->
            if (hasCards(state)) {
                showLoading()
                executeUseCaseWithException({
                    val cards = getUserCardsUseCase.execute(Unit)
                    updateToNormalState {
                        copy(cards = selectCardOf(cards, state.selectedCard))
                    }
                }, { error ->
                    updateToNormalState { this }
                })
            }
        }
    }

    private fun getLabel(state: ChangeTicketDetailViewState): String {
        // A new card has no reference to send, so its label is empty.
        return if (state.isNewCard) "" else "${state.selectedCard?.reference}"
    }

    private fun updatePaymentEnabled() {
        withState { state ->
            updateToNormalState {
                // For example, a ticketsDifference that parses above zero sets the flag to true; a
                // null changeDataPrice or difference sets it to false.
                copy(isTicketPriceDifferencePositive = state.buyHandler.changeDataPrice?.ticketsDifference?.let {
                    it.parseCommaFloat() > 0f
                } ?: false)
            }
        }
    }

    /**
     * Payment enablement is computed before the cards are fetched, because hasCards reads
     * isTicketPriceDifferencePositive when journeysToChange is empty.
     */
    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        updatePaymentEnabled()
        getCardsIfNeeded()
    }

    /**
     * Only the document number changes; the rest of the dialog state is kept.
     */
    fun setDocumentNumber(documentNumber: String) {
        withState { dataState ->
            updateToNormalState {
                copy(pointCardDialogState = dataState.pointCardDialogState.copy(documentNumber = documentNumber))
            }
        }
    }

    fun goToTicketSummary() {
        withState { state ->
            navigate(
                ChangeTicketDetailNavigator.NavigationTarget.TicketSummaryTarget(
                    TicketSummaryViewState(
                        tickets = state.buyHandler.ticketsToChange.orEmpty().map { it.ticket },
                        idJourney = state.buyHandler.idJourney
                    )
                )
            )
        }
    }

    fun setErrorAndReset() {
        // The error flag is set and then replaced by a fresh dialog state in resetDocumentState.
        updateToNormalState {
            copy(pointCardDialogState = ChangeTicketDetailViewState.PointCardDialogState(isError = true))
        }
        resetDocumentState()
    }

    fun setPointCardNumber(pointCardNumber: String) {
        withState { dataState ->
            updateToNormalState {
                copy(pointCardDialogState = dataState.pointCardDialogState.copy(pointCardNumber = pointCardNumber))
            }
        }
    }

    fun submitPointCard() {
        if(hasNoValidationErrors()) {
            // The point-card payment reuses CardInfo fields: alias holds the point card number and
            // expirationDate holds the document number.
            updateToNormalState {
                copy(
                    buyHandler = buyHandler.copy(
                        purchasingPayment = BuyTicket.PurchasingPayment(
                            card = BuyTicket.CardInfo(
                                alias = pointCardDialogState.pointCardNumber.toString(),
                                expirationDate = pointCardDialogState.documentNumber.toString(),
                                cvv = "",
                                paymentMethodCode = PaymentMethod.POINT_CARD
                            )
                        ),
                        extras = (buyHandler.extras + extrasToInherit).distinct()
                    ),
                    pointCardDialogState = pointCardDialogState.copy(validationErrors = ArrayList())
                )
            }
            // The dialog is cleared before confirming, and confirmChange reads the
            // purchasingPayment just written.
            setErrorAndReset()
            confirmChange()
        }
    }

    fun openCardSelection() {
        withState { state ->
            if ((state.cards?.userCards?.size ?: 0) > MAX_VISIBLE_CARDS) {
                navigate(
                    ChangeTicketDetailNavigator.NavigationTarget.SelectCardTarget(
                        SelectCardViewState(state.cards)
                    )
                )
            }
        }
    }

    fun setLoading(loading: Boolean) {
        updateToNormalState {
            copy(isLoading = loading)
        }
    }

    private fun confirmChange() {
        withState { state ->
            if(state.buyHandler.tripType != null || !state.isTicketPriceDifferencePositive) {
                showLoading()
                executeUseCaseWithException({
                    val ticketResponse =
                        changeTicketUseCase.execute(
                            ChangeTicketUseCase.Input(
                                buyHandler = state.buyHandler.copy(
                                    extras = (state.buyHandler.extras + state.extrasToInherit).distinct()
                                )
                            )
                        )

                    navigate(
                        ChangeTicketDetailNavigator.NavigationTarget.BuyCompletedTarget(
                            BuyCompletedState(
                                buyHandler = state.buyHandler,
                                ticket = ticketResponse,
                                type = BuyCompletedState.BuyType.CHANGE
                            )
                        )
                    )
                }, { error ->
                    if(error is VerificationCodeException.PaymentVerificationCodeException) {
                        updateToNormalState { this }
                        navigate(
                            ChangeTicketDetailNavigator.NavigationTarget.PaymentVerificationTarget(
                                PaymentVerificationCodeViewState(
                                    buyHandler = state.buyHandler.copy(
                                        extras = (state.buyHandler.extras + state.extrasToInherit).distinct()
                                    ),
                                    mobilePhone = error.data.mobilePhone,
                                    smsKey = error.data.smsKey,
                                    businessFlow = BusinessFlow.CHANGE
                                )
                            )
                        )
                    }
                    else updateToErrorState(error)
                })
            }
        }
    }

    private fun resetDocumentState() {
        updateToNormalState {
            copy(pointCardDialogState = ChangeTicketDetailViewState.PointCardDialogState())
        }
    }

    /**
     * Trace failures are only logged, so tracing never replaces the error that triggered it.
     */
    private fun traceError(error: String) {
        try {
            executeUseCaseWithException({
                traceDataUseCase.execute(error)
            },{ error ->
                Timber.e(error)
            })
        } catch (e: Throwable) {
            Result.failure<Exception>(e)
        }
    }

    /**
     * A null document number adds no errors and so passes. The collected errors are stored in the
     * dialog state before the result is returned.
     */
    private fun hasNoValidationErrors(): Boolean {
        val errors = ArrayList<ValidationError>()
        withState { dataState ->
            dataState.pointCardDialogState.documentNumber?.let {
                errors.addAll(it.validateDocument())
            }
            updateToNormalState {
                copy(pointCardDialogState = pointCardDialogState.copy(validationErrors = errors))
            }
        }
        return errors.isEmpty()
    }

    companion object {
        /**
         * Written in the comma-decimal form that isPaymentBlocked compares against as text.
         */
        const val ZERO_AMOUNT = "0,00"
        /**
         * openCardSelection needs more cards than this to open the selection screen.
         */
        const val MAX_VISIBLE_CARDS = 3
        /**
         * The id of the single event sent after a card result.
         */
        const val CARD_SELECTED_EVENT = 1000
    }

    private fun onBuyTicketResult(args: ExtraArgs) {
        updateToNormalState {
            // The argument is cast, so a value that is not a BuyTicket throws ClassCastException.
            // The new buyHandler is confirmed straight away.
            copy(buyHandler = args.g() as BuyTicket)
        }
        confirmChange()
    }

    /**
     * The returned card is moved to the top of the list and selected, and the view is told through
     * CARD_SELECTED_EVENT.
     */
    private fun onCardResult(args: ExtraArgs) {
        withState { state ->
            updateToNormalState {
                val card = args.g() as Cards.Card

                copy(
                    cards = state.cards?.let { selectCardOf(it, card) },
                    selectedCard = card,
                    isNewCard = false
                )
            }
            sendSingleEvent(UiEvent(CARD_SELECTED_EVENT))
        }
    }

    private fun registerEvents() {
        // Results with code 2000 go to onBuyTicketResult and those with code 3000 go to
        // onCardResult.
        registerResult(2000) {
            onBuyTicketResult(it)
        }
        registerResult(3000) {
            onCardResult(it)
        }
    }

    override fun onRegisterEvents() {
        // The base registration runs before this screen's results are added.
        super.onRegisterEvents()
        registerEvents()
    }

    // Moves the given card to the top of the list.
    private fun selectCardOf(cards: Cards, card: Cards.Card?): Cards {
        // sortedByDescending is a stable sort, so the cards keep their order inside
        // each group. A true match sorts before false.
        return cards.copy(
            userCards = cards.userCards
                .sortedByDescending { it.reference == card?.reference }
        )
    }

    /**
     * chargeAmount.toString() turns a null price or amount into the text "null".
     */
    private fun trackChangeTicket(state: ChangeTicketDetailViewState) {
        // Both counts come from ticketsToChange.
        val analytic = ChangeTicketDetailAnalyticModel(
            ticketsNumber = state.buyHandler.ticketsToChange?.size.toString(),
            newTicketsNumber = state.buyHandler.ticketsToChange?.size.toString(),
            totalPrice = state.buyHandler.changeDataPrice?.chargeAmount.toString()
        )
        sendAnalyticEvent(Screens.ExchangeSettlementScreen.settlement(analytic))
    }
}
