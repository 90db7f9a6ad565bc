/*
 * Maps this screen's navigation targets to destinations in the navigation graph by double
 * dispatch. navigate(destination) hands control to the Destination subclass, which casts the
 * navigator back to PassengerDataNavigator and calls the matching private method with its state.
 * That private method passes the destination id and the state turned into arguments to navigate.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service.AssistanceSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection.PassengerFareSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewState
import app.navigation.NavDestination
import app.navigation.Navigator
import app.navigation.BaseNavigator

class PassengerDataNavigator(override val navController: NavController) :
    Navigator<PassengerDataNavigator.Destination> {

    private fun navigateToAssistanceService(assistanceSelectionViewState: AssistanceSelectionViewState) {
        // The arguments come from the target state through toBundle so the destination screen can
        // rebuild that state.
        navigate(
            id = R.id.assistance_service_destination,
            args = toBundle(assistanceSelectionViewState)
        )
    }

    private fun navigateToPassengersData(passengersDataViewState: PassengersDataViewState) {
        navigate(
            id = R.id.passengers_data_destination,
            args = toBundle(passengersDataViewState)
        )
    }

    private fun navigateToFareSelection(fareSelectionViewState: PassengerFareSelectionViewState) {
        navigate(
            id = R.id.fare_selection_destination,
            args = toBundle(fareSelectionViewState)
        )
    }

    /**
     * Each subclass carries the state that the target screen needs. Its navigate works only when
     * it is given a PassengerDataNavigator, and any other navigator makes the cast throw
     * ClassCastException.
     */
    sealed class Destination : NavDestination {
        class AssistanceServiceDestination(val state: AssistanceSelectionViewState) :
            Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengerDataNavigator).navigateToAssistanceService(state)
            }
        }

        class PassengersDataDestination(val state: PassengersDataViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengerDataNavigator).navigateToPassengersData(state)
            }
        }

        class FareSelectionDestination(val state: PassengerFareSelectionViewState) :
            Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengerDataNavigator).navigateToFareSelection(state)
            }
        }
    }

    /**
     * The destination picks the route, so adding a target means adding both a subclass and a
     * private method here.
     */
    override fun navigate(destination: Destination) {
        destination.navigate(this)
    }
}
