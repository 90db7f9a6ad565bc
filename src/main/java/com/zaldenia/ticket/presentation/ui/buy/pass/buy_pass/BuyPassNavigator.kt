/*
 * Turns buy-pass navigation requests into screen changes. Each Destination holds a view state, and
 * its navigate call routes back into one of this navigator's private open methods. That method
 * passes the matching view id and a bundle made from the state to navigate. Each Destination casts
 * the navigator it receives to BuyPassNavigator, so it must be dispatched only through this class;
 * any other navigator type throws ClassCastException.
 */
package com.zaldenia.ticket.presentation.ui.buy.pass.buy_pass

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.pass.core_station_selection.CoreStationSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.pass.train_list.TrainListPassViewState
import com.zaldenia.ticket.presentation.ui.buy.station_selection.StationSelectionViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

class BuyPassNavigator(
    override val navController: NavController,
) : Navigator<BuyPassNavigator.Destination> {

    /**
     * Sealed, so these three subclasses are the only destinations this navigator's type parameter
     * admits; each keeps its state private and hands it on only through navigate.
     */
    sealed class Destination : NavDestination {
        class CoreStationSelectionDestination(private val state: CoreStationSelectionViewState) :
            Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyPassNavigator).openCoreStationSelection(state)
            }
        }

        class StationSelectionDestination(private val state: StationSelectionViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyPassNavigator).openStationSelection(
                    state
                )
            }
        }

        class TrainListDestination(private val state: TrainListPassViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyPassNavigator).openTrainList(state)
            }
        }
    }

    private fun openCoreStationSelection(state: CoreStationSelectionViewState) {
        navigate(R.id.CoreStationSelectionViewId, toBundle(state))
    }

    private fun openStationSelection(state: StationSelectionViewState) {
        navigate(R.id.StationSelectionViewId, toBundle(state))
    }

    /**
     * The train list gets its arguments from the TrainListPassViewState it is given.
     */
    private fun openTrainList(state: TrainListPassViewState) {
        navigate(R.id.BuyPassTrainListViewId, toBundle(state))
    }
}
