/*
 * Drives the screen where a user picks which passengers of a booked journey to cancel, change or
 * add assistance for. Taps go through selectPassenger or setSelectAll, which rewrite the checked
 * flags in CancelChangePassengersState. Tickets linked through linkedChildTicket and
 * relatedTicketCode are toggled together by isSameTravelGroup, toggleSelection and
 * resolveSelection. onContinueClicked then branches on the state's mode: cancel builds a
 * CancelTicketSummaryViewState, while change turns the checked tickets into Passenger and
 * BuyTicket objects for the purchase flow. In assistance mode the tapped ticket is matched against
 * pmrPassengers to open the assistance screen, with a warning dialog shown first when PMR info
 * exists.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers

import app.booking.model.BuyTicket
import app.booking.model.JourneyTypes
import app.booking.model.DocumentType
import app.booking.model.parseNumericDocumentType
import app.booking.model.Extra
import app.booking.model.Passenger
import app.booking.model.Station
import app.booking.model.PhonePrefix
import app.marker2.UiEvent
import app.pmr.PmrCodeChecker
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.PassengerSelection.PassengerItem as TicketToChange
import app.text2.keepLetters
import app.ticket.model.ExtrasMode
import app.ticket.model.isAssistance
import app.ticket.model.isCancel
import app.ticket.model.isChange
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.add_assistance.AddAssistanceViewState
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.CancelChangeSelectPassengersAdapter.SelectedTicked as PassengerItem
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_ticket_summary.CancelTicketSummaryViewState
import com.zaldenia.ticket.presentation.util.extensions.getArrivalProvince
import com.zaldenia.ticket.presentation.util.extensions.getArrivalStationDescription
import com.zaldenia.ticket.presentation.util.extensions.getOriginStationDescription
import app.analytics.screens.Screens

class CancelChangeSelectPassengersViewModel(sendAnalyticUseCase: SendAnalyticUseCase) :
    BaseViewModel<CancelChangePassengersState, UserTravelsNavigator.Destination>(
        sendAnalyticUseCase
    ) {

    private val defaultState = CancelChangePassengersState()
    override val initialState = defaultState
    /**
     * Sends the ticket-selection screen analytic only in change mode; cancel and assistance modes
     * send nothing from here.
     */
    override fun setupToolbar() {
        withState {
            if (it.mode.isChange()) {
                sendAnalyticEvent(Screens.TicketSelectionScreen.ticketSelection())
            }
        }
    }

    override fun getToolbarColor() = MainViewState.Background.SHADOW_COLOR

    override fun getToolbarLayout() = MainViewState.Toolbar()

    override fun shouldSendAnalytics(): Boolean =
        showAnalytics

    private var showAnalytics: Boolean = false

    /**
     * Hides the warning dialog and re-emits the current state as a single UiEvent with id 1, the
     * same event loadSelectedTicketState sends when it shows the dialog.
     */
    fun resetState() {
        updateToNormalState {
            copy(
                showWarningDialog = false,
            )
        }
        withState { sendSingleEvent(UiEvent(1, it)) }
    }

    fun refreshData() {
        reload()
    }

    fun retryLoad() {
        retry()
    }

    /**
     * Non-null data from loadSelectedTicketState opens the assistance screen and returns; null
     * puts the screen into error state with an IllegalStateException instead of navigating.
     */
    fun openTicketDetail(addAssistance: AddAssistanceViewState?) {
        if (addAssistance != null) {
            navigate(UserTravelsNavigator.Destination.AddAssistanceDestination(addAssistance))
            return
        }
        updateToErrorState(IllegalStateException())
    }

    /**
     * A null tap is ignored. The selected item is compared by equality against each item in
     * passengers, so a stale copy with a different checked flag or ticket will not match any row.
     */
    fun selectPassenger(selected: PassengerItem?) {
        if (selected == null) return
        withState {
            // In assistance mode only the tapped ticket is checked, every other ticket is
            // unchecked, and the resulting list is passed straight to loadSelectedTicketState to
            // look up its assistances.
            if (it.mode.isAssistance()) {
                val updatedPassengers =
                    it.passengers.map { currentPassenger ->
                        currentPassenger.copy(checked = currentPassenger == selected)
                    }
                updateToNormalState {
                    copy(
                        selectedTickets = updatedPassengers,
                        disableSelectAll = true,
                    )
                }
                loadSelectedTicketState(it.copy(selectedTickets = updatedPassengers))
            }
        }
        // This block runs in every mode, including assistance. Linked tickets are collected from
        // the tapped ticket's linkedChildTicket codes, and the parent is the passenger whose
        // ticketCode equals its relatedTicketCode.
        updateToNormalState {
            // logic to load mutually exclusive selection
            val updatedPassengers =
                passengers.map {
                    if (it != selected) {
                        val linkedTicketList: MutableList<PassengerItem> = mutableListOf()
                        selected.ticket.linkedChildTicket?.forEach { linkedTickets ->
                            passengers.forEach { linkedChild ->
                                if (linkedChild.ticket.ticketCode == linkedTickets) {
                                    linkedTicketList.add(linkedChild)
                                }
                            }
                        }
                        val parent =
                            passengers.firstOrNull { parent ->
                                parent.ticket.ticketCode == selected.ticket.relatedTicketCode
                            }
                        // The tapped ticket is passed with its checked flag already flipped, so
                        // the helpers see the value it is about to get. Example in cancel mode:
                        // tapping unchecked adult A, linked to baby B with fareCode GL021 and B
                        // unchecked, makes toggleSelection set B checked too.
                        if (isSameTravelGroup(it, selected.copy(checked = !selected.checked), mode.isCancel())) {
                            toggleSelection(linkedTicketList, it, selected.copy(checked = !selected.checked), mode.isCancel())
                        } else {
                            resolveSelection(linkedTicketList, it, parent)
                        }
                    } else {
                        // The tapped ticket itself always flips, whatever happens to the others.
                        it.copy(checked = !it.checked)
                    }
                }
            // end mutually exclusive selection
            copy(selectedTickets = updatedPassengers, disableSelectAll = true)
        }
    }

    fun onContinueClicked() {
        withState {
            when {
                // Any mode other than cancel or change, such as assistance, does nothing on
                // continue.
                it.mode.isCancel() -> navigateToSummary(it)
                it.mode.isChange() -> requestSummaryData(it)
            }
        }
    }

    private fun navigateToSummary(it: CancelChangePassengersState) {
        // isTravelCancellation compares counts only. Example: with 3 cancellable tickets and all 3
        // checked it is true; with 2 of 3 checked it is false.
        val selectedTickets = it.passengers.filter { it.checked }.map { it.ticket }
        navigate(
            UserTravelsNavigator.Destination.CancelSummaryDestination(
                CancelTicketSummaryViewState(
                    selectedTickets = selectedTickets,
                    isTravelCancellation = selectedTickets.size == it.passengers.filter { it.ticket.isCancellable }.size,
                    idJourney = it.idJourney
                )
            )
        )
    }

    private fun requestSummaryData(state: CancelChangePassengersState) {
        sendAnalyticEvent(Screens.TicketSelectionScreen.ticketSelectionSearch(), false)
        withState { currentState ->
            val selectedState = state.passengers.filter { it.checked }
            // first() throws when nothing is checked, so at least one passenger must be checked
            // before continuing in change mode. Passengers come from the state passed in, and
            // idJourney comes from currentState.
            val selectedPassenger = selectedState.first()
            val allSelectedExtras = selectedState.flatMap { it.ticket.ancillaries }
            val buyTicketParams =
                buildCancelChangeState(
                    selectedPassenger,
                    currentState,
                    selectedState,
                    allSelectedExtras,
                )
            navigate(UserTravelsNavigator.Destination.PurchaseConfirmationDestination(buyTicketParams))
        }
    }

    fun setSelectAll(newState: Boolean) {
        withState { state ->
            updateToNormalState {
                val updatedPassengers =
                    state.passengers.map { passenger ->
                        if (state.mode.isCancel() && passenger.ticket.isCancellable || state.mode.isChange() && passenger.ticket.isChangeable) {
                            passenger.copy(checked = newState)
                        } else {
                            passenger
                        }
                    }
                copy(selectedTickets = updatedPassengers, disableSelectAll = !newState)
            }
        }
    }

    private fun buildCancelChangeState(
        selectedPassenger: PassengerItem,
        state: CancelChangePassengersState,
        selectedState: List<PassengerItem>,
        allSelectedExtras: List<Extra>,
    ): BuyTicketViewState {
        // Journey-level data such as stations, date, purchase code and old payment comes from the
        // first checked ticket. hasPmrCode drives the accessibility seat filter, while the
        // assistance filter is also set by the ticket's isPMR flag.
        val hasPmrCode = PmrCodeChecker.matches(selectedPassenger.ticket.annullmentPmrCode)
        val isPmr = hasPmrCode || selectedPassenger.ticket.isPMR
        // ticketsToChange pairs each selected item with the Passenger at the same index, which
        // relies on buildPassengerList keeping the input order and size.
        val passengers = buildPassengerList(selectedState, state.idJourney)
        val buyTicket =
            BuyTicket(
                origin = Station(
                    code = selectedPassenger.ticket.originTrainStationCode,
                    description = selectedPassenger.ticket.getOriginStationDescription(),
                ),
                destination = Station(
                    code = selectedPassenger.ticket.arrivalTrainStationCode,
                    description = selectedPassenger.ticket.getArrivalStationDescription(),
                ),
                departureDate = selectedPassenger.ticket.travelDate,
                trainCode = selectedPassenger.ticket.getOriginStationDescription(),
                passengers = passengers,
                purchaseTicketCode = selectedPassenger.ticket.purchaseTicketCode,
                idJourney = state.idJourney,
                dataScreenMode = ExtrasMode.CHANGE,
                extras = allSelectedExtras,
                ticketsToChange = selectedState.mapIndexed { index, item -> TicketToChange(item.ticket, passengers[index]) },
                oldPaymentData = BuyTicket.PaymentData(
                    paymentMethod = selectedPassenger.ticket.paymentMethod,
                    cardNummber = selectedPassenger.ticket.creditCardNumber,
                ),
                filters = BuyTicket.Filter(accessibilitySeatFilter = hasPmrCode, assistanceFilter = isPmr),
            )
        return BuyTicketViewState(
            buyHandler = buyTicket,
        )
    }

    /**
     * Maps each checked ticket to a Passenger. passengerId is the position in the selection, so
     * ids run 0, 1, 2 and are not ticket codes.
     */
    private fun buildPassengerList(
        selected: List<PassengerItem>,
        journeyId: String?,
    ): List<Passenger> {
        // Whether the journey id falls in departureTypes or returnTypes decides whether the PMR
        // code goes into the outward field, the return field, or both.
        val hasCatering = journeyId in JourneyTypes.departureTypes()
        val hasInsurance = journeyId in JourneyTypes.returnTypes()
        return selected.mapIndexed { index, passenger ->
            val ticket = passenger.ticket
            // A code accepted by PmrCodeChecker is replaced by "11"; any other code, null
            // included, is passed through unchanged.
            val pmrCode = if (PmrCodeChecker.matches(ticket.annullmentPmrCode)) "11" else ticket.annullmentPmrCode
            // Fare GL021 maps to BABY and LC012 to KID, with any other fare giving a null type.
            // The stored phone is split on spaces: "+34 600111222" gives prefix "+34" and number
            // "600111222", while a value without spaces fills both with the same string. Missing
            // data gives "". An unparseable docType falls back to PASSPORT.
            Passenger(
                type = when (ticket.fareCode) {
                    "GL021" -> Passenger.Type.BABY
                    "LC012" -> Passenger.Type.KID
                    else -> null
                },
                passengerId = index,
                name = ticket.nominativeData?.name,
                surname1 = ticket.nominativeData?.surname1,
                surname2 = ticket.nominativeData?.surname2,
                email = ticket.nominativeData?.email,
                telephone = ticket.nominativeData?.telephone?.split(" ")?.lastOrNull() ?: "",
                prefix =
                    PhonePrefix(
                        dialCode = ticket.nominativeData?.telephone?.split(" ")?.firstOrNull() ?: "",
                    ),
                docTypeDesc = ticket.nominativeData?.docTypeDesc,
                docType = parseNumericDocumentType(ticket.nominativeData?.docType) ?: DocumentType.PASSPORT,
                numDoc = ticket.nominativeData?.numDoc,
                extras = ticket.ancillaries,
                oldFareDescription = ticket.fareDescription,
                ticketCode = ticket.ticketCode,
                oldAncillaries = ticket.ancillaries.filter { it.productId.keepLetters() in listOf("RT", "PA", "CI", "PS") },
                outwardIdTypologyPMR = if (hasCatering) pmrCode else null,
                returnIdTypologyPMR = if (hasInsurance) pmrCode else null,
            )
        }
    }

    /**
     * True only when the current ticket has linked children of its own and the tapped ticket lists
     * the current ticket's code among its children. In cancel mode the current ticket must also
     * have fare GL021 or be a child, and the tapped ticket must not be a child.
     */
    private fun isSameTravelGroup(
        currentPassenger: PassengerItem,
        linkedParent: PassengerItem?,
        isCancellation: Boolean,
    ): Boolean {
        val parentLinks = currentPassenger.ticket.linkedChildTicket
        if (!parentLinks.isNullOrEmpty() && linkedParent != null) {
            val linkedTickets = linkedParent.ticket.linkedChildTicket
            if (linkedTickets != null && linkedTickets.contains(currentPassenger.ticket.ticketCode)) {
                if (!isCancellation || ((currentPassenger.ticket.fareCode == "GL021" || currentPassenger.ticket.isChild) && !linkedParent.ticket.isChild)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The linked list reflects checked flags from before this tap, and selectedTickets already
     * carries the tapped ticket's new value.
     */
    private fun toggleSelection(
        linkedTicketList: List<PassengerItem>?,
        passenger: PassengerItem,
        selectedTickets: PassengerItem,
        isCancellation: Boolean,
    ) = when {
        // Outside cancel mode a grouped ticket simply flips with the tap.
        linkedTicketList == null || !isCancellation -> passenger.copy(checked = !passenger.checked)

        // If every linked ticket was already checked (an empty list counts) and the tapped ticket
        // becomes checked, this ticket is left as it is.
        !linkedTicketList.any { !it.checked } && selectedTickets.checked -> passenger

        // While some linked ticket is unchecked, this ticket copies the tapped ticket's new
        // checked value.
        !linkedTicketList.all { it.checked } -> passenger.copy(checked = selectedTickets.checked)

        else -> passenger.copy(checked = !passenger.checked)
    }

    /**
     * Used for tickets outside the tapped ticket's group. A linked ticket flips only when all
     * linked tickets were checked, and the tapped ticket's parent always flips. Everything else is
     * unchanged.
     */
    private fun resolveSelection(
        linkedTicketList: List<PassengerItem>?,
        passenger: PassengerItem,
        parent: PassengerItem?,
    ) = when {
        linkedTicketList != null && linkedTicketList.contains(passenger) && linkedTicketList.all { it.checked } -> {
            passenger.copy(checked = !passenger.checked)
        }

        parent != null && passenger == parent -> {
            passenger.copy(checked = !passenger.checked)
        }

        else -> passenger
    }

    private fun loadSelectedTicketState(state: CancelChangePassengersState) {
        // Uses the first checked ticket and does nothing when none is checked.
        val selectedItem = state.passengers.find { it.checked } ?: return
        val selectedTicketData = selectedItem.ticket

        // Codes are trimmed and upper-cased before comparing, so " t1 " matches "T1". A null code
        // becomes "" on both sides.
        fun normalizeCode(code: String?): String = code?.trim()?.uppercase() ?: ""

        val ticket = state.pmrPassengers?.passengers?.find { normalizeCode(it.ticketCode) == normalizeCode(selectedTicketData.ticketCode) }
        // A ticket with no PMR entry gets an empty assistance list. The default is the first
        // assistance with selectedByDefault set, or null when there is none.
        val services = ticket?.assistances.orEmpty()
        val defaultAssistance = services.find { it.selectedByDefault }
        val addAssistance =
            AddAssistanceViewState(
                selectedAssistance = defaultAssistance,
                selectedTicket = selectedTicketData,
                assistances = services,
            )

        // the PMR info is shown before opening the assistance screen
        ticket?.infoPmr?.takeIf { it.isNotEmpty() }?.let { info ->
            updateToNormalState {
                // The built AddAssistanceViewState is stored in the state instead of navigating,
                // so the assistance screen is not opened on this path.
                copy(
                    addAssistanceNavigationData = addAssistance,
                    warningDialog = info,
                    showWarningDialog = true,
                )
            }
            withState {
                sendSingleEvent(UiEvent(1, it))
            }
            return
        }

        // Without PMR info the assistance screen opens directly.
        openTicketDetail(addAssistance)
    }

    companion object {
        const val DEFAULT_COUNT = 1
    }

    /**
     * The passengers come with the state this screen was opened with, so reloading shows that
     * state again.
     */
    private fun reload() = updateToNormalState { this }

    private fun retry() = reload()

    fun onCloseClicked() = navigateBack()
}
