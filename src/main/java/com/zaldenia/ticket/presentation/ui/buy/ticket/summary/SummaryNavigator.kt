/*
 * Turns summary-screen navigation requests into jumps to fixed destination ids on the given
 * NavController. Each SummaryDestination case holds the state it needs and, when asked to
 * navigate, hands it to one private method of this navigator. That method passes the destination
 * id, and for every case except the home jump a bundle built from the state, to navigate.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.summary

import androidx.navigation.NavController
import app.navigation.Navigator
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method.PaymentMethodViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewState
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.change_ticket_detail.ChangeTicketDetailViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import app.navigation.BaseNavigator
import app.navigation.NavDestination

class SummaryNavigator(override val navController: NavController) :
    Navigator<SummaryNavigator.SummaryDestination> {

    /**
     * Sealed, so a when over these cases can cover each of the six subclasses. Kotlin lets these
     * nested classes call the enclosing class's private navigate methods.
     */
    sealed class SummaryDestination : NavDestination {
        object BackDestination : SummaryDestination() {
            /**
             * The navigator must really be a SummaryNavigator; any other BaseNavigator makes this
             * cast throw ClassCastException. The same holds for every case below.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as SummaryNavigator).navigateToHome()
            }
        }

        class TrainListDestination(private val state: TrainListViewState) : SummaryDestination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as SummaryNavigator).navigateToTrainList(state)
            }
        }

        class PaymentMethodDestination(val state: PaymentMethodViewState) : SummaryDestination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as SummaryNavigator).navigateToPaymentMethod(state)
            }
        }

        class ChangeTicketDetailDestination(val state: ChangeTicketDetailViewState) : SummaryDestination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as SummaryNavigator).navigateToChangeTicketDetail(state)
            }
        }

        class TravelSummaryDestination(val state: TicketSummaryViewState) : SummaryDestination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as SummaryNavigator).navigateToTravelSummary(state)
            }
        }

        class SeatSelectionDestination(private val state: SeatSelectionViewState) : SummaryDestination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as SummaryNavigator).navigateToSeatSelection(state)
            }
        }
    }


    /**
     * Opens the home fragment with no arguments, so no state reaches that screen.
     */
    private fun navigateToHome() {
        navigate(
            id = R.id.home_fragment
        )
    }

    /**
     * Each method from here on turns its state into arguments with toBundle, and the receiving
     * fragment reads them from there.
     */
    private fun navigateToTrainList(state: TrainListViewState) {
        navigate(
            id = R.id.trainListFragment,
            args = toBundle(state)
        )
    }

    private fun navigateToPaymentMethod(state: PaymentMethodViewState) {
        navigate(
            id = R.id.paymentMethodFragment,
            args = toBundle(state)
        )
    }

    private fun navigateToChangeTicketDetail(state: ChangeTicketDetailViewState) {
        navigate(
            id = R.id.changeTicketDetailFragment,
            args = toBundle(state)
        )
    }

    private fun navigateToTravelSummary(state: TicketSummaryViewState) {
        navigate(
            id = R.id.travelSummaryFragment,
            args = toBundle(state)
        )
    }

    /**
     * Follows the same id-plus-bundle pattern, so a new destination needs both a case above and a
     * method like this one.
     */
    private fun navigateToSeatSelection(state: SeatSelectionViewState) {
        navigate(
            id = R.id.seatSelectionFragment,
            args = toBundle(state)
        )
    }
}
