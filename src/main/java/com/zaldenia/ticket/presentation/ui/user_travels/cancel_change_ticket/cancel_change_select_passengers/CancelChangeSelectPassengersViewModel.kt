package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers

import app.booking.model.BuyTicket
import app.booking.model.CateringState
import app.booking.model.ChangeTicketRequest
import app.booking.model.DocumentType
import app.booking.model.Extra
import app.booking.model.Passenger
import app.booking.model.Prefix
import app.booking.model.TrainStation
import app.marker2.UiEvent
import app.pmr.PmrCodeChecker
import app.text2.keepLetters
import app.ticket.model.ExtrasMode
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.add_assistance.AddAssistanceViewState
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.CancelChangeSelectPassengersAdapter.PassengerItem
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_ticket_summary.CancelTicketSummaryViewState
import com.zaldenia.ticket.presentation.util.buildTicketSummary
import com.zaldenia.ticket.presentation.util.extensions.getOriginName
import com.zaldenia.ticket.presentation.util.extensions.getTrainNumber
import app.analytics.screens.Screens

class CancelChangeSelectPassengersViewModel(sendAnalyticUseCase: SendAnalyticUseCase) :
    BaseViewModel<CancelChangePassengersState, UserTravelsNavigator.Destination>(
        sendAnalyticUseCase
    ) {

    private val defaultState = CancelChangePassengersState()
    override fun getDefaultState() = defaultState
    override fun setupToolbar() {
        setDataState {
            // The screen analytics event is sent only for a change, not for a cancellation.
            if (it.selection.isChange) {
                sendAnalyticEvent(Screens.TicketSelectionScreen.ticketSelection())
            }
        }
    }

    override var toolbarColor: MainViewState.Background = MainViewState.Background.SHADOW_COLOR

    override fun getToolbarLayout() = MainViewState.Toolbar()

    override val shouldSendAnalytics: Boolean
        get() = showAnalytics

    private var showAnalytics: Boolean = false

    fun resetState() {
        updateToNormalState {
            copy(
                isLoading = false,
            )
        }
        // Resets loading and re-emits the state through the same UI event used when PMR info is
        // shown.
        setDataState { setUIState(UiEvent(1, it)) }
    }

    fun refreshData() {
        reload()
    }

    fun retryLoad() {
        retry()
    }

    fun openTicketDetail(addAssistance: AddAssistanceViewState?) {
        if (addAssistance != null) {
            navigate(UserTravelsNavigator.Destination.AddAssistanceDestination(addAssistance))
            return
        }
        // Reached only with a null assistance state, which is reported as an error instead of
        // navigating.
        handleError(IllegalStateException())
    }

    fun selectPassenger(selected: PassengerItem?) {
        if (selected == null) return
        setDataState {
            // Eligible selections allow a single passenger: only the tapped item stays selected,
            // then its assistance state is loaded.
            if (it.selection.isEligible) {
                val updatedPassengers =
                    it.passengers.map { currentPassenger ->
                        currentPassenger.copy(isSelected = currentPassenger == selected)
                    }
                updateToNormalState {
                    copy(
                        passengers = updatedPassengers,
                        selectAll = true,
                    )
                }
                loadSelectedTicketState(it.copy(passengers = updatedPassengers))
            }
        }
        // This second update runs in every case, so on the eligible path it works on the single
        // selection set above.
        updateToNormalState {
            // logic to load mutually exclusive selection
            val updatedPassengers =
                passengers.map {
                    // Every passenger except the tapped one is recalculated against the tapped
                    // one; the tapped one simply flips its own selection.
                    if (it != selected) {
                        // Collects the passengers whose ticket code appears in the tapped ticket's
                        // linked child list, so the group can be selected or cleared together.
                        val linkedTicketList: MutableList<PassengerItem> = mutableListOf()
                        selected.ticket.linkedChildTicket?.forEach { linkedTickets ->
                            passengers.forEach { linkedChild ->
                                if (linkedChild.ticket.ticketCode == linkedTickets) {
                                    linkedTicketList.add(linkedChild)
                                }
                            }
                        }
                        // The tapped ticket's parent is the passenger whose ticket code equals its
                        // related ticket code; null when there is none.
                        val parent =
                            passengers.firstOrNull { parent ->
                                parent.ticket.ticketCode == selected.ticket.relatedTicketCode
                            }
                        // The selected item is passed with its selection already flipped, so group
                        // checks and toggles see the state the tap is about to produce.
                        if (isSameTravelGroup(it, selected.copy(isSelected = !selected.isSelected), selection.isCancellation)) {
                            toggleSelection(linkedTicketList, it, selected.copy(isSelected = !selected.isSelected), selection.isCancellation)
                        } else {
                            resolveSelection(linkedTicketList, it, parent)
                        }
                    } else {
                        it.copy(isSelected = !it.isSelected)
                    }
                }
            // end mutually exclusive selection
            copy(passengers = updatedPassengers, selectAll = true)
        }
    }

    fun onContinueClicked() {
        setDataState {
            when {
                it.selection.isCancellation -> navigateToSummary(it)
                it.selection.isChange -> requestSummaryData(it)
            }
        }
    }

    private fun navigateToSummary(it: CancelChangePassengersState) {
        val selectedTickets = it.passengers.filter { it.isSelected }.map { it.ticket }
        navigate(
            UserTravelsNavigator.Destination.CancelSummaryDestination(
                CancelTicketSummaryViewState(
                    ticketList = selectedTickets,
                    isCancellable = selectedTickets.size == it.passengers.filter { it.ticket.isCancellable }.size,
                    journeyId = it.journeyId
                )
            )
        )
    }

    private fun requestSummaryData(state: CancelChangePassengersState) {
        // Records the search analytics event before building the purchase parameters and
        // navigating.
        sendAnalyticEvent(Screens.TicketSelectionScreen.ticketSelectionSearch(), false)
        setDataState { currentState ->
            val selectedState = state.passengers.filter { it.isSelected }
            // first() throws if nothing is selected, so continue must only be reachable with at
            // least one selection.
            val selectedPassenger = selectedState.first()
            // Extras of all selected passengers are merged into one list; duplicates across
            // passengers are kept.
            val allSelectedExtras = selectedState.flatMap { it.ticket.defaultLoyaltyRenfeCard }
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
        setDataState { state ->
            updateToNormalState {
                val updatedPassengers =
                    state.passengers.map { passenger ->
                        if (state.selection.isCancellation && passenger.ticket.isCancellable || state.selection.isChange && passenger.ticket.isChangeable) {
                            passenger.copy(isSelected = newState)
                        } else {
                            passenger
                        }
                    }
                // selectAll stores the opposite of the value just applied, so the next call
                // toggles back.
                copy(passengers = updatedPassengers, selectAll = !newState)
            }
        }
    }

    private fun buildCancelChangeState(
        selectedPassenger: PassengerItem,
        state: CancelChangePassengersState,
        selectedState: List<PassengerItem>,
        allSelectedExtras: List<Extra>,
    ): BuyTicketViewState {
        val hasPmrCode = PmrCodeChecker.matches(selectedPassenger.ticket.annullmentPmrCode)
        val isPmrFlag = selectedPassenger.ticket.isPMRFlag
        val filter =
            BuyTicket.Filter(
                hasPmrCode = hasPmrCode,
                isPmr = hasPmrCode || isPmrFlag,
            )
        val buyTicket =
            BuyTicket(
                destinationStation = TrainStation(
                    stationCode = selectedPassenger.ticket.originTrainStationCode,
                    trainCode = selectedPassenger.ticket.getTrainNumber(),
                ),
                originStation = TrainStation(
                    stationCode = selectedPassenger.ticket.arrivalTrainStationCode,
                    trainCode = selectedPassenger.ticket.getOriginName(),
                ),
                dateFrom = selectedPassenger.ticket.travelDate,
                passengers = buildPassengerList(selectedState, state.journeyId),
                purchaseUnitId = selectedPassenger.ticket.purchaseTicketCode,
                journeyId = state.journeyId,
                extrasMode = ExtrasMode.CHANGE,
                changeTrains = selectedPassenger.ticket.ticketJourney.mapIndexed { journeyIndex, journey ->
                    ChangeTicketRequest.ChangeTrain(
                        classCode = journey.classCode.orEmpty(),
                        fareCodes = selectedState.map { it.ticket.ticketJourney.getOrNull(journeyIndex)?.fareCode.orEmpty() },
                        codeOccupancy = journey.codeOccupancy.orEmpty(),
                        trainCode = journey.trainCode.orEmpty(),
                        trainGroupCode = journey.trainGroupCode.orEmpty(),
                        productId = journey.productCode.orEmpty(),
                        departmentCode = journey.operatorCode.orEmpty(),
                        departureDate = journey.originTrainStationCode.orEmpty(),
                        originStationCode = journey.arrivalTrainStationCode.orEmpty(),
                    )
                },
                extras = allSelectedExtras,
                selectedPassengers = selectedState,
                paymentData = BuyTicket.PaymentData(
                    paymentMethod = selectedPassenger.ticket.paymentMethod,
                    creditCardNumber = selectedPassenger.ticket.creditCardNumber,
                ),
                filter = filter,
            )
        return BuyTicketViewState(
            buyTicket = buyTicket,
        )
    }

    private fun buildPassengerList(
        selected: List<PassengerItem>,
        journeyId: String?,
    ): List<Passenger> {
        val hasCatering = journeyId in CateringState.cateringJourneyIds()
        val hasInsurance = journeyId in CateringState.insuranceJourneyIds()
        return selected.mapIndexed { index, passenger ->
            val ticket = passenger.ticket
            // A matching PMR code is replaced by "11"; any other value is passed on unchanged.
            val pmrCode = if (PmrCodeChecker.matches(ticket.annullmentPmrCode)) "11" else ticket.annullmentPmrCode
            // a baby ticket points to the position of the adult it travels with
            val linkedAdultIndex =
                if (ticket.fareCode == "GL021") {
                    // The index refers to the selected list, so a baby maps to the first non-baby
                    // selected ticket listed in its own linked child tickets; if that adult is not
                    // selected the result is null.
                    selected.indexOfFirst {
                        (ticket.linkedChildTicket?.contains(it.ticket.ticketCode) ?: false) && it.ticket.fareCode != "GL021"
                    }.takeIf { it >= 0 }?.toString()
                } else {
                    null
                }
            Passenger(
                passengerType = when (ticket.fareCode) {
                    "GL021" -> Passenger.Type.BABY
                    "LC012" -> Passenger.Type.KID
                    else -> null
                },
                index = index,
                childAlias = linkedAdultIndex,
                name = ticket.nominativeData?.name,
                firstSurname = ticket.nominativeData?.surname1,
                secondSurname = ticket.nominativeData?.surname2,
                email = ticket.nominativeData?.email,
                telephone = ticket.nominativeData?.telephone?.split(" ")?.lastOrNull() ?: "",
                phonePrefix =
                    Prefix(
                        phonePrefix = ticket.nominativeData?.telephone?.split(" ")?.firstOrNull() ?: "",
                    ),
                documentTypeDescription = ticket.nominativeData?.docTypeDesc,
                documentType = when (ticket.nominativeData?.docType) {
                    "0021" -> DocumentType.DNI
                    "0023" -> DocumentType.NIE
                    else -> DocumentType.PASSPORT
                },
                documentNumber = ticket.nominativeData?.numDoc,
                extras = ticket.defaultLoyaltyRenfeCard,
                fareDescription = ticket.fareDescription,
                documentSummary = buildTicketSummary(ticket.documents),
                preselectedExtras = ticket.defaultLoyaltyRenfeCard.filter { it.productIdValue.keepLetters() in listOf("RT", "PA", "CI", "PS") },
                pmrSelectedCode = if (hasCatering) pmrCode else null,
                rd = if (hasInsurance) pmrCode else null,
            )
        }
    }

    private fun isSameTravelGroup(
        currentPassenger: PassengerItem,
        linkedParent: PassengerItem?,
        isCancellation: Boolean,
    ): Boolean {
        val parentLinks = currentPassenger.ticket.linkedChildTicket
        if (!parentLinks.isNullOrEmpty() && linkedParent != null) {
            val linkedTickets = linkedParent.ticket.linkedChildTicket
            if (linkedTickets != null && linkedTickets.contains(currentPassenger.ticket.ticketCode)) {
                // In a cancellation, only a baby or child ticket linked to a non-child ticket
                // counts as the same group; in a change, any linked ticket does.
                if (!isCancellation || ((currentPassenger.ticket.fareCode == "GL021" || currentPassenger.ticket.isChild) && !linkedParent.ticket.isChild)) {
                    return true
                }
            }
        }
        return false
    }

    private fun toggleSelection(
        linkedTicketList: List<PassengerItem>?,
        passenger: PassengerItem,
        selectedTickets: PassengerItem,
        isCancellation: Boolean,
    ) = when {
        // In a change, or with no linked list, a grouped passenger always flips along with the
        // tap.
        linkedTicketList == null || !isCancellation -> passenger.copy(isSelected = !passenger.isSelected)

        // All linked tickets are already selected and the tap selects, so this passenger keeps its
        // current state.
        !linkedTicketList.any { !it.isSelected } && selectedTickets.isSelected -> passenger

        // While some linked ticket is still unselected, this passenger copies the new selection of
        // the tapped ticket.
        !linkedTicketList.all { it.isSelected } -> passenger.copy(isSelected = selectedTickets.isSelected)

        else -> passenger.copy(isSelected = !passenger.isSelected)
    }

    private fun resolveSelection(
        linkedTicketList: List<PassengerItem>?,
        passenger: PassengerItem,
        parent: PassengerItem?,
    ) = when {
        // A linked child flips only when every linked ticket is selected; a tap on a child also
        // flips its parent.
        linkedTicketList != null && linkedTicketList.contains(passenger) && linkedTicketList.all { it.isSelected } -> {
            passenger.copy(isSelected = !passenger.isSelected)
        }

        parent != null && passenger == parent -> {
            passenger.copy(isSelected = !passenger.isSelected)
        }

        else -> passenger
    }

    private fun loadSelectedTicketState(state: CancelChangePassengersState) {
        // Nothing selected means no assistance state to build.
        val selectedItem = state.passengers.find { it.isSelected } ?: return
        val selectedTicketData = selectedItem.ticket

        // Codes are trimmed and upper-cased on both sides so differing case or spacing still
        // matches; null becomes empty.
        fun normalizeCode(code: String?): String = code?.trim()?.uppercase() ?: ""

        val ticket = state.pmrPassengers?.passengerItems?.find { normalizeCode(it.ticketCodeValue) == normalizeCode(selectedTicketData.ticketCode) }
        val services = ticket?.assistanceItems.orEmpty()
        val defaultAssistance = services.find { it.selectedByDefault2 }
        val addAssistance =
            AddAssistanceViewState(
                selectedAssistance = defaultAssistance,
                passenger = selectedTicketData,
                assistanceItems = services,
            )

        // the PMR info is shown before opening the assistance screen
        ticket?.infoPmrValue?.takeIf { it.isNotEmpty() }?.let { info ->
            updateToNormalState {
                copy(
                    addAssistance = addAssistance,
                    assistanceInfo = info,
                    isLoading = true,
                )
            }
            setDataState {
                setUIState(UiEvent(1, it))
            }
            return
        }

        // Without info text, navigation happens at once; addAssistance is never null here.
        openTicketDetail(addAssistance)
    }

    companion object {
        const val DEFAULT_COUNT = 1
    }
}
