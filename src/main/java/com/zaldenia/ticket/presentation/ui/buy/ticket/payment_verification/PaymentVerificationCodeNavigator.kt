/*
 * Defines the navigation targets for the payment verification code screen and performs them. Each
 * destination is a subclass of the sealed Destination class. When navigated, it casts the
 * navigator back to this class and calls a private method that fires the buy-completed action.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_verification

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.buy_completed.BuyCompletedState
import app.navigation.BaseNavigator
import app.navigation.NavDestination
import app.navigation.Navigator

class PaymentVerificationCodeNavigator(override val navController: NavController) :
        Navigator<PaymentVerificationCodeNavigator.Destination> {

    sealed class Destination : NavDestination {
        class BuyCompletedDestination(val state: BuyCompletedState) : Destination() {
            /**
             * This assumes the navigator passed in is a PaymentVerificationCodeNavigator; any
             * other navigator fails the cast.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PaymentVerificationCodeNavigator).goToBuyCompleted(state)
            }
        }
    }

    private fun goToBuyCompleted(state: BuyCompletedState) {
        // The completed-purchase state is turned into a bundle by toBundle and sent as the
        // arguments of the buy-completed action.
        navigate(R.id.action_to_buy_completed, toBundle(state))
    }
}
