/*
 * Runs the pass purchase summary screen. It loads assistance typologies, a seat-selection check
 * and an optional formalization price into PassSummaryViewState, then turns user actions into
 * state changes, single UI events or navigation. getData is the loading chain, started from
 * onFinished, and it stores each use-case result with its own state update. Typology id "11" is
 * handled apart: its request drops the formalized tickets, it hides seat selection, and confirming
 * with it sets hSeatPMRFirstTime instead of formalizing. previousIdTypologyPMR and
 * hSeatPMRFirstTime carry the chosen typology across reloads, so refreshPassPreview,
 * subscribeFormalizeResults and getData must agree on them.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary

import app.contracts.StringResources
import app.marker2.UiEvent
import mapper.toDepartureSegment
import mapper.toPriceSummary
import mapper.toRequestBody
import app.booking.model.FormalizeTicket
import app.booking.model.InfoPMRAssistance
import app.booking.model.Passenger
import app.booking.model.Ticket
import app.booking.model.TravellerInfo
import app.booking.model.UserPass
import app.text2.parseDate
import com.zaldenia.ticket.domain.usecase.CheckSeatSelectionUseCase
import com.zaldenia.ticket.domain.usecase.FormalizeTicketUseCase
import com.zaldenia.ticket.domain.usecase.FormalizeTicketUseCase2 as GetFormalizationPriceUseCase
import com.zaldenia.ticket.domain.usecase.GetInfoPMRAssistancePassUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedState
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassViewState
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.pass_detail.PassDetailViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException

class PassSummaryViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val resourcesManager: StringResources,
    private val seatSelectionUseCase: CheckSeatSelectionUseCase,
    private val formalizeTicketUseCase: FormalizeTicketUseCase,
    private val infoPMRAssistanceUseCase: GetInfoPMRAssistancePassUseCase,
    private val getFormalizationPriceUseCase: GetFormalizationPriceUseCase,
) : BaseViewModel<PassSummaryViewState, PassSummaryNavigator.Navigation>(sendAnalyticUseCase) {

    /**
     * Starts false and is returned unchanged by shouldSendAnalytics.
     */
    private var sendAnalytics = false

    override val initialState: PassSummaryViewState = PassSummaryViewState()

    /**
     * The back button runs navigateBack. The close button runs openPmrInfo, which navigates only
     * when the pass has a user pass.
     */
    override fun getToolbarLayout(): ToolbarState.Toolbar {
        return ToolbarState.Toolbar(
            true,
            resourcesManager.getPassSummaryTitle(),
            ToolbarState.Toolbar.ToolbarButton.BACK,
            ::navigateBack,
            ToolbarState.Toolbar.ToolbarButton.CLOSE,
            { openPmrInfo() }
        )
    }

    /**
     * These are the ids of the single UiEvents this model emits. ACTION_PRICE_REFRESH comes from
     * resetAndFormalize and subscribeFormalizeResults, and ACTION_SEAT_VALIDATION comes from
     * setInfoPmrAssistance.
     */
    companion object {
        const val ACTION_PRICE_REFRESH = 12
        const val ACTION_SEAT_VALIDATION = 11
    }

    override fun shouldSendAnalytics(): Boolean { return sendAnalytics }


    /**
     * Every call reloads the screen data after the base class has handled it, whatever the value
     * is.
     */
    override fun onFinished(value: Boolean) {
        super.onFinished(value)
        getData()
    }

    override fun setupToolbar() {     }

    private fun startLoading() = showLoading()

    /**
     * Permite el formalizar el pase.
     */
    fun formalizeTicket() { 
        // The state is read once here, so the pass and request sent are the ones current when the
        // method starts.
        withState { state ->

            startLoading()
            onFormalizeStart()

            executeUseCaseWithException(
                {
                    val formalizedTicket = formalizeTicketUseCase.execute(
                        FormalizeTicketUseCase.Input(
                            pass = state.buyPassHandler.pass,
                            formalizeTicket = buildSubmitRequest(state)
                        )
                    )

                    // Navigation happens only after the use case returns. A null locator becomes
                    // an empty string, and the whole buy handler is passed to the completed
                    // screen.
                    navigate(
                        PassSummaryNavigator.Navigation.ToBuyCompleted(
                            BuyCompletedState(
                                ticket = Ticket(
                                    locator = formalizedTicket.locator.orEmpty(),
                                    carbonFootprintOutward = formalizedTicket.carbonFootprint,
                                ),
                                type = BuyCompletedState.BuyType.PASS,
                                buyPass = state.buyPassHandler
                            )
                        )
                    )

                },
                {
                    // An exception thrown anywhere in the block above ends here and puts the
                    // screen into its error state, with no navigation.
                    updateToErrorState(it)
                }
            )
        }
    }

    // Con tipología PMR "11" la petición se envía sin los billetes formalizados.
    private fun buildSubmitRequest(state: PassSummaryViewState): FormalizeTicket {
            // The same builder serves both the real formalization and the price quote in getData,
            // so both requests treat typology "11" the same way.
            if(state.buyPassHandler.idTypologyPMR == "11") {
                return  state.buyPassHandler
                    .copy(formalizedTickets = null)
                    .toRequestBody()
            }
        return state.buyPassHandler.toRequestBody()

    }

    // ---------------------------------------------------------------------
    private fun onFormalizeStart() {        }

    // ---------------------------------------------------------------------

    private fun getData() {
        // The steps run in order on the state read here. An exception in any step except the price
        // step skips the remaining steps and goes to updateToErrorState.
        withState { state ->
            startLoading()
            executeUseCaseWithException(
                {
                    val infoPmrAssistanceResponseList = infoPMRAssistanceUseCase.execute(
                        GetInfoPMRAssistancePassUseCase.Input(state.buyPassHandler)
                    )

                    updateToNormalState {
                        copy(infoPMRAssistanceResponseList = infoPmrAssistanceResponseList)
                    }
                    // The seat check is built from the handler read at the start, not from the
                    // state just updated.
                    val selectedAllowedSeatResponse = seatSelectionUseCase.execute(
                        CheckSeatSelectionUseCase.Input(state.buyPassHandler.toPriceSummary())
                    )

                    updateToNormalState {
                        // all returns true on an empty list, so an empty response still allows
                        // selection. A single false, as in [true, false], disables it.
                        val allAllowed = selectedAllowedSeatResponse.all { allowed -> allowed }
                        copy(allowedSeatsSelection = allAllowed)
                    }

                    // Un fallo al obtener el precio de formalización no interrumpe la carga.
                    runCatching {
                        // This runs only when both the user pass and its purchase pass exist.
                        // runCatching swallows any error, so formalizationPrice keeps its earlier
                        // value and loading goes on.
                        state.buyPassHandler.userPass?.purchasePass?.let {
                            val formalizationPrice = getFormalizationPriceUseCase.execute(
                                GetFormalizationPriceUseCase.FormalizeTicketInput(
                                    it, state.buyPassHandler.discountRate,
                                    buildSubmitRequest(state)
                                )
                            )

                            updateToNormalState {
                                copy(
                                    formalizationPrice = formalizationPrice
                                )
                            }
                            formalizationPrice
                        }
                    }


                    updateToNormalState {
                        // Inside this block the names refer to the current state. When
                        // hSeatPMRFirstTime is true, the first entry flagged selectedByDefault
                        // wins, or an empty id if none is flagged; for example, entries A and B
                        // with only B flagged give B's id. Otherwise a non-empty
                        // previousIdTypologyPMR is restored, or else the current idTypologyPMR is
                        // kept.
                        val idTypology = if(hSeatPMRFirstTime) {
                            infoPMRAssistanceResponseList.firstOrNull { it.selectedByDefault }?.idTypology ?: ""
                        } else {
                            val tempPreviousIdTypology = buyPassHandler.previousIdTypologyPMR
                             if(tempPreviousIdTypology.isNotEmpty()) tempPreviousIdTypology
                             else buyPassHandler.idTypologyPMR
                        }


                        copy(
                            buyPassHandler = buyPassHandler.copy(idTypologyPMR = idTypology ),
                            infoPMRAssistanceResponseList = infoPMRAssistanceResponseList.map {
                                // The stored list keeps no default flags after the choice. The
                                // next getData call replaces it with a fresh list from the use
                                // case.
                                it.copy(selectedByDefault = false)
                            }
                        )
                    }

                    // This reads the state after the typology update above. Seats are selectable
                    // only if every seat check passed and the typology is not "11", which is the
                    // same rule setInfoPmrAssistance applies. The warning-dialog flag is cleared
                    // on every load that reaches this point.
                    updateState { current ->
                        current.copy(
                            selectSeatsVisibility = current.allowedSeatsSelection && current.buyPassHandler.idTypologyPMR != "11",
                            showHSeatWarningDialog = false
                        )
                    }


                },
                {
                    updateToErrorState(it)
                }
            )
        }
    }

    // ---------------------------------------------------------------------
    // Actions

    /**
     * Reinicia el aviso de la plaza H y envía el evento de refresco de precio.
     */
    fun resetAndFormalize() {
        // With the flag cleared, the next getData restores the previous or current typology
        // instead of the default entry.
        updateToNormalState {
            copy(hSeatPMRFirstTime =  false)
        }
        // The event carries the state read in a separate withState after the update call.
        withState { state ->
            sendSingleEvent(UiEvent(ACTION_PRICE_REFRESH, state))
        }
    }

    //region Change icons PMR

    fun refreshPassPreview() {
        // Saving the current typology lets getData put it back after seat selection, as long as
        // hSeatPMRFirstTime is false.
        updateToNormalState {
            copy(
                buyPassHandler = buyPassHandler.copy(
                    previousIdTypologyPMR =  buyPassHandler.idTypologyPMR
                )
            )
        }
        loadPassPreview()
    }

    /**
     * Navega a la selección de asientos del pase.
     */
    private fun loadPassPreview() {
        withState { state ->
            val oPassAsLink = state.buyPassHandler.toDepartureSegment()
            // If the handler maps to no departure segment, nothing happens and there is no
            // navigation.
            oPassAsLink?.let {

                // Seat selection gets one adult passenger and a single link, which is both the
                // current link and the only one.
                val passengers = listOf(Passenger(Passenger.Type.ADULT))

                navigate(
                    PassSummaryNavigator.Navigation.ToSeatSelection(
                        SeatSelectionViewState(
                            previousState = state.buyPassHandler,
                            currentLinkWithSeatSelection = it,
                            allLinksWithSeatSelection = listOf(it),
                            passengers = passengers,
                            type = SeatSelectionViewState.TripDirection.PASS,
                            isFromExtras = false
                        )
                    )

                )
            }
        }
    }

    fun openPmrInfo() {
        withState { state ->
            val userTrip = state.buyPassHandler.userPass
            // Without a user pass the call does nothing.
            if(userTrip != null) {
                navigate(
                    PassSummaryNavigator.Navigation.ToPassDetail(
                        state = PassDetailViewState(
                            purchasePass = userTrip.purchasePass
                        )
                    )
                )
            }
        }
    }

    /**
     *  Con tipología PMR "11" guarda la tipología previa y marca el aviso de plaza H;
     *  en otro caso formaliza el pase. Después envía el evento de refresco de precio.
     */
    fun subscribeFormalizeResults() {
        withState { state ->
            if (state.buyPassHandler.idTypologyPMR == "11") {
                // With typology "11" nothing is booked here. The typology is saved as previous and
                // hSeatPMRFirstTime is set, so the next getData picks the default entry.
                // onAccessibilityDialogAccepted calls formalizeTicket without this check.
                updateToNormalState {
                    copy(
                        buyPassHandler = buyPassHandler.copy(
                            previousIdTypologyPMR = buyPassHandler.idTypologyPMR
                        ),
                        hSeatPMRFirstTime = true

                    )
                }
            } else {
                formalizeTicket()
            }
        }
        // The event is sent in both branches, from a second withState that runs after the branch
        // above.
        withState { state ->
            sendSingleEvent(UiEvent(ACTION_PRICE_REFRESH, state))
        }
    }

    /**
     *  Navega al listado de trenes.
     */
    fun openTrainList() {
        // Only the copy handed to the train list gets travel type NORMAL and silent car off; this
        // model's own state keeps its values.
        withState { state ->
            navigate(
                PassSummaryNavigator.Navigation.ToTrainList(
                    TrainListPassViewState(
                        buyHandler = state.buyPassHandler.copy(
                            travelType = UserPass.TravelType.NORMAL,
                            isSilentCar = false
                        ),
                    )
                ),
            )
        }
    }


    /**
     * Informacion de las hseats
     *
     * @param infoPMRAssistance
     */
    fun setInfoPmrAssistance(infoPMRAssistance : InfoPMRAssistance) {
        // This applies the seat-visibility rule from the end of getData to the newly chosen
        // typology.
        updateToNormalState {
            copy(
                buyPassHandler = buyPassHandler.copy(
                    idTypologyPMR = infoPMRAssistance.idTypology
                ),
                selectSeatsVisibility =  allowedSeatsSelection && infoPMRAssistance.idTypology != "11"
            )
        }
        // ACTION_SEAT_VALIDATION is emitted after every typology choice, even when the typology is
        // unchanged.
        withState { state ->
            sendSingleEvent(UiEvent(ACTION_SEAT_VALIDATION, state))
        }
    }
    //endregion

    //region Screen actions

    fun onConfirmClicked() = subscribeFormalizeResults()

    /**
     * Does the same as the toolbar close button.
     */
    fun onInfoClicked() = openPmrInfo()

    /**
     * Saves the current typology before navigating to seat selection.
     */
    fun onChangeSeatsClicked() = refreshPassPreview()

    /**
     * The chosen traveller goes into the pass being booked.
     */
    fun onTravelerSelected(traveler: TravellerInfo?) {
        // The spinner reports its selection again after each render; only a change is a new state.
        if (traveler != withState { it.buyPassHandler.travellerSelected }) updateToNormalState { copy(buyPassHandler = buyPassHandler.copy(travellerSelected = traveler)) }
    }

    /**
     * Closing the H-seat warning clears its flag and refreshes the price, as resetAndFormalize does.
     */
    fun onAccessibilityDialogDismissed() = resetAndFormalize()

    /**
     * Accepting the H-seat warning books the pass.
     */
    fun onAccessibilityDialogAccepted() = formalizeTicket()
    //endregion
}
