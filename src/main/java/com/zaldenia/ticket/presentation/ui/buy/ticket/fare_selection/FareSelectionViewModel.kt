/*
 * Runs the fare step of buying or changing a ticket. It turns the incoming state into screen state
 * with a default fare, then reacts to fare taps, feature toggles and dialog answers. On accept, a
 * buy may first be offered an upgrade fare; otherwise updateBuyHandler writes fare, features and
 * total price into the buy handler and routes on. From there the user goes to the return train
 * list, to login, to passengers data, or through a fare mapping request to extras or passenger
 * type. The `state` field serves as initial state and as the snapshot saved after routing, and the
 * view is driven by single UiEvents whose codes are the ACTION_TYPE constants.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection

import app.analytics.screens.Screens
import app.booking.model.BusinessFlow
import app.booking.model.Direction
import app.booking.model.Fare
import app.booking.model.Passenger
import app.booking.model.Service
import app.booking.model.TicketList
import app.booking.model.Train
import app.booking.model.TripType
import app.booking.model.toTicketDetail as toChangeTicketRequest
import app.marker2.UiEvent
import app.text2.parseCommaFloat
import app.ticket.model.TrainWarnings
import app.ticket.model.toValidation
import com.zaldenia.ticket.domain.exception.IncompatibleFaresException
import com.zaldenia.ticket.domain.usecase.TicketRequestUseCase as GetFareMappingUseCase
import com.zaldenia.ticket.domain.usecase.GetShowUpgradeFareUseCase
import com.zaldenia.ticket.domain.usecase.GetUserUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.SetShowUpgradeFareUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection.FareSelectionNavigator.Destination
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewState
import com.zaldenia.ticket.presentation.ui.dialog.WarningsDialog
import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewState
import com.zaldenia.ticket.presentation.ui.login.LoginNavigator
import com.zaldenia.ticket.presentation.ui.login.LoginViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.passenger_type_selection.PassengerTypeSelectionViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * sendAnalyticUseCase is not a property, so it is only handed to BaseViewModel; state flow,
 * navigation, single events and coroutine launches all come from that base.
 */
class FareSelectionViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getFareMappingUseCase: GetFareMappingUseCase,
    private val getShowUpgradeFareUseCase: GetShowUpgradeFareUseCase,
    private val setShowUpgradeFareUseCase: SetShowUpgradeFareUseCase
) : BaseViewModel<FareSelectionViewState, Destination>(sendAnalyticUseCase)
{

    companion object {
        /**
         * Compared with the chosen fare's code in buildPassengerTypeState, not with an error: a
         * match empties every passenger's optional documents.
         */
        const val ERROR_CODE_4010 = "N4010"

        /**
         * UiEvent codes: 1 carries the state once upgrade offer data is in it, 2 is sent by
         * hideUpgradeFareDialogAndSaveShowDialogCheck, 3 carries a fare feature description, 4
         * carries a whole state for the view to render.
         */
        const val ACTION_TYPE_1 = 1
        const val ACTION_TYPE_2 = 2
        const val ACTION_TYPE_3 = 3
        const val ACTION_TYPE_4 = 4

        const val ERROR_CODE_1010 = "N1010"
        const val ERROR_CODE_2010 = "N2010"
    }

    private var dialogShown: Boolean = false

    /**
     * handleDataState sets this to the raw incoming state, before the default fare, discount alert
     * or warnings dialog are applied; saveState later replaces it with the state used for routing.
     */
    var state: FareSelectionViewState = FareSelectionViewState()

    /**
     * A getter, so every read returns the latest value of state rather than the one present at
     * construction.
     */
    override val initialState: FareSelectionViewState get() = state

    /**
     * A fresh Toolbar(false) is built on each call through slidingPanelState.
     */
    override fun getToolbarLayout(): ToolbarState.Toolbar = slidingPanelState

    override fun setupToolbar() {}

    override fun shouldSendAnalytics(): Boolean {
        return dialogShown
    }

    val slidingPanelState: ToolbarState.Toolbar
        get() = ToolbarState.Toolbar(false)

    override fun getDefaultToolbarState(): ToolbarState.ShoppingCarTabBar = ToolbarState.ShoppingCarTabBar(false)

    /**
     * After the base handling, the current state and the cancel flag go through handleDataState,
     * where the flag decides whether the discount alert is shown.
     */
    override fun onFinished(isResultCancel: Boolean) {
        super.onFinished(isResultCancel)

        withState { dataState ->
            handleDataState(isResultCancel, dataState)
        }
    }

    fun sendScreenAnalytics() {
        withState {
            sendAnalyticIfAllowed(it)
        }
    }

    fun onBackNavigated() {
        finish()
    }

    /**
     * Leaves the screen through navigateUpgradeFare: to the ticket summary in change mode, back
     * otherwise.
     */
    fun onNextClicked() {
        withState { dataState ->
            navigateUpgradeFare(dataState)
        }
    }

    fun onCancelNavigated() {
        finish()
    }

    /**
     * Passing null sends the hide event without saving the don't-show choice, then the flow goes
     * on with the fare already chosen.
     */
    fun onUpgradeFareCancelled() {
        sendAnalyticEvent(
            Screens.NecPopUpScreen.popUpClose()
        )

        hideUpgradeFareDialogAndSaveShowDialogCheck(null)

        updateBuyHandler()
    }

    fun onUpgradeFareDetailsShown() {
        sendAnalyticEvent(
            Screens.NecPopUpScreen.popUpView()
        )

        // Unlike the cancel path, the current showDialogCheck is saved here.
        withState { state ->
            hideUpgradeFareDialogAndSaveShowDialogCheck(state.showDialogCheck)
        }

        updateBuyHandler()
    }

    fun hideDiscountAlert() {
        updateToNormalState { hideDiscountAlertState(this) }
    }

    fun hideFareConditions() {
        updateToNormalState {
            copy(
                fareConditions = null,
                showFareConditions = false
            )
        }
    }

    /**
     * featureActive is false when the fare has no feature or its flag is false or null.
     */
    fun selectFare(fare: Fare) {
        updateToNormalState {
            copy(
                chosenFare = fare,
                featureActive = fare.feature?.active == true
            )
        }
    }

    fun updateFeature(feature: Train.Feature, value: Boolean) {
        withState { state ->
            updateFeatureInState(value, feature, state)
        }
    }

    fun onFareSelected(
        fare: Fare
    ) {
        sendAnalyticEvent(
            Screens.NecPopUpScreen.fareSelection()
        )

        // Both feature values are taken from the tapped fare before the state update, so they
        // never depend on the previous choice.
        val featureDescription = fare.feature?.description

        val isFeatureActive = fare.feature?.active == true

        updateToNormalState {
            copy(
                chosenFare = fare
            )
        }

        // Read after chosenFare is set, so afterFareSelected gets showDialogCheck from the state
        // holding this fare.
        withState { stateUpdated ->
            afterFareSelected(isFeatureActive, featureDescription, stateUpdated)
        }
    }

    fun hideFeatureInfo() {
        updateToNormalState {
            copy(
                featureActive = false
            )
        }
    }

    /**
     * Stored inverted: ticking the box gives showDialogCheck false, which is later saved through
     * setShowUpgradeFareUseCase and makes updateBuyHandler send the popUpDontShow event when an
     * upgrade fare was offered.
     */
    fun setDontShowAgain(checked: Boolean) {
        updateToNormalState {
            copy(
                showDialogCheck = !checked
            )
        }
    }

    fun showFareConditions(fare: Fare) {
        updateToNormalState {
            copy(
                fareConditions = fare.conditions,
                showFareConditions = true
            )
        }
    }

    /**
     * clearFareState resets dialogData to a hidden dialog without warnings, then the resulting
     * state is sent to the view as event 4.
     */
    fun resetFareData() {
        updateToNormalState { clearFareState(this) }
        withState { stateUpdated -> emitUpdatedState(stateUpdated) }
    }

    /**
     * time is in milliseconds, as kotlinx delay takes it; zero or a negative value hides the alert
     * without waiting.
     */
    fun startDiscountAlertCountdown(time: Long) {
        executeUseCase {
            delay(time)
            updateToNormalState {
                hideDiscountAlertState(this)
            }
        }
    }

    fun hideUpgradeFareDialog() {
        withState { stateUpdated ->
            hideUpgradeFareDialogAndSaveShowDialogCheck(stateUpdated.showDialogCheck)
        }
        updateBuyHandler()
    }

    fun showNavigationToLoginDialog() {
        withState { dataState -> buildLoginDialogState(dataState) }
    }

    fun hasBabyOrKidPassengers(): Boolean {
        // Returns withState's result, so the answer reflects the current passengers.
        return withState { state ->
            containsBabyOrKid(state)
        }
    }

    /**
     * Only in buy mode can an upgrade be offered, and only when all four checks hold: the chosen
     * fare is upgradeable, has upgrade HTML, its upgradeFareCode matches a fare in the list, and
     * the stored preference allows the dialog. If the code matches no listed fare, fareToOffer is
     * null and the flow goes straight to updateBuyHandler.
     */
    fun onActionAcceptButtonClicked() {
        withState { state ->
            if (state.buyHandler.dataScreenMode.isBuy()) {
                showProgress()
                executeUseCaseWithException(
                    {
                        val fareUpgradeable = state.chosenFare?.upgradeable == true
                        val fareUpgradeableHtml = state.chosenFare?.upgradeableHtml
                        val fareToOffer = state.fares.firstOrNull {
                            it.code == state.chosenFare?.upgradeFareCode
                        }
                        val showUpgradeFare = getShowUpgradeFareUseCase.execute(Unit)

                        if (fareUpgradeable && fareUpgradeableHtml != null && fareToOffer != null && showUpgradeFare) {
                            updateToNormalState {
                                copy(
                                    upgradeFareDialogHtml = fareUpgradeableHtml,
                                    fareToOffer = fareToOffer
                                )
                            }
                            // The state is read after the update so the payload already holds the
                            // upgrade HTML and fareToOffer.
                            withState {
                                sendSingleEvent(
                                    UiEvent(
                                        code = ACTION_TYPE_1,
                                        payload = it
                                    )
                                )
                            }
                            sendAnalyticEvent(
                                Screens.NecPopUpScreen.popUpView()
                            )
                        } else {
                            updateBuyHandler()
                        }
                    },
                    {
                        // Any failure while checking, such as reading the preference, skips the
                        // offer and goes on with the chosen fare.
                        updateBuyHandler()
                    }
                )
            } else {
                // Change mode never offers an upgrade.
                updateBuyHandler()
            }
        }
    }

    /**
     * True when any passenger is YOUNG, GOLDEN_CARD or KID; a null type falls to else, and because
     * forEach is inline the return in its lambda leaves the whole function.
     */
    private fun hasGoldenYoungOrKidPassenger(state: FareSelectionViewState): Boolean {

        val passengers = state.buyHandler.passengers

        if(passengers.isEmpty()) return false


        passengers.forEach { p ->
            when (p.type) {
                Passenger.Type.YOUNG,
                Passenger.Type.GOLDEN_CARD,
                Passenger.Type.KID -> return true
                else -> {}
            }
        }

        return false
    }

    /**
     * Same scan as hasGoldenYoungOrKidPassenger, but matching KID or BABY.
     */
    private fun containsBabyOrKid(state: FareSelectionViewState): Boolean {

        val passengers = state.buyHandler.passengers

        if(passengers.isEmpty()) return false


        passengers.forEach { p ->
            when (p.type) {
                Passenger.Type.KID,
                Passenger.Type.BABY -> return true
                else -> {}
            }
        }

        return false
    }


    /**
     * No stored user sends the user to login; a buy goes to passengers data with the train search
     * so that screen can rebuild the list; a change asks for the fare mapping under
     * BusinessFlow.CHANGE and routes on its result. Any failure becomes the error state.
     */
    private fun checkDataAndNavigateToSelectPassenger(dataState: FareSelectionViewState): Job {

        return executeUseCaseWithException(
            {
                val user = getUserUseCase.execute(GetUserUseCase.Input())
                if (user == null) {
                    showNavigationToLoginDialog()
                } else {
                    val isChangeMode = dataState.buyHandler.dataScreenMode.isChange()
                    if (isChangeMode.not()) {
                        val vs = PassengersDataViewState(

                            buyHandler = dataState.buyHandler,

                            fromFareSelection = true,

                            trainListView = PassengersDataViewState.TrainListView(
                                dataState.trainSearch.type,
                                dataState.trainSearch.date,
                                dataState.trainSearch.trains,
                                dataState.trainSearch.filter
                            )

                        )

                        navigate(Destination.PassengersDestination(vs))

                    } else {
                        // Progress starts before the request and is cleared in navigateWithResult
                        // after navigating; a throwing request goes to postError instead.
                        showProgress()
                        val result = getFareMappingUseCase.execute(
                            GetFareMappingUseCase.TicketRequestInput(
                                dataState.buyHandler.toChangeTicketRequest(),
                                BusinessFlow.CHANGE
                            )
                        )
                        navigateWithResult(result, dataState)
                    }
                }
            },
            {
                postError(it)
            }
        )

    }

    /**
     * Login gets two exits: cancel returns to the train list with passengers' extras removed,
     * success goes to passengers data. Unlike the direct path, this passengers state carries no
     * train list view.
     */
    private fun buildLoginDialogState(dataState: FareSelectionViewState) {
        val passengersDestination = LoginNavigator.Action.ToPassengersData(
            PassengersDataViewState(
                buyHandler = dataState.buyHandler,
                fromFareSelection = true
            )
        )
        val trainListState = withState { state -> buildTrainListState(state) }
        val trainListDestination = LoginNavigator.Action.ToTrainList(trainListState)

        navigate(
            Destination.LoginDestination(
                LoginViewState(
                    onCancelNavigation = trainListDestination,
                    onSuccessNavigation = passengersDestination
                )
            )
        )
    }

    /**
     * Each passenger's extras are emptied. The one search filter goes to departureFilter when the
     * search direction is departure and to returnFilter otherwise, so exactly one of them is set.
     */
    private fun buildTrainListState(v: FareSelectionViewState): TrainListViewState = TrainListViewState(
        buyHandler = v.buyHandler.copy(
            passengers = v.buyHandler.passengers.map { passenger ->
                passenger.copy(extras = emptyList())
            }
        ),
        type = v.trainSearch.type,
        trains = v.trainSearch.trains,
        originalTrains = v.trainSearch.originalTrains,
        departureFilter = v.trainSearch.filter.takeIf { v.trainSearch.type.isDeparture },
        returnFilter = v.trainSearch.filter.takeUnless { v.trainSearch.type.isDeparture },
    )

    /**
     * Opens the return leg's list with the current buy handler and the same train lists, without
     * filters.
     */
    private fun navigateToReturnTrainList(v: FareSelectionViewState) {
        navigate(
            Destination.TrainListDestination(
                TrainListViewState(
                    buyHandler = v.buyHandler,
                    type = Direction.RETURN,
                    trains = v.trainSearch.trains,
                    originalTrains = v.trainSearch.originalTrains
                )
            )
        )
    }

    /**
     * The mapping result decides the next screen: extras when it has extras, otherwise passenger
     * type selection.
     */
    private fun navigateWithResult(o: TicketList, v: FareSelectionViewState) {
        navigate(
            if (o.hasExtras) {
                Destination.ExtrasDestination(
                    buildExtrasState(o, v)
                )
            } else {
                Destination.PassengerTypeDestination(
                    buildPassengerTypeState(v)
                )
            }
        )
        hideProgress()
    }

    /**
     * Passengers are matched by index with selectedPassengers and with o.passengerFares, so
     * passengerFares must hold an entry for every passenger index or the lookup throws
     * IndexOutOfBoundsException.
     */
    private fun buildExtrasState(o: TicketList, v: FareSelectionViewState): ExtrasViewState = ExtrasViewState(
        buyHandler = v.buyHandler.copy(
            passengers = v.buyHandler.passengers.mapIndexed { index, passenger ->
                val service = v.buyHandler.selectedPassengers?.get(index)?.ticket?.services
                    ?.firstOrNull { it.code == "C070" || it.code == "C072" }
                // A passenger whose matched entry has no fare gets a null fareName.
                val fareName = o.passengerFares[index].fare?.name
                // A null passenger type becomes ADULT. Each departure rate combination keeps its
                // fields but takes the matched fare's code as codRate: two entries and a fare
                // coded F give two entries with codRate F. With no departure fare the combination
                // is null.
                passenger.copy(
                    type = passenger.type ?: Passenger.Type.ADULT,
                    fareName = fareName,
                    // The matched fare is the passenger's new outward fare, on the new train's rates.
                    outwardFareSelected = o.passengerFares[index].fare?.let { fare -> fare.copy(ratesCombination = v.buyHandler.departureFare?.ratesCombination?.map { it.copy(codRate = fare.code) }) },
                    service = service?.let {
                        // The first Service service found is rebuilt with a null first argument;
                        // no match leaves service null.
                        Service(
                            null,
                            Service.Detail(it.code, it.name, it.description),
                            it.price,
                            it.quantity,
                            it.type
                        )
                    }
                )
            }
        )
    )

    /**
     * Only optionalDocuments may change; every other passenger field is carried over.
     */
    private fun buildPassengerTypeState(v: FareSelectionViewState): PassengerTypeSelectionViewState = PassengerTypeSelectionViewState(
        buyHandler = v.buyHandler.copy(
            passengers = v.buyHandler.passengers.map { passenger ->
                passenger.copy(
                    optionalDocuments = if (v.chosenFare?.code == ERROR_CODE_4010) emptyList() else passenger.optionalDocuments
                )
            }
        )
    )

    /**
     * The == true comparison also covers a nullable isChange() result.
     */
    private fun navigateUpgradeFare(dataState: FareSelectionViewState){
        val isChangeMode = dataState.buyHandler.dataScreenMode.isChange()

        if (isChangeMode == true) {
            navigate(
                Destination.TicketSummaryDestination(
                    TicketSummaryViewState(
                        ticketCode = dataState.buyHandler.purchaseTicketCode
                    )
                )
            )
        } else {
            navigate(Destination.BackDestination)
        }
    }

    /**
     * Runs inside updateToNormalState, where toggleFeatureInList builds the feature list from the
     * state read by withState and copies it onto the receiver.
     */
    private fun updateFeatureInState(value: Boolean, feature: Train.Feature, v: FareSelectionViewState) {
        updateToNormalState { toggleFeatureInList(value, this, feature, v) }
    }

    /**
     * value true adds the feature only if no feature with its code is present; false removes every
     * feature with that code. With [A, B], turning B on leaves [A, B] and turning it off gives
     * [A].
     */
    private fun toggleFeatureInList(value: Boolean, v: FareSelectionViewState, feature: Train.Feature, s: FareSelectionViewState):FareSelectionViewState{
        val updatedFeatures = if (value) {
            if (s.features.any { it.code == feature.code }) {
                s.features
            } else {
                s.features + feature
            }
        } else {
            s.features.filter { it.code != feature.code }
        }

        return v.copy( features = updatedFeatures.toList())
    }

    /**
     * A fare whose active feature has a non-empty description sends event 3 and stops; the flow
     * goes on only through a later call such as hideUpgradeFareDialog. Otherwise the dialog is
     * hidden, the don't-show choice saved, and the buy handler updated at once.
     */
    private fun afterFareSelected(isFeatureActive: Boolean, featureDescription: String?, v: FareSelectionViewState){
        if (isFeatureActive && featureDescription?.isNotEmpty() == true) {
            sendSingleEvent(
                UiEvent(
                    code = ACTION_TYPE_3,
                    payload = featureDescription
                )
            )
        } else {
            hideUpgradeFareDialogAndSaveShowDialogCheck(v.showDialogCheck)
            updateBuyHandler()
        }
    }

    /**
     * Event 2 is always sent; the preference is written only for a non-null value, and a failed
     * write is ignored.
     */
    private fun hideUpgradeFareDialogAndSaveShowDialogCheck(value: Boolean?) {
        sendSingleEvent(
            UiEvent(
                code = ACTION_TYPE_2
            )
        )
        value?.let {
            executeUseCaseWithException(
                {
                    setShowUpgradeFareUseCase.execute(it)
                },
                { /*do nothing*/ }
            )
        }
    }

    private fun emitUpdatedState(v: FareSelectionViewState){
        sendSingleEvent(
            UiEvent(
                code = ACTION_TYPE_4,
                payload = v
            )
        )
    }

    /**
     * createUpgradeDialogData with no warnings gives isVisible false.
     */
    private fun clearFareState(v: FareSelectionViewState): FareSelectionViewState = v.copy(
        dialogData = createUpgradeDialogData()
    )

    /**
     * A copy with no fields changed.
     */
    private fun applyUpdatedState(v: FareSelectionViewState) = v
        .copy()

    /**
     * Only Direction.DEPARTURE on a ROUND trip opens the return list; DEPARTURE_FROM_SUMMARY and
     * both return directions take the passenger path. The state is saved for rebuilding either
     * way.
     */
    private fun handleBuyHandlerUpdate(v: FareSelectionViewState){

            if( v.direction == Direction.DEPARTURE
                && v.buyHandler.tripType == TripType.ROUND ) {
                navigateToReturnTrainList(v)
            } else {
                checkDataAndNavigateToSelectPassenger(v)
            }

            saveState(v)
        hideProgress()
    }

    /**
     * Nothing happens when the current direction has no train in the buy handler.
     */
    private fun updateBuyHandler() {
        withState { dataState ->
            val train = when (dataState.direction) {
                Direction.DEPARTURE,
                Direction.DEPARTURE_FROM_SUMMARY -> dataState.buyHandler.departureTrain
                Direction.RETURN,
                Direction.RETURN_FROM_SUMMARY -> dataState.buyHandler.returnTrain
            }

            if (train != null) {
                // The don't-show event counts only when an upgrade fare was actually offered.
                if (!dataState.showDialogCheck && dataState.fareToOffer != null) {
                    sendAnalyticEvent(
                        Screens.NecPopUpScreen.popUpDontShow()
                    )
                }
                showProgress()
                // The new buy handler is built from the state read at the top of this method and
                // put into the receiver state.
                updateToNormalState { updateFaresPrice(dataState, this) }
                executeUseCaseWithException(
                    {
                        // State is read again here, so routing sees the buy handler with the new
                        // fare and price.
                        withState { state -> handleBuyHandlerUpdate(state) }
                    },
                    {
                        postError(it)
                    }
                )
            } else {
                null
            }
        }
    }

    /**
     * Only change mode sends popUpChange.
     */
    private fun sendAnalyticIfAllowed(v: FareSelectionViewState){

        if (v.buyHandler.dataScreenMode.isChange()) {

            sendAnalyticEvent(
                Screens.NecPopUpScreen.popUpChange(),
                true
            )
        }
    }

    /**
     * z is the cancel flag from onFinished. A round-trip departure fare with no fares to choose
     * from ends in IncompatibleFaresException and leaves state untouched.
     */
    private fun handleDataState(z: Boolean, dataState: FareSelectionViewState) {
        if (dataState.buyHandler.departureFare?.isRoundTripFare() == true &&
            dataState.fares.isEmpty()
        ) {
            postError(IncompatibleFaresException())
        } else {
            var  a: FareSelectionViewState = applyUpdatedState(
                dataState
            )
            // The discount alert appears only when the result was cancelled and a golden, young or
            // kid passenger is present.
            if (z && hasGoldenYoungOrKidPassenger(dataState)) {
                a = a.copy(
                    showDiscountAlert = true
                )
            }

            // The raw input is kept here, so the saved state lacks the alert, default fare and
            // dialog data set below.
            state = dataState

            // With nothing selected, the first fare becomes the default; an empty list leaves
            // chosenFare null.
            if (!a.hasFareSelected) {
                a = a.copy(
                    chosenFare = a.fares.firstOrNull()
                )
            }
            // A train for the current direction gives warnings that open the visible dialog and
            // send the full state to the view as event 4.
            val n = getFareForDialog(a)
            n?.let {
                a = a.copy(
                    dialogData = createUpgradeDialogData(it)
                )
                sendSingleEvent(
                    UiEvent(
                        code = ACTION_TYPE_4,
                        payload = a
                    )
                )
            }
            updateToNormalState {
                a
            }
            showNormalState()
        }
    }

    /**
     * Reads the warnings of the departure or return train by direction; a missing train gives
     * null.
     */
    private fun getFareForDialog(v: FareSelectionViewState): TrainWarnings? {
        return if (v.direction.isDeparture()) {
            v.buyHandler.departureTrain?.toValidation()
        } else {
            v.buyHandler.returnTrain?.toValidation()
        }
    }

    /**
     * The dialog is visible exactly when warnings are given.
     */
    private fun createUpgradeDialogData(n: TrainWarnings? = null): WarningsDialog.State {
        return WarningsDialog.State(
            isVisible = n != null,
            trainWarnings = n
        )
    }

    /**
     * The chosen fare's price, parsed by parseCommaFloat, is multiplied by the number of
     * passengers who are not BABY; a null type still counts. A price of 12 with an adult, a kid
     * and a baby gives 12 × 2 = 24. A null price gives a null total. Fare, total and features go
     * into the departure or return slot of v's buy handler, placed on vs.
     */
    private fun updateFaresPrice(
        v: FareSelectionViewState,
        vs: FareSelectionViewState
    ): FareSelectionViewState {

        val singFareValue = v.chosenFare
            ?.price


        val singFare = singFareValue
            ?.parseCommaFloat()

        val allPassengersFare = singFare?.times(
            v.buyHandler.passengers
                .filter {
                    it.type != Passenger.Type.BABY
                }
                .size
        )

        return when (v.direction) {
            Direction.DEPARTURE,
            Direction.DEPARTURE_FROM_SUMMARY -> vs.copy(
                buyHandler = v.buyHandler.copy(
                    totalPrice = allPassengersFare,
                    departureFare = v.chosenFare,
                    departureFeatures = v.features
                )
            )
            Direction.RETURN,
            Direction.RETURN_FROM_SUMMARY -> vs.copy(
                buyHandler = v.buyHandler.copy(
                    totalPrice = allPassengersFare,
                    returnFare = v.chosenFare,
                    returnFeatures = v.features
                )
            )
        }
    }

    private fun hideDiscountAlertState(v: FareSelectionViewState) = v
        .copy(
            showDiscountAlert = false
        )

    /**
     * Aliases of the base calls; hiding progress clears the current event rather than setting a
     * state.
     */
    private fun showProgress() = showLoading()

    private fun hideProgress() = clearEvent()

    private fun postError(error: Throwable) = updateToErrorState(error)

    // The state kept for the screen to start from when it is built again.
    private fun saveState(v: FareSelectionViewState) {
        state = v
    }

    private fun showNormalState() = observeState()

    // The view's calls under the names the fragment uses.
    fun navigateToLoginDialog() = showNavigationToLoginDialog()

    fun resetDiscountState() = hideDiscountAlert()

    fun onFeatureMessageDismissed() = hideFeatureInfo()

    // The selected fare's feature message was read: the flow goes on as it does without one.
    fun onUpgradeErrorDismissed() = hideUpgradeFareDialog()

    // The tapped fare's optional extras, shown in the extras dialog.
    fun updateFareSelection(fare: Fare) {
        updateToNormalState {
            copy(
                extrasHtmlToShow = fare.extrasHtml,
                showOptionalExtrasDialog = true
            )
        }
    }

    // Closing the extras dialog also clears the pending upgrade fare.
    fun clearUpgradeFareSelection() {
        // chosenFare is kept; only the extras dialog and the offered upgrade are cleared.
        updateToNormalState {
            copy(
                extrasHtmlToShow = null,
                showOptionalExtrasDialog = false,
                fareToOffer = null
            )
        }
    }
}
