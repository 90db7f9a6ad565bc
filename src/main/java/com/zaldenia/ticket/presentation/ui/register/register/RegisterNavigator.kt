/*
 * Maps register-screen routes to navigation actions. Each RegisterRoute's navigate casts the
 * navigator it is given to RegisterNavigator and calls a private action, which fires a resource
 * action id on the NavController.
 */
package com.zaldenia.ticket.presentation.ui.register.register

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.register.policies.PoliciesViewState
import java.io.Serializable
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination

class RegisterNavigator(
    override var navController: NavController
) : Navigator<RegisterNavigator.RegisterRoute>, Serializable {

    sealed class RegisterRoute: NavDestination {

        object Back : RegisterRoute(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                // The cast throws ClassCastException if this route is handed to any other
                // navigator type.
                val registerNavigator = navigator as RegisterNavigator
                registerNavigator.navigateBackAction()
            }
        }

        /**
         * Keeps the state to forward, and like Back the route is Serializable.
         */
        class ToPolicies(
            private val state: PoliciesViewState
        ) : RegisterRoute(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                val registerNavigator = navigator as RegisterNavigator
                registerNavigator.navigateToPolicies(state)
            }
        }
    }

    private fun navigateBackAction() {
        navigate(R.id.action_register_back)
    }

    private fun navigateToPolicies(state: PoliciesViewState) {
        // The policies state becomes the destination's arguments, built by toBundle.
        navigate(R.id.action_register_to_policies, toBundle(state))
    }
}
