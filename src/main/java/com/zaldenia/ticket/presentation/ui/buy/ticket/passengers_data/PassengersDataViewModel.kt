/*
 * Drives the passengers step of a purchase. On first start it numbers the passengers and gives
 * each one the chosen fares, then loads the journey's assistances, and loads the server fares
 * first when the screen is reached from the fare selection. The booking in buyHandler is the
 * shared state: every destination receives it, and the large family result is merged into its
 * passengers by passengerId. Alerts are hidden through setStateType, either on a tap or after
 * startAlertCountdown's delay.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data

import app.booking.model.LargeFamilyCard
import app.booking.model.Passenger
import app.booking.model.TravelExtras
import app.booking.model.toBookingDetail
import app.booking.model.toTravelFares
import app.contracts.StringResources
import com.zaldenia.ticket.domain.usecase.GetExtrasUseCase
import com.zaldenia.ticket.domain.usecase.GetInfoPMRAssistanceBuyUseCase
import com.zaldenia.ticket.domain.usecase.GetPassengersWithFaresUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.LargeFamilyViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.LargeFamilyViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewState
import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import kotlinx.coroutines.delay

/**
 * The passengers of the purchase: each one opens its data form, the large family switch opens the
 * card form, and the action button goes on to the extras. Each alert hides on its own after its
 * countdown or when tapped.
 */
class PassengersDataViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getExtrasUseCase: GetExtrasUseCase,
    private val getInfoPMRAssistanceBuyUseCase: GetInfoPMRAssistanceBuyUseCase,
    private val resourcesManager: StringResources,
    private val getPassengersWithFaresUseCase: GetPassengersWithFaresUseCase
) : BaseViewModel<PassengersDataViewState, PassengersDataNavigator.Destination>(sendAnalyticUseCase) {

    /**
     * Which alert a tap or a countdown hides; GENERIC is the one alert view shared by four messages.
     */
    enum class PassengerUpdateType { PMR_UNAVAILABLE, LARGE_FAMILY, BABY_UNDER_FOUR, PASSENGER_DISCOUNTS, GENERIC }

    override val initialState = PassengersDataViewState()

    /**
     * No analytics are sent from this screen, and the toolbar keeps an empty default that
     * setupToolbar leaves untouched.
     */
    override fun shouldSendAnalytics(): Boolean = false

    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar()

    override fun setupToolbar() {}

    /**
     * The edit form hands back under this code the passenger it loaded; the passengers come back
     * with the navigation, so the result is taken here and is not left for a later screen.
     */
    override fun registerListeners() {
        super.registerListeners()
        registerListener(EditPassengerDataViewModel.MAX_PASSENGERS_LOADED) {}
        // The large family screen hands back the booking's passengers with the card each one holds.
        registerListener(LargeFamilyViewModel.ADD_CARD_REQUEST_CODE) { result ->
            val cards = (result.data as LargeFamilyViewState).passengers.associate { it.passenger.passengerId to it.passenger.largeFamilyDocument }
            // Each passenger takes the card mapped to its passengerId, and a passenger missing
            // from the result gets null, which clears its card. Example: ids 0, 1 and 2 with a
            // result holding 0 to card A and 1 to null leave passenger 0 with card A and
            // passengers 1 and 2 with none. The result must be a LargeFamilyViewState or the cast
            // throws, and if two entries share an id, associate keeps the last one.
            updateToNormalState { copy(buyHandler = buyHandler.copy(passengers = buyHandler.passengers.map { it.copy(largeFamilyDocument = cards[it.passengerId]) })) }
        }
    }

    /**
     * Each passenger, numbered by its place in the list from 0 (as the fares use case numbers them and the
     * cart adds 1 to show them), travels on the fare chosen on the fare selection until one of its own is picked.
     */
    override fun onStartFirstTime(statePreloaded: Boolean) {
        super.onStartFirstTime(statePreloaded)
        updateToNormalState {
            // Ids are rewritten from list order, so passenger i has passengerId i, which the large
            // family merge keys on. A fare already picked is kept, and only a null one falls back
            // to the booking's departureFare or returnFare.
            copy(buyHandler = buyHandler.copy(passengers = buyHandler.passengers.mapIndexed { index, it ->
                it.copy(
                    passengerId = index,
                    outwardFareSelected = it.outwardFareSelected ?: buyHandler.departureFare,
                    returnFareSelected = it.returnFareSelected ?: buyHandler.returnFare
                )
            }))
        }
        // The assistances the journey offers, which each passenger's form hands on to the assistance screen.
        withState { state ->
            executeUseCase {
                // Come from the fare selection, each passenger takes its fares as the server gives them for the search (their
                // documents, the search's promotional code among them)
                if (state.fromFareSelection) {
                    // The list the server returns replaces the passengers as a whole. Its input is
                    // built from the travel fares, the passengers, and the features and fares of
                    // both directions.
                    val passengers = getPassengersWithFaresUseCase.execute(GetPassengersWithFaresUseCase.Input(state.buyHandler.toTravelFares(), state.buyHandler.passengers,
                        state.buyHandler.departureFeatures, state.buyHandler.returnFeatures, state.buyHandler.departureFare, state.buyHandler.returnFare))
                    updateToNormalState { copy(buyHandler = buyHandler.copy(passengers = passengers)) }
                }
                // Runs after the fares call when there is one, because both run in sequence inside
                // the same use case block. Besides the passengers, it takes the booking detail and
                // the promo code.
                val pack = getInfoPMRAssistanceBuyUseCase.execute(
                    GetInfoPMRAssistanceBuyUseCase.Input(state.buyHandler.passengers, state.buyHandler.toBookingDetail(), state.buyHandler.promoCode, resourcesManager = resourcesManager)
                )
                // Only the two assistance lists change. The edit form later receives them both as
                // its originals and as its working copies.
                updateToNormalState { copy(infoPMRAssistancesOutward = pack.outwardAssistances, infoPMRAssistancesReturn = pack.returnAssistances) }
            }
        }
    }

    /**
     * Every branch only sets flags to false. GENERIC clears all four flags of the shared alert
     * view at once, so hiding one generic message hides whichever of the four is showing.
     */
    fun setStateType(type: PassengerUpdateType) = updateToNormalState {
        when (type) {
            PassengerUpdateType.PMR_UNAVAILABLE -> copy(showPmrUnavailableDialog = false)
            PassengerUpdateType.LARGE_FAMILY -> copy(showLargeFamilyDiscountAlert = false)
            PassengerUpdateType.BABY_UNDER_FOUR -> copy(showBabyUnderFourAlert = false)
            PassengerUpdateType.PASSENGER_DISCOUNTS -> copy(showPassengerDiscountsAlert = false)
            PassengerUpdateType.GENERIC -> copy(
                showLoyaltyPointsToGainAlert = false,
                showNoHSeatSelectedAlert = false,
                showFrequentTravellerAddedAlert = false,
                showFrequentTravellerAddedErrorAlert = false
            )
        }
    }

    fun startAlertCountdown(durationMillis: Long, type: PassengerUpdateType) {
        executeUseCase {
            // Suspends without blocking. When the delay ends, the alert is hidden through
            // setStateType, which changes nothing if a tap already hid it, and a duration of 0 or
            // less hides it at once.
            delay(durationMillis)
            setStateType(type)
        }
    }

    /**
     * indexOf compares by equality, takes the first equal passenger, and gives -1 when the tapped
     * one is not in the booking. onEditPassenger takes the position from its caller instead.
     */
    fun onPassengerSelected(passenger: Passenger) = withState { state ->
        navigate(
            PassengersDataNavigator.Destination.EditPassengerDataDestination(
                EditPassengerDataViewState(
                    buyHandler = state.buyHandler,
                    passengerUpdated = passenger,
                    passengerIndex = state.buyHandler.passengers.indexOf(passenger),
                    infoPMRAssistancesOutwardOriginal = state.infoPMRAssistancesOutward,
                    infoPMRAssistancesReturnOriginal = state.infoPMRAssistancesReturn,
                    infoPMRAssistancesOutward = state.infoPMRAssistancesOutward,
                    infoPMRAssistancesReturn = state.infoPMRAssistancesReturn
                )
            )
        )
    }

    /**
     * Each passenger is wrapped in a card passenger, and the screen's answer comes back under
     * ADD_CARD_REQUEST_CODE in registerListeners.
     */
    fun openLargeFamilyForm() = withState { state ->
        navigate(
            PassengersDataNavigator.Destination.LargeFamilyDestination(
                LargeFamilyViewState(buyHandler = state.buyHandler, travelFares = state.travelFares,
                    passengers = state.buyHandler.passengers.map { LargeFamilyCard.LargeFamilyCardPassenger(it) })
            )
        )
    }

    /**
     * Confirming and skipping both only clear isThereAnyLargeFamilyCard.
     */
    fun onPassengerConfirmed() = updateToNormalState { copy(isThereAnyLargeFamilyCard = false) }

    fun onSkip() = onPassengerConfirmed()

    /**
     * Only raises the updateFares flag; a PMR selection change raises the same flag.
     */
    fun updateFaresSummary() = updateToNormalState { copy(updateFares = true) }

    fun onPmrSelectionChanged() = updateFaresSummary()

    fun emitBackEvent() = navigateBack()

    /**
     * The train list receives the booking as it stands, with the passengers and fares entered
     * here.
     */
    fun onChangeClick() = withState { state ->
        navigate(PassengersDataNavigator.Destination.TrainListDestination(TrainListViewState(buyHandler = state.buyHandler)))
    }

    fun onCancel() = navigate(PassengersDataNavigator.Destination.HomeDestination)

    /** The extras each way of the journey offers are loaded, then shown. */
    fun refreshPrice() = withState { state ->
        executeUseCase {
            suspend fun extras(direction: GetExtrasUseCase.Input.Direction) = getExtrasUseCase.execute(GetExtrasUseCase.Input(state.buyHandler, direction))
            val departure = extras(GetExtrasUseCase.Input.Direction.DEPARTURE)
            // Return extras are requested only when the booking has a return train. With none, or
            // when a call yields null, the lists below fall back to empty.
            val arrival = if (state.buyHandler.returnTrain != null) extras(GetExtrasUseCase.Input.Direction.ARRIVAL) else null
            val travelExtras = TravelExtras(
                departureExtras = departure?.extras.orEmpty(), departureAvailabilityControl = departure?.menuAvailabilityControl.orEmpty(),
                arrivalExtras = arrival?.extras.orEmpty(), arrivalAvailabilityControl = arrival?.menuAvailabilityControl.orEmpty()
            )
            // Navigation waits for both calls to finish, and the extras screen also receives the
            // discount list and the travel fares held here.
            navigate(PassengersDataNavigator.Destination.ExtrasDestination(ExtrasViewState(buyHandler = state.buyHandler, extras = travelExtras, discountList = state.discountList, travelFares = state.travelFares)))
        }
    }

    /**
     * Goes to the same destination as onPassengerSelected, but uses the position it is given, so
     * two equal passengers keep their own indexes.
     */
    fun onEditPassenger(passenger: Passenger, position: Int) = withState { state ->
        navigate(
            PassengersDataNavigator.Destination.EditPassengerDataDestination(
                EditPassengerDataViewState(
                    buyHandler = state.buyHandler,
                    passengerUpdated = passenger,
                    passengerIndex = position,
                    infoPMRAssistancesOutwardOriginal = state.infoPMRAssistancesOutward,
                    infoPMRAssistancesReturnOriginal = state.infoPMRAssistancesReturn,
                    infoPMRAssistancesOutward = state.infoPMRAssistancesOutward,
                    infoPMRAssistancesReturn = state.infoPMRAssistancesReturn
                )
            )
        )
    }
}
