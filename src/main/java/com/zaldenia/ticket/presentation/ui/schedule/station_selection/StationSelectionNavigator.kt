package com.zaldenia.ticket.presentation.ui.schedule.station_selection

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.schedule.train_list.TrainScheduleListViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import routing.NavigationDestination

internal class StationSelectionNavigator(override val navController: NavController) :
    Navigator<StationSelectionNavigator.Destination> {

    /**
     * Each destination casts the navigator it receives to StationSelectionNavigator, so these
     * destinations only work when dispatched through this navigator.
     */
    sealed class Destination : NavigationDestination {
        class TrainListDestination(val state: TrainScheduleListViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavigationDestination>) {
                (navigator as StationSelectionNavigator).openTrainList(state)
            }
        }

        /**
         * Going back opens the home destination explicitly rather than returning to whatever
         * screen came before.
         */
        object BackDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavigationDestination>) {
                (navigator as StationSelectionNavigator).openHome()
            }
        }
    }

    /**
     * The whole train list state is passed to the next screen as navigation arguments built from
     * it.
     */
    private fun openTrainList(state: TrainScheduleListViewState) {
        navigateTo(
            R.id.stationScheduleSelectionFragment_toTrainScheduleListFragment,
            args = buildArgs(state)
        )
    }

    private fun openHome() {
        navigateTo(R.id.home)
    }
}
