/*
 * Drives the ticket summary screen for one booking. It loads the booking's tickets, adds cancel
 * and change data and the available extras, and turns the result into menu flags, alerts and
 * navigation. Loading starts in onFinished and runs in order: the remote details, then the cancel
 * and change details, then the extras when the device is online. Each step replaces part of the
 * shared TicketSummaryViewState through updateToNormalState. When the remote fetch fails, a
 * locally stored copy is shown in offline mode, or the error state if there is no copy. The public
 * methods are called from the view to open destinations, copy codes, manage dialogs and time out
 * alerts, and several send one-off UiEvents using the companion codes.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import com.zaldenia.ticket.domain.exception.TicketNotFoundException
import app.analytics.screens.Screens
import android.app.Activity
import android.os.Build
import com.zaldenia.ticket.domain.usecase.GetCancelAndChangeDetailsUseCase
import com.zaldenia.ticket.domain.usecase.GetExtrasUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalTicketDetailsUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketDetailsUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketPassbookUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketPdfUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketUseCase
import com.zaldenia.ticket.domain.usecase.GetPmrPassengersUseCase
import com.zaldenia.ticket.domain.usecase.IsLoggedInUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.SetRemoveBabyUnderFourUseCase
import com.zaldenia.ticket.presentation.ui.common.QrViewModel
import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.CancelChangePassengersState
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.CancelChangeSelectPassengersAdapter
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers.TicketListAdapter
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers.LoyaltyPassengersState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail.TicketDetailViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_schedule.TicketScheduleViewState
import com.zaldenia.ticket.presentation.ui.user_travels.travel_conditions.TravelConditionsState
import com.zaldenia.ticket.presentation.util.copyToClipboard
import app.contracts.AppLifecycleHandler
import app.marker2.UiEvent
import androidx.lifecycle.viewModelScope
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import kotlinx.coroutines.delay
import app.ticket.model.ExtrasMode
import app.ticket.model.Qr
import mapper.toTicketOrder
import app.booking.model.BusinessFlow
import app.booking.model.ExtrasAndImages
import app.booking.model.JourneyTypes
import app.booking.model.TicketDetails
import app.booking.model.TravelExtras

/**
 * Screen model over TicketSummaryViewState that navigates to UserTravelsNavigator destinations.
 * sendAnalyticUseCase goes only to QrViewModel. The other use cases and the connectivity handler
 * are kept here and read by the loader classes below.
 */
class TicketSummaryViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getUserWalletMessageUseCase: IsLoggedInUseCase,
    private val setUserWalletMessageUseCase: SetRemoveBabyUnderFourUseCase,
    private val getTicketDetailsUseCase: GetTicketDetailsUseCase,
    private val getLocalTicketDetailsUseCase: GetLocalTicketDetailsUseCase,
    val getTicketPassbookUseCase: GetTicketPassbookUseCase,
    val cancelPassUseCase: GetTicketUseCase,
    private val getCancelAndChangeDetailsUseCase: GetCancelAndChangeDetailsUseCase,
    private val internetConnectivityManager: AppLifecycleHandler,
    private val getExtrasUseCase: GetExtrasUseCase,
    val getTicketPdfUseCase: GetTicketPdfUseCase,
    val getPmrPassengersUseCase: GetPmrPassengersUseCase,
) : QrViewModel<TicketSummaryViewState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {

    /**
     * Event codes are sent inside UiEvent through sendSingleEvent, and the view tells one-off
     * requests apart by these numbers.
     */
    companion object {
        const val EVENT_SHOW_DETAILS = 1001
        const val EVENT_SHOW_SCHEDULE = 1002
        const val EVENT_SHOW_CANCEL = 1003
        const val EVENT_SHOW_CHANGE = 1004
        const val MAX_PASSENGERS = 3
        const val DEFAULT_PAGE = 1
        const val PDF_EXTENSION = ".pdf"
    }

    /**
     * Serializable callback that is passed inside AddToCalendarDestination, so an error raised
     * there can reach this model.
     */
    interface CancelPassErrorListener : java.io.Serializable {
        fun onError(error: Throwable)
    }

    override val initialState: TicketSummaryViewState = TicketSummaryViewState()

    /**
     * The toolbar's native back button calls handleBackNavigation, the same path onBackPressed
     * uses.
     */
    override fun getToolbarConfig() = ToolbarState.NativeBackButton(true, ::handleBackNavigation)

    /**
     * One listener instance is passed with every AddToCalendarDestination. Any error it receives
     * only raises the calendar failure alert and leaves the rest of the state untouched.
     */
    private val calendarErrorListener = object : CancelPassErrorListener {
        override fun onError(error: Throwable) {
            updateToNormalState { copy(showFailureTicketToCalendarAlert = true) }
        }
    }

    /**
     * Returns false. This screen's analytic event is sent explicitly in setupToolbar.
     */
    override fun shouldSendAnalytics(): Boolean = false

    /**
     * After the parent handles a state update, the main view model's loading flag is cleared,
     * which ends a spinner started with showLoading.
     */
    override fun onStateUpdated(shouldFinish: Boolean) {
        super.onStateUpdated(shouldFinish)
        getMainViewModel().setDataLoading(false)
    }

    /**
     * Reloading here is the entry point of the loading chain: details, then cancel and change
     * data, then extras.
     */
    override fun onFinished(shouldFinish: Boolean) {
        super.onFinished(shouldFinish)
        loadTickets()
    }

    override fun setupToolbar() {
        sendAnalyticEvent(Screens.SummaryScreen.ticketDetail())
    }

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    /**
     * Builds the QR payload from ticketSelected only and returns null when nothing is selected,
     * which is why onShowQr sets the selection just around notifyShowQrEvent.
     */
    override fun getQr(): Qr? =
        withState { state ->
            state.ticketSelected?.let { Qr(it.ticketCode, it.purchaseTicketCode, it.qrCodeText, it.barcodeFormat) }
        }

    private fun loadTickets() {
        withState { state ->
            showLoading()
            // loadExtrasIfConnected starts only after TicketDetailsLoader.run returns, so the
            // details request has finished by then.
            executeUseCaseWithException({
                TicketDetailsLoader(state).run()
                loadExtrasIfConnected()
            }, {
                // Offline fallback reads the locally stored tickets.
                TicketDetailsErrorHandler(state)(it)
            })
        }
    }

    private fun loadExtrasIfConnected() {
        withState { state ->
            if (internetConnectivityManager.isActive()) {
                executeUseCaseWithException({
                    AvailableExtrasLoader(state).run()
                    // Tickets are read from state again here, after the extras update, instead of
                    // from the state captured above.
                    updateTicketList(withState { it.tickets })
                }, {
                    // An extras failure turns off change and cancel as well as extras.
                    markExtrasError()
                })
            } else {
                // When offline, extras are not requested and updateTicketList gets extrasDisabled
                // null, so allowAddExtras ends up false because isConnected is false.
                updateTicketList(state.tickets)
            }
        }
    }

    /**
     * Asks for ADD_EXTRAS for the whole booking. The order is built from the first ticket, which
     * is null when the list is empty, and every ticket code is sent.
     */
    private suspend fun getExtras(state: TicketSummaryViewState): ExtrasAndImages? {
        val ticketOrder = toTicketOrder(state.tickets.firstOrNull(), state)
        val businessFlow = BusinessFlow.ADD_EXTRAS
        // Direction is DEPARTURE when idJourney is one of JourneyTypes.departureTypes(), and
        // ARRIVAL for any other value.
        val direction = when (JourneyTypes.departureTypes().contains(state.idJourney)) {
            true -> GetExtrasUseCase.Input.Direction.DEPARTURE
            false -> GetExtrasUseCase.Input.Direction.ARRIVAL
        }
        val ticketIds = state.tickets.map { it.ticketCode }
        return getExtrasUseCase.execute(GetExtrasUseCase.Input(ticketOrder, direction, businessFlow, ticketIds))
    }

    /**
     * Does nothing when offline or when no tickets are loaded. Otherwise AdditionalInfoLoader
     * fetches the extra fields, and any failure switches the screen to the error state.
     */
    private fun loadCancelAndChangeDetails() {
        if (internetConnectivityManager.isActive()) {
            withState { state ->
                if (state.tickets.isNotEmpty()) {
                    executeUseCaseWithException({
                        AdditionalInfoLoader(state).run()
                    }, { AdditionalInfoErrorHandler()(it) })
                }
            }
        }
    }

    // Marks every ticket as available offline or not, and recomputes which options can be shown.
    private fun updateTicketList(tickets: List<TicketDetails>, extrasDisabled: Boolean? = null) {
        // Connectivity is read once, before the update, so every flag below uses the same value.
        val isConnected = internetConnectivityManager.isActive()
        updateToNormalState {
            // extrasDisabled overrides connectivity. Null gives extrasAvailable = isConnected,
            // true gives false, and false gives true even when offline. The offline fallback
            // passes !isActive(), so there it equals isConnected too.
            val extrasAvailable = !(extrasDisabled ?: !isConnected)
            // Each flag is true when at least one ticket allows the action and the device is
            // online. For example, tickets with isChangeable false and true give isChangeable true
            // online and false offline. allowAddExtras also needs a non-empty extras list already
            // in state.
            val updatedOptions = menuVisibility.copy(
                isChangeable = tickets.any { it.isChangeable && isConnected },
                isCancelable = tickets.any { it.isCancellable && isConnected },
                allowAddExtras = extrasAvailable && extras.isNotEmpty(),
                addAssistanceAvailable = tickets.any { it.addAssistanceAvailable && isConnected },
                allowLoyalty = tickets.any { it.allowLoyalty && isConnected }
            )
            // showOfflineMode follows connectivity at this moment, and the loading flags are
            // cleared both on the state and on each ticket.
            copy(
                tickets = tickets.map { it.copy(showInfoLoading = false) }, // the pages read each ticket's own flag
                menuVisibility = updatedOptions,
                showInfoLoading = false,
                showOfflineMode = !isConnected
            )
        }
    }

    /**
     * Used when extras cannot be loaded. The change, cancel and extras entries are turned off and
     * the info spinner stops, while the other menu flags keep their values.
     */
    private fun markExtrasError() {
        withState {
            updateToNormalState {
                copy(
                    menuVisibility = menuVisibility.copy(
                        isChangeable = false,
                        isCancelable = false,
                        allowAddExtras = false
                    ),
                    showInfoLoading = false
                )
            }
        }
    }

    /**
     * Shows the wallet info alert only while the stored value reads false. It then writes true, so
     * later calls do nothing. A failure only re-emits the current state as normal.
     */
    private fun handleTicketSummaryAlerts() {
        executeUseCaseWithException({
            if (!getUserWalletMessageUseCase.execute(Unit)) {
                setUserWalletMessageUseCase.execute(true)
                updateToNormalState { copy(showWalletInfoAlert = true) }
            }
        }, {
            updateToNormalState { this }
        })
    }

    /**
     * Looks the ticket up by ticketCode in the current list, so callers act on the stored copy
     * rather than the one passed from the view. A null argument or an unknown code gives null.
     */
    private fun findTicket(ticketDetails: TicketDetails?): TicketDetails? =
        withState { state ->
            state.tickets.firstOrNull { it.ticketCode == ticketDetails?.ticketCode }
        }

    /**
     * Calling it with no argument clears the selection.
     */
    private fun setSelectedTicket(ticketDetails: TicketDetails? = null) {
        updateToNormalState { copy(ticketSelected = ticketDetails) }
    }

    /**
     * Copies first, then raises the copied alert in a coroutine. hideCopiedMessage clears that
     * alert later.
     */
    private fun copyValueToClipboard(value: String, context: Activity) {
        copyToClipboard(value, context)
        executeUseCase {
            updateToNormalState { copy(showTicketCodeCopiedAlert = true) }
        }
    }

    /**
     * Shared by the toolbar back button and onBackPressed, so both honour backToHome in the same
     * way.
     */
    private fun handleBackNavigation() {
        withState { state ->
            if (state.backToHome) {
                // With backToHome set, back opens the tickets home instead of popping the stack.
                navigate(UserTravelsNavigator.Destination.TicketsHomeDestination)
            } else {
                navigateBack()
            }
        }
    }

    private fun sendDownloadEvent() {
        sendSingleEvent(UiEvent(EVENT_SHOW_CHANGE))
    }

    private fun emitSelectedTicketEvent(state: TicketSummaryViewState) {
        // Order matters. The event is emitted with the dialog already visible, then stored state
        // is marked visible.
        sendSingleEvent(UiEvent(EVENT_SHOW_SCHEDULE, state.cancelPassDialogState.copy(isVisible = true)))
        updateToNormalState { copy(cancelPassDialogState = cancelPassDialogState.copy(isVisible = true)) }
    }

    /**
     * Opens passenger selection with every ticket of the booking listed and none checked, and
     * passes extrasMode on as dataScreenMode.
     */
    private fun requestTicketAction(extrasMode: ExtrasMode) =
        withState { state ->
            val passengerList = mutableListOf<CancelChangeSelectPassengersAdapter.SelectedTicked>().apply {
                state.tickets.forEach { ticket ->
                    add(CancelChangeSelectPassengersAdapter.SelectedTicked(ticket = ticket, checked = false))
                }
            }
            val cancelState = CancelChangePassengersState(
                selectedTickets = passengerList,
                idJourney = state.idJourney,
                dataScreenMode = extrasMode
            )
            navigate(UserTravelsNavigator.Destination.CancelChangePassengersDestination(cancelState))
        }

    /**
     * The storage permission dialog is closed first. Only a ticket still present in the list is
     * handled, looked up from the ticketSelected value set by requestPdfDownload. When none
     * matches, nothing happens and no spinner is shown. The work and its errors are handed to
     * InternationalTravelCoroutine and InternationalTravelErrorHandler.
     */
    fun downloadPdf() {
        updateToNormalState { copy(showFilesPermissionsDialog = false) }
        withState { viewState ->
            findTicket(viewState.ticketSelected)?.let { ticket ->
                showLoading()
                executeUseCaseWithException({
                    InternationalTravelCoroutine(this@TicketSummaryViewModel, ticket)(this)
                }, {
                    InternationalTravelErrorHandler(this@TicketSummaryViewModel)(viewModelScope, it)
                })
            }
        }
    }

    /**
     * Lists every ticket for loyalty passenger selection. Unlike requestTicketAction, entries are
     * created without a checked value.
     */
    fun loadPassengerSelect() {
        withState { state ->
            val passengers = mutableListOf<TicketListAdapter.SelectedTicked>().apply {
                state.tickets.forEach { ticket ->
                    add(TicketListAdapter.SelectedTicked(ticket = ticket))
                }
            }
            navigate(
                UserTravelsNavigator.Destination.LoyaltyPassengersDestination(
                    LoyaltyPassengersState(
                        passengers = passengers,
                        idJourney = state.idJourney
                    )
                )
            )
        }
    }

    fun onBackPressed() {
        handleBackNavigation()
    }

    fun sendCancelEvent() {
        sendSingleEvent(UiEvent(EVENT_SHOW_CANCEL))
    }

    /**
     * Re-emits the current data as a normal state, which takes the screen out of the error state.
     */
    fun dismissError() {
        updateToNormalState { this }
    }

    /**
     * Navigates to tickets home first and then restores the normal state.
     */
    fun onAlertDismissed() {
        navigate(UserTravelsNavigator.Destination.TicketsHomeDestination)
        updateToNormalState { this }
    }

    /**
     * The cancel event is sent before the dialog is hidden.
     */
    fun onCancelConfirmed() {
        sendCancelEvent()
        hideCancelDialog()
    }

    /**
     * Sends the same event code as sendDownloadEvent, then closes the storage permission dialog.
     */
    fun onDownloadConfirmed() {
        sendDownloadEvent()
        hideStoragePermission()
    }

    /**
     * Null tickets are ignored. This copies ticketCode, while onCopyTicketId copies
     * purchaseTicketCode.
     */
    fun onCopyTicketNumber(ticketDetails: TicketDetails?, context: Activity) {
        if (ticketDetails != null) {
            copyValueToClipboard(ticketDetails.ticketCode, context)
        }
    }

    /**
     * Navigation uses the stored copy from findTicket, and an unknown ticket is ignored.
     */
    fun onTicketScheduleRequested(ticketDetails: TicketDetails?) {
        findTicket(ticketDetails)?.let {
            navigate(UserTravelsNavigator.Destination.TicketScheduleDestination(TicketScheduleViewState(it)))
        }
    }

    fun onShowQr(ticketDetails: TicketDetails?) {
        findTicket(ticketDetails)?.let {
            setSelectedTicket(it)
            // getQr reads ticketSelected, so the selection is set only for the duration of
            // notifyShowQrEvent and then cleared.
            notifyShowQrEvent()
            setSelectedTicket(null)
        }
    }

    fun onCopyTicketId(ticketDetails: TicketDetails?, context: Activity) {
        if (ticketDetails != null) {
            copyValueToClipboard(ticketDetails.purchaseTicketCode, context)
        }
    }

    /**
     * Taps are ignored while showInfoLoading is true, so the detail screen opens only after the
     * additional info has loaded. The detail state carries isPass from the summary.
     */
    fun onTicketSelectionChanged(ticketDetails: TicketDetails?) {
        withState { state ->
            if (!state.showInfoLoading) {
                findTicket(ticketDetails)?.let {
                    val ticketDetailState = TicketDetailViewState(it, state.isPass)
                    navigate(UserTravelsNavigator.Destination.TicketDetailDestination(ticketDetailState))
                }
            }
        }
    }

    /**
     * Clears the success, wallet and copied alerts together.
     */
    fun dismissAlerts() {
        updateToNormalState {
            copy(showSuccessAlert = false, showWalletInfoAlert = false, showTicketCodeCopiedAlert = false)
        }
    }

    fun hideCancelDialog() {
        updateToNormalState { copy(cancelPassDialogState = cancelPassDialogState.copy(isVisible = false)) }
    }

    fun notifyDataLoaded() {
        updateToNormalState { copy(showInfoLoading = false) }
    }

    fun updateCancelState() {
        updateToNormalState {
            copy(cancelPassDialogState = cancelPassDialogState.copy(isVisible = false))
        }
    }

    fun displayCancelDialog() {
        updateToNormalState { copy(cancelPassDialogState = cancelPassDialogState.copy(isVisible = true)) }
    }

    fun loadChangeTickets() {
        withState { state ->
            val passengers = state.tickets.map { CancelChangeSelectPassengersAdapter.SelectedTicked(it, false) }.toMutableList()
            showLoading()
            // Navigation happens only if the assisted-passengers call succeeds. On failure the
            // error state is shown instead.
            executeUseCaseWithException({
                AddAssistanceCoroutine(state, this@TicketSummaryViewModel, passengers)(this)
            }, {
                AddAssistanceErrorHandler(this@TicketSummaryViewModel)(viewModelScope, it)
            })
        }
    }

    // Devices above Android 11 download directly; older ones ask for storage permission first.
    fun onPdfRequested() {
        // SDK_INT > R means API 31 and above. On API 30 itself the permission dialog is shown.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            downloadPdf()
            return
        }
        updateToNormalState { copy(showFilesPermissionsDialog = true) }
    }

    /**
     * Extras already in state are assigned by journey type. A departure idJourney puts them under
     * departureExtras, and a return one puts them under arrivalExtras. A value found in both lists
     * fills both, and any other value leaves both empty. The order comes from the first ticket, as
     * in getExtras.
     */
    fun requestExtras() {
        withState { state ->
            val ticket = state.tickets.firstOrNull()
            val departureExtras =
                if (JourneyTypes.departureTypes().contains(state.idJourney)) state.extras else emptyList()
            val returnExtras =
                if (JourneyTypes.returnTypes().contains(state.idJourney)) state.extras else emptyList()
            val travelExtras = TravelExtras(departureExtras = departureExtras, arrivalExtras = returnExtras)
            val ticketOrder = toTicketOrder(ticket, state)
            val extrasState = ExtrasViewState(ticketOrder, travelExtras)
            navigate(UserTravelsNavigator.Destination.ExtrasDestination(extrasState))
        }
    }

    fun hideStoragePermission() {
        updateToNormalState { copy(showFilesPermissionsDialog = false) }
    }

    /**
     * The spinner starts before the state is read, and errors go to
     * AddPassbookToWalletErrorHandler on viewModelScope.
     */
    fun addToWallet() {
        showLoading()
        withState { viewState ->
            executeUseCaseWithException({
                // Builds the passbook from every ticket of the state at the time of the call.
                AddPassbookToWalletCoroutine(this@TicketSummaryViewModel, viewState)(this)
            }, {
                AddPassbookToWalletErrorHandler(this@TicketSummaryViewModel)(viewModelScope, it)
            })
        }
    }

    /**
     * Hands the timed hide to the parent's countdown helper inside a coroutine, as
     * hideWalletMessage and hideCancelPassError do for their alerts.
     */
    fun hideCopiedMessage(delayMillis: Long) {
        executeUseCase {
            startAlertTicketCodeCopiedCountdown(delayMillis)
        }
    }

    fun addToCalendar() {
        withState { state ->
            navigate(UserTravelsNavigator.Destination.AddToCalendarDestination(state, calendarErrorListener))
            // The dialog is hidden after navigating. Calendar errors come back through
            // calendarErrorListener, which raises showFailureTicketToCalendarAlert.
            updateToNormalState { copy(cancelPassDialogState = cancelPassDialogState.copy(isVisible = false)) }
        }
    }

    fun hideWalletMessage(delayMillis: Long) {
        executeUseCase {
            startWalletInfoAlertCountdown(delayMillis)
        }
    }

    /**
     * Waits delayMillis in a coroutine, then clears only showSuccessAlert, so the other alerts
     * keep their values.
     */
    fun hideTicketAlert(delayMillis: Long) {
        executeUseCase {
            delay(delayMillis)
            updateToNormalState { copy(showSuccessAlert = false) }
        }
    }

    fun hideCancelPassError(delayMillis: Long) {
        executeUseCase {
            startAlertCountdown(delayMillis)
        }
    }

    /**
     * The spinner is shown before the request, and the state at the time of the call is passed to
     * CancelPassAcceptCoroutine.
     */
    fun cancelPass() {
        withState { state ->
            showLoading()
            executeUseCaseWithException({
                CancelPassAcceptCoroutine(this@TicketSummaryViewModel, state)(this)
            }, {
                CancelPassAcceptErrorHandler(this@TicketSummaryViewModel)(viewModelScope, it)
            })
        }
    }

    fun resetCancelResult() {
        updateCancelState()
    }

    /**
     * Single tickets go to passenger selection in DELETE mode. Passes skip that step and show the
     * cancel pass dialog through emitSelectedTicketEvent.
     */
    fun onCancelTicketClicked() {
        withState { state ->
            if (!state.isPass) {
                requestTicketAction(ExtrasMode.DELETE)
            } else {
                emitSelectedTicketEvent(state)
            }
        }
    }

    /**
     * Sends the exchange analytic event before opening passenger selection in CHANGE mode.
     */
    fun prepareExchange() {
        sendAnalyticEvent(Screens.ExchangeTicketsScreen.exchangeTickets(), false)
        requestTicketAction(ExtrasMode.CHANGE)
    }

    fun requestTravelConditions(ticketDetails: TicketDetails?) {
        findTicket(ticketDetails)?.let {
            navigate(UserTravelsNavigator.Destination.TravelConditionsDestination(TravelConditionsState(it)))
        }
    }

    /**
     * Sends the current menuVisibility, as last computed by updateTicketList or the loaders, with
     * EVENT_SHOW_DETAILS.
     */
    fun showOptions() {
        withState {
            sendSingleEvent(UiEvent(EVENT_SHOW_DETAILS, it.menuVisibility))
        }
    }

    /**
     * Stores the ticket as ticketSelected before sending the event, because downloadPdf looks it
     * up from there later.
     */
    fun requestPdfDownload(ticketDetails: TicketDetails?) {
        updateToNormalState { copy(ticketSelected = ticketDetails) }
        sendSingleEvent(UiEvent(EVENT_SHOW_CHANGE, ticketDetails))
    }

    fun onCalendarPermissionDenied() {
        updateToNormalState { copy(showCalendarPermissionsDialog = true) }
    }

    fun onStoragePermissionDenied() {
        updateToNormalState { copy(showFilesPermissionsDialog = true) }
    }

    fun resetViewState() {
        updateToNormalState { copy(showCalendarPermissionsDialog = false) }
    }

    /**
     * Opens the conditions for the first ticket. With no tickets, findTicket gets null and nothing
     * happens.
     */
    fun openTravelConditions() = withState { requestTravelConditions(it.tickets.firstOrNull()) }

    fun setCancelInProgress() {
        updateToNormalState { copy(warningsDialogAlreadyShown = true) }
    }

    private inner class TicketDetailsLoader(private val state: TicketSummaryViewState) {
        /**
         * Fetches the details and stores them with recomputed menu flags, then chooses the
         * follow-up. Past trips always load cancel and change details. Current trips first check
         * the wallet alert and skip that load when every ticket is a PDF ticket.
         */
        suspend fun run() {
            val flags = TicketFlags()
            val ticketsList = loadTicketDetailsForState(state)
            // flags is filled inside withTicketFlags during this update and read right after it.
            updateToNormalState { withTicketFlags(flags, ticketsList) }

            if (!state.isPastTrip) {
                handleTicketSummaryAlerts()
                // An empty list counts as all PDF, because all() is true when there are no
                // elements, so the load is skipped in that case too.
                if (!flags.isTicketPdf) loadCancelAndChangeDetails()
            } else {
                loadCancelAndChangeDetails()
            }
        }

        /**
         * Remote request in the DETAIL flow for the booking given by ticketCode as text, idJourney
         * and isPass.
         */
        private suspend fun loadTicketDetailsForState(state: TicketSummaryViewState): List<TicketDetails> {
            val input = GetTicketDetailsUseCase.Input(
                ticketCode = state.ticketCode.toString(),
                idJourney = state.idJourney,
                isPass = state.isPass,
                businessFlow = BusinessFlow.DETAIL
            )
            return getTicketDetailsUseCase.execute(input)
        }

        private fun TicketSummaryViewState.withTicketFlags(
            flags: TicketFlags,
            ticketsList: List<TicketDetails>
        ): TicketSummaryViewState {
            // For example, two tickets with isPdfMode true and null give false, because null does
            // not equal true.
            flags.isTicketPdf = ticketsList.all { it.isPdfMode == true }
            val menuState = menuVisibility.copy(allowAddToCalendar = ticketsList.isNotEmpty())
            // Extras are offered only when no ticket is a train with links or in PDF mode, the
            // device is online and the trip is not past. updateTicketList later recomputes
            // allowAddExtras from connectivity and the extras list.
            val showExtras = ticketsList.none { it.isTrainWithLinks || it.isPdfMode == true }
                    && internetConnectivityManager.isActive() &&
                    isPastTrip.not()

            return copy(
                tickets = ticketsList,
                menuVisibility = menuState.copy(allowAddExtras = showExtras),
            )
        }

        // Filled in while the new state is built; read afterwards to decide on loading change tickets
        private inner class TicketFlags {
            var isTicketPdf: Boolean = false
        }
    }

    private inner class TicketDetailsErrorHandler(private val state: TicketSummaryViewState) {
        suspend operator fun invoke(error: Throwable) {
            // A missing ticket is handled apart from other errors. The list is emptied and the
            // calendar entry hidden, with no cache lookup and no error screen.
            if (error is TicketNotFoundException) {
                updateToNormalState { withNoTickets() }
                return
            }
            // Any other failure repeats the same request against local storage.
            val cacheDetails = getLocalTicketDetailsUseCase.execute(
                GetLocalTicketDetailsUseCase.Input(
                    ticketCode = state.ticketCode.toString(),
                    idJourney = state.idJourney,
                    isPass = state.isPass,
                    businessFlow = BusinessFlow.DETAIL
                )
            )
            if (cacheDetails.isNotEmpty()) {
                // Cached tickets start with the extras entry cleared. updateTicketList then gets
                // extrasDisabled true when offline and false when online, and still needs a
                // non-empty extras list in state.
                updateToNormalState { hideExtrasMenu() }
                updateTicketList(cacheDetails, !internetConnectivityManager.isActive())
                return
            }
            // When there is no cached copy either, the original remote error is shown.
            updateToErrorState(error)
        }

        private fun TicketSummaryViewState.withNoTickets(): TicketSummaryViewState {
            return copy(
                tickets = emptyList(),
                menuVisibility = menuVisibility.copy(allowAddToCalendar = false)
            )
        }

        private fun TicketSummaryViewState.hideExtrasMenu(): TicketSummaryViewState {
            return copy(
                menuVisibility = menuVisibility.copy(allowAddExtras = false)
            )
        }
    }

    private inner class AdditionalInfoLoader(private val state: TicketSummaryViewState) {
        suspend fun run() {
            // Sends the tickets already in state so the use case can return them with the cancel,
            // change and PMR fields filled in.
            val enrichedTickets = loadCancelAndChangeDetails()

            // Merges first, then checks the wallet alert, then calls updateTicketList with the
            // returned list, which also recomputes the menu flags and clears loading.
            updateToNormalState { withAdditionalInfo(enrichedTickets, state) }
            handleTicketSummaryAlerts()
            updateTicketList(enrichedTickets)
        }

        private suspend fun loadCancelAndChangeDetails(): List<TicketDetails> {
            return getCancelAndChangeDetailsUseCase.execute(
                GetCancelAndChangeDetailsUseCase.Input(
                    ticketCode = state.ticketCode.toString(),
                    idJourney = state.idJourney,
                    isPass = state.isPass,
                    ticketDetails = state.tickets,
                    businessFlow = BusinessFlow.DETAIL
                )
            )
        }

        private fun TicketSummaryViewState.withAdditionalInfo(
            enrichedTickets: List<TicketDetails>,
            current: TicketSummaryViewState
        ): TicketSummaryViewState {
            // Tickets are merged by ticketCode. A ticket missing from the result gets
            // isCustomizable and isPMR false and annullmentPmrCode null instead of keeping its old
            // values.
            val merged = current.tickets.map { ticket ->
                val enriched = enrichedTickets.firstOrNull { it.ticketCode == ticket.ticketCode }
                ticket.copy(
                    isCustomizable = enriched?.isCustomizable ?: false,
                    annullmentPmrCode = enriched?.annullmentPmrCode,
                    isPMR = enriched?.isPMR ?: false
                )
            }
            // allowAddToCalendar reads tickets from the receiver, the state before this copy.
            return copy(
                tickets = merged,
                menuVisibility = menuVisibility.copy(allowAddToCalendar = tickets.isNotEmpty())
            )
        }
    }

    /**
     * Any failure of the additional info request replaces the screen with the error state.
     */
    private inner class AdditionalInfoErrorHandler {
        suspend operator fun invoke(error: Throwable) {
            updateToErrorState(error)
        }
    }

    private inner class NavigateBackReference {
        fun navigateBack() {
            handleBackNavigation()
        }
    }

    private inner class AvailableExtrasLoader(private val state: TicketSummaryViewState) {
        suspend fun run() {
            // Fetches the extras for the booking and stores them.
            val extras = getExtras(state)
            updateToNormalState { withAvailableExtras(extras) }
        }

        private fun TicketSummaryViewState.withAvailableExtras(
            extras: ExtrasAndImages?
        ): TicketSummaryViewState {
            // A null result or an empty extras list stores an empty list and hides the passbook
            // icon.
            return copy(
                extras = extras?.extras.orEmpty(),
                showPassBookIcon = extras?.extras.orEmpty().isNotEmpty()
            )
        }
    }

    private inner class AvailableExtrasErrorHandler {
        suspend operator fun invoke(error: Throwable) {}
    }
}
