/*
 * Drives fare selection for one passenger of a booking, on either the outward or the return leg,
 * keeping the chosen fare, its document groups and a validity flag in
 * PassengerFareSelectionViewState. Every selection or input change first rewrites the state and
 * then recomputes fareSelectionValid through canContinue, so the flag reflects the latest groups
 * and fare. onContinueClicked picks one of three exits. A round trip on the outward leg opens a
 * new screen for the return leg. A group ticket writes the choice into every matching passenger
 * and asks UpdatePassengerPricesUseCase for new prices, posted as a result event. Otherwise it
 * builds an EditPassengerDataViewState and navigates to it.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection

import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import app.booking.model.Direction
import app.booking.model.DocumentFieldGroup
import app.booking.model.Fare
import app.booking.model.Passenger
import app.booking.model.TripType
import app.booking.model.groupDocuments
import app.booking.model.toBookingDetail
import app.booking.model.toDocuments
import app.text2.parseCommaFloat
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.UpdatePassengerPricesUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.clearLabelIfMultiple
import com.zaldenia.ticket.presentation.util.isEligibleOffer
import com.zaldenia.ticket.presentation.util.toProductType
import kotlinx.coroutines.delay

class PassengerFareSelectionViewModel(
    private val getJourneyPricesUseCase: UpdatePassengerPricesUseCase,
    sendAnalyticUseCase: SendAnalyticUseCase,
) : BaseViewModel<PassengerFareSelectionViewState, PassengerFareNavigator.NavigationDestination>(
    sendAnalyticUseCase
) {

    private val discountAlertShown = false

    override val initialState: PassengerFareSelectionViewState = PassengerFareSelectionViewState()

    override fun getToolbarColor(): MainViewState.Background = MainViewState.Background.SHADOW_COLOR

    /**
     * Hides the passenger discount alert after time milliseconds, the unit kotlinx delay uses; the
     * wait runs inside executeUseCase rather than on the caller.
     */
    fun startPassengerDiscountAlertCountdown(time: Long) {
        executeUseCase {
            delay(time)
            updateToNormalState { copy(passengerDiscountAlertVisible = false) }
        }
    }

    // Fills each document with the value of the group whose selected option matches its type.
    private fun mergePassengerNames(
        list: List<Fare.Document>?,
        groups: List<DocumentFieldGroup>,
    ): List<Fare.Document> {
        // Each document is matched to the first group offering an option with its codeTypeDoc.
        // With options A and B and no selectedOptionCode, A counts as selected, so document A gets
        // the group's input (or an empty string) and document B gets null. Documents no group
        // offers pass through unchanged.
        return list.orEmpty().map { doc ->
            val group = groups.firstOrNull { grupo ->
                grupo.options.any { opcion ->
                    opcion.codeTypeDoc == doc.codeTypeDoc
                }
            }
            if (group == null) {
                doc
            } else {
                val selected = group.selectedOptionCode ?: group.options.firstOrNull()
                    ?.codeTypeDoc
                if (doc.codeTypeDoc == selected) {
                    doc.copy(value = group.inputValue.orEmpty())
                } else {
                    doc.copy(value = null)
                }
            }
        }
    }

    /**
     * Only outwardPrice is summed. Null or empty strings, and values parseCommaFloat returns as
     * null, add 0.0, so prices null, "" and a parsed 5.0 total 5.0.
     */
    private fun List<Passenger>.totalPrices(): Double {
        return sumOf { passenger ->
            passenger.outwardPrice?.takeIf { it.isNotEmpty() }?.parseCommaFloat()?.toDouble() ?: 0.0
        }
    }

    private fun Passenger.updateSelection(
        newPassenger: Passenger,
        state: PassengerFareSelectionViewState,
    ): Passenger {
        // Every passenger except the one whose passengerId matches the selected passenger is
        // returned untouched.
        if (newPassenger.passengerId != state.selectedPassenger?.passengerId) {
            return this
        }

        val docs = state.documentGroups.toDocuments()

        // Whatever the direction, the chosen fare is written as the outward fare, falling back to
        // the fare already held as outwardFare.
        val fareSelect = state.selectedFare ?: state.outwardFare
        return copy(
            outwardFareSelected = fareSelect,
            outwardFaresList = state.fares,
            optionalDocuments = docs
        )
    }

    // Applies the chosen fare for the current direction and drops the optional documents.
    private fun PassengerFareSelectionViewState.refreshPassenger(journeyPrice: Passenger): Passenger {
        // On the outward leg only outwardFareSelected changes; on the return leg only
        // returnFareSelected changes. In both cases an explicit selection beats the fare already
        // stored for that leg.
        return if (direction.isDeparture()) {
            journeyPrice.copy(
                outwardFareSelected = this.selectedFare ?: this.outwardFare,
                optionalDocuments = emptyList(),
            )
        } else {
            journeyPrice.copy(
                returnFareSelected = this.selectedFare ?: this.returnFare,
                optionalDocuments = emptyList(),
            )
        }
    }

    private fun PassengerFareSelectionViewState.clearFareSelection(): PassengerFareSelectionViewState {
        // Sets passengerDiscountAlertVisible rather than touching selectedFare. It is true only
        // for a group ticket where at least one fare carries a document with additional set to
        // false.
        return copy(passengerDiscountAlertVisible = journey.productType.isGroupTicket() && fares.any { fare ->
            fare.documents?.any { doc -> !doc.additional } == true
        })
    }

    private fun PassengerFareSelectionViewState.canContinue(): Boolean {
        // With no passenger the screen always counts as valid.
        return if (passenger != null) {
            // A group ticket is blocked while any document group still reports isInputRequired.
            val documentsComplete =
                !(journey.productType.isGroupTicket() && documentGroups.any { group -> group.isInputRequired })

            // The current leg needs either an explicit selection or its stored fare. For example,
            // on the return leg with selectedFare and returnFare both null, this is false.
            val priceSelected = !(direction.isDeparture() && (selectedFare ?: outwardFare) == null) &&
                !(direction.isReturn() && (selectedFare ?: returnFare) == null)
            return documentsComplete && priceSelected
        } else {
            return true
        }
    }

    private fun calculatePrice() {
        withState { state ->
            executeUseCaseWithException(
                {
                    // The request is built from the state captured when withState ran.
                    val calculatedPrices =
                        getJourneyPricesUseCase.execute(
                            UpdatePassengerPricesUseCase.Input(
                                currentPassenger = state.passenger,
                                passengersList = state.journey.passengers.toMutableList(),
                                journeyPrices = state.journey.toBookingDetail(),
                                businessFlow = state.journey.operationType.toProductType(),
                            )
                        )
                    // The recalculated passengers go back to the caller under
                    // REQUEST_CALCULATE_PRICE, and the event is then cleared by finishLoading. A
                    // failure goes to the error state instead.
                    postResultEvent(
                        state.journey.copy(passengers = calculatedPrices.passengers),
                        REQUEST_CALCULATE_PRICE
                    )
                    finishLoading()
                },
                { error -> updateToErrorState(error) }
            )
        }
    }

    private fun onTicketSelectedSuccess() {
        withState { state ->
            val localPassenger = state.passenger ?: return@withState null
            // The selected passenger is found by equality with selectedPassenger and replaced by
            // its refreshed copy, and the total is summed again from outward prices.
            val newList = state.journey.passengers.map { value ->
                if (value == state.selectedPassenger) {
                    state.refreshPassenger(localPassenger)
                } else {
                    value
                }
            }
            val editPassengerState = EditPassengerDataViewState(
                buyHandler = state.journey.copy(
                    passengers = newList,
                    totalPrice = newList.totalPrices().toFloat()
                ),
                passengerUpdated = state.refreshPassenger(localPassenger),
                passengerIndex = state.passengerIndex,
                updateDocuments = true,
                returnFareSelected = localPassenger.returnFare,
                outwardFareSelected = localPassenger.outwardFare,
                trainListView = EditPassengerDataViewState.TrainListView(
                    state.trainListView.type,
                    state.trainListView.date,
                    state.trainListView.trains,
                    state.trainListView.filter
                ),
                frequentTravellers = state.frequentTravellers,
                infoPMRAssistancesOutward = state.infoPmrOutward,
                infoPMRAssistancesReturn = state.infoPmrReturn,
                infoPMRAssistancesOutwardOriginal = state.infoPmrOutwardOriginal,
                infoPMRAssistancesReturnOriginal = state.infoPmrReturnOriginal
            )
            navigate(PassengerFareNavigator.NavigationDestination.EditPassengerDataDestination(editPassengerState))
        }
    }

    private fun navigateToReturnFareSelect() {
        withState { state ->
            showLoading()
            executeUseCaseWithException(
                {
                    // If passenger is null, loading has been shown but no navigation follows.
                    val passenger = state.passenger
                    if (passenger != null) {
                        // The return screen starts from a fresh state with direction RETURN. Its
                        // fare list comes from the passenger's returnFaresList, and it carries the
                        // passenger already refreshed with the outward choice.
                        navigate(
                            PassengerFareNavigator.NavigationDestination.SecondaryDestination(
                                PassengerFareSelectionViewState(
                                    direction = Direction.RETURN,
                                    selectedPassenger = state.selectedPassenger,
                                    passenger = state.refreshPassenger(passenger),
                                    journey = state.journey,
                                    passengerIndex = state.passengerIndex,
                                    fares = passenger.returnFaresList,
                                    outwardFare = state.outwardFare,
                                    returnFare = state.returnFare,
                                    trainListView = state.trainListView,
                                    frequentTravellers = state.frequentTravellers,
                                    infoPmrOutward = state.infoPmrOutward,
                                    infoPmrReturn = state.infoPmrReturn,
                                    infoPmrOutwardOriginal = state.infoPmrOutwardOriginal,
                                    infoPmrReturnOriginal = state.infoPmrReturnOriginal
                                )
                            )
                        )
                    }
                },
                { error -> updateToErrorState(error) }
            )
        }
    }

    /**
     * On finish, after the base handling, the discount alert flag is recomputed from the current
     * fares.
     */
    override fun onFinished(finish: Boolean) {
        super.onFinished(finish)
        updateToNormalState {
            clearFareSelection()
        }
    }

    override fun getToolbarLayout(): MainViewState.Toolbar {
        return MainViewState.Toolbar(false)
    }

    override fun setupToolbar() {
    }

    override fun getDefaultToolbarState(): MainViewState.ShoppingCarTabBar {
        return MainViewState.ShoppingCarTabBar(false)
    }

    override fun shouldSendAnalytics(): Boolean {
        return discountAlertShown
    }

    fun selectFareOption(groupId: String, optionCode: String) {
        withState { state ->
            val updatedGroups = state.documentGroups.map { grupo ->
                if (grupo.groupId == groupId) {
                    grupo.copy(
                        selectedOptionCode = optionCode,
                    )
                } else {
                    grupo
                }
            }
            val newDocs = mergePassengerNames(state.selectedFare?.documents, updatedGroups)
            updateToNormalState {
                // fares comes from the live receiver state, while selectedFare is read from the
                // state captured by withState. The fare with the same code in the list gets the
                // same rebuilt documents.
                val newList = fares.map { fare ->
                    if (fare.code == state.selectedFare?.code) {
                        fare.copy(documents = newDocs)
                    } else {
                        fare
                    }
                }
                val selectedFareNew = state.selectedFare?.copy(documents = newDocs)
                copy(
                    fares = newList,
                    documentGroups = updatedGroups,
                    selectedFare = selectedFareNew,
                )
            }
        }
        // Runs as a separate update after the one above, so canContinue sees the new groups.
        updateToNormalState {
            copy(fareSelectionValid = canContinue())
        }
    }

    fun selectGroupValue(groupId: String, newValue: String) {
        withState { state ->
            val updatedGroups = state.documentGroups.map { grupo ->
                if (grupo.groupId == groupId) {
                    grupo.copy(
                        inputValue = newValue,
                    )
                } else {
                    grupo
                }
            }
            val newDocs = mergePassengerNames(state.selectedFare?.documents, updatedGroups)
            updateToNormalState {
                val newList = fares.map { fare ->
                    if (fare.code == state.selectedFare?.code) {
                        fare.copy(documents = newDocs)
                    } else {
                        fare
                    }
                }
                val selectedFareNew = state.selectedFare?.copy(documents = newDocs)
                copy(
                    fares = newList,
                    documentGroups = updatedGroups,
                    selectedFare = selectedFareNew,
                )
            }
        }
        updateToNormalState {
            copy(fareSelectionValid = canContinue())
        }
    }

    fun selectFare(fare: Fare) {
        updateToNormalState {
            // Tapping a fare whose code differs from the current leg's stored fare selects it.
            // Tapping the already stored fare clears selectedFare to null, unless it is a group
            // ticket, which keeps it. canContinue then falls back to the stored fare.
            val selectFare = when {
                direction.isDeparture() && outwardFare?.code != fare.code -> fare
                direction.isReturn() && returnFare?.code != fare.code -> fare
                journey.productType.isGroupTicket() -> fare
                else -> null
            }

            // Document groups are rebuilt from the tapped fare even when selectFare ends up null.
            // Additional documents are kept only when isEligibleOffer holds.
            val filteredDocs = fare.documents.orEmpty()
                .filterNot { doc -> doc.additional && !doc.isEligibleOffer() }
            val formularios = filteredDocs.groupDocuments()
                .map { formulario ->
                    formulario.clearLabelIfMultiple()
                }
            copy(
                selectedFare = selectFare,
                documentGroups = formularios
            )
        }
        updateToNormalState {
            copy(fareSelectionValid = canContinue())
        }
    }

    // The optional extras dialog was closed.
    fun clearPendingState() {
        updateToNormalState { copy(showOptionalExtrasDialog = false) }
    }

    fun hidePassengerDiscountAlert() {
        updateToNormalState { copy(passengerDiscountAlertVisible = false) }
    }

    fun onConfirmClicked() {
        // Reports confirmation to the caller under REQUEST_CONFIRM, then clears the pending event.
        postResultEvent(true, REQUEST_CONFIRM)
        finishLoading()
    }

    fun showDiscountAlert() {
        updateToNormalState { showDiscountAlert(this) }
    }

    fun hideDiscountAlert() {
        updateToNormalState { hideDiscountAlert(this) }
    }

    private fun showDiscountAlert(state: PassengerFareSelectionViewState): PassengerFareSelectionViewState {
        return state.copy(
            discountAlertVisible = true,
        )
    }

    private fun hideDiscountAlert(state: PassengerFareSelectionViewState): PassengerFareSelectionViewState {
        return state.copy(
            discountAlertVisible = false,
        )
    }

    /**
     * Both result paths call this right after postResultEvent, so the event is cleared once
     * posted.
     */
    private fun finishLoading() {
        clearEvent()
    }

    companion object {
        /**
         * Request codes that tell the two kinds of posted result events apart.
         */
        const val REQUEST_CALCULATE_PRICE = 3001
        const val REQUEST_CONFIRM = 3002
    }

    fun onContinueClicked() {
        withState { state ->
            if (state.direction == Direction.DEPARTURE && state.journey.tripType == TripType.ROUND) {
                navigateToReturnFareSelect()
            } else if (state.journey.productType.isGroupTicket()) {
                showLoading()
                // Each passenger is passed as both receiver and argument. Only the one matching
                // selectedPassenger by id gets the fare, the fare list and the documents built
                // from the groups.
                val list = state.journey.passengers.map { it.updateSelection(it, state) }
                updateToNormalState {
                    copy(
                        journey = journey.copy(
                            passengers = list,
                            totalPrice = list.totalPrices().toFloat()
                        )
                    )
                }
                calculatePrice()
            } else {
                onTicketSelectedSuccess()
            }
        }
    }
}
