/*
 * Moves from passenger type selection to the passenger data screen, carrying a
 * PassengersDataViewState packed into the navigation arguments. A direction object holds the state
 * until it is told to navigate, then hands it to this navigator's private method.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.passenger_type_selection

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewState
import app.navigation.BaseNavigator
import app.navigation.NavDestination
import app.navigation.Navigator

class PassengerTypeSelectionNavigator(override val navController: NavController) :
    Navigator<PassengerTypeSelectionNavigator.NavigationDirection> {

    sealed class NavigationDirection: NavDestination {
        class PassengerDataDirection(private val state: PassengersDataViewState) : NavigationDirection() {
            /**
             * The cast requires the navigator passed in to be a PassengerTypeSelectionNavigator,
             * and any other navigator makes it throw a ClassCastException.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengerTypeSelectionNavigator).navigateToPassengerData(state)
            }
        }
    }

    private fun navigateToPassengerData(state: PassengersDataViewState) {
        navigate(
            R.id.passengers_data,
            toBundle(state)
        )
    }

}
