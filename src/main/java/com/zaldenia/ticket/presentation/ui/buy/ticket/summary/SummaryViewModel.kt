/*
 * Drives the ticket summary screen for purchase, exchange and cancel operations. It holds a
 * BuyTicket in SummaryViewState and picks the next destination from that ticket's operation type.
 * onFinished fills in stop names and then runs updatePrices, which reprices the passengers through
 * UpdatePassengerPricesUseCase for exchanges. The toolbar and shopping-car tab bar are built from
 * the current state, and their listeners capture that state. For that reason, each state change
 * that affects the price is followed by onShoppingCarTabBarChanged. Tickets are passed back and
 * forth as results keyed by CURRENT_VERSION: the back button sets one, and onCreated listens for
 * one.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.summary

import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.analytics.screens.Screens
import app.analytics.screens.buildSummaryEvent
import app.analytics.screens.buildTripCodeEvent
import app.booking.model.BuyTicket
import app.booking.model.toBookingDetail
import com.zaldenia.ticket.presentation.ui.buy.ticket.summary.SummaryNavigator.SummaryDestination
import app.contracts.StringResources
import app.text2.parseCommaFloat
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.UpdatePassengerPricesUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.change_ticket_detail.ChangeTicketDetailViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import com.zaldenia.ticket.presentation.util.extensions.getFirstStopCode
import com.zaldenia.ticket.presentation.util.extensions.getFirstStopName
import com.zaldenia.ticket.presentation.util.extensions.getLastStopCode
import com.zaldenia.ticket.presentation.util.extensions.getLastStopName
import com.zaldenia.ticket.presentation.util.toProductType
import com.zaldenia.ticket.presentation.util.toTabType
import es.galvadex.easymvvm.android.extra.ExtraArgs as c_2

/**
 * resourcesManager supplies the title, tab and alternative stop texts;
 * updatePassengerPricesUseCase is run only for exchanges.
 */
