/*
 * View model for the catering detail screen. It starts from a default CateringDetailViewState,
 * uses a plain toolbar and does no work on first start.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering.selection.catering_detail

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.extras.catering.CateringNavigator
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState

class CateringDetailViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<CateringDetailViewState, CateringNavigator.Destination>(
    sendAnalyticUseCase) {

    private var initialized = false

    override val initialState = CateringDetailViewState()

    /**
     * Analytics are sent only while the initialized flag is true, and it begins false.
     */
    override fun shouldSendAnalytics(): Boolean = initialized

    /**
     * Retry does not reload anything; it only navigates back.
     */
    fun retry() = navigateBack()

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    override fun setupToolbar() {}

    override fun onStartFirstTime(statePreloaded: Boolean) {
    }
}
