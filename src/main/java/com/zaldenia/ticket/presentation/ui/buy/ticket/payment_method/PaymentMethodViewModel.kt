/*
 * Runs the payment step for buying a ticket, or for paying extras on a ticket that already has a
 * purchase code, from loading what the screen needs to navigating to a completed screen. When the
 * screen finishes, it loads the user, agreements, allowed payment methods and saved cards into
 * PaymentMethodViewState, which the methods read through withState and replace through
 * updateToNormalState copies. A buy request is routed by the chosen method: card and new card
 * first fetch a payment form and store it as buyTicket.purchasingPayment, the points card builds
 * that payment from its validated dialog, and PayPal navigates to its own screen. A zero total
 * goes straight to handlePayment, which pays only when sendButtonEnabled is set and either a
 * payment or a zero total exists. Discounts are added per passenger and direction as optional
 * documents, then the ticket is repriced, and a failed repricing removes the document again.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method

import app.analytics.screens.Screens
import android.text.TextUtils
import com.google.gson.Gson
import com.zaldenia.ticket.domain.exception.LorlavanException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.exception.VerificationCodeException
import com.zaldenia.ticket.domain.usecase.BuyTicketUseCase
import com.zaldenia.ticket.domain.usecase.GetAcceptancesUseCase
import com.zaldenia.ticket.domain.usecase.GetUserCardsUseCase
import com.zaldenia.ticket.domain.usecase.GetUserUseCase
import com.zaldenia.ticket.domain.usecase.JourneyRequestUseCase
import com.zaldenia.ticket.domain.usecase.OpenPaymentCreditCardUseCase
import com.zaldenia.ticket.domain.usecase.PayExtrasUseCase
import com.zaldenia.ticket.domain.usecase.RefreshPropertiesUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.TraceDataUseCase
import com.zaldenia.ticket.domain.usecase.UpdatePassengerPricesUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedState
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification.PaymentVerificationCodeViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.paypal.PayPalViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.select_card.SelectCardViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.isExpired
import com.zaldenia.ticket.presentation.util.validateDocumentNumber
import app.contracts.StringResources
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import app.marker2.UiEvent
import app.text2.isValidLuhn
import app.text2.parseCommaFloat
import kotlinx.coroutines.delay
import app.booking.model.Agreement
import app.booking.model.AllowedPaymentJourneyInfo
import app.booking.model.toBookingDetail
import app.booking.model.BusinessFlow
import app.booking.model.BuyTicket
import com.zaldenia.ticket.presentation.ui.extras.add_extras_completed.AddExtrasCompletedState
import app.booking.model.Cards
import app.booking.model.Direction
import app.booking.model.Document
import app.booking.model.Passenger
import app.booking.model.PaymentMethod
import timber.log.Timber

/**
 * sendAnalyticUseCase only goes to BaseViewModel, and the rest are kept as properties. Several
 * property names differ from their types: payTicketUseCase is a BuyTicketUseCase,
 * getJourneyPricesUseCase an UpdatePassengerPricesUseCase, allowedPaymentMethods a
 * JourneyRequestUseCase and getAgreementsUseCase a GetAcceptancesUseCase.
 */
class PaymentMethodViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getUserCardsUseCase: GetUserCardsUseCase,
    private val openPaymentCreditCardUseCase: OpenPaymentCreditCardUseCase,
    private val payTicketUseCase: BuyTicketUseCase,
    private val payExtrasUseCase: PayExtrasUseCase,
    private val getJourneyPricesUseCase: UpdatePassengerPricesUseCase,
    private val traceDataUseCase: TraceDataUseCase,
    private val resourcesManager: StringResources,
    private val allowedPaymentMethods: JourneyRequestUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getAgreementsUseCase: GetAcceptancesUseCase,
    private val refreshPropertiesUseCase: RefreshPropertiesUseCase,

    ) :
    BaseViewModel<PaymentMethodViewState, PaymentMethodNavigator.NavigationDestination>(
        sendAnalyticUseCase
    ) {

    override val initialState: PaymentMethodViewState = PaymentMethodViewState()

    /**
     * Its value is what shouldSendAnalytics returns to BaseViewModel.
     */
    private var backEnabled: Boolean = false

    /**
     * Reached from onBuyTicketRequested for CARD and NEW_CARD. The gateway input is the ticket
     * total as a Double, with a null total sent as 0.0. It also carries the document from
     * getCardDocument, which is an empty string for NEW_CARD and otherwise the selected card's
     * reference.
     */
    private fun loadPayment(state: PaymentMethodViewState) {
        showLoading()
        // A zero total skips the Lorlavan form entirely and goes straight to handlePayment.
        if (!isZeroPrice()) {
            executeUseCaseWithException({
                val paymentForm = openPaymentCreditCardUseCase.execute(
                    OpenPaymentCreditCardUseCase.Input((state.buyTicket.totalPrice ?: 0f).toDouble(),
                        getCardDocument(state.paymentMethod == PaymentMethod.NEW_CARD, state))
                )
                // The gateway's answer is kept as the ticket's payment, then the purchase goes on.
                updateToNormalState { copy(buyTicket = buyTicket.copy(purchasingPayment = BuyTicket.PurchasingPayment(
                    BuyTicket.CardInfo(selectedCard?.alias.orEmpty(), "", selectedCard?.expireDate, paymentMethod ?: PaymentMethod.NEW_CARD), paymentForm))) }
                // handlePayment reads the state again, so it sees the purchasingPayment stored
                // just above. It still does nothing unless sendButtonEnabled is true.
                handlePayment()
            }) {
                Timber.e(it)
                // The failure text is also sent through traceDataUseCase before the error state is
                // set.
                traceError(it.toString())
                // The failure is wrapped as LorlavanException, so the error handler sees it as a
                // payment-gateway error rather than the raw cause.
                updateToErrorState(LorlavanException(it.localizedMessage))
            }
            // Without this return, the handlePayment below would also run at once, before the
            // gateway form is stored.
            return
        }
        handlePayment()
    }

    /**
     * A failure is only logged, and the state is not touched either way.
     */
    private fun refreshProperties() {
        executeUseCaseWithException(
            {
                refreshPropertiesUseCase.execute(Unit)
            }
        ) {
            Timber.e(it)
        }
    }

    /**
     * super.onFinished runs first. The loads below run on every call, not only when firstTime is
     * true.
     */
    override fun onFinished(firstTime: Boolean) {
        super.onFinished(firstTime)

        refreshProperties()
        loadUser()
        loadAgreements()

        // For a ticket with a purchase code, payment methods and cards load only when the earlier
        // payment in oldPaymentData was CARD or NEW_CARD. For a new purchase they always load. The
        // user, agreements and properties load in both cases.
        withState { state ->
            if (state.buyTicket.purchaseTicketCode.isCheckWhatsApp()) {
                if (state.buyTicket.oldPaymentData?.paymentMethod == PaymentMethod.CARD ||
                    state.buyTicket.oldPaymentData?.paymentMethod == PaymentMethod.NEW_CARD
                ) {
                    loadAllowedPaymentMethods()
                    loadCards()
                }
            } else {
                loadAllowedPaymentMethods()
                loadCards()
            }
        }
    }

    /**
     * Both the success branch and the failure branch end with checkZeroPrice, so the free-purchase
     * flag is set even when the user cannot be loaded.
     */
    private fun loadUser() {
        showLoading()
        withState { data ->
            executeUseCaseWithException(
                {
                    val user = getUserUseCase.execute(GetUserUseCase.Input())
                    updateToNormalState { copy(user = user) }
                    // checkZeroPrice can only pick a card from cards already in state. If
                    // loadCards has not stored them yet, no card is chosen here.
                    checkZeroPrice()
                },
                {
                    updateToErrorState(it)
                    checkZeroPrice()
                }
            )
        }
    }

    /**
     * Sends one AllowedPaymentJourneyInfo for the outward train and, when present, one for the
     * return train. The returned list is stored as paymentMethods before the pending event is
     * cleared.
     */
    private fun loadAllowedPaymentMethods() {
        withState { state ->
            showLoading()
            executeUseCaseWithException(
                {
                    // loyalized is true for both directions as soon as one passenger carries a
                    // non-empty card string.
                    val isThisUserLoyalizated = state.buyTicket.passengers.any { !it.renfeCard.isNullOrEmpty() }
                    val paymentMethods = allowedPaymentMethods.execute(
                        JourneyRequestUseCase.Input(
                            outwardJourneyInfo = AllowedPaymentJourneyInfo(
                                // One entry per passenger in passenger order; a passenger without a
                                // selected fare contributes an empty code rather than being dropped.
                                codeFares = state.buyTicket.passengers.map { it.outwardFareSelected?.code.orEmpty() },
                                operatorCode = state.buyTicket.departureTrain?.operator ?: "",
                                loyalized = isThisUserLoyalizated
                            ), returnJourneyInfo = if (!state.buyTicket.returnTrain?.operator.isNullOrEmpty()) {
                                // The return info is built only when the return train has a
                                // non-empty operator. Otherwise null is sent.
                                AllowedPaymentJourneyInfo(
                                    codeFares = state.buyTicket.passengers.map { it.returnFareSelected?.code.orEmpty() },
                                    operatorCode = state.buyTicket.returnTrain?.operator ?: "",
                                    loyalized = isThisUserLoyalizated
                                )
                            } else null)
                    )
                    updateToNormalState { copy(paymentMethods = paymentMethods) }
                    clearEvent()
                },
                {
                    updateToErrorState(it)
                }
            )
        }
    }

    /**
     * When a card is already selected, the fetched list goes through sortCards so that card comes
     * first. Otherwise the list is stored in the order the use case returned it.
     */
    private fun loadCards() {
        withState { state ->
            executeUseCaseWithException(
                {
                    val cardsList = getUserCardsUseCase.execute(Unit)
                    updateToNormalState {
                        copy(cards = state.selectedCard?.let { sortCards(cardsList, it) } ?: cardsList)
                    }
                },
                {
                    updateToErrorState(it)
                }
            )
        }
    }

    /**
     * Public entry to loadCards, so a selected card stays at the top after the reload.
     */
    fun loadCardsFromUi() {
        loadCards()
    }

    override fun registerListeners() {
        super.registerListeners()

        // Result 2000 must carry a BuyTicket, since data is cast with as. It replaces the whole
        // buyTicket, and the payment is then attempted with the usual handlePayment checks.
        registerListener(2000) { result ->
            updateToNormalState {
                copy(buyTicket = result.data as BuyTicket)
            }
            handlePayment()
        }

        // Result 3000 must carry a Cards.Card. That card becomes the selected card with method
        // CARD, and the saved list, when loaded, is re-sorted to put it first.
        registerListener(3000) { result ->
            withState { state ->
                updateToNormalState {
                    val selectedCard = result.data as Cards.Card
                    copy(
                        cards = state.cards?.let { sortCards(it, selectedCard) },
                        paymentMethod = PaymentMethod.CARD,
                        selectedCard = selectedCard
                    )
                }
            }
        }
    }

    /**
     * The title comes from resourcesManager.getYesText(). Back runs navigateBack, and close
     * navigates to CloseDestination.
     */
    override fun getToolbarLayout(): ToolbarState.Toolbar {
        return ToolbarState.Toolbar(
            isVisible = true,
            title = resourcesManager.getYesText(),
            startButton = ToolbarState.Toolbar.ToolbarButton.BACK,
            startButtonListener = ::navigateBack,
            endButton = ToolbarState.Toolbar.ToolbarButton.CLOSE,
            endButtonListener = {
                navigate(PaymentMethodNavigator.NavigationDestination.CloseDestination)
            }
        )
    }

    override fun shouldSendAnalytics(): Boolean = backEnabled

    override fun getDefaultToolbarState(): ToolbarState.ShoppingCarTabBar {
        return ToolbarState.ShoppingCarTabBar(false)
    }

    override fun setupToolbar() {
        // The screen's analytic event is sent from setupToolbar, not from onFinished.
        sendAnalyticEvent(Screens.PaymentMethodScreen.paymentMethod(), false)
    }

    /**
     * Any selected card is cleared. isPointCardEnabled becomes true only for POINT_CARD when the
     * loaded user has a non-empty card number. Choosing POINT_CARD with no user loaded, or
     * choosing any other type, sets it to false.
     */
    fun selectPaymentType(type: PaymentMethod) {
        updateToNormalState {
            copy(
                paymentMethod = type,
                selectedCard = null,
                isPointCardEnabled = type == PaymentMethod.POINT_CARD && !user?.renfeCard?.cardNumber.isNullOrEmpty()
            )
        }
    }

    /**
     * Unlike selectPaymentType, this leaves isPointCardEnabled and the card order as they are.
     */
    fun selectCard(cardSelected: Cards.Card) {
        updateToNormalState {
            copy(
                paymentMethod = PaymentMethod.CARD,
                selectedCard = cardSelected
            )
        }
    }

    /**
     * A zero total skips the method check entirely. Otherwise, a method other than CARD, NEW_CARD,
     * POINT_CARD or PAY_PAL, or no method at all, does nothing.
     */
    fun onBuyTicketRequested() {
        withState { state ->
            if (isZeroPrice()) {
                handlePayment()
            } else {
                when (state.paymentMethod) {
                    PaymentMethod.CARD,
                    PaymentMethod.NEW_CARD -> {
                        loadPayment(state)
                    }
                    PaymentMethod.POINT_CARD -> {
                        showPointCardStep(state)
                    }
                    PaymentMethod.PAY_PAL -> {
                        proceedWithPaypal(state)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Each change only copies the text into pointCardDialogState. updatePointCardValidity then
     * requires both fields to be non-blank, and the full format checks wait for onPointCardSubmit.
     */
    fun onDocumentNumber(documentNumber: String) {
        withState { dataState ->
            updateToNormalState {
                copy(
                    pointCardDialogState = dataState.pointCardDialogState.copy(documentNumber = documentNumber)
                )
            }
        }
        updatePointCardValidity()
    }

    fun onPointCardNumber(pointCardNumber: String) {
        withState { dataState ->
            updateToNormalState {
                copy(
                    pointCardDialogState = dataState.pointCardDialogState.copy(cardNumber = pointCardNumber)
                )
            }
        }
        updatePointCardValidity()
    }

    // Seven-digit numbers get a leading zero before the check digit (Luhn) test
    private fun validatePointCardNumber(cardNumber: String): List<ValidationError> {
        val validationErrors = mutableListOf<ValidationError>()
        // Only all-digit strings of length 7 or 8 pass to the check digit test. For example, "1234567" is
        // checked as "01234567". Every other input, including an empty string, yields a single
        // InvalidPointCard error.
        if (TextUtils.isDigitsOnly(cardNumber) && (cardNumber.length == 7 || cardNumber.length == 8)) {
            // The padding to eight digits is applied before isValidLuhn runs, not to the stored
            // number.
            val isDni = (if (cardNumber.length == 7) "0$cardNumber" else cardNumber).isValidLuhn()
            // The returned list is either empty on success or holds exactly one InvalidPointCard
            // error.
            if (!isDni)
                validationErrors.add(ValidationError.InvalidPointCard)
            return validationErrors
        }
        validationErrors.add(ValidationError.InvalidPointCard)
        return validationErrors
    }

    /**
     * Emits STEP_ONE with the current pointCardDialogState. The payment then continues only from
     * onPointCardSubmit.
     */
    private fun showPointCardStep(state: PaymentMethodViewState) {
        if (state.buyTicket.purchaseTicketCode.isCheckWhatsApp() && isZeroPrice()) {
            handlePayment()
            return
        }
        sendSingleEvent(UiEvent(STEP_ONE, state.pointCardDialogState))
    }

    /**
     * The PayPal screen gets a ticket copy whose passengers come from getPassengers, so babies are
     * left out when the user has excludeBabies set. The flow is ADD_EXTRAS when purchaseTicketCode
     * is non-empty and PURCHASE otherwise.
     */
    private fun proceedWithPaypal(state: PaymentMethodViewState) {
        if (state.buyTicket.purchaseTicketCode.isCheckWhatsApp() && isZeroPrice()) {
            handlePayment()
            return
        }
        navigate(
            PaymentMethodNavigator.NavigationDestination.PayPalDestination(
                PayPalViewState(
                    buyHandler = state.buyTicket.copy(
                        passengers = getPassengers(state)
                    ),
                    businessFlow =
                        if (state.buyTicket.purchaseTicketCode.isCheckWhatsApp()) {
                            BusinessFlow.ADD_EXTRAS
                        } else BusinessFlow.PURCHASE
                )
            )
        )
    }

    /**
     * Does nothing when sendButtonEnabled is false, or when there is no purchasingPayment and the
     * total is not zero. Extras are paid with the full buyTicket, while a ticket purchase sends
     * the passengers from getPassengers. Both completed screens receive the unfiltered
     * state.buyTicket.
     */
    private fun handlePayment() {
        withState { state ->
            if (state.sendButtonEnabled && (state.buyTicket.purchasingPayment != null || isZeroPrice())) {
                showLoading()
                executeUseCaseWithException(
                    {
                        // The bought ticket (its locator) goes on to the purchase completed screen; extras paid for a
                        // ticket bought before, to their own completed screen, which leads back to that ticket.
                        if (state.buyTicket.purchaseTicketCode.isCheckWhatsApp()) {
                            payExtrasUseCase.execute(PayExtrasUseCase.Input(state.buyTicket))
                            navigate(PaymentMethodNavigator.NavigationDestination.AddExtrasCompletedDestination(AddExtrasCompletedState(state.buyTicket)))
                        } else {
                            val bought = payTicketUseCase.execute(BuyTicketUseCase.Input(state.buyTicket.copy(passengers = getPassengers(state))))
                            navigate(PaymentMethodNavigator.NavigationDestination.BuyCompletedDestination(BuyCompletedState(buyHandler = state.buyTicket, ticket = bought)))
                        }
                    },
                    {
                        // Every failure is traced, including the verification case handled below.
                        traceError(it.toString())
                        // The points card's payment goes on once the code sent to the holder's phone is entered.
                        if (it is VerificationCodeException.PaymentVerificationCodeException) navigate(PaymentMethodNavigator.NavigationDestination.PaymentVerificationDestination(
                            PaymentVerificationCodeViewState(state.buyTicket.copy(passengers = getPassengers(state)), it.data.smsKey, it.data.mobilePhone)))
                        else updateToErrorState(it)
                    }
                )
            }
        }
    }

    /**
     * runCatching keeps an exception thrown while starting the trace from reaching the caller. A
     * failure inside the trace use case is only logged.
     */
    private fun traceError(error: String) {
        runCatching {
            executeUseCaseWithException({
                traceDataUseCase.execute(error)
            },
                {
                    Timber.e(it)
                })
        }
    }

    /**
     * The use case returns JSON text, which a new Gson parses into an array of Agreement that is
     * stored as a list. The failure branch only logs, so agreements keep their earlier value.
     */
    private fun loadAgreements() {
        val gson = Gson()
        showLoading()
        executeUseCaseWithException({
            val json = getAgreementsUseCase.execute(Unit)
            updateToNormalState {
                copy(agreements = gson.fromJson(json, Array<Agreement>::class.java).toList())
            }
        },
            {
                Timber.e(it)
            }
        )
    }

    /**
     * removeDocument is true for NEW_CARD, which gives an empty string. For a saved card, the
     * selected card's reference is sent as text.
     */
    private fun getCardDocument(removeDocument: Boolean, state: PaymentMethodViewState) =
        if (removeDocument) "" else state.selectedCard?.reference.toString()

    /**
     * Babies are dropped only when the user is loaded and has excludeBabies set. Otherwise a copy
     * of all passengers is returned. It is used for PayPal, ticket purchase, the verification step
     * and discount repricing, but not for paying extras.
     */
    private fun getPassengers(state: PaymentMethodViewState): List<Passenger> {
        val user = state.user
        if (user != null && user.excludeBabies) {
            return state.buyTicket.passengers.filter { it.type != Passenger.Type.BABY }
        }
        return state.buyTicket.passengers.toMutableList()
    }

    /**
     * Either condition is enough: chargeTotal equal to ZERO_AMOUNT, or a totalPrice of exactly 0f.
     * A ticket whose totalPrice and chargeTotal are both null is not treated as zero priced.
     */
    private fun isZeroPrice(): Boolean = withState { state ->
        state.buyTicket.changeDataPrice?.chargeTotal == ZERO_AMOUNT || state.buyTicket.totalPrice == 0f
    }

    // Free purchases select a usable card automatically
    private fun checkZeroPrice() {
        if (isZeroPrice()) {
            updateToNormalState { copy(isFreePurchase = true) }
            // With no selected card, the first saved card whose isExpired() is false gets
            // selected. A card with a null expireDate is skipped, since null == false is false. If
            // cards are not loaded, nothing is selected. An existing selection is selected again,
            // which sets the method to CARD.
            withState { state ->
                val selectedCard = state.selectedCard
                if (selectedCard == null) {
                    state.cards?.userCards
                        ?.firstOrNull { card -> card.expireDate?.isExpired() == false }
                        ?.let { selectCard(it) }
                } else {
                    selectCard(selectedCard)
                }
            }
            return
        }
        // The false flag goes through updateToNormalState, unlike the true branch, which uses
        // updateToNormalState.
        updateToNormalState { copy(isFreePurchase = false) }
    }

    /**
     * Makes two updates in a row. The dialog first gets passengersLoading true, then
     * resetDiscountDialog replaces it with a default DiscountDialogState, which is what remains.
     * The discounts list and discountCode are not touched.
     */
    fun clearDiscount() {
        updateToNormalState { clearDiscountState(this) }
        resetDiscountDialog()
    }

    private fun clearDiscountState(state: PaymentMethodViewState): PaymentMethodViewState =
        state.copy(
            discountDialogState = PaymentMethodViewState.DiscountDialogState(passengersLoading = true)
        )

    private fun resetDiscountDialog() {
        updateToNormalState {
            copy(discountDialogState = PaymentMethodViewState.DiscountDialogState())
        }
    }

    /**
     * Emits STEP_TWO with the dialog state filled in: the typed discountCode or an empty string,
     * every passenger of the ticket, and the discounts applied so far.
     */
    fun showDiscountDialog() {
        withState { state ->
            sendSingleEvent(
                UiEvent(
                    STEP_TWO,
                    state.discountDialogState
                        .copy(
                            discountId = state.discountCode ?: "",
                            discounts = state.buyTicket.passengers,
                            selectedDiscounts = state.discounts
                        )
                )
            )
        }
    }

    /**
     * The item is removed from state.discounts in place before the copy, and its document is taken
     * off that passenger for that direction. The ticket is then repriced with showDiscountApplied
     * false and no item added back.
     */
    fun removeDiscount(item: PaymentMethodViewState.Discount) {
        withState { state ->
            state.discounts.remove(item)
            updateToNormalState {
                copy(
                    buyTicket = buyTicket.copy(
                        passengers = buyTicket.passengers.map { passenger ->
                            if (passenger.indexNumber == item.passengerId) {
                                removePassengerDiscount(passenger, item.discountId, item.direction)
                            } else {
                                passenger
                            }
                        }
                    ),
                    discounts = discounts
                )
            }
        }
        applyDiscountForItem(item)
    }

    /**
     * first throws NoSuchElementException if no passenger has the discount's passengerId. The
     * discounts list is changed in place and then set again through copy.
     */
    private fun addDiscountItem(passengerDiscount: PassengerDiscount) {
        withState { state ->
            updateToNormalState {
                val passenger = state.buyTicket.passengers.first {
                    it.indexNumber == passengerDiscount.passengerId
                }
                discounts.add(
                    PaymentMethodViewState.Discount(
                        discountId = passengerDiscount.discountCode,
                        passengerId = passengerDiscount.passengerId,
                        index = passengerDiscount.index,
                        passengerName = passenger.fullName ?: "",
                        passengerType = passenger.type,
                        direction = passengerDiscount.direction
                    )
                )
                copy(discounts = discounts)
            }
        }
    }

    /**
     * The discount document is put on the passenger before repricing, and only the passenger whose
     * indexNumber equals passengerId changes. A successful repricing adds a Discount item to the
     * list. A failed repricing removes the document again in requestDiscount.
     */
    fun applyDiscountCode(code: String, passengerId: Int, index: Int, direction: Direction) {
        updateToNormalState {
            copy(
                buyTicket = buyTicket.copy(
                    passengers = buyTicket.passengers.map { passenger ->
                        if (passenger.indexNumber == passengerId) {
                            addPassengerDiscount(passenger, code, direction)
                        } else {
                            passenger
                        }
                    }
                )
            )
        }
        applyDiscount(PassengerDiscount(code, index, passengerId, direction))
    }

    private fun applyDiscount(passengerDiscount: PassengerDiscount) {
        requestDiscount(passengerDiscount, true) {
            addDiscountItem(passengerDiscount)
        }
    }

    private fun applyDiscountForItem(itemDiscount: PaymentMethodViewState.Discount) {
        requestDiscount(
            PassengerDiscount(
                itemDiscount.discountId,
                itemDiscount.index,
                itemDiscount.passengerId,
                itemDiscount.direction
            ),
            false
        )
    }

    /**
     * A departure direction edits outwardOptionalDocuments, and every other direction edits
     * returnOptionalDocuments.
     */
    private fun addPassengerDiscount(
        passenger: Passenger,
        discountCode: String,
        direction: Direction
    ): Passenger {
        return if (direction.isDeparture()) {
            passenger.copy(
                outwardOptionalDocuments = addDiscountDocument(passenger.outwardOptionalDocuments.toMutableList(), discountCode)
            )
        } else {
            passenger.copy(
                returnOptionalDocuments = addDiscountDocument(passenger.returnOptionalDocuments.toMutableList(), discountCode)
            )
        }
    }

    /**
     * The new document has type DOCUMENT_TYPE_CODE and the discount code. Because contains
     * compares with equals, applying the same code twice in one direction leaves one entry.
     */
    private fun addDiscountDocument(documents: MutableList<Document>, discountCode: String): List<Document> {
        val document = Document(
            type = Document.Type(DOCUMENT_TYPE_CODE, null, ""),
            codeDoc = discountCode
        )
        if (!documents.contains(document)) {
            documents.add(document)
        }
        return documents
    }

    /**
     * Removes every document in that direction whose codeDoc equals the code, whatever its type.
     */
    private fun removePassengerDiscount(
        passenger: Passenger,
        discountCode: String,
        direction: Direction
    ): Passenger {
        return if (direction.isDeparture()) {
            passenger.copy(
                outwardOptionalDocuments = passenger.outwardOptionalDocuments.filter { outwardFare ->
                    outwardFare.codeDoc != discountCode
                }
            )
        } else {
            passenger.copy(
                returnOptionalDocuments = passenger.returnOptionalDocuments.filter { returnFare ->
                    returnFare.codeDoc != discountCode
                }
            )
        }
    }

    /**
     * Reprices from getPassengers and the ticket's booking detail. On success, the returned
     * passengers replace buyTicket.passengers in onDiscountApplied, so the total follows the use
     * case's prices. onDiscountAdded runs only on success.
     */
    private fun requestDiscount(
        passengerDiscount: PassengerDiscount,
        showDiscountApplied: Boolean,
        onDiscountAdded: () -> Unit = {}
    ) {
        withState { state ->
            showLoading()
            executeUseCaseWithException({
                val passengers = getJourneyPricesUseCase.execute(
                    UpdatePassengerPricesUseCase.Input(
                        passengersList = getPassengers(state).toMutableList(),
                        journeyPrices = state.buyTicket.toBookingDetail()
                    )
                ).passengers
                onDiscountApplied(
                    passengerDiscount.discountCode,
                    passengerDiscount.passengerId,
                    passengerDiscount.direction,
                    passengers,
                    showDiscountApplied,
                    onDiscountAdded
                )
            },
                {
                    // Undoes the discount: the document added for it is removed from that
                    // passenger before the error state is set.
                    updateToNormalState {
                        copy(
                            buyTicket = buyTicket.copy(
                                passengers = buyTicket.passengers.map { passenger ->
                                    if (passenger.indexNumber == passengerDiscount.passengerId) {
                                        removePassengerDiscount(
                                            passenger,
                                            passengerDiscount.discountCode,
                                            passengerDiscount.direction
                                        )
                                    } else {
                                        passenger
                                    }
                                }
                            )
                        )
                    }
                    updateToErrorState(it)
                }
            )
        }
    }

    // Stores the repriced passengers and recalculates the total with their extras
    private fun onDiscountApplied(
        discountCode: String,
        passengerId: Int,
        direction: Direction,
        passengers: List<Passenger>,
        showDiscountApplied: Boolean,
        onDiscountAdded: () -> Unit
    ) {
        sendSingleEvent(UiEvent(STEP_THREE))
        onDiscountAdded()
        updateToNormalState {
            val passengersPrice = passengers.sumOf { passenger ->
                passenger.totalPrice?.parseCommaFloat()?.toDouble() ?: 0.0
            }.toFloat()
            val extrasPrice = passengers.sumOf { passenger ->
                passenger.extras.sumOf { extra ->
                    extra.priceValue.toDoubleOrNull() ?: 0.0
                }
            }
            copy(
                buyTicket = buyTicket.copy(
                    passengers = passengers,
                    totalPrice = passengersPrice + extrasPrice.toFloat()
                ),
                showDiscountApplied = showDiscountApplied,
                appliedDiscount = PaymentMethodViewState.AppliedDiscount(passengerId, discountCode, direction),
                discountDialogState = discountDialogState.copy(passengersLoading = true)
            )
        }
    }

    /**
     * Only showDiscountApplied changes, and appliedDiscount keeps its value.
     */
    fun hideDiscountApplied() {
        updateToNormalState { copy(showDiscountApplied = false) }
    }

    // Keeps the selected card at the top of the list
    private fun sortCards(cards: Cards, selectedCard: Cards.Card): Cards =
        cards.copy(
            userCards = cards.userCards.sortedWith(
                compareByDescending<Cards.Card> { it == selectedCard }.thenBy { it.reference }
            )
        )

    /**
     * With three or fewer saved cards, or none loaded, nothing happens. Only a longer list
     * navigates to the card selection screen.
     */
    fun openCardSelection() {
        withState { state ->
            if ((state.cards?.userCards?.size ?: 0) > 3) {
                navigate(
                    PaymentMethodNavigator.NavigationDestination.SelectCardDestination(
                        SelectCardViewState(
                            userCards = state.cards
                        )
                    )
                )
            }
        }
    }

    /**
     * The dialog state is set with isLoading true and then at once replaced by a default
     * PointCardDialogState, which is what remains.
     */
    fun resetPointCardDialog() {
        updateToNormalState {
            copy(pointCardDialogState = PaymentMethodViewState.PointCardDialogState(isLoading = true))
        }
        clearPointCardDialog()
    }

    private fun clearPointCardDialog() {
        updateToNormalState {
            copy(pointCardDialogState = PaymentMethodViewState.PointCardDialogState())
        }
    }

    /**
     * When validation fails, nothing is paid and the errors stay in pointCardDialogState. On
     * success, the card number and document become the CardInfo of a new purchasingPayment with
     * method POINT_CARD, earlier errors are cleared, and handlePayment runs with its usual checks.
     */
    fun onPointCardSubmit() {
        if (isPointCardDataValid()) {
            updateToNormalState {
                copy(
                    buyTicket = buyTicket.copy(
                        purchasingPayment = BuyTicket.PurchasingPayment(
                            BuyTicket.CardInfo(
                                pointCardDialogState.cardNumber.toString(),
                                pointCardDialogState.documentNumber.toString(),
                                paymentMethodCode = PaymentMethod.POINT_CARD
                            )
                        )
                    ),
                    pointCardDialogState = pointCardDialogState.copy(documentValidationErrors = ArrayList())
                )
            }
            // The dialog fields are cleared right after the payment data is built from them, so
            // the card number and document live only in buyTicket.purchasingPayment.
            resetPointCardDialog()
            handlePayment()
        }
    }

    /**
     * A null field adds no errors, so only values already entered are checked. The errors from
     * both fields are stored in the dialog state, and the result is true only when that list is
     * empty.
     */
    private fun isPointCardDataValid(): Boolean {
        val errors = mutableListOf<ValidationError>()
        withState { dataState ->
            dataState.pointCardDialogState.cardNumber?.let {
                errors.addAll(validatePointCardNumber(it))
            }
            dataState.pointCardDialogState.documentNumber?.let {
                errors.addAll(it.validateDocumentNumber())
            }
            updateToNormalState {
                copy(
                    pointCardDialogState = pointCardDialogState.copy(documentValidationErrors = errors)
                )
            }
        }
        return errors.isEmpty()
    }

    /**
     * isPointCardValid needs both fields to be non-blank and does not run the format checks.
     */
    private fun updatePointCardValidity() {
        withState { dataState ->
            updateToNormalState {
                copy(
                    isPointCardValid = !dataState.pointCardDialogState.cardNumber.isNullOrBlank() &&
                            !dataState.pointCardDialogState.documentNumber.isNullOrBlank()
                )
            }
        }
    }

    /**
     * Replaces the whole policies dialog state with one that has only secureFlag set.
     */
    fun setSecureFlag() = updateToNormalState {
        copy(
            policiesDialogState = PaymentMethodViewState.PoliciesDialogState(
                secureFlag = true
            )
        )
    }

    /**
     * sendButtonEnabled gates handlePayment: while it is false, no payment starts.
     */
    fun setFlag(flag: Boolean) = updateToNormalState {
        copy(
            sendButtonEnabled = flag
        )
    }

    /**
     * This code is what showDiscountDialog passes as discountId.
     */
    fun setDiscountCode(code: String) = updateToNormalState {
        copy(
            discountCode = code
        )
    }

    fun disablePointCard() = updateToNormalState {
        copy(
            isPointCardEnabled = false
        )
    }

    /**
     * Only this flag on buyTicket changes, and the rest of the ticket is kept.
     */
    fun setSendingFlag(flag: Boolean) {
        withState { data ->
            val buyTicket = data.buyTicket.copy(checkWhatsApp = flag)
            updateToNormalState {
                copy(buyTicket = buyTicket)
            }
        }
    }

    fun showInfo(infoTitle: String, infoDescription: String) = updateToNormalState {
        copy(
            showInfo = true,
            infoTitle = infoTitle,
            infoDescription = infoDescription
        )
    }

    fun hideInfo() = updateToNormalState {
        copy(
            showInfo = false
        )
    }

    /**
     * Waits the given number of milliseconds, then reruns checkZeroPrice, so a card can be chosen
     * once cards are in state.
     */
    fun checkZeroPriceAfter(delayMillis: Long) {
        executeUseCase {
            delay(delayMillis)
            checkZeroPrice()
        }
    }

    /**
     * Waits, then calls handlePayment, which still checks sendButtonEnabled and the payment data.
     */
    fun payAfter(delayMillis: Long) {
        executeUseCase {
            delay(delayMillis)
            handlePayment()
        }
    }

    /**
     * passengerId is matched against Passenger.indexNumber, and index is copied into the Discount
     * item.
     */
    private data class PassengerDiscount(
        val discountCode: String,
        val index: Int,
        val passengerId: Int,
        val direction: Direction
    )

    /**
     * STEP_ONE, STEP_TWO and STEP_THREE are the event ids sent for the points card dialog, the
     * discount dialog and an applied discount.
     */
    companion object {
        /**
         * The type code given to every document added by addDiscountDocument.
         */
        private const val DOCUMENT_TYPE_CODE = "IVDE"
        const val STEP_ONE = 1
        const val STEP_TWO = 2
        const val STEP_THREE = 3
        const val MAX_PASSENGER_CARDS = 7
        const val MAX_DOCUMENT_LENGTH = 8
        const val ZERO_VALUE = "0"
        /**
         * Compared as a formatted string against changeDataPrice.chargeTotal, so a differently
         * formatted zero is not recognised by this check.
         */
        const val ZERO_AMOUNT = "0,00"
        const val PASSENGER_LIMIT = 3
    }
}

// A purchase code on the ticket marks the extras flow: extras paid on a ticket already bought.
private fun String?.isCheckWhatsApp() = !isNullOrEmpty()
