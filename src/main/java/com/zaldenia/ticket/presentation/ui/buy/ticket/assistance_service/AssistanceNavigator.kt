/*
 * Turns a screen action into navigation. When an Action destination is asked to navigate, it casts
 * the navigator it gets to AssistanceNavigator, which opens the assistance selection destination
 * with the passenger-data state passed as arguments.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.assistance_service

import androidx.navigation.NavController
import app.navigation.Navigator
import app.navigation.BaseNavigator
import app.navigation.NavDestination
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data.EditPassengerDataViewState

class AssistanceNavigator(override val navController: NavController): Navigator<AssistanceNavigator.Action> {

    sealed class Action: NavDestination {
        class ShowAssistanceSelection(val state: EditPassengerDataViewState): Action() {
            /**
             * The cast assumes this action only reaches an AssistanceNavigator. Any other
             * navigator throws ClassCastException.
             */
            override fun navigate(navigator: BaseNavigator<out NavDestination>) {
                (navigator as AssistanceNavigator).navigateToSelection(state)
            }
        }
    }

    private fun navigateToSelection(state: EditPassengerDataViewState) {
        navigate(
            id = R.id.assistanceSelection,
            args = toBundle(state)
        )
    }

}
