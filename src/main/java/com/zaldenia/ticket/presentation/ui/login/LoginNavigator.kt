/*
 * Sends the login screen's navigation requests to destinations in a NavController graph. A caller
 * picks a LoginNavigator.Action, and that action's navigate method casts the handling navigator to
 * LoginNavigator. It then calls the matching private method, which passes a destination id to
 * navigate. The three actions that hold a view state also pass that state through toBundle.
 */
package com.zaldenia.ticket.presentation.ui.login

import androidx.navigation.NavController
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data.PassengersDataViewState
import com.zaldenia.ticket.presentation.ui.buy.ticket.train_list.TrainListViewState
import java.io.Serializable
import app.navigation.Navigator
import app.navigation.NavDestination
import app.navigation.BaseNavigator

/**
 * navController is a var, so the controller can be replaced on an existing navigator instance.
 */
class LoginNavigator(override var navController: NavController) :
    Navigator<LoginNavigator.Action>, Serializable {

    // Each action resolves itself against the navigator that handles it.
    sealed class Action : NavDestination {

        /**
         * The cast in navigate throws ClassCastException if a navigator other than LoginNavigator
         * handles this action; the same holds for every action except Back.
         */
        internal class ToPassengersData(private val state: PassengersDataViewState) : Action(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as LoginNavigator).navigateToPassengersData(state)
            }
        }

        internal class ToTrainList(private val state: TrainListViewState) : Action(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as LoginNavigator).navigateToTrainList(state)
            }
        }

        internal class ToVerificationCode(private val verificationCodeViewState: LoginVerificationCodeViewState) : Action(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as LoginNavigator).navigateToVerificationCode(verificationCodeViewState)
            }
        }

        /**
         * Actions without data are objects, so one shared instance serves every request for that
         * destination.
         */
        internal object ToHome : Action(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as LoginNavigator).navigateToHome()
            }
        }

        internal object ToRecoverPassword : Action(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as LoginNavigator).navigateToRecoverPassword()
            }
        }

        internal object ToTermsAndConditions : Action(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as LoginNavigator).navigateToTermsAndConditions()
            }
        }

        internal object Back : Action(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                // Back needs no cast because navigateBack is called through BaseNavigator, so it
                // works with any navigator it is given.
                navigator.navigateBack()
            }
        }

        internal object ToRegister : Action(), Serializable {
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as LoginNavigator).navigateToRegister()
            }
        }
    }

    /**
     * Only the three destinations with a view state get a bundle argument; home, recoverPassword,
     * register and termsAndConditions are reached by id alone.
     */
    private fun navigateToPassengersData(state: PassengersDataViewState) {
        navigate(R.id.passengers_data, toBundle(state))
    }

    private fun navigateToTrainList(state: TrainListViewState) {
        navigate(R.id.trainList, toBundle(state))
    }

    private fun navigateToVerificationCode(verificationCodeViewState: LoginVerificationCodeViewState) {
        navigate(R.id.verificationCode, toBundle(verificationCodeViewState))
    }

    private fun navigateToHome() {
        navigate(R.id.home)
    }

    private fun navigateToRecoverPassword() {
        navigate(R.id.recoverPassword)
    }

    private fun navigateToRegister() {
        navigate(R.id.register)
    }

    private fun navigateToTermsAndConditions() {
        navigate(R.id.termsAndConditions)
    }
}
