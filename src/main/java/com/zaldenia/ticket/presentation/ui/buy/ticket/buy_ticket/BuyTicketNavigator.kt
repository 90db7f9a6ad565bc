/*
 * Turns steps of the ticket purchase flow into navigation calls on the given NavController. A
 * caller builds a Destination holding the next screen's view state. Its navigate method casts the
 * navigator it receives back to BuyTicketNavigator and calls the matching private method. That
 * method packs the state with toBundle and passes it to navigate together with a destination id.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.station_selection.StationSelectionViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

class BuyTicketNavigator(override val navController: NavController) :
    Navigator<BuyTicketNavigator.Destination> {
    /**
     * Each subclass holds the state of one screen. The cast inside navigate throws
     * ClassCastException if it is handed a navigator of any other type.
     */
    sealed class Destination : NavDestination {
        class StationSelectionDestination(
            val state: StationSelectionViewState
        ) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyTicketNavigator).navigateToStationSelection(state)
            }
        }

        class TrainListDestination(
            val state: TrainListViewState
        ) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyTicketNavigator).navigateToTrainList(state)
            }
        }
    }

    private fun navigateToStationSelection(stationSelectionState: StationSelectionViewState) {
        navigate(
            R.id.stationSelectionDestination, toBundle(stationSelectionState)
        )
    }

    private fun navigateToTrainList(trainListState: TrainListViewState) {
        // The screen mode of the purchase decides which train list destination is opened
        val action =
            if (trainListState.buyHandler.dataScreenMode.isExchange) R.id.alternateTrainListDestination else R.id.trainListDestination
        navigate(
            action, toBundle(trainListState)
        )
    }
}
