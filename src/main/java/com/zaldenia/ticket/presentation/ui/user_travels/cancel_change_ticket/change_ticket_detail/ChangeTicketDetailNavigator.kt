/*
 * Maps five destinations reachable from the change-ticket detail screen to navigation graph ids. A
 * caller builds a NavigationTarget that carries that screen's view state. The target's navigate
 * receives a BaseNavigator, casts it to this class and calls the matching private method. That
 * method passes the destination id and toBundle(state) to the inherited navigate. The only state
 * this navigator holds is the NavController.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.change_ticket_detail

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedState
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification.PaymentVerificationCodeViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.paypal.PayPalViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.select_card.SelectCardViewState
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary.TicketSummaryViewState
import java.io.Serializable
import app.navigation.BaseNavigator
import app.navigation.NavDestination
import app.navigation.Navigator

/**
 * Navigator for this ChangeTicketDetail. This includes all the movements in the graph that this ChangeTicketDetail contains.
 */
class ChangeTicketDetailNavigator(override val navController: NavController) :
    Navigator<ChangeTicketDetailNavigator.NavigationTarget>, Serializable {
    /**
     * Each subclass holds the state for one destination. Its navigate works only when given a
     * ChangeTicketDetailNavigator, because the cast throws ClassCastException for any other
     * BaseNavigator.
     */
    sealed class NavigationTarget : NavDestination {

        class SelectCardTarget(val state: SelectCardViewState) : NavigationTarget() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as ChangeTicketDetailNavigator).navigateToSelectCard(state)
            }
        }

        /**
         * PayPalTarget and BuyCompletedTarget keep their state private. Unlike the other targets,
         * that state cannot be read from outside and is only forwarded.
         */
        class PayPalTarget(private val state: PayPalViewState) : NavigationTarget() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as ChangeTicketDetailNavigator).navigateToPayPal(state)
            }
        }

        class PaymentVerificationTarget(val state: PaymentVerificationCodeViewState) : NavigationTarget() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as ChangeTicketDetailNavigator).navigateToPaymentVerification(state)
            }
        }

        class TicketSummaryTarget(val state: TicketSummaryViewState) : NavigationTarget() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as ChangeTicketDetailNavigator).navigateToTicketSummary(state)
            }
        }

        class BuyCompletedTarget(private val state: BuyCompletedState) : NavigationTarget() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as ChangeTicketDetailNavigator).navigateToBuyCompleted(state)
            }
        }
    }

    /**
     * The nested targets can reach these private methods because Kotlin lets nested classes call
     * private members of their outer class. Each method pairs one graph id with its bundled state.
     */
    private fun navigateToSelectCard(state: SelectCardViewState) {
        navigate(
            R.id.selectCard, toBundle(state)
        )
    }

    private fun navigateToPayPal(state: PayPalViewState) {
        navigate(
            R.id.payPal, toBundle(state)
        )
    }

    private fun navigateToPaymentVerification(state: PaymentVerificationCodeViewState) {
        navigate(
            R.id.paymentVerification, toBundle(state)
        )
    }

    private fun navigateToTicketSummary(state: TicketSummaryViewState) {
        navigate(
            R.id.ticketSummary, toBundle(state)
        )
    }

    private fun navigateToBuyCompleted(state: BuyCompletedState) {
        navigate(
            R.id.buyCompleted, toBundle(state)
        )
    }

}
