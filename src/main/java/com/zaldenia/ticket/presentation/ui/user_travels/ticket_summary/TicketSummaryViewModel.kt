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
import app.booking.model.JourneyTypes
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

    override val initialState: TicketSummaryViewState = TicketSummaryViewState()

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
            showLoading()
            executeUseCaseWithException({
                val tickets = getTicketDetailsUseCase.execute(state.idJourney)
                updateToNormalState { copy(tickets = tickets) }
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
                executeUseCaseWithException({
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
                    executeUseCaseWithException({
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
        executeUseCaseWithException({
            // The wallet message appears only when the first call returns false. Before showing
            // it, true is passed to the second use case.
            if (!getUserWalletMessageUseCase.execute(Unit)) {
                setUserWalletMessageUseCase.execute(true)
                updateToNormalState { copy(showWalletMessage = true) }
            }
        }, {
            // A failure here only returns the screen to its normal state, with no error shown.
            updateToNormalState { this }
        })
    }

    private fun findTicket(ticketDetails: TicketDetails?): TicketDetails? =
        withState { state ->
            state.tickets.firstOrNull { it.ticketId == ticketDetails?.ticketId }
        }

    private fun setSelectedTicket(ticketDetails: TicketDetails? = null) {
        updateToNormalState { copy(selectedTicket = ticketDetails) }
    }

    private fun copyValueToClipboard(value: String, context: Activity) {
        ClipboardUtils.copyToClipboard(value, context)
        // The confirmation flag is raised after the copy. hideCopiedMessage clears it again.
        executeUseCase {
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
        updateToNormalState { copy(cancelPassDialogState = cancelPassDialogState.copy(visible = true)) }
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
        updateToNormalState { copy(showStoragePermission = false) }
        withState { viewState ->
            findTicket(viewState.selectedTicket)?.let { ticket ->
                showLoading()
                executeUseCaseWithException({
                    getTicketPdfUseCase.execute(ticket)
                    updateToNormalState { this }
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
        updateToNormalState { this }
    }

    fun onAlertDismissed() {
        navigate(UserTravelsNavigator.Destination.TicketsHomeDestination())
        updateToNormalState { this }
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
        updateToNormalState { copy(dataLoaded = true) }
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
            showLoading()
            executeUseCaseWithException({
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
        showLoading()
        withState { viewState ->
            executeUseCaseWithException({
                // Uses the ticket selected at the time of the call, which may be null.
                getTicketPassbookUseCase.execute(viewState.selectedTicket)
                updateToNormalState { this }
            }, {
                updateToErrorState(it)
            })
        }
    }

    fun hideCopiedMessage(delayMillis: Long) {
        executeUseCase {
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
        executeUseCase {
            delay(delayMillis)
            updateToNormalState { copy(showWalletMessage = false) }
        }
    }

    fun hideTicketAlert(delayMillis: Long) {
        executeUseCase {
            delay(delayMillis)
            updateToNormalState { copy(showTicketAlert = false) }
        }
    }

    fun hideCancelPassError(delayMillis: Long) {
        executeUseCase {
            delay(delayMillis)
            updateToNormalState { copy(showCancelPassError = false) }
        }
    }

    fun cancelPass() {
        withState { state ->
            showLoading()
            executeUseCaseWithException({
                cancelPassUseCase.execute(state.selectedTicket)
                updateToNormalState { this }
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
        updateToNormalState { copy(selectedTicket = ticketDetails) }
        // The ticket is stored before the event so that a later downloadPdf can find it through
        // findTicket.
        updateToAlternativeState(UiEvent(EVENT_SHOW_CHANGE, ticketDetails))
        notifyAlternativeState()
    }

    private inner class TicketDetailsLoader(private val state: TicketSummaryViewState) {
        suspend fun run() {
            val flags = TicketFlags()
            val ticketsList = loadTicketDetailsForState(state)
            // The flags object is filled inside the state transform, so isTicketPdf is only valid
            // after this call returns.
            updateToNormalState { withTicketFlags(flags, ticketsList) }

            // Past trips load cancel data only; upcoming trips load the wallet message and, unless
            // every ticket is a PDF, change data.
            if (!state.isPastTrip) {
                startWalletMessageLoad()
                if (!flags.isTicketPdf) loadChangeTickets()
            } else {
                loadCancelTickets()
            }
        }

        private suspend fun loadTicketDetailsForState(state: TicketSummaryViewState): List<TicketDetails> {
            val input = GetTicketDetailsUseCase.TicketDetailsInput(
                ticketCode = state.ticketCodeValue.toString(),
                idJourney = state.idJourney,
                passValue = state.isPassValue,
                businessFlow = BusinessFlow.DETAIL
            )
            return getTicketDetailsUseCase.execute(input)
        }

        private fun TicketSummaryViewState.withTicketFlags(
            flags: TicketFlags,
            ticketsList: List<TicketDetails>
        ): TicketSummaryViewState {
            // True only when every ticket is a PDF; an empty list also gives true, so no change
            // tickets are loaded when nothing came back.
            flags.isTicketPdf = ticketsList.all { it.isPdf == true }
            val menuState = menuVisibility.copy(useTicketAsSaveFile = ticketsList.isNotEmpty())
            // Extras show only for upcoming trips with a connection and no ticket that is a PDF or
            // a train with links.
            val showExtras = ticketsList.none { it.isTrainWithLinks || it.isPdf == true }
                    && getConnectivityState().isAvailable() &&
                    isPastTrip.not()

            return copy(
                tickets = ticketsList,
                menuVisibility = menuState,
                showExtrasAndMeetingPointMenu = showExtras,
            )
        }

        // Filled in while the new state is built; read afterwards to decide on loading change tickets
        private inner class TicketFlags {
            var isTicketPdf: Boolean = false
        }
    }

    private inner class TicketDetailsErrorHandler(private val state: TicketSummaryViewState) {
        suspend operator fun invoke(error: Throwable) {
            if (error is TicketNotFoundException) {
                // A missing ticket is final: no cached lookup is tried and the save-file menu
                // entry is hidden.
                updateToNormalState { withNoTickets() }
                return
            }
            val cacheDetails = getTicketDetailsFallbackUseCase.execute(
                GetLocalTicketDetailsUseCase.LocalTicketDetailsInput(
                    ticketCode = state.ticketCodeValue.toString(),
                    idJourney = state.idJourney,
                    isPassValue = state.isPassValue,
                    businessFlow = BusinessFlow.DETAIL
                )
            )
            // Cached details stand in for the failed remote load, with the extras menu hidden
            // because the data may be stale.
            if (cacheDetails.isNotEmpty()) {
                updateToNormalState { hideExtrasMenu() }
                forwardUpdateTickets(cacheDetails, showLoader = true)
                return
            }
            // Reached only when the remote load failed for another reason and the cache is empty.
            updateToErrorState(error)
        }

        private fun TicketSummaryViewState.withNoTickets(): TicketSummaryViewState {
            return copy(
                tickets = emptyList(),
                menuVisibility = menuVisibility.copy(useTicketAsSaveFile = false)
            )
        }

        private fun TicketSummaryViewState.hideExtrasMenu(): TicketSummaryViewState {
            return copy(
                showExtrasAndMeetingPointMenu = false
            )
        }
    }

    private inner class AdditionalInfoLoader(private val state: TicketSummaryViewState) {
        suspend fun run() {
            val enrichedTickets = loadCancelAndChangeDetails()

            // The view state is updated before the alerts check and before the tickets are
            // forwarded, so both see the merged tickets.
            updateToNormalState { withAdditionalInfo(enrichedTickets, state) }
            runTicketAlertsCheck()
            forwardUpdateTickets(enrichedTickets)
        }

        private suspend fun loadCancelAndChangeDetails(): List<TicketDetails> {
            // The tickets from the state this loader was built with are sent, not any later state.
            return getAdditionalInfoUseCase.execute(
                GetCancelAndChangeDetailsUseCase.Input(
                    ticketCode = state.ticketCodeValue.toString(),
                    idJourney = state.idJourney,
                    isPassValue = state.isPassValue,
                    ticketDetails = state.tickets,
                    businessFlow = BusinessFlow.DETAIL
                )
            )
        }

        private fun TicketSummaryViewState.withAdditionalInfo(
            enrichedTickets: List<TicketDetails>,
            current: TicketSummaryViewState
        ): TicketSummaryViewState {
            // Keeps the current ticket order and count; tickets with no enriched entry of the same
            // alias fall back to not customizable, no PMR flag and a null annulment code.
            val merged = current.tickets.map { ticket ->
                val enriched = enrichedTickets.firstOrNull { it.ticketCode == ticket.ticketCode }
                ticket.copy(
                    isCustomizable = enriched?.isCustomizable ?: false,
                    annulmentPmrCode = enriched?.annullmentPmrCode,
                    isPmrFlag = enriched?.isPMRFlag ?: false
                )
            }
            // This checks the tickets held before the merge; merged has the same size, so the
            // result matches either way.
            return copy(
                tickets = merged,
                menuVisibility = menuVisibility.copy(useTicketAsSaveFile = tickets.isNotEmpty())
            )
        }
    }

    private inner class AdditionalInfoErrorHandler {
        suspend operator fun invoke(error: Throwable) {
            updateToErrorState(error)
        }
    }

    private inner class NavigateBackReference {
        fun navigateBack() {
            onNavigateBackButtonPressed()
        }
    }

    private inner class AvailableExtrasLoader(private val state: TicketSummaryViewState) {
        suspend fun run() {
            val extras = loadAvailableExtras(state)
            updateToNormalState { withAvailableExtras(extras) }
        }

        private fun TicketSummaryViewState.withAvailableExtras(
            extras: ExtrasAndImages?
        ): TicketSummaryViewState {
            return copy(
                availableExtras = extras?.extraItems.orEmpty(),
                menuVisibility = menuVisibility.copy(
                    saveTicketToWallet = extras?.extraItems.orEmpty().isNotEmpty(),
                )
            )
        }
    }

    private inner class AvailableExtrasErrorHandler {
        /**
         * Failures here leave the view state as it was.
         */
        suspend operator fun invoke(error: Throwable) {}
    }
}
