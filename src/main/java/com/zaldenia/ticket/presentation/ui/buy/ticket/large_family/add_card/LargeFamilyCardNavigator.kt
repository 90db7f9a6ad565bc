package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card

import androidx.navigation.v_2
import app.navigation.Navigator
import app.navigation.NavDestination
import com.zaldenia.ticket.R

class LargeFamilyCardNavigator(
    override val navController: v_2,
) : Navigator<LargeFamilyCardNavigator.Destination> {

    sealed class Destination : NavDestination {
        object HomeDestination : Destination() {
            /**
             * The cast assumes this destination is only navigated by a LargeFamilyCardNavigator;
             * any other navigator throws ClassCastException.
             */
            override fun navigate(navigator: app.routing.Navigator<NavDestination>) {
                (navigator as LargeFamilyCardNavigator).goHome()
            }
        }
    }

    private fun goHome() {
        navigateToId(R.id.home)
    }

}
