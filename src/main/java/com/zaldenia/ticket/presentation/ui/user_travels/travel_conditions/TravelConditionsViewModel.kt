/*
 * Holds the travel conditions state, starting with no ticket details, and closes the screen by
 * navigating back. closeScreen reads the current state through withState and navigates back
 * whatever its contents. The toolbar background lives in a mutable field that the base class reads
 * and writes, and analytics are off for this screen.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.travel_conditions

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator

/**
 * ViewModel for the travel conditions screen.
 *
 * This viewmodel is responsible for managing the travel conditions screen
 */
class TravelConditionsViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<TravelConditionsState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {

    /**
     * Shadow color until setToolbarColor replaces it.
     */
    private var toolbarStyle = ToolbarState.Background.SHADOW_COLOR
    override val initialState: TravelConditionsState = TravelConditionsState()

    override fun getToolbarColor() = toolbarStyle
    override fun setToolbarColor(toolbarState: ToolbarState.Background) { toolbarStyle = toolbarState }

    override fun shouldSendAnalytics(): Boolean = false

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    /**
     * Left empty because the fragment sets the title and close button itself.
     */
    override fun setupToolbar() { /* No-op */ }

    fun closeScreen() {
        withState { state ->
            state.handleState()
        }
    }

    private fun TravelConditionsState.handleState() {
        navigateBack()
    }
}
