/*
 * Maps each navigation target reachable from the pass train list to a destination id in the
 * NavController graph. A caller builds one of the Destination subclasses with the next screen's
 * view state. That Destination's navigate receives the navigator, casts it to this class and calls
 * the matching private method. The method then hands the target id and the state, converted by
 * toBundle, to the inherited navigate.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.train_list

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.pass.pass_summary.PassSummaryViewState
import com.zaldenia.ticket.presentation.ui.buy.pass.train_filter.TrainPassFilterViewState
import com.zaldenia.ticket.presentation.ui.buy.train_details.TrainDetailsViewState
import com.zaldenia.ticket.presentation.ui.user_travels.pass_detail.PassDetailViewState
import app.navigation.BaseNavigator
import app.navigation.NavDestination
import app.navigation.Navigator

class PassTrainListScreen(
    override val navController: NavController
) : Navigator<PassTrainListScreen.Destination> {

    /**
     * Sealed, so the four subclasses below are the only targets this navigator accepts, and each
     * carries the view state its target screen needs.
     */
    sealed class Destination : NavDestination {
        class TrainFilterDestination(val state: TrainPassFilterViewState) : Destination() {
            /**
             * The cast throws ClassCastException if this destination is handed to a navigator that
             * is not a PassTrainListScreen, so these destinations work only with this class.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassTrainListScreen).navigateToTrainFilter(state)
            }
        }

        class PassSummaryDestination(private val state: PassSummaryViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassTrainListScreen).navigateToPassSummary(state)
            }
        }

        class PassDetailDestination(private val state: PassDetailViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassTrainListScreen).navigateToPassDetail(state)
            }
        }

        class TrainDetailsDestination(private val state: TrainDetailsViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PassTrainListScreen).navigateToTrainDetails(state)
            }
        }
    }

    /**
     * Each of these methods pairs one graph id with its state bundle. A new target needs both a
     * Destination subclass and a method like this one.
     */
    private fun navigateToTrainFilter(state: TrainPassFilterViewState) {
        navigate(
            R.id.trainFilter,
            toBundle(state)
        )
    }

    private fun navigateToPassSummary(state: PassSummaryViewState) {
        navigate(
            R.id.passSummary,
            toBundle(state)
        )
    }

    private fun navigateToPassDetail(state: PassDetailViewState) {
        navigate(
            R.id.passDetail,
            toBundle(state)
        )
    }

    private fun navigateToTrainDetails(state: TrainDetailsViewState) {
        navigate(
            R.id.trainDetails,
            toBundle(state)
        )
    }
}