class SummaryViewModel(
        sendAnalyticUseCase: SendAnalyticUseCase,
        private val resourcesManager: StringResources,
        private val updatePassengerPricesUseCase: UpdatePassengerPricesUseCase,
) : BaseViewModel<SummaryViewState, SummaryDestination>(sendAnalyticUseCase) {

    private var loading = false

    /**
     * Sets the current buyHandler as the result for CURRENT_VERSION before navigating back, so a
     * listener registered for that code gets the ticket as it stands on this screen.
     */
    private fun customNavigateBack() = withState { dataState -> notifyToca(dataState) }.also { navigateBack() }

    private fun notifyToca(dataState: SummaryViewState) = setResult(dataState.buyHandler, CURRENT_VERSION)

    private fun getTitleText(): String {
        var text = ""
        // text is read after withState returns, so the chosen title comes back only if the block
        // has run by then. Exchanges get errorText and all other types get title.
        withState { dataState ->
            text = when {
                dataState.buyHandler.operationType.isExchange -> resourcesManager.errorText
                else -> resourcesManager.title
            }
        }
        return text
    }

    override val initialState: SummaryViewState = SummaryViewState()

    fun refreshTicketState() = withState { handleTicketState(it) }

    /**
     * Exchanges skip payment and go to the change detail, carrying extrasToInherit. Every other
     * type first sends the summary analytic and then opens payment with a new mutable copy of the
     * discount list, so the next screen can change that list without touching this state.
     */
    private fun handleTicketState(dataState: SummaryViewState) {
        when {
            dataState.buyHandler.operationType.isExchange -> {
                val changeTicketDetailViewState = ChangeTicketDetailViewState(
                        buyHandler = dataState.buyHandler,
                        extrasToInherit = dataState.extrasToInherit
                )
                navigate(SummaryDestination.ChangeTicketDetailDestination(changeTicketDetailViewState))
            }
            else -> {
                trackCurrentState(dataState)
                val paymentMethodViewState = PaymentMethodViewState(
                        buyTicket = dataState.buyHandler,
                        discounts = dataState.discountList.toMutableList(),
                        travelFares = dataState.travelFares
                )
                navigate(SummaryDestination.PaymentMethodDestination(paymentMethodViewState))
            }
        }
    }

    private fun goToNextStep() = withState { navigateToNextStep(it) }
    /**
     * Close button path: exchange and cancel open the travel summary for the ticket's purchase
     * code and journey, while any other type navigates to BackDestination.
     */
    private fun navigateToNextStep(dataState: SummaryViewState) {
        if (dataState.buyHandler.operationType.isExchange || dataState.buyHandler.operationType.isCancel) {
            val nextViewState = TicketSummaryViewState(dataState.buyHandler.purchaseTicketCode, idJourney = dataState.buyHandler.idJourney)
            navigate(SummaryDestination.TravelSummaryDestination(nextViewState))
        } else {
            navigate(SummaryDestination.BackDestination)
        }
    }

    /**
     * Same check as navigateToNextStep but with no else branch, so for a purchase, Continue causes
     * no navigation here.
     */
    private fun navigateToPayment(dataState: SummaryViewState) {
        if (dataState.buyHandler.operationType.isExchange || dataState.buyHandler.operationType.isCancel) {
            val ticketSummaryViewState = TicketSummaryViewState(dataState.buyHandler.purchaseTicketCode, idJourney = dataState.buyHandler.idJourney)
            navigate(SummaryDestination.TravelSummaryDestination(ticketSummaryViewState))
        }
    }

    private fun trackCurrentState(dataState: SummaryViewState) {
        sendAnalyticEvent(Screens.PurchaseSummaryScreen.purchaseSummaryData(dataState.buildSummaryEvent()), false)
    }

    /**
     * Retry only returns to the normal state with the data already held; it does not run
     * updatePrices again.
     */
    fun onRetryClicked() {
        loadData()
    }

    fun onContinueClicked() {
        withState { navigateToPayment(it) }
    }

    fun onTrainListRequested() {
        withState { openTrainList(it) }
    }

    /**
     * Outside an exchange this goes back to the train list the summary was opened from.
     */
    private fun openTrainList(dataState: SummaryViewState) = if (dataState.buyHandler.operationType.isExchange) navigate(
            SummaryDestination.TrainListDestination(
                    TrainListViewState(
                            buyHandler = dataState.buyHandler.copy(
                                    passengers = dataState.buyHandler.passengers.map {
                                        // Each passenger is copied with outwardOptionalDocuments
                                        // emptied. The state's own buyHandler keeps its documents
                                        // because only the copy is passed on.
                                        it.copy(
                                            outwardOptionalDocuments = listOf()
                                        )
                                    }
                            ),
                            departureFilter = dataState.buyHandler.departureFilter,
                            returnFilter = dataState.buyHandler.returnFilter,
                            discountList = dataState.discountList
                    )
            )
    ) else navigateBack()

    override fun setupToolbar() {
        withState { handleNavigation(it) }
    }

    /**
     * Exchange is checked first, so it wins if isPurchase is also true; cancel and other types
     * send no event.
     */
    private fun handleNavigation(dataState: SummaryViewState) {
        if (dataState.buyHandler.operationType.isExchange) {
            sendAnalyticEvent(Screens.PurchaseSummaryScreen.exchangeSummary())
        } else if (dataState.buyHandler.operationType.isPurchase) {
            sendAnalyticEvent(Screens.PurchaseSummaryScreen.purchaseProductsAdd(dataState.buildTripCodeEvent()))
        }
    }

    /**
     * The title is computed when the layout is built. Back sets the ticket result before leaving,
     * while Close follows goToNextStep.
     */
    override fun getToolbarLayout() = MainViewState.Toolbar(
            isVisible = true,
            title = getTitleText(),
            startButton = MainViewState.Toolbar.ToolbarButton.BACK,
            startButtonListener = ::customNavigateBack,
            endButton = MainViewState.Toolbar.ToolbarButton.CLOSE,
            endButtonListener = { goToNextStep() }
    )

    override fun getDefaultToolbarState() = withState { processTabBar(it) }

    /**
     * For an exchange the tab shows the parsed ticketsDifference, or null if changeDataPrice or
     * the difference is missing; otherwise it shows totalPrice. The listener captures this
     * dataState, so a tab bar built before a state change would buy the old buyHandler, which is
     * why it is rebuilt after updates.
     */
    private fun processTabBar(dataState: SummaryViewState) = MainViewState.ShoppingCarTabBar(
            isVisible = true,
            totalPrice = when {
                dataState.buyHandler.operationType.isExchange -> dataState.buyHandler.changeDataPrice?.ticketsDifference?.parseCommaFloat()
                else -> dataState.buyHandler.totalPrice
            },
            priceType = dataState.buyHandler.changeDataPrice?.paymentMethod?.toTabType(),
            listener = { saveProduct(dataState) }
    )

    private fun saveProduct(dataState: SummaryViewState) = getMainViewModel().onBuyClicked(dataState.buyHandler)

    /**
     * Stop names are set from the current buyHandler first. updatePrices then shows loading and
     * ends in the normal or error state for every operation type.
     */
    override fun onFinished(retainInstance: Boolean) {
        super.onFinished(retainInstance)
        withState { dataState ->
            val buyHandler = dataState.buyHandler
            updateToNormalState { withStopNames(buyHandler) }
        }
        updatePrices()
    }

    override fun onCreated() {
        super.onCreated()
        // A ticket returned for this request code replaces the current one
        addOnResultListener(CURRENT_VERSION) { handleTicketResult(it) }
    }

    private fun handleTicketResult(extra: c_2) {
        // Anything that is not a BuyTicket, null included, is ignored. A ticket replaces
        // buyHandler, the tab bar is rebuilt from the new state, and only exchanges are repriced.
        val buyTicket = extra.g() as? BuyTicket
        if (buyTicket != null) {
            updateToNormalState { copy(buyHandler = buyTicket) }
            getMainViewModel().onShoppingCarTabBarChanged(getDefaultToolbarState())
            if (buyTicket.operationType.isExchange) {
                updatePrices()
            }
        }
    }

    /**
     * The departure fields take the first stop's code and name, and the return fields take the
     * last stop's code and name. The prefix map gives four code prefixes alternative texts, with
     * ME- and MN- sharing doneText.
     */
    private fun SummaryViewState.withStopNames(buyHandler: BuyTicket) = copy(
            departureOriginStationName = buyHandler.getFirstStopCode(),
            departureDestinationStationName = buyHandler.getFirstStopName(),
            returnOriginStationName = buyHandler.getLastStopCode(),
            returnDestinationStationName = buyHandler.getLastStopName(),
            alternativeNameByCodePrefix = mapOf(
                    "BOX" to resourcesManager.searchText,
                    "ME-" to resourcesManager.doneText,
                    "MN-" to resourcesManager.doneText,
                    "999" to resourcesManager.noText,
            )
    )

    override fun shouldSendAnalytics(): Boolean = loading

    /**
     * Shows loading before the work starts; success and failure both end in loadData or the error state,
     * which take over from the loading state.
     */
    private fun updatePrices() = withState { dataState ->
        showLoading()
        executeUseCaseWithException({
            if (dataState.buyHandler.operationType.isExchange) {
                // The input is built from the state captured when updatePrices started, with
                // passengers passed as a mutable copy.
                val passengerPrices = dataState.buyHandler.let {
                    UpdatePassengerPricesUseCase.Input(
                            passengersList = it.passengers.toMutableList(),
                            journeyPrices = it.toBookingDetail(),
                            promoCode = it.promoCode,
                            businessFlow = dataState.buyHandler.operationType.toProductType()
                    )
                }.let { updatePassengerPricesUseCase.execute(it) }
                // Prices are summed as Double and stored as Float
                var finalPrice = 0.0
                // A passenger without a price adds 0. For example, prices parsed to 10.5 and 4.0
                // plus one null price give a finalPrice of 14.5, stored as 14.5f.
                passengerPrices.passengers.forEach { passenger ->
                    finalPrice += (passenger.totalPrice?.parseCommaFloat() ?: 0f).toDouble()
                }
                updateToNormalState {
                    // Inside this block buyHandler is the current state's, not dataState's, so
                    // other fields changed since the call are kept. oldPaymentData gets the new
                    // payment method only if it already exists.
                    copy(
                            buyHandler = buyHandler.copy(
                                    passengers = passengerPrices.passengers,
                                    totalPrice = finalPrice.toFloat(),
                                    changeDataPrice = passengerPrices.changeDataPrice,
                                    oldPaymentData = buyHandler.oldPaymentData?.copy(paymentMethod = passengerPrices.changeDataPrice?.paymentMethod)
                            )
                    )
                }
            }
            // Runs for every operation type, after any exchange update, so the tab bar's price and
            // buy listener come from the updated ticket.
            getMainViewModel().onShoppingCarTabBarChanged(getDefaultToolbarState())
            loadData()
        }, { throwable ->
            updateToErrorState(throwable)
        })
    }

    companion object {
        /**
         * Shared key: notifyToca sets results under it, and onCreated listens on it.
         */
        const val CURRENT_VERSION = 1
    }

    // Back to the normal state, which ends the loading shown while prices were updated.
    private fun loadData() = updateToNormalState { this }
}
