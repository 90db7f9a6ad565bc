/*
 * Drives the pass detail screen: after onFinished it loads the user pass for the purchased pass
 * held in state, and for FLEX passes that allow frequent stations it also loads the frequent
 * station list. User actions then either emit single UI events (menu options, the frequent station
 * picker, hiding dialogs, going back) or navigate to the buy-pass, pass summary or travel list
 * destinations. openTicketDetail builds the buy-pass flow from the loaded pass plus an origin and
 * destination, chosen per travel type by the caller. The methods at the end map the screen's
 * action names onto these handlers.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.pass_detail

import app.booking.model.BuyPass
import app.booking.model.FrequentPassStations
import app.booking.model.Station
import app.booking.model.UserPass
import app.contracts.AppLifecycleHandler
import app.marker2.UiEvent
import app.ticket.model.FrequentPassStationsSelection
import app.ticket.model.PassDetailMenuOptions
import app.ticket.model.Qr
import com.zaldenia.ticket.domain.exception.UnknownException
import com.zaldenia.ticket.domain.usecase.ChangePaymentCardUseCase
import com.zaldenia.ticket.domain.usecase.GetLocalListUseCase
import com.zaldenia.ticket.domain.usecase.GetTicketsByPassUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass.BuyPassViewState
import com.zaldenia.ticket.presentation.ui.common.QrViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.passes_list.PassesListViewState
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListViewState
import es.galvadex.easymvvm.android.ui.EmaBaseActivity
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException

class PassDetailViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getTicketsByPassUseCase: GetTicketsByPassUseCase,
    private val internetConnectivityManager: AppLifecycleHandler,
    private val getPaseViaChangePaymentCardUseCase: ChangePaymentCardUseCase,
    private val getAllFrequentPassStationsUseCase: GetLocalListUseCase
) : QrViewModel<PassDetailViewState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {

    /**
     * The ACTION_ values are the codes carried by each UiEvent for the screen to act on;
     * TRAIN_CODE and TRAIN_LINE_CODE are matched against the pass type and discount rate code in
     * loadFlexState.
     */
    companion object {
        const val ACTION_UPDATE_STATE = 1000
        const val ACTION_NAVIGATE_BACK = 2002
        const val ACTION_SHOW_FREQUENT_STATIONS = 2003
        const val ACTION_HIDE_DIALOG = 2004

        private const val TRAIN_CODE = "466"
        private const val TRAIN_LINE_CODE = "GL466"

        private const val NO_VALUE = 0
    }

    override val initialState = PassDetailViewState()

    /**
     * Returns null while no pass is loaded; otherwise the QR is built from the pass's discount
     * description, number, code and barcode format.
     */
    override fun getQr(): Qr? =
        withState {
            it.pass?.run {
                Qr(
                    discountRateDesc,
                    pass,
                    qrCode,
                    barcodeFormat
                )
            }
        }

    override fun getToolbarLayout() = MainViewState.Toolbar()

    override fun setupToolbar() {
        // Empty
    }

    /**
     * Reloads the pass each time the base class reports a finish, after its own handling.
     */
    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        getTicketsByPass()
    }

    fun loadFlexState() {
        withState {
            // The flex menu is on only when both codes match; with no pass the first comparison is
            // false, so the !! on pass is never reached.
            val flexMenuEnabled =
                it.pass?.discountRateCode == TRAIN_LINE_CODE && it.pass!!.passType == TRAIN_CODE
            // Cancelling is only disabled when the pass has no upcoming travels left
            val passCancelEnabled = it.pass?.numberOfUpcomingTravels != NO_VALUE
            // With no pass loaded, numberOfUpcomingTravels is null, which differs from NO_VALUE,
            // so cancelling is enabled; the third menu option is always enabled.
            sendSingleEvent(
                UiEvent(
                    ACTION_UPDATE_STATE,
                    PassDetailMenuOptions(flexMenuEnabled, passCancelEnabled, true)
                )
            )
        }
        clearEvent()
    }

    private fun getTicketsByPass() {
        withState { dateState ->
            showLoading()
            executeUseCaseWithException(
                {
                    // With no purchasePass in state, nothing is fetched and no state change is
                    // made here.
                    val purchasePassData = dateState.purchasePass ?: return@executeUseCaseWithException
                    val userPass = getTicketsByPassUseCase.execute(purchasePassData)
                    // A null result is turned into an error state with UnknownException, and no
                    // pass is stored.
                    if (userPass == null) {
                        updateToErrorState(UnknownException())
                        return@executeUseCaseWithException
                    }
                    updateToNormalState { copy(pass = userPass) }
                    // Frequent stations are fetched only for FLEX passes that allow them; a null
                    // list is stored as empty, which later makes onTicketSelected skip the picker.
                    if (userPass.travelType == UserPass.TravelType.FLEX && userPass.allowFrequentStations) {
                        val originStations = getAllFrequentPassStationsUseCase.execute(Unit)
                        updateToNormalState { copy(frequentPassStationsList = originStations.orEmpty()) }
                    }
                },
                { error ->
                    updateToNormalState {
                        // On failure, any pass already in state keeps its data but loses its
                        // arrival core station list before the error state is set; a null pass
                        // stays null.
                        copy(
                            pass = pass?.copy(
                                arrivalCoreStationsList = emptyList()
                            )
                        )
                    }
                    updateToErrorState(error)
                }
            )
        }
    }

    /**
     * The stations given are passed through unchanged; every other BuyPass field comes from the
     * user pass, with a null traveller list becoming empty.
     */
    private fun openTicketDetail(userPass: UserPass, origin: Station, destination: Station) {
        val flow =
            BuyPass(
                origin = origin,
                destination = destination,
                classCode = userPass.classCode,
                operator = userPass.operator,
                discountRate = userPass.discountRateCode,
                passType = userPass.passType,
                travelType = userPass.travelType,
                initialValidDate = userPass.initialValidDate,
                endValidDate = userPass.endValidDate,
                pass = userPass.pass,
                formalizedTickets = userPass.formalizedTickets,
                userPass = userPass,
                listTravellers = userPass.listTravellers ?: emptyList(),
                numberOfCloseTravels = userPass.numberOfCloseTravels
            )
        navigate(
            UserTravelsNavigator.Destination.BuyPassDestination(
                BuyPassViewState(
                    buyHandler = flow
                )
            )
        )
    }

    fun showPassMethodDialog() {
        navigate(
            UserTravelsNavigator.Destination.PassesSummaryDestination(
                PassesListViewState(
                    showDialog = true
                )
            )
        )
    }

    fun onActionChangePaymentMethodClicked() {
        withState {
            // The payment change text is fetched only while none is stored; later clicks reuse the
            // stored text. A null message leaves the state unchanged, and errors are ignored by
            // the empty handler.
            if (it.howChangePaymentMethod.isNullOrEmpty()) {
                executeUseCaseWithException(
                    {
                        val message = getPaseViaChangePaymentCardUseCase.execute(Unit)
                        if (message != null) {
                            updateToNormalState {
                                copy(
                                    howChangePaymentMethod = message.content,
                                    showHowChangePaymentMethod = true
                                )
                            }
                        }
                    },
                    { }
                )
            } else {
                updateToNormalState {
                    copy(
                        showHowChangePaymentMethod = true
                    )
                }
            }
        }
    }

    /**
     * Going back from this screen only asks the screen to hide its dialog.
     */
    override fun navigateBack() {
        sendSingleEvent(UiEvent(ACTION_HIDE_DIALOG))
    }

    /**
     * Three cases: a FLEX pass that allows frequent stations and has a non-empty list opens the
     * picker with the list and its first entry; any other FLEX pass opens the buy flow with empty
     * stations; other passes use the pass's origin and arrival codes and names, with missing
     * values as empty strings. Nothing happens with no pass loaded.
     */
    fun onTicketSelected() {
        withState {
            if (it.pass != null) {
                if (it.pass?.travelType == UserPass.TravelType.FLEX && it.pass?.allowFrequentStations == true && it.frequentPassStationsList.isNotEmpty()) {
                    sendSingleEvent(
                        UiEvent(
                            ACTION_SHOW_FREQUENT_STATIONS, FrequentPassStationsSelection(
                                null,
                                it.frequentPassStationsList,
                                it.frequentPassStationsList.firstOrNull()
                            )
                        )
                    )
                } else {
                    val origin: Station
                    val destination: Station
                    if (it.pass?.travelType == UserPass.TravelType.FLEX) {
                        origin = Station()
                        destination = Station()
                    } else {
                        origin = Station(
                            code = it.pass?.originStationCode ?: "",
                            description = it.pass?.originStationName ?: ""
                        )
                        destination = Station(
                            code = it.pass?.arrivalStationCode ?: "",
                            description = it.pass?.arrivalStationName ?: ""
                        )
                    }
                    openTicketDetail(it.pass!!, origin, destination)
                }
            }
        }
    }

    fun onFrequentStationSelected(frequentPassStations: FrequentPassStations) {
        // Values are copied out of the state block and checked after it, so the buy flow is opened
        // outside that block.
        var userTravelsDataState: UserPass? = null
        var validFrequentStation = false
        withState {
            sendSingleEvent(UiEvent(ACTION_HIDE_DIALOG))
            userTravelsDataState = it.pass
            // The chosen pair must equal an entry of the stored list; otherwise only the dialog is
            // hidden and nothing opens.
            if (it.frequentPassStationsList.contains(frequentPassStations))
                validFrequentStation = true
        }
        if (userTravelsDataState != null && validFrequentStation)
            openTicketDetail(
                userTravelsDataState!!,
                frequentPassStations.originStation,
                frequentPassStations.destinationStation
            )
    }

    /**
     * Hides the dialog first, then picks stations like the non-picker branch of onTicketSelected,
     * never offering the frequent station picker.
     */
    fun onPaymentMethodClicked() {
        withState { dataState ->
            sendSingleEvent(UiEvent(ACTION_HIDE_DIALOG))
            if (dataState.pass != null) {
                val origin: Station
                val destination: Station
                if (dataState.pass?.travelType == UserPass.TravelType.FLEX) {
                    origin = Station()
                    destination = Station()
                } else {
                    origin = Station(
                        code = dataState.pass?.originStationCode ?: "",
                        description = dataState.pass?.originStationName ?: ""
                    )
                    destination = Station(
                        code = dataState.pass?.arrivalStationCode ?: "",
                        description = dataState.pass?.arrivalStationName ?: ""
                    )
                }
                openTicketDetail(dataState.pass!!, origin, destination)
            }
        }
    }


    fun onPassDetailClicked() {
        // Opens the travel list filtered by the pass's discount description and number, both null
        // when no pass is loaded.
        withState { passDetailState ->
            navigate(
                UserTravelsNavigator.Destination.TravelListDetailDestination(
                    TravelListViewState(
                        passFilter = passDetailState.pass?.discountRateDesc,
                        fromPassDetail = true,
                        filteredPassNumber = passDetailState.pass?.pass
                    )
                )
            )
        }
    }

    /**
     * Hides the payment change text in state before asking the screen to go back.
     */
    fun onDateChanged() {
        updateToNormalState { copy(showHowChangePaymentMethod = false) }
        sendSingleEvent(UiEvent(ACTION_NAVIGATE_BACK))
    }

    /**
     * Registers the activity with the connectivity handler; the state itself is not read.
     */
    fun onActivityResult(activity: EmaBaseActivity) {
        withState {
            internetConnectivityManager.setScreenCallback(activity)
        }
    }

    /**
     * Analytics are sent only while reloadPending is true; it starts false.
     */
    override fun shouldSendAnalytics() = reloadPending

    private var reloadPending = false

    // The names the pass detail screen calls these actions by.
    fun onNetworkChanged(activity: EmaBaseActivity) = onActivityResult(activity)

    /**
     * Opening the options menu recomputes which menu entries are enabled.
     */
    fun onOptionsClicked() = loadFlexState()

    fun searchPass() = onTicketSelected()

    fun onThirdMenuOptionClicked() = onActionChangePaymentMethodClicked()

    fun onFrequentPassStationsSelected(frequentPassStations: FrequentPassStations) =
        onFrequentStationSelected(frequentPassStations)

    /**
     * Clearing the frequent stations skips the picker and opens the buy flow with the pass's own
     * stations, or empty ones for FLEX passes.
     */
    fun onFrequentPassStationsCleared() = onPaymentMethodClicked()

    /**
     * Dismissing the picker only sends the hide-dialog event.
     */
    fun onFrequentPassDialogDismissed() = navigateBack()

    /**
     * Closing the message dialog hides the payment change text and sends the back event.
     */
    fun onMessageDialogClosed() = onDateChanged()
}
