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
     * Backing field for toolbarColor. It starts with the shadow background and can be changed
     * through the setter.
     */
    private var toolbarStyle = ToolbarState.Background.SHADOW_COLOR
    override val state: TravelConditionsState = TravelConditionsState()

    override var toolbarColor: ToolbarState.Background
        get() = toolbarStyle
        set(value) { toolbarStyle = value }

    /**
     * No analytics are sent for this screen.
     */
    override val shouldSendAnalytics: Boolean = false

    override val toolbarLayout: ToolbarState.ToolbarConfig
        get() = ToolbarState.ToolbarConfig()

    /**
     * Empty on purpose. The fragment sets the title and close button itself.
     */
    override fun setupToolbar() { /* No-op */ }

    fun closeScreen() {
        updateState { state ->
            state.handleState()
        }
    }

    private fun TravelConditionsState.handleState() {
        // With null conditions, only the loading indicator is hidden.
        conditions?.let { notifyTicketCode(it.ticketCodeAlias, 10_000) }
        hideLoading()
    }
}
