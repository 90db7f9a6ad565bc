/*
 * Maps each destination of the train schedule list to an action on the NavController. The view
 * model passes a Destination to navigate; the Destination's own navigate casts the navigator back
 * to ScheduleTrainListScreen and calls the matching private method. ToTrainDetails puts its
 * details view state into a bundle with toBundle. Back fires the back action id.
 */
package com.zaldenia.ticket.presentation.ui.schedule.train_list

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.schedule.train_details.TrainScheduleDetailsViewState
import app.navigation.NavDestination
import app.navigation.Navigator
import app.navigation.BaseNavigator

/**
 * Navigator for the train schedule list screen.
 * Navigates back or to the train details.
 */
class ScheduleTrainListScreen(override val navController: NavController) :
    Navigator<ScheduleTrainListScreen.Destination> {

    sealed class Destination : NavDestination {
        class ToTrainDetails(val state: TrainScheduleDetailsViewState) : Destination() {
            /**
             * The cast throws ClassCastException if any other navigator is passed in.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>){
                (navigator as ScheduleTrainListScreen).goToDetails(state)
            }
        }

        class Back : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>){
                (navigator as ScheduleTrainListScreen).goBack()
            }
        }
    }

    private fun goBack() = navigate(R.id.go_back_from_train_list)

    private fun goToDetails(state: TrainScheduleDetailsViewState) = navigate(
        R.id.go_to_detailsFragment,
        toBundle(state = state)
    )
}
