/*
 * Sends the add-card flow back to the home screen: HomeDestination.navigate hands off to goHome,
 * which navigates to R.id.home.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card

import androidx.navigation.NavController
import app.navigation.Navigator
import app.navigation.NavDestination
import com.zaldenia.ticket.R
import app.navigation.BaseNavigator

class LargeFamilyCardNavigator(
    override val navController: NavController,
) : Navigator<LargeFamilyCardNavigator.Destination> {

    sealed class Destination : NavDestination {
        object HomeDestination : Destination() {
            /**
             * The cast requires the navigator passed in to be a LargeFamilyCardNavigator; any
             * other type throws ClassCastException.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as LargeFamilyCardNavigator).goHome()
            }
        }
    }

    private fun goHome() {
        navigate(R.id.home)
    }

}
