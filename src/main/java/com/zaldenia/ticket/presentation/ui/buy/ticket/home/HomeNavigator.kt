/*
 * Turns home-screen navigation actions into NavController moves or into closing the activity. Each
 * HomeNavigationAction's navigate gets a BaseNavigator and casts it back to HomeNavigator. It then
 * calls one of the private functions below, so only these actions can reach them. View states
 * reach the target fragment as a bundle built by toBundle.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.home

import android.app.Activity
import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsViewState
import app.navigation.BaseNavigator
import app.navigation.NavDestination
import app.navigation.Navigator

class HomeNavigator(
    override val navController: NavController,
    val activity: Activity
): Navigator<HomeNavigator.HomeNavigationAction> {

    /**
     * Each navigate throws ClassCastException if the navigator it receives is not a HomeNavigator.
     */
    sealed class HomeNavigationAction: NavDestination {

        class NavigateToTicketStateAction(private val state: BuyTicketViewState):
            HomeNavigationAction() {
            override fun navigate(navigator: BaseNavigator<*>) {
                (navigator as HomeNavigator).navigateToTicketState(state)
            }
        }

        object FinishActivityAction: HomeNavigationAction() {
            override fun navigate(navigator: BaseNavigator<*>) {
                (navigator as HomeNavigator).finishActivity()
            }
        }

        class NavigateToTravelStateAction(val state: UserTravelsViewState):
            HomeNavigationAction() {
            override fun navigate(navigator: BaseNavigator<*>) {
                (navigator as HomeNavigator).navigateToTravelState(state)
            }
        }

        object NavigateToHomeAction : HomeNavigationAction() {
            override fun navigate(navigator: BaseNavigator<*>) {
                (navigator as HomeNavigator).navigateToHomeScreen()
            }
        }

    }

    // region navigation functions
    private fun navigateToTicketState(state: BuyTicketViewState) {
        // navigate and toBundle are not defined in this class. The state travels inside the bundle
        // to buy_ticket_fragment.
        this.navigate(
            R.id.buy_ticket_fragment,
            this.toBundle(state)
        )
    }

    private fun finishActivity() {
        // finishAndRemoveTask closes the activity and also removes its task from the recents list,
        // which plain finish does not do.
        activity.finishAndRemoveTask()
    }

    private fun navigateToHomeScreen() {
        // No bundle is passed, so home_fragment opens without a state argument.
        this.navigate(R.id.home_fragment)
    }

    private fun navigateToTravelState(state: UserTravelsViewState) {
        // Works like navigateToTicketState, but carries a UserTravelsViewState to
        // user_travels_fragment.
        this.navigate(R.id.user_travels_fragment, this.toBundle(state))
    }

    // endregion

}
