/*
 * Gives the international ticket screen a fixed initial state and hides the shared toolbar. Its
 * only action, requestClose, navigates back.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_international

import app.navigation.NavigatorAdapter
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState

class TicketInternationalViewModel(sendAnalyticUseCase: SendAnalyticUseCase) :
    BaseViewModel<TicketInternationalViewState, NavigatorAdapter.Destination>(sendAnalyticUseCase) {

    private val state = TicketInternationalViewState()
    override fun getToolbarColor(): ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR
    private var ready = false

    fun requestClose() {
        navigateBack()
    }

    /**
     * Empty because the fragment sets its own title and close button on toolbarView.
     */
    override fun setupToolbar() {}

    /**
     * Analytics follow ready, which starts false.
     */
    override fun shouldSendAnalytics(): Boolean = ready

    override val initialState: TicketInternationalViewState = state

    /**
     * Hidden, because the screen's layout has its own toolbar.
     */
    override fun getToolbarLayout(): ToolbarState.Toolbar {
        return ToolbarState.Toolbar(
            isVisible = false
        )
    }
}
