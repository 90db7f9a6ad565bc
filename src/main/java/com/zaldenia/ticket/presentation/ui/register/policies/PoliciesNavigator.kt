/*
 * Turns policies-screen navigation events into actions. Each event object is handed the navigator
 * and calls back into it, so the view model only emits events, while this class holds the
 * NavController and Activity needed to act on them. Back uses the base navigateBack, and the other
 * events cast back to PoliciesNavigator to reach its private helpers. Opening the privacy policy
 * leaves the navigation graph through an intent, while the rest move between fragments.
 */
package com.zaldenia.ticket.presentation.ui.register.policies

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.register.register.RegisterViewState
import java.io.Serializable
import app.navigation.BaseNavigator
import app.navigation.Navigator
import app.navigation.NavDestination

class PoliciesNavigator(
    override var navController: NavController,
    val activity: Activity
) : Navigator<PoliciesNavigator.PoliciesNavigationEvent>, Serializable {

    sealed class PoliciesNavigationEvent : NavDestination {
        object NavigateToHomeEvent : PoliciesNavigationEvent(), Serializable {
            /**
             * The cast requires that these events reach only a PoliciesNavigator; any other
             * navigator throws ClassCastException.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PoliciesNavigator).navigateToHome()
            }
        }

        object Back : PoliciesNavigationEvent(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                navigator.navigateBack()
            }
        }

        object OpenPrivacyPolicyEvent : PoliciesNavigationEvent(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PoliciesNavigator).openPrivacyPolicy()
            }
        }

        class NavigateWithStateEvent(val state: RegisterViewState) : PoliciesNavigationEvent(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as PoliciesNavigator).navigateWithState(state)
            }
        }
    }

    private fun navigateToHome() {
        navigate(R.id.home_fragment)
    }

    private fun openPrivacyPolicy() {
        // ACTION_VIEW with a web address lets the system pick a handler, started from the held
        // activity rather than through the NavController.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://www.operator.example/privacy-policy")
        activity.startActivity(intent)
    }

    private fun navigateWithState(state: RegisterViewState) {
        // Rebuilds the state from its five listed fields and passes it as a bundle argument when
        // navigating to the register fragment.
        val viewState = RegisterViewState(
            registerUserData = state.registerUserData,
            showErrorAlert = state.showErrorAlert,
            isPoliciesButtonEnabled = state.isPoliciesButtonEnabled,
            errorMessage = state.errorMessage,
            showSuccessAlert = state.showSuccessAlert
        )
        navigate(R.id.registerFragment, toBundle(viewState))
    }
}
