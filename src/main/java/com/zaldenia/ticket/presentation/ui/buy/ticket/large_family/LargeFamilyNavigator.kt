package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card.AddLargeFamilyCardViewState
import app.navigation.Navigator

class LargeFamilyNavigator(private val navController: NavController) :
    Navigator<LargeFamilyNavigator.NavDestination> {

    /**
     * Each destination carries its own state and casts the navigator back to this class, so it
     * only works when dispatched through LargeFamilyNavigator.
     */
    sealed class NavDestination : routing.NavDestination {
        class AddCardDestination(private val state: AddLargeFamilyCardViewState) : NavDestination() {
            override fun navigateWithState(navigator: routing.Navigator<out routing.NavDestination>) {
                (navigator as LargeFamilyNavigator).navigateToAddCard(state)
            }
        }
    }

    /**
     * The add-card state is packed into a bundle for the add-card screen.
     */
    private fun navigateToAddCard(state: AddLargeFamilyCardViewState) {
        navigate(R.id.addLargeFamilyCard, createBundle(state))
    }

    override fun getNavController() = navController
}
