/*
 * Routes train filter actions to navigation. An OpenTrainList action receives the navigator,
 * treats it as this screen and opens the train list destination with the given state, which
 * toBundle packs into the arguments.
 */
package com.zaldenia.ticket.presentation.ui.buy.train_filter

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewState
import app.navigation.NavDestination
import app.navigation.Navigator
import app.navigation.BaseNavigator

class BuyTrainFilterScreen(
    override val navController: NavController
) : Navigator<BuyTrainFilterScreen.TrainFilterAction> {

    private fun openTrainList(state: TrainListViewState) {
        navigate(
            R.id.trainList,
            toBundle(state)
        )
    }

    sealed class TrainFilterAction : NavDestination {
        class OpenTrainList(val state: TrainListViewState) : TrainFilterAction(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                // The cast throws ClassCastException if this action is handed to any other
                // navigator type.
                with(navigator as BuyTrainFilterScreen) {
                    openTrainList(state)
                }
            }
        }

    }

}
