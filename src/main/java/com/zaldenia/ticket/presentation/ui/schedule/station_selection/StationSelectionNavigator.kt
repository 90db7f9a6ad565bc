/*
 * Turns this screen's destinations into NavController moves. Each Destination's navigate casts the
 * navigator it receives back to StationSelectionNavigator and calls one of its private open
 * methods. So a destination is only usable with this navigator.
 */
package com.zaldenia.ticket.presentation.ui.schedule.station_selection

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.schedule.train_list.TrainScheduleListViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

class StationSelectionNavigator(override val navController: NavController) :
    Navigator<StationSelectionNavigator.Destination> {

    sealed class Destination : NavDestination {
        class TrainListDestination(val state: TrainScheduleListViewState) : Destination() {
            /**
             * The cast throws ClassCastException if any other navigator type is passed in.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as StationSelectionNavigator).openTrainList(state)
            }
        }

        object BackDestination : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as StationSelectionNavigator).openHome()
            }
        }
    }

    private fun openTrainList(state: TrainScheduleListViewState) {
        // The train list state is passed as the action's arguments, through the bundle returned by
        // toBundle.
        navigate(
            R.id.stationScheduleSelectionFragment_toTrainScheduleListFragment,
            args = toBundle(state)
        )
    }

    private fun openHome() {
        navigate(R.id.home)
    }
}
