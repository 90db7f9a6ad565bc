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

/**
 * Each destination maps to one navigation action from the fare selection screen; the view state is
 * passed through h as the action's arguments.
 */
class FareSelectionNavigator(private val navController: NavController) : Navigator<FareSelectionNavigator.Destination> {

    /**
     * Every destination casts the navigator to FareSelectionNavigator, so dispatching one with any
     * other navigator throws ClassCastException.
     */
    sealed class Destination : NavDestination {
        object BackDestination : Destination() {
            override fun a(navigator: routing.Navigator<out NavDestination>) {
                (navigator as FareSelectionNavigator).navigateBack()
            }
        }

        class PassengerTypeDestination(private val state: PassengerTypeSelectionViewState): Destination(){
            override fun a(navigator: routing.Navigator<out NavDestination>) {
               (navigator as FareSelectionNavigator).navigateToPassengerTypeSelection(state)
            }
        }

        class TrainListDestination(private val state: TrainListViewState): Destination(){
            override fun a(navigator: routing.Navigator<out NavDestination>) {
                (navigator as FareSelectionNavigator).navigateToTrainList(state)
            }
        }

        class ExtrasDestination(val state: ExtrasViewState): Destination(){
            override fun a(navigator: routing.Navigator<out NavDestination>) {
                (navigator as FareSelectionNavigator).navigateToExtras(state)
            }
        }
        class TicketSummaryDestination(val state: TicketSummaryViewState): Destination(){
            override fun a(navigator: routing.Navigator<out NavDestination>) {
                (navigator as FareSelectionNavigator).navigateToTicketSummary(state)
            }
        }
        class PassengersDestination(private val state: PassengersDataViewState): Destination(){
            override fun a(navigator: routing.Navigator<out NavDestination>) {
                (navigator as FareSelectionNavigator).navigateToPassengersData(state)
            }
        }
        class LoginDestination(private val state: LoginViewState): Destination(){
            override fun a(navigator: routing.Navigator<out NavDestination>) {
                (navigator as FareSelectionNavigator).navigateToLogin(state)
            }
        }
    }

    /**
     * Navigation actions are resolved against this controller, so it must host the fare selection
     * destination for the action ids below to be valid.
     */
    override fun g() = navController


    private fun navigateToPassengerTypeSelection(state: PassengerTypeSelectionViewState) {
        d(R.id.action_fareSelectionFragment_to_passengerTypeSelectionFragment, h(state))
    }

    private fun navigateToLogin(state: LoginViewState) {
        d(R.id.action_fareSelectionFragment_to_loginFragment, h(state))
    }
    private fun navigateToTicketSummary(state: TicketSummaryViewState) {
        d(R.id.action_fareSelectionFragment_to_ticketSummaryFragment, h(state))
    }
    private fun navigateToPassengersData(state: PassengersDataViewState) {
        d(R.id.action_fareSelectionFragment_to_passengersDataFragment, h(state))
    }

    private fun navigateToTrainList(state: TrainListViewState) {
        d(R.id.action_fareSelectionFragment_to_trainListFragment, h(state))
    }

    private fun navigateToExtras(state: ExtrasViewState) {
        d(R.id.action_fareSelectionFragment_to_extrasFragment, h(state))
    }

    /**
     * Back goes to the ticket search screen through an explicit action, not a pop, and carries no
     * state.
     */
    private fun navigateBack() {
        d(R.id.action_fareSelectionFragment_to_ticketSearchFragment)
    }
}
