/*
 * Routes the screens reachable after a completed purchase. Each Destination subclass carries the
 * state it needs, and its navigate override casts the given navigator to BuyCompletedNavigator and
 * calls the matching private method. Most of those methods pass a graph destination id, plus a
 * bundle built from the state where there is one, to navigate. The store and file-sharing routes
 * skip the NavController and act through the held Activity instead.
 */
package com.zaldenia.ticket.presentation.ui.buy.buy_completed

import android.app.Activity
import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ShowTicketParams
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_international.TicketInternationalViewState
import com.zaldenia.ticket.presentation.ui.user_travels.pass_detail.PassDetailViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail.TicketDetailViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_schedule.TicketScheduleViewState
import com.zaldenia.ticket.presentation.ui.user_travels.travel_conditions.TravelConditionsState
import com.zaldenia.ticket.presentation.util.openWithChooser
import com.zaldenia.ticket.presentation.util.extensions.launchStore
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination
import java.io.File
import java.io.Serializable

class BuyCompletedNavigator(
    override val navController: NavController,
    private val activity: Activity
) : Navigator<BuyCompletedNavigator.Destination> {

    /**
     * Every override casts its navigator argument, so these destinations must be run by a
     * BuyCompletedNavigator; passing any other navigator type throws ClassCastException.
     */
    sealed class Destination : NavDestination {

        class PassDetailDestination(val state: PassDetailViewState) : Destination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyCompletedNavigator).navigateToPassDetail(state)
            }
        }

        class ShowTicketDestination(val state: ShowTicketParams) : Destination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyCompletedNavigator).navigateToShowTicket(state)
            }
        }

        class InternationalTicketDestination(val state: TicketInternationalViewState) : Destination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyCompletedNavigator).navigateToInternationalTicket(state)
            }
        }

        /**
         * This is the only destination that implements Serializable, and it carries no state.
         */
        class StoreDestination : Destination(), Serializable {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyCompletedNavigator).navigateToStore()
            }
        }

        /**
         * files is private, so the only place that reads it is this class's navigate override.
         */
        class ShareFilesDestination(private val files: List<File>) : Destination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                // Being nested inside BuyCompletedNavigator lets this code read the private
                // activity property. The files go to the chooser helper directly, and the
                // NavController back stack is not touched.
                openWithChooser((navigator as BuyCompletedNavigator).activity, files)
            }
        }

        class TravelConditionsDestination(val state: TravelConditionsState) : Destination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyCompletedNavigator).navigateToTravelConditions(state)
            }
        }

        class TicketDetailDestination(val state: TicketDetailViewState) : Destination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyCompletedNavigator).navigateToTicketDetail(state)
            }
        }

        class TicketScheduleDestination(val state: TicketScheduleViewState) : Destination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyCompletedNavigator).navigateToTicketSchedule(state)
            }
        }

        /**
         * Stateless routes are singletons, so every use of HomeDestination or SupportDestination
         * is the same instance.
         */
        object HomeDestination : Destination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyCompletedNavigator).navigateToHome()
            }
        }

        object SupportDestination : Destination() {

            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as BuyCompletedNavigator).navigateToSupport()
            }
        }
    }

    private fun navigateToTicketDetail(state: TicketDetailViewState) {
        // The state is packed with toBundle and sent along with the ticket_detail id. The
        // state-carrying routes below follow the same pattern with their own ids.
        navigate(R.id.ticket_detail, toBundle(state))
    }

    private fun navigateToTicketSchedule(state: TicketScheduleViewState) {
        navigate(R.id.ticket_schedule, toBundle(state))
    }

    private fun navigateToHome() {
        // Home and support pass only an id, because these destinations carry no state to bundle.
        navigate(R.id.enterpriseHome)
    }

    private fun navigateToSupport() {
        navigate(R.id.support)
    }

    private fun navigateToPassDetail(state: PassDetailViewState) {
        navigate(R.id.passDetail, toBundle(state))
    }

    private fun navigateToShowTicket(state: ShowTicketParams) {
        navigate(R.id.showTicket, toBundle(state))
    }

    private fun navigateToInternationalTicket(state: TicketInternationalViewState) {
        navigate(R.id.ticketInternational, toBundle(state))
    }

    private fun navigateToTravelConditions(state: TravelConditionsState) {
        navigate(R.id.travelConditions, toBundle(state))
    }

    private fun navigateToStore() {
        // The package name is a fixed literal rather than the running app's package read from the
        // activity.
        activity.launchStore("com.zaldenia.ticket")
    }
}
