/*
 * Navigation from the seat-selection flow goes to one of three fragments: seat selection, extras
 * sale or pass summary. Each Destination subclass holds a view state. When its navigate is called
 * with a navigator, it casts that navigator to SeatSelectionNavigator and calls the matching
 * private method. That method turns the state into a Bundle with toBundle and passes it to
 * navigate together with the fragment id.
 */
package com.zaldenia.ticket.presentation.ui.buy.seat_selection

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary.PassSummaryViewState
import com.zaldenia.ticket.presentation.ui.extras.extras_sale.ExtrasSaleViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

class SeatSelectionNavigator(override val navController: NavController) : Navigator<SeatSelectionNavigator.Destination> {

    /**
     * Navigates to the seat-selection fragment itself, so this screen can be opened again with a
     * new state.
     */
    private fun navigateToSeatSelection(stateSeat: SeatSelectionViewState) {
        navigate(
            id = R.id.seatSelectionFragment,
            args = toBundle(stateSeat)
        )
    }

    private fun navigateToExtras(stateSeat: ExtrasSaleViewState) {
        navigate(
            id = R.id.extrasSaleFragment,
            args = toBundle(stateSeat)
        )
    }

    private fun navigateToPassSummary(stateSeat: PassSummaryViewState) {
        navigate(
            id = R.id.passSummaryFragment,
            args = toBundle(stateSeat)
        )
    }

    /**
     * Each subclass can reach the outer class's private navigate methods because it is nested
     * inside it.
     */
    sealed class Destination : NavDestination {
        class SeatSelectionDestination(private val state: SeatSelectionViewState) : Destination() {
            /**
             * The cast throws ClassCastException if this destination is handed any navigator that
             * is not a SeatSelectionNavigator.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as SeatSelectionNavigator).navigateToSeatSelection(state)
            }
        }

        class ExtrasSaleDestination(val state: ExtrasSaleViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as SeatSelectionNavigator).navigateToExtras(state)
            }

        }

        class PassSummaryDestination(val state: PassSummaryViewState): Destination(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as SeatSelectionNavigator).navigateToPassSummary(state)
            }
        }
    }

}
