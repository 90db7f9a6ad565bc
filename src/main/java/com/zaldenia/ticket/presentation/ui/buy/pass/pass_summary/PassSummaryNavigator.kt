/*
 * Routes the pass summary screen to four next screens: buy completed, pass detail, train list and
 * seat selection. Each Navigation subclass holds the view state for its target. When its navigate
 * is called, it casts the given navigator to PassSummaryNavigator and calls the matching private
 * method. That method passes the action id from the navigation graph, with the state put through
 * toBundle, to the inherited navigate. A caller therefore builds a Navigation value and hands it
 * to this navigator; it cannot call the private methods directly.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedState
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassViewState
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState
import com.zaldenia.ticket.presentation.ui.user_travels.pass_detail.PassDetailViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

class PassSummaryNavigator(override val navController: NavController) :
    Navigator<PassSummaryNavigator.Navigation> {

    /**
     * Sealed, so a when over Navigation covers exactly these four destinations. Each one keeps its
     * state private and uses it only inside navigate.
     */
    sealed class Navigation : NavDestination {
        class ToBuyCompleted(private val state: BuyCompletedState) :
            Navigation() {
            /**
             * The cast succeeds only when the navigator passed in is a PassSummaryNavigator; any
             * other navigator makes it throw ClassCastException. The same holds for the three
             * destinations below.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassSummaryNavigator).navigateToBuyCompleted(state)
            }
        }

        class ToPassDetail(private val state: PassDetailViewState) : Navigation() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassSummaryNavigator).navigateToPassDetail(state)
            }
        }

        class ToTrainList(private val state: TrainListPassViewState) :
            Navigation() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassSummaryNavigator).navigateToTrainList(state)
            }
        }

        class ToSeatSelection(private val state: SeatSelectionViewState) :
            Navigation() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassSummaryNavigator).navigateToSeatSelection(state)
            }
        }
    }

    private fun navigateToPassDetail(state: PassDetailViewState) {
        navigate(
            R.id.action_pass_summary_to_pass_detail,
            toBundle(state)
        )
    }

    private fun navigateToSeatSelection(state: SeatSelectionViewState) {
        navigate(
            R.id.action_pass_summary_to_seat_selection,
            toBundle(state)
        )
    }

    private fun navigateToTrainList(state: TrainListPassViewState) {
        navigate(
            R.id.action_pass_summary_to_train_list,
            toBundle(state)
        )
    }

    private fun navigateToBuyCompleted(state: BuyCompletedState) {
        navigate(
            R.id.action_pass_summary_to_buy_completed,
            toBundle(state)
        )
    }

}
