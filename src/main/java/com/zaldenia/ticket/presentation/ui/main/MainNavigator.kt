/*
 * Turns navigation requests from the main screen into concrete moves. Each State destination, when
 * asked to navigate, casts the navigator it receives back to MainNavigator and calls the matching
 * private method. That method either sends the NavController to a fragment id, adding a bundle
 * built from a view state where the destination carries one, or starts a new activity and finishes
 * the current one. The activity and navController given at construction are the only state that
 * all these moves share.
 */
package com.zaldenia.ticket.presentation.ui.main

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseActivity
import com.zaldenia.ticket.presentation.ui.buy.ticket.buy_ticket.BuyTicketViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.shopping_car.ShoppingCarViewState
import com.zaldenia.ticket.presentation.ui.splash.SplashViewActivity
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

class MainNavigator(
        private val activity: BaseActivity,
        override val navController: NavController
) : Navigator<MainNavigator.State> {

    /**
     * Destinations without data are singletons. ShowMainView, BuyTicket and ShoppingCar hold the
     * value they forward. Splash is a class although it holds nothing, so each use creates a new
     * instance.
     */
    sealed class State : NavDestination {

        class ShowMainView(val showLogin: Boolean) : State() {
            /**
             * The cast throws ClassCastException if any other BaseNavigator is passed, so every
             * State here must be dispatched by a MainNavigator.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as MainNavigator).navigateToMainView(showLogin)
            }
        }

        object Tickets : State() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as MainNavigator).navigateToTickets()
            }
        }

        class BuyTicket(val buyTicketState: BuyTicketViewState) : State() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as MainNavigator).navigateToBuyTicket(buyTicketState)
            }
        }

        object Register : State() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as MainNavigator).navigateToRegister()
            }
        }

        object Search : State() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as MainNavigator).navigateToSearch()
            }
        }

        object Home : State() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as MainNavigator).navigateToHome()
            }
        }

        object Profile : State() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as MainNavigator).navigateToProfile()
            }
        }

        object Bookings : State() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as MainNavigator).navigateToBookings()
            }
        }

        /**
         * Settings2 leads to settingsFragment through navigateToSettings.
         */
        object Settings2 : State() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as MainNavigator).navigateToSettings()
            }
        }

        object Help : State() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as MainNavigator).navigateToHelp()
            }
        }

        class ShoppingCar(val shoppingCarState: ShoppingCarViewState) : State() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as MainNavigator).navigateToShoppingCar(shoppingCarState)
            }
        }

        class Splash : State() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as MainNavigator).navigateToSplash()
            }
        }
    }

    companion object {
        /**
         * Extra key under which navigateToMainView stores the showLogin flag, kept public so that
         * code reading the intent can use the same key.
         */
        const val SHOW_LOGIN = "showLogin"
    }

    private fun navigateToHome() {
        // Plain fragment moves like this one pass only a destination id, with no bundle or
        // options.
        navigate(R.id.home_fragment)
    }

    private fun navigateToProfile() {
       navigate(R.id.profileFragment)
    }

    private fun navigateToBookings() {
        navigate(R.id.bookingsFragment)
    }

    private fun navigateToSettings() {
        navigate(R.id.settingsFragment)
    }

    private fun navigateToHelp() {
        navigate(R.id.helpFragment)
    }

    private fun navigateToShoppingCar(shoppingCarState: ShoppingCarViewState) {
        // toBundle converts the cart view state into a Bundle that is passed along with the
        // destination id.
        navigate(R.id.shoppingCarFragment, toBundle(shoppingCarState))
    }

    private fun navigateToSplash() {
        // The splash activity is started before this one finishes. The current activity leaves the
        // back stack, so Back from the splash screen does not return here.
        activity.startActivity(Intent(activity, SplashViewActivity::class.java))
        activity.finish()
    }

    private fun navigateToMainView(showLogin: Boolean) {
        // ShowMainView(true), for example, starts MainViewActivity with true stored under
        // "showLogin". Finishing afterwards means the new instance replaces this one instead of
        // stacking on top of it.
        activity.startActivity(
            Intent(
                activity,
                MainViewActivity::class.java
            ).apply { putExtra(SHOW_LOGIN, showLogin) })
        activity.finish()
    }

    private fun navigateToTickets() {
        navigate(R.id.ticketsFragment)
    }

    private fun navigateToBuyTicket(state: BuyTicketViewState) {
        // NavOptions.Builder().setLaunchSingleTop is called with true here and only here, so
        // buyTicketFragment is the one destination that gets options other than the navigate default.
        val options = NavOptions.Builder().setLaunchSingleTop(true).build()
        // With single top, a BuyTicket request made while buyTicketFragment is already on top of
        // the back stack reuses that entry instead of pushing a second one.
        navigate(R.id.buyTicketFragment, toBundle(state), options)
    }

    private fun navigateToRegister() {
        navigate(R.id.registerFragment)
    }

    private fun navigateToSearch() {
        navigate(R.id.searchFragment)
    }
}
