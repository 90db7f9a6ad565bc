/*
 * Turns a request to open the large-family add-card screen into a navigation call on the given
 * NavController. An AddCardDestination carries the add-card view state and opens the
 * addLargeFamilyCard destination with that state packed into a bundle.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card.AddLargeFamilyCardViewState
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

class LargeFamilyNavigator(override val navController: NavController) :
    Navigator<LargeFamilyNavigator.NavDestination> {

    sealed class NavDestination : app.navigation.NavDestination {
        class AddCardDestination(private val state: AddLargeFamilyCardViewState) : NavDestination() {
            /**
             * The cast throws ClassCastException if this destination is handed to any other
             * navigator type.
             */
            override fun navigate(navigator: BaseNavigator<out app.navigation.NavDestination>) {
                (navigator as LargeFamilyNavigator).navigateToAddCard(state)
            }
        }
    }

    private fun navigateToAddCard(state: AddLargeFamilyCardViewState) {
        navigate(R.id.addLargeFamilyCard, toBundle(state))
    }

}
