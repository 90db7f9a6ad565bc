/*
 * Drives a screen where each non-baby passenger of a ticket purchase is given a type before moving
 * on to passenger data. The state holds a BuyTicket whose passenger list onPassengerUpdated edits
 * and onFinished clears, and isFormValid is recomputed after each change. Confirming looks up the
 * user and, if one is found, navigates forward with the same buyHandler.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.passenger_type_selection

import app.analytics.screens.Screens
import com.zaldenia.ticket.domain.usecase.GetUserUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.booking.model.Passenger

class PassengerTypeSelectionViewModel(
    val sendAnalyticUseCase: SendAnalyticUseCase,
    private val getUserUseCase: GetUserUseCase
) : BaseViewModel<PassengerTypeSelectionViewState, PassengerTypeSelectionNavigator.NavigationDirection>(
    sendAnalyticUseCase = sendAnalyticUseCase
) {

    private var analyticsEnabled = false

    /**
     * Re-derives isFormValid on every state update, so a state that arrives with passengers
     * already typed enables confirmation without a new selection.
     */
    override fun onStateUpdated(isSettingUp: Boolean) {
        setToolbarColor(ToolbarState.Background.SHADOW_COLOR)
        updateToNormalState {
            validateForm()
        }
        super.onStateUpdated(isSettingUp)
    }

    /**
     * Runs after the base finish and clears every non-baby type, so the next visit starts with
     * nothing selected except babies.
     */
    override fun onFinished(isSettingUp: Boolean) {
        super.onFinished(isSettingUp)
        updateToNormalState {
            resetPassengerTypes()
        }
    }

    override val initialState = PassengerTypeSelectionViewState()

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    override fun setupToolbar() {
        sendAnalyticEvent(Screens.PassengerTypeScreen.passengerType(), true)
    }

    override fun shouldSendAnalytics(): Boolean = analyticsEnabled

    fun onBack() {
        navigateBack()
    }

    /**
     * A thrown exception goes to updateToErrorState; a null user leaves the screen unchanged, with
     * no navigation.
     */
    fun onConfirmButtonClicked() {
        withState { dataState ->
            executeUseCaseWithException(
                {
                    val getUserOutput = getUserUseCase.execute(GetUserUseCase.Input())
                    if (getUserOutput != null) {
                        // The current buyHandler is carried forward,
                        // so the next screen edits these same passengers.
                        navigate(PassengerTypeSelectionNavigator.NavigationDirection.PassengerDataDirection(
                            state = PassengersDataViewState(
                                buyHandler = dataState.buyHandler,
                            )
                        ))
                    }
                },
                { e ->
                    updateToErrorState(e)
                }
            )
        }
    }

    /**
     * Matches by passengerId and takes only the type from the incoming passenger; babies are never
     * changed, even when the id matches. Example: with A untyped and B a baby, giving A a type
     * leaves every passenger typed, so isFormValid becomes true.
     */
    fun onPassengerUpdated(passengerUpdated: Passenger) {
        updateToNormalState {
            val passengers = buyHandler.passengers.map { passenger ->
                if (passenger.type != Passenger.Type.BABY
                    && passenger.passengerId == passengerUpdated.passengerId
                ) {
                    passenger.copy(type = passengerUpdated.type)
                } else {
                    passenger
                }
            }
            // Validity is computed from the new list, not the old buyHandler, so the flag
            // describes the passengers being stored.
            copy(
                buyHandler = buyHandler.copy(passengers = passengers),
                isFormValid = passengers.all { passenger -> passenger.type != null }
            )
        }
    }

    // The form is valid once every passenger has a type selected
    private fun PassengerTypeSelectionViewState.validateForm(): PassengerTypeSelectionViewState {
        // An empty passenger list counts as valid, because all on an empty list is true.
        return copy(isFormValid = buyHandler.passengers.all { it.type != null })
    }

    // Clears the selected type of every passenger except babies
    private fun PassengerTypeSelectionViewState.resetPassengerTypes(): PassengerTypeSelectionViewState {
        // isFormValid reads the old list, which agrees with the reset result: only babies keep a
        // type, so the form is valid only if every passenger is a baby or there are none.
        return copy(
            buyHandler = buyHandler.copy(passengers = buyHandler.passengers.map { passenger ->
                passenger.copy(
                    type = if (passenger.type == Passenger.Type.BABY) {
                        passenger.type
                    } else {
                        null
                    }
                )
            }),
            isFormValid = buyHandler.passengers.all { it.type == Passenger.Type.BABY }
        )
    }
}
