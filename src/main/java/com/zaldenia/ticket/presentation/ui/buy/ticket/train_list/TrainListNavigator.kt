/*
 * Turns train-list navigation commands into moves on a NavController or into an outside intent.
 * Each command subclass carries a view state or a Uri. Its navigate casts the given navigator to
 * TrainListNavigator and calls the matching private method, so passing any other navigator throws
 * ClassCastException. Most methods pair one graph action id with a bundle that toBundle builds
 * from the state, then hand both to the interface's navigate.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.train_list

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.navigation.NavController

import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.fare_selection.FareSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.train_details.TrainDetailsViewState
import com.zaldenia.ticket.presentation.ui.buy.train_filter.TrainFilterViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState

import app.navigation.NavDestination
import app.navigation.Navigator
import app.navigation.BaseNavigator

/**
 * The activity is used only by openUri, to start intents that leave the navigation graph.
 */
class TrainListNavigator(
    override val navController: NavController,
    val activity: Activity
): Navigator<TrainListNavigator.NavigationCommand>{

    /**
     * Commands are sealed, so every destination the train list can reach is one of these
     * subclasses. BackCommand carries no data, so it is a single object.
     */
    sealed class NavigationCommand: NavDestination{        object BackCommand : NavigationCommand() {
        override fun navigate(navigator: BaseNavigator<out NavDestination>) {
            (navigator as TrainListNavigator).navigateBackAction()
        }
    }
        class TicketSummaryCommand(val state: TicketSummaryViewState): NavigationCommand(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as TrainListNavigator).navigateToTicketSummary(state)
            }
        }

        class FareSelectionCommand(
            private val state: FareSelectionViewState,
        ): NavigationCommand() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as TrainListNavigator).navigateToFareSelection( state)

            }
        }

        /**
         * State is private here, as in FareSelectionCommand and ViewUriCommand, so callers can't
         * read it back after building the command. TicketSummaryCommand, TrainFilterCommand and
         * TrainDetailsCommand expose theirs.
         */
        class BuyTicketCommand(private val state: BuyTicketViewState) : NavigationCommand() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as TrainListNavigator).navigateToBuyTicket(state)

            }
        }

        class TrainFilterCommand(val state: TrainFilterViewState): NavigationCommand(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as TrainListNavigator).navigateToTrainFilter(state)
            }

        }

        /**
         * Unlike the other commands, this one doesn't use the graph: the Uri goes straight to an
         * ACTION_VIEW intent.
         */
        class ViewUriCommand(private val uri: Uri) : NavigationCommand() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as TrainListNavigator).openUri(uri)

            }
        }
        class TrainDetailsCommand(val state: TrainDetailsViewState): NavigationCommand(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as TrainListNavigator).navigateToTrainDetails(state)
            }
        }

        /**
         * The selection screen receives a bundle built from the list's own TrainListViewState
         * rather than from a separate view state.
         */
        class SelectTrainCommand(private val state: TrainListViewState): NavigationCommand(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as TrainListNavigator).navigateToSelectTrain(state)
            }
        }
    }

    /**
     * Each navigateTo method follows one pattern: one action id and one bundle from toBundle.
     * Adding a destination needs a new command subclass, a method here and a matching action id in
     * R.
     */
    private fun navigateToBuyTicket(state: BuyTicketViewState) {
        navigate(
           R.id.action_to_buyTicketFragment,
            toBundle(state)
        )
    }
    private fun openUri(uri: Uri) {
        // ACTION_VIEW lets the system pick an app for the Uri, for example a browser for an https
        // link. If no app can handle it, startActivity throws ActivityNotFoundException.
        val browserIntent = Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(browserIntent)
    }

    private fun navigateToFareSelection(
        state: FareSelectionViewState,
    ) {
        navigate(
            R.id.action_to_fareSelectionFragment,
            toBundle(state)
        )
    }

    /**
     * The list's close goes home through the graph action R.id.action_close, as the payment
     * screen's close: the search flow is popped, so back from the home leaves as it does at start.
     */
    private fun navigateBackAction() {
        navigate(R.id.action_close)
    }

    private fun navigateToTicketSummary(state: TicketSummaryViewState){
        navigate(R.id.action_to_ticketSummaryFragment, toBundle(state))
    }


    private fun navigateToTrainFilter(state: TrainFilterViewState){
        navigate(R.id.action_to_trainFilterFragment, toBundle(state))
    }

    private fun navigateToTrainDetails(state: TrainDetailsViewState){
        navigate(R.id.action_to_trainDetailsFragment, toBundle(state))
    }
    private fun navigateToSelectTrain(state: TrainListViewState){
        navigate(R.id.action_to_selectTicketFragment, toBundle(state))
    }
}
