/*
 * Maps the info screen's single destination, going home, onto navigation by the home route id
 * through the held NavController.
 */
package com.zaldenia.ticket.presentation.ui.info

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import app.navigation.BaseNavigator
import app.navigation.NavDestination
import app.navigation.Navigator

class InfoNavigator(override var navController: NavController) : Navigator<InfoNavigator.InfoDestination> {
    sealed class InfoDestination: NavDestination {
        object NavigateHome : InfoDestination() {
            /**
             * Must receive an InfoNavigator; any other navigator makes the cast throw
             * ClassCastException.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as InfoNavigator).navigateToHomeRoute()
            }
        }
    }

    private fun navigateToHomeRoute() = navigate(R.id.home)
}
