package com.zaldenia.ticket.presentation.ui.extras.add_extras_completed

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

/**
 * Routes the add-extras completed screen either to closing or to the ticket summary; each
 * destination casts the navigator back to this class, so it must only be dispatched through an
 * AddExtrasCompletedNavigator.
 */
class AddExtrasCompletedNavigator(override val navController: NavController) :
    Navigator<AddExtrasCompletedNavigator.Destination> {

    sealed class Destination : NavDestination {
        object CloseDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AddExtrasCompletedNavigator).navigateClose()
            }
        }

        /**
         * Carries the summary state forward; it is turned into navigation arguments with
         * createArgs.
         */
        class SummaryDestination(val state : TicketSummaryViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AddExtrasCompletedNavigator).navigateSummary(state)
            }
        }
    }

    /**
     * Close uses a fixed view id and passes no arguments.
     */
    private fun navigateClose() {
        navigate(
            R.id.addExtrasCompletedClose
        )
    }

    /**
     * The ticket's page opens anew in place of the one the extras were added from (and the extras
     * and payment screens over it), so back from it leads where that one did.
     */
    private fun navigateSummary(state : TicketSummaryViewState) {
        navigate(
            R.id.TICKET_ACTIONS, args = toBundle(state)
        )
    }
}
