/*
 * Routes the train filter screen to the train list. A TrainListDestination carries a
 * TrainListPassViewState, and its navigate casts the navigator it is given back to this class.
 * navigateToTrainList then opens the train list fragment with that state packed into the
 * arguments.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.train_filter

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

class TrainPassFilterNavigator(
    override val navController: NavController,
) : Navigator<TrainPassFilterNavigator.Destination> {

    sealed class Destination : NavDestination {
        class TrainListDestination(
            val state: TrainListPassViewState,
        ) : Destination() {
            /**
             * The cast throws ClassCastException if this destination is handed to any other
             * navigator.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) = (navigator as TrainPassFilterNavigator).navigateToTrainList(state)
        }
    }

    private fun navigateToTrainList(
        state: TrainListPassViewState,
    ) {
        navigate(
            id = R.id.trainListFragment,
            args = toBundle(state),
        )
    }
}
