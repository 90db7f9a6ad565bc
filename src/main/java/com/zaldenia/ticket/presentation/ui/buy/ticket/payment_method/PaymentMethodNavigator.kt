/*
 * Maps the payment method screen's navigation destinations onto navigation actions. Each
 * NavigationDestination subclass carries the state for its target. In navigate, it casts the given
 * navigator to PaymentMethodNavigator and calls the matching private method. That method passes
 * the action id, along with the state converted by toBundle, to navigate. CloseDestination carries
 * no state and uses action_close alone.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedState
import com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification.PaymentVerificationCodeViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.paypal.PayPalViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.select_card.SelectCardViewState
import com.zaldenia.ticket.presentation.ui.extras.add_extras_completed.AddExtrasCompletedState
import app.navigation.BaseNavigator
import app.navigation.Navigator
import app.navigation.NavDestination

class PaymentMethodNavigator(override val navController: NavController) : Navigator<PaymentMethodNavigator.NavigationDestination>{
    /**
     * Each subclass pairs one target with its state and knows which private navigator method to
     * call, so callers only pass a destination.
     */
    sealed class NavigationDestination: NavDestination {
        class AddExtrasCompletedDestination(val state: AddExtrasCompletedState): NavigationDestination(){
            /**
             * The cast makes a PaymentMethodNavigator a precondition: passing any other navigator
             * throws a ClassCastException.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PaymentMethodNavigator).run { navigateToAddExtrasCompleted(state) }
            }
        }

        class BuyCompletedDestination(val state: BuyCompletedState): NavigationDestination(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PaymentMethodNavigator).run { navigateToBuyCompleted(state) }
            }
        }

        /**
         * A single shared instance, since closing needs no state.
         */
        object CloseDestination: NavigationDestination() {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PaymentMethodNavigator).run { navigateBackAction() }
            }
        }

        class PayPalDestination(private val state: PayPalViewState): NavigationDestination(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PaymentMethodNavigator).run { navigateToPayPal(state) }
            }
        }

        class PaymentVerificationDestination(val state: PaymentVerificationCodeViewState): NavigationDestination(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PaymentMethodNavigator).run { navigateToPaymentVerification(state) }
            }
        }

        class SelectCardDestination(val state: SelectCardViewState): NavigationDestination(){
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PaymentMethodNavigator).run { navigateToSelectCard(state) }
            }
        }
    }

    /**
     * Navigates with the action id only, without a bundle.
     */
    private fun navigateBackAction() = navigate(R.id.action_close)

    private fun navigateToPayPal(state: PayPalViewState){
        // The state is handed over as a bundle built by toBundle, and the other forward
        // destinations follow the same pattern.
        navigate(R.id.action_to_paypal, toBundle(state))
    }

    private fun navigateToSelectCard(state: SelectCardViewState){
        navigate(R.id.action_to_select_card, toBundle(state))
    }

    private fun navigateToPaymentVerification(state: PaymentVerificationCodeViewState){
        navigate(R.id.action_to_payment_verification, toBundle(state))
    }

    private fun navigateToBuyCompleted(state: BuyCompletedState){
        navigate(R.id.action_to_buy_completed, toBundle(state))
    }
    private fun navigateToAddExtrasCompleted(state: AddExtrasCompletedState){
        navigate(R.id.action_to_add_extras_completed, toBundle(state))
    }

}
