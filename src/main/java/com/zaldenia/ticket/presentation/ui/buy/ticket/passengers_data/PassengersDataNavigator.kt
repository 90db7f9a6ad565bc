/*
 * Defines the screens this navigator can open as a sealed set of destinations, each carrying the
 * view state that screen needs. A caller passes a Destination to this navigator. The destination's
 * navigate casts the navigator back to PassengersDataNavigator and calls the matching private
 * method. That method passes an R.id graph id to the unqualified navigate, together with the state
 * packed by toBundle when the destination has state. Nested classes can call these private methods
 * because Kotlin lets nested classes see their outer class's private members.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.LargeFamilyViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.passenger_fare_selection.PassengerFareSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewState
import com.zaldenia.ticket.presentation.ui.extras.ExtrasViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

/**
 * The navController property is required by the Navigator interface. This class adds the mapping
 * from each destination to an id and a bundle.
 */
class PassengersDataNavigator(
    override val navController: NavController,
) : Navigator<PassengersDataNavigator.Destination> {

    private fun navigateToTicketSummary(state: TicketSummaryViewState) =
        navigate(R.id.ticketSummary, toBundle(state))

    private fun navigateToBuyTicket(state: BuyTicketViewState) =
        navigate(R.id.buyTicket, toBundle(state))

    private fun navigateToEditPassengerData(state: EditPassengerDataViewState) =
        navigate(R.id.editPassengerData, toBundle(state))

    /**
     * Home and reset pass no bundle, so their target screens receive no arguments from this
     * navigator.
     */
    private fun navigateToHome() = navigate(R.id.home)

    private fun navigateToLargeFamily(state: LargeFamilyViewState) =
        navigate(R.id.largeFamily, toBundle(state))

    private fun navigateToFareSelection(state: PassengerFareSelectionViewState) =
        navigate(R.id.fareSelection, toBundle(state))

    private fun navigateToReset() = navigate(R.id.reset)

    private fun navigateToExtras(state: ExtrasViewState) =
        navigate(R.id.extras, toBundle(state))

    private fun navigateToTrainList(state: TrainListViewState) =
        navigate(R.id.trainList, toBundle(state))

    /**
     * Because Destination is sealed, a when over it can be exhaustive. Each subtype sends itself
     * to the right screen. Every navigate here needs a PassengersDataNavigator: passing any other
     * BaseNavigator makes the as cast throw ClassCastException.
     */
    sealed class Destination : NavDestination {
        // This is an object because it holds no state, so every use shares one instance.
        object HomeDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengersDataNavigator).navigateToHome()
            }
        }

        // The wrapped state is bundled only when navigate runs, so it is read at that moment, not
        // when the destination is built.
        class TicketSummaryDestination(val state: TicketSummaryViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengersDataNavigator).navigateToTicketSummary(state)
            }

        }

        class FareSelectionDestination(val state: PassengerFareSelectionViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengersDataNavigator).navigateToFareSelection(state)
            }
        }

        object ResetDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengersDataNavigator).navigateToReset()
            }
        }

        // Unlike the other destinations, this one keeps its state private, so callers cannot read
        // it back from the destination.
        class TrainListDestination(private val state: TrainListViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengersDataNavigator).navigateToTrainList(state)
            }
        }

        class ExtrasDestination(val state: ExtrasViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengersDataNavigator).navigateToExtras(state)
            }
        }

        class BuyTicketDestination(val state: BuyTicketViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengersDataNavigator).navigateToBuyTicket(state)
            }
        }

        class LargeFamilyDestination(val state: LargeFamilyViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengersDataNavigator).navigateToLargeFamily(state)
            }
        }

        class EditPassengerDataDestination(val state: EditPassengerDataViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassengersDataNavigator).navigateToEditPassengerData(state)
            }
        }
    }
}
