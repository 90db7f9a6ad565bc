package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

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
import com.zaldenia.ticket.domain.usecase.IsFoodTravelUseCase
import com.zaldenia.ticket.domain.usecase.IsLoggedInUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.SetRemoveBabyUnderFourUseCase
import com.zaldenia.ticket.presentation.ui.common.QrViewModel
import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.CancelChangePassengersState
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.PassengerSelection
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers.LoyaltyPassengerSelection
import com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_select_passengers.LoyaltyPassengersState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail.TicketDetailViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_schedule.TicketScheduleViewState
import com.zaldenia.ticket.presentation.ui.user_travels.travel_conditions.TravelConditionsState
import com.zaldenia.ticket.presentation.util.ClipboardUtils
import app.contracts.AppLifecycleHandler
import app.marker2.UiEvent
import kotlinx.coroutines.delay
import app.ticket.model.ExtrasMode
import app.ticket.model.Qr
import mapper.toTicketOrder
import app.booking.model.BusinessFlow
import app.booking.model.ExtrasAndImages
import model.JourneyTypes
import app.booking.model.TicketDetails
import app.booking.model.TravelExtras

class TicketSummaryViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getUserWalletMessageUseCase: IsLoggedInUseCase,
    private val setUserWalletMessageUseCase: SetRemoveBabyUnderFourUseCase,
    private val getTicketDetailsUseCase: GetTicketDetailsUseCase,
    private val getLocalTicketDetailsUseCase: GetLocalTicketDetailsUseCase,
    private val getTicketPassbookUseCase: GetTicketPassbookUseCase,
    private val cancelPassUseCase: GetTicketUseCase,
    private val getCancelAndChangeDetailsUseCase: GetCancelAndChangeDetailsUseCase,
    private val internetConnectivityManager: AppLifecycleHandler,
    private val getExtrasUseCase: GetExtrasUseCase,
    private val getTicketPdfUseCase: GetTicketPdfUseCase,
    private val getPmrPassengersUseCase: IsFoodTravelUseCase,
) : QrViewModel<TicketSummaryViewState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {

    companion object {
        const val EVENT_SHOW_DETAILS = 1001
        const val EVENT_SHOW_SCHEDULE = 1002
        const val EVENT_SHOW_CANCEL = 1003
        const val EVENT_SHOW_CHANGE = 1004
        const val MAX_PASSENGERS = 3
        const val DEFAULT_PAGE = 1
        const val PDF_EXTENSION = ".pdf"
    }

    interface CancelPassErrorListener {
        fun onError(error: Throwable)
    }

    override val initialViewState: TicketSummaryViewState = TicketSummaryViewState()

    override var nativeBackButton: MainViewState.NativeBackButton =
        MainViewState.NativeBackButton(true, ::handleBackNavigation)

    private val cancelPassErrorListener = object : CancelPassErrorListener {
        override fun onError(error: Throwable) {
            // The flag stays raised until hideCancelPassError clears it.
            updateToNormalState { copy(showCancelPassError = true) }
        }
    }

    override fun shouldSendAnalytics(): Boolean = false

    override fun onStateUpdated(shouldFinish: Boolean) {
        super.onStateUpdated(shouldFinish)
        // Every state update also clears the shared loading indicator.
        mainViewModel.setLoading(false)
    }

    override fun onFinished(shouldFinish: Boolean) {
        super.onFinished(shouldFinish)
        // Tickets are reloaded each time the screen finishes a flow.
        loadTickets()
    }

    override fun setupToolbar() {
        trackScreenView(Screens.SummaryScreen.instance.ticketDetail())
    }

    override fun getToolbarConfig(): MainViewState.Toolbar2 =
        MainViewState.Toolbar2(false)

    override fun getQr(): Qr? =
        withState { state ->
            state.selectedTicket?.let { Qr(it.ticketNumber, it.ticketId, it.qrData, it.qrType) }
        }

    override fun registerExtras() {
        super.registerExtras()
        // Result code 10000 carries a ticket id as a String. If no loaded ticket has that id, the
        // selection is cleared to null.
        onResultListener(10000) { e ->
            val ticketId = e.g() as String
            withState { state ->
                val updatedTicket = state.tickets.firstOrNull { it.ticketId == ticketId }
                updateToNormalState { copy(selectedTicket = updatedTicket) }
            }
        }
    }

    private fun loadTickets() {
        withState { state ->
            doLoad()
            m({
                val tickets = getTicketDetailsUseCase.execute(state.idJourney)
                updateDataState { copy(tickets = tickets) }
                // Extras and cancel/change details are requested only after the remote ticket list
                // has been stored in state.
                loadExtrasIfConnected()
            }, {
                val tickets = getLocalTicketDetailsUseCase.execute(state.idJourney)
                // Offline fallback reads the locally stored tickets. Extras are marked unavailable
                // only when there is no connection at this point.
                updateTicketList(tickets, !internetConnectivityManager.isActive())
            })
        }
    }

    private fun loadExtrasIfConnected() {
        withState { state ->
            if (internetConnectivityManager.isActive()) {
                m({
                    getExtras(state)
                    updateTicketList(state.tickets)
                    loadCancelAndChangeDetails()
                }, {
                    markExtrasError()
                })
            } else {
                updateTicketList(state.tickets)
            }
        }
    }

    private suspend fun getExtras(state: TicketSummaryViewState): ExtrasAndImages {
        val ticketOrder = toTicketOrder(state.tickets.firstOrNull(), state)
        val businessFlow = BusinessFlow.ADD_EXTRAS
        // Journeys in the departure types ask for departure extras. Every other journey, including
        // unknown ids, asks for arrival extras.
        val direction = when (JourneyTypes.departureTypes().contains(state.idJourney)) {
            true -> GetExtrasUseCase.Params.Direction.DEPARTURE
            false -> GetExtrasUseCase.Params.Direction.ARRIVAL
        }
        val ticketIds = state.tickets.map { it.ticketId }
        return getExtrasUseCase.execute(GetExtrasUseCase.Params(ticketOrder, direction, businessFlow, ticketIds))
    }

    private fun loadCancelAndChangeDetails() {
        if (internetConnectivityManager.isActive()) {
            withState { state ->
                if (state.tickets.any { it.isCancelChangeAvailable }) {
                    m({
                        getCancelAndChangeDetailsUseCase.execute(state.idJourney)
                        handleTicketSummaryAlerts()
                    }, { })
                }
            }
        }
    }

    // Marks every ticket as available offline or not, and recomputes which options can be shown.
    private fun updateTicketList(tickets: List<TicketDetails>, extrasDisabled: Boolean? = null) {
        val isConnected = internetConnectivityManager.isActive()
        updateToNormalState {
            val updatedTickets = tickets.map {
                // A non-null extrasDisabled overrides connectivity. Null means the flag follows
                // the current connection.
                it.copy(extrasLoading = false, extrasUnavailable = extrasDisabled ?: !isConnected)
            }
            val updatedOptions = options.copy(
                showChange = tickets.any { it.isChangeable && isConnected },
                showCancel = tickets.any { it.isCancellable && isConnected },
                showExtras = tickets.any { it.allowsExtras && isConnected },
                showMenu = tickets.isNotEmpty(),
                showLoyalty = tickets.any { it.allowsLoyalty && isConnected }
            )
            copy(
                tickets = updatedTickets,
                options = updatedOptions,
                showLoading = false,
                extrasUnavailable = extrasDisabled ?: !isConnected
            )
        }
    }

    private fun markExtrasError() {
        withState {
            updateToNormalState {
                val updatedTickets = tickets.map {
                    // extrasUnavailable is forced to false so the UI shows the error state rather
                    // than the offline state.
                    it.copy(extrasLoading = false, extrasUnavailable = false, extrasError = true)
                }
                copy(
                    tickets = updatedTickets,
                    options = options.copy(
                        showChange = false,
                        showCancel = false,
                        showExtras = false,
                        showDelete = false,
                        showMenu = tickets.isNotEmpty()
                    ),
                    showLoading = false,
                    extrasUnavailable = false
                )
            }
        }
    }

    private fun handleTicketSummaryAlerts() {
        m({
            // The wallet message appears only when the first call returns false. Before showing
            // it, true is passed to the second use case.
            if (!getUserWalletMessageUseCase.execute(Unit)) {
                setUserWalletMessageUseCase.execute(true)
                updateToNormalState { copy(showWalletMessage = true) }
            }
        }, {
            // A failure here only returns the screen to its normal state, with no error shown.
            resetToNormalState()
        })
    }

    private fun findTicket(ticketDetails: TicketDetails?): TicketDetails? =
        withState { state ->
            state.tickets.firstOrNull { it.ticketId == ticketDetails?.ticketId }
        }

    private fun setSelectedTicket(ticketDetails: TicketDetails? = null) {
        updateDataState { copy(selectedTicket = ticketDetails) }
    }

    private fun copyValueToClipboard(value: String, context: Activity) {
        ClipboardUtils.copyToClipboard(value, context)
        // The confirmation flag is raised after the copy. hideCopiedMessage clears it again.
        k {
            updateToNormalState { copy(showCopiedMessage = true) }
        }
    }

    private fun handleBackNavigation() {
        withState { state ->
            if (state.returnToHome) {
                // With returnToHome set, back opens the tickets list instead of popping the stack.
                navigate(UserTravelsNavigator.Destination.TicketsListDestination)
            } else {
                navigateBack()
            }
        }
    }

    private fun sendDownloadEvent() {
        // Shares its event code with requestPdfDownload.
        sendSingleEvent(UiEvent(EVENT_SHOW_CHANGE))
    }

    private fun emitSelectedTicketEvent(state: TicketSummaryViewState) {
        // Order matters. The event is emitted with the dialog already visible, then stored state
        // is marked visible, then observers are notified.
        updateToAlternativeState(UiEvent(EVENT_SHOW_SCHEDULE, state.cancelPassDialogState.copy(visible = true)))
        updateDataState { copy(cancelPassDialogState = cancelPassDialogState.copy(visible = true)) }
        notifyAlternativeState()
    }

    private fun requestTicketAction(extrasMode: ExtrasMode) =
        withState { state ->
            val passengerList = mutableListOf<PassengerSelection.PassengerItem>().apply {
                state.tickets.forEach { ticket ->
                    add(PassengerSelection.PassengerItem(ticketDetails = ticket, isSelected = false))
                }
            }
            val cancelState = CancelChangePassengersState(
                passengers = passengerList,
                idJourney = state.idJourney,
                extrasMode = extrasMode
            )
            navigate(UserTravelsNavigator.Destination.CancelChangePassengersDestination(cancelState))
        }

    fun downloadPdf() {
        // The permission prompt is cleared first so it does not reappear while the download runs.
        updateDataState { copy(showStoragePermission = false) }
        withState { viewState ->
            findTicket(viewState.selectedTicket)?.let { ticket ->
                doLoad()
                m({
                    getTicketPdfUseCase.execute(ticket)
                    resetToNormalState()
                }, {
                    updateToErrorState(it)
                })
            }
        }
    }

    fun loadPassengerSelect() {
        withState { state ->
            val passengers = mutableListOf<LoyaltyPassengerSelection.PassengerItem>().apply {
                state.tickets.forEach { ticket ->
                    add(LoyaltyPassengerSelection.PassengerItem(ticketDetails = ticket))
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

    fun dismissError() {
        resetToNormalState()
    }

    fun onAlertDismissed() {
        navigate(UserTravelsNavigator.Destination.TicketsHomeDestination())
        resetToNormalState()
    }

    fun onCancelConfirmed() {
        sendCancelEvent()
        hideCancelDialog()
    }

    fun onDownloadConfirmed() {
        sendDownloadEvent()
        hideStoragePermission()
    }

    fun onCopyTicketNumber(ticketDetails: TicketDetails?, context: Activity) {
        if (ticketDetails != null) {
            copyValueToClipboard(ticketDetails.ticketNumber, context)
        }
    }

    fun onTicketScheduleRequested(ticketDetails: TicketDetails?) {
        findTicket(ticketDetails)?.let {
            navigate(UserTravelsNavigator.Destination.TicketScheduleDestination(TicketScheduleViewState(it)))
        }
    }

    fun onShowQr(ticketDetails: TicketDetails?) {
        findTicket(ticketDetails)?.let {
            setSelectedTicket(it)
            // getQr reads selectedTicket, so the selection is set only for the duration of showQr
            // and then cleared.
            showQr()
            setSelectedTicket(null)
        }
    }

    fun onCopyTicketId(ticketDetails: TicketDetails?, context: Activity) {
        if (ticketDetails != null) {
            copyValueToClipboard(ticketDetails.ticketId, context)
        }
    }

    fun onTicketSelectionChanged(ticketDetails: TicketDetails?) {
        withState { state ->
            if (!state.showInfoLoading) {
                findTicket(ticketDetails)?.let {
                    val ticketDetailState = TicketDetailViewState(it, state.travelConditions)
                    navigate(UserTravelsNavigator.Destination.TicketDetailDestination(ticketDetailState))
                }
            }
        }
    }

    fun dismissAlerts() {
        updateToNormalState {
            copy(showTicketAlert = false, showWalletMessage = false, showCopiedMessage = false)
        }
    }

    fun hideCancelDialog() {
        updateToNormalState { copy(showCancelDialog = false) }
    }

    fun notifyDataLoaded() {
        updateDataState { copy(dataLoaded = true) }
    }

    fun updateCancelState() {
        updateToNormalState {
            copy(cancelPassDialogState = cancelPassDialogState.copy(visible = false))
        }
    }

    fun displayCancelDialog() {
        updateToNormalState { copy(showCancelDialog = true) }
    }

    fun loadChangeTickets() {
        withState { state ->
            val passengers = state.tickets.map { PassengerSelection.PassengerItem(it, false) }.toMutableList()
            doLoad()
            m({
                // Navigation happens only if this call succeeds. On failure the error state is
                // shown instead.
                getPmrPassengersUseCase.execute(state.idJourney)
                navigate(
                    UserTravelsNavigator.Destination.CancelChangePassengersDestination(
                        CancelChangePassengersState(
                            passengers = passengers,
                            idJourney = state.idJourney,
                            extrasMode = ExtrasMode.CHANGE
                        )
                    )
                )
            }, {
                updateToErrorState(it)
            })
        }
    }

    // Devices above Android 11 download directly; older ones ask for storage permission first.
    fun onPdfRequested() {
        // R is API level 30, so only API 31 and above skip the permission prompt.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            downloadPdf()
            return
        }
        updateToNormalState { copy(showStoragePermission = true) }
    }

    fun requestExtras() {
        withState { state ->
            val ticket = state.tickets.firstOrNull()
            // A journey id found in both type lists sends the same extras to both legs. An id
            // found in neither sends two empty lists.
            val departureExtras =
                if (JourneyTypes.departureTypes().contains(state.idJourney)) state.extras else emptyList()
            val returnExtras =
                if (JourneyTypes.returnTypes().contains(state.idJourney)) state.extras else emptyList()
            val travelExtras = TravelExtras(departureExtras = departureExtras, returnExtras = returnExtras)
            val ticketOrder = toTicketOrder(ticket, state)
            val extrasState = ExtrasViewState(ticketOrder, travelExtras)
            navigate(UserTravelsNavigator.Destination.ExtrasDestination(extrasState))
        }
    }

    fun hideStoragePermission() {
        updateToNormalState { copy(showStoragePermission = false) }
    }

    fun addToWallet() {
        doLoad()
        withState { viewState ->
            m({
                // Uses the ticket selected at the time of the call, which may be null.
                getTicketPassbookUseCase.execute(viewState.selectedTicket)
                resetToNormalState()
            }, {
                updateToErrorState(it)
            })
        }
    }

    fun hideCopiedMessage(delayMillis: Long) {
        k {
            // Each call starts its own coroutine, so repeated calls each clear the flag after
            // their own delay.
            delay(delayMillis)
            updateToNormalState { copy(showCopiedMessage = false) }
        }
    }

    fun openCancelPass() {
        withState { state ->
            navigate(UserTravelsNavigator.Destination.CancelPassDestination(state, cancelPassErrorListener))
            // The dialog is hidden after navigating. Cancel errors come back through
            // cancelPassErrorListener, which raises showCancelPassError.
            updateToNormalState { copy(showCancelDialog = false) }
        }
    }

    fun hideWalletMessage(delayMillis: Long) {
        k {
            delay(delayMillis)
            updateToNormalState { copy(showWalletMessage = false) }
        }
    }

    fun hideTicketAlert(delayMillis: Long) {
        k {
            delay(delayMillis)
            updateToNormalState { copy(showTicketAlert = false) }
        }
    }

    fun hideCancelPassError(delayMillis: Long) {
        k {
            delay(delayMillis)
            updateToNormalState { copy(showCancelPassError = false) }
        }
    }

    fun cancelPass() {
        withState { state ->
            doLoad()
            m({
                cancelPassUseCase.execute(state.selectedTicket)
                resetToNormalState()
            }, {
                updateToErrorState(it)
            })
        }
    }

    fun resetCancelResult() {
        updateCancelState()
    }

    fun onCancelTicketClicked() {
        withState { state ->
            if (!state.travelConditions) {
                requestTicketAction(ExtrasMode.DELETE)
            } else {
                emitSelectedTicketEvent(state)
            }
        }
    }

    fun prepareExchange() {
        sendAnalyticEvent(Screens.ExchangeTicketsScreen.instance.exchangeTickets(), false)
        requestTicketAction(ExtrasMode.CHANGE)
    }

    fun requestTravelConditions(ticketDetails: TicketDetails?) {
        findTicket(ticketDetails)?.let {
            navigate(UserTravelsNavigator.Destination.TravelConditionsDestination(TravelConditionsState(it)))
        }
    }

    fun showOptions() {
        withState {
            sendSingleEvent(UiEvent(EVENT_SHOW_DETAILS, it.options))
        }
    }

    fun requestPdfDownload(ticketDetails: TicketDetails?) {
        updateDataState { copy(selectedTicket = ticketDetails) }
        // The ticket is stored before the event so that a later downloadPdf can find it through
        // findTicket.
        updateToAlternativeState(UiEvent(EVENT_SHOW_CHANGE, ticketDetails))
        notifyAlternativeState()
    }
}
