/*
 * Routes the fare selection screen to its next screens through a closed set of destinations. A
 * caller picks a Destination, which may carry a view state, and its navigate method hands the call
 * to a private method of the navigator, which fires one navigation action. The nested destination
 * classes can call those private methods because Kotlin lets nested classes reach the outer
 * class's private members.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewState
import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewState
import com.zaldenia.ticket.presentation.ui.login.LoginViewState
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.passenger_type_selection.PassengerTypeSelectionViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import app.navigation.Navigator
import app.navigation.NavDestination
import app.navigation.BaseNavigator

/**
 * Each destination maps to one navigation action from the fare selection screen; the view state is
 * passed through toBundle as the action's arguments.
 */
class FareSelectionNavigator(override val navController: NavController) : Navigator<FareSelectionNavigator.Destination> {

    /**
     * Every subclass casts the navigator it receives to FareSelectionNavigator, so handing a
     * destination to any other navigator throws ClassCastException.
     */
    sealed class Destination : NavDestination {
        /**
         * A singleton, since going back carries no state.
         */
        object BackDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as FareSelectionNavigator).navigateBackAction()
            }
        }

        /**
         * The state is private, so it is only read when navigating.
         */
        class PassengerTypeDestination(private val state: PassengerTypeSelectionViewState): Destination(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
               (navigator as FareSelectionNavigator).navigateToPassengerTypeSelection(state)
            }
        }

        class TrainListDestination(private val state: TrainListViewState): Destination(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as FareSelectionNavigator).navigateToTrainList(state)
            }
        }

        /**
         * Unlike the passenger type, train list, passengers and login destinations, this one and
         * TicketSummaryDestination expose their state publicly.
         */
        class ExtrasDestination(val state: ExtrasViewState): Destination(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as FareSelectionNavigator).navigateToExtras(state)
            }
        }
        class TicketSummaryDestination(val state: TicketSummaryViewState): Destination(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as FareSelectionNavigator).navigateToTicketSummary(state)
            }
        }
        class PassengersDestination(private val state: PassengersDataViewState): Destination(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as FareSelectionNavigator).navigateToPassengersData(state)
            }
        }
        class LoginDestination(private val state: LoginViewState): Destination(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as FareSelectionNavigator).navigateToLogin(state)
            }
        }
    }




    /**
     * Each method pairs one fixed action id from the fare selection fragment with the bundled
     * state; a new destination needs both a subclass and a method like these.
     */
    private fun navigateToPassengerTypeSelection(state: PassengerTypeSelectionViewState) {
        navigate(R.id.action_fareSelectionFragment_to_passengerTypeSelectionFragment, toBundle(state))
    }

    private fun navigateToLogin(state: LoginViewState) {
        navigate(R.id.action_fareSelectionFragment_to_loginFragment, toBundle(state))
    }
    private fun navigateToTicketSummary(state: TicketSummaryViewState) {
        navigate(R.id.action_fareSelectionFragment_to_ticketSummaryFragment, toBundle(state))
    }
    private fun navigateToPassengersData(state: PassengersDataViewState) {
        navigate(R.id.action_fareSelectionFragment_to_passengersDataFragment, toBundle(state))
    }

    private fun navigateToTrainList(state: TrainListViewState) {
        navigate(R.id.action_fareSelectionFragment_to_trainListFragment, toBundle(state))
    }

    private fun navigateToExtras(state: ExtrasViewState) {
        navigate(R.id.action_fareSelectionFragment_to_extrasFragment, toBundle(state))
    }

    /**
     * Going back fires a forward action to the ticket search screen with no arguments, rather than
     * popping the back stack here.
     */
    private fun navigateBackAction() {
        navigate(R.id.action_fareSelectionFragment_to_ticketSearchFragment)
    }
}
