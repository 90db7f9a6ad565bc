/*
 * Routes the extras sale screen to seat selection. A caller hands a Destination to navigate, which
 * passes control back to that destination. SeatSelectionDestination then calls the private
 * openSeatSelection, which opens seatSelectionFragment with the view state packed by toBundle.
 */
package com.zaldenia.ticket.presentation.ui.extras.extras_sale

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

class ExtrasSaleNavigator(override val navController: NavController) : Navigator<ExtrasSaleNavigator.Destination> {

    /**
     * Double dispatch means each destination picks its own target method, so adding a destination
     * needs no branch here.
     */
    override fun navigate(destination: Destination) {
        destination.navigate(this)
    }

    sealed class Destination : NavDestination {
        class SeatSelectionDestination(val state: SeatSelectionViewState) : Destination() {

            /**
             * The cast holds only because navigate passes this navigator; sending this
             * destination through another navigator would throw ClassCastException.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) =
                (navigator as ExtrasSaleNavigator).openSeatSelection(state)
        }
    }

    //Navigation

    private fun openSeatSelection(state: SeatSelectionViewState) {
        // Named id and args pick the two-argument navigate overload, not the override above.
        navigate(
            id = R.id.seatSelectionFragment,
            args = toBundle(state)
        )
    }
}
