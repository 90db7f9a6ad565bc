/*
 * Turns extras-journey destinations into navigation on the given NavController. A destination
 * carries its own state. When asked to navigate, it casts the navigator it receives back to this
 * class and calls the private helper, which opens the seat selection fragment with the state
 * packed by toBundle.
 */
package com.zaldenia.ticket.presentation.ui.extras.extras_journey

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

class ExtrasJourneyNavigator(
    override val navController: NavController
) : Navigator<ExtrasJourneyNavigator.ExtrasJourneyDestination> {

    sealed class ExtrasJourneyDestination : NavDestination {

        class SeatSelectionDestination(private val state: SeatSelectionViewState) : ExtrasJourneyDestination() {

            /**
             * The cast throws ClassCastException if this destination is given any other navigator
             * type.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as ExtrasJourneyNavigator).navigateToSeatSelection(state)
            }
        }
    }

    private fun navigateToSeatSelection(state: SeatSelectionViewState) =
        navigate(R.id.seatSelectionFragment, toBundle(state))

}
