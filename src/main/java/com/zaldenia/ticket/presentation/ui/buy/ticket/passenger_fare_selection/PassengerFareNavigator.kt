/*
 * Turns each destination reachable from the passenger fare screen into a navigation action. Each
 * NavigationDestination subclass holds a view state. When navigate is called with a BaseNavigator,
 * it casts that navigator to PassengerFareNavigator and calls the matching private method. That
 * method hands an action id and the state, packed by toBundle, to navigate.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

class PassengerFareNavigator(override val navController: NavController): Navigator<PassengerFareNavigator.NavigationDestination> {
    sealed class NavigationDestination: NavDestination{
        /**
         * Any navigator that is not a PassengerFareNavigator makes the cast in navigate throw
         * ClassCastException.
         */
        class EditPassengerDataDestination(private val state: EditPassengerDataViewState): NavigationDestination(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengerFareNavigator).navigateToEditPassengerData(state)
            }
        }
        class SecondaryDestination(val state: PassengerFareSelectionViewState): NavigationDestination(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengerFareNavigator).navigateToSecondaryDestination(state)
            }

        }
    }



    /**
     * The state is packed into the navigation bundle by toBundle, so it must be something
     * toBundle can store.
     */
    private fun navigateToSecondaryDestination(state: PassengerFareSelectionViewState){
        navigate(R.id.toSecondaryDestination, toBundle(state))
    }

    /**
     * Mirrors navigateToSecondaryDestination, using the action R.id.toEditPassengerData instead.
     */
    private fun navigateToEditPassengerData(state: EditPassengerDataViewState){
        navigate(R.id.toEditPassengerData, toBundle(state))
    }
}
