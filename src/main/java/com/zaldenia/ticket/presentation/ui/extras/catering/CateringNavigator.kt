/*
 * Maps catering navigation requests onto screens of the navigation graph. Each Destination holds a
 * view state, and its navigate override casts the navigator it receives to CateringNavigator. It
 * then calls the matching private method, which opens the screen with that state packed into a
 * Bundle by toBundle.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.extras.catering.selection.CateringSelectionViewState
import com.zaldenia.ticket.presentation.ui.extras.catering.selection.catering_detail.CateringDetailViewState
import app.navigation.Navigator
import app.navigation.NavDestination
import app.navigation.BaseNavigator

class CateringNavigator(
    override val navController: NavController
) : Navigator<CateringNavigator.Destination> {

    /**
     * Sealed, so these two subclasses are the only catering destinations. Handing one to any
     * navigator other than CateringNavigator makes the cast throw ClassCastException.
     */
    sealed class Destination : NavDestination {
        class CateringSelectionDestination(private val state: CateringSelectionViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as com.zaldenia.ticket.presentation.ui.extras.catering.CateringNavigator).navigateSelection(
                    state
                )
            }
        }

        class CateringDetailDestination(private val state: CateringDetailViewState) : Destination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as com.zaldenia.ticket.presentation.ui.extras.catering.CateringNavigator).navigateDetail(
                    state
                )
            }
        }
    }

    private fun navigateSelection(state: CateringSelectionViewState) {
        // The selection state becomes the destination's arguments.
        navigate(R.id.cateringSelection, args = toBundle(state))
    }

    private fun navigateDetail(state: CateringDetailViewState) {
        // The detail state is passed the same way, as a Bundle.
        navigate(R.id.cateringDetail, args = toBundle(state))
    }
}
