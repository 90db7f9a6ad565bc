/*
 * Holds ticket-detail screen state and toolbar settings, and toggles the catering dialog flag
 * through updateToNormalState copies of TicketDetailViewState. When the base class reports
 * finishing and the connectivity handler is inactive, it switches to purchase summary mode.
 * Closing always navigates back.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_detail

import app.contracts.AppLifecycleHandler

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator

class TicketDetailViewModel(
    private val internetConnectivityManager: AppLifecycleHandler,
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<TicketDetailViewState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {

    private var isFinished = false
    /**
     * Starts at SHADOW_COLOR. setToolbarColor replaces it and getToolbarColor returns the current
     * value.
     */
    private var headerStyle = MainViewState.Background.SHADOW_COLOR
    override val initialState = TicketDetailViewState()

    fun showCateringDialog() = updateToNormalState { copy(showCateringDetailDialog = true) }

    /**
     * Closing returns to the summary even when no ticket is loaded.
     */
    fun reload() {
        navigateBack()
    }

    /**
     * The base class handles finishing first. The state change happens only when isActive()
     * returns false.
     */
    override fun onFinished(isFinished: Boolean) {
        super.onFinished(isFinished)
        if (!internetConnectivityManager.isActive()) {
            updateToNormalState { toPurchaseSummary(this) }
        }
    }

    /**
     * Only clears the catering flag. The other state fields are copied unchanged.
     */
    fun dismissDialogs() =
        updateToNormalState {
            copy(
                showCateringDetailDialog = false
            )
        }

    override fun getToolbarColor() = headerStyle

    override fun shouldSendAnalytics() = isFinished

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    override fun setupToolbar() = Unit

    override fun setToolbarColor(toolbarState: MainViewState.Background) {
        headerStyle = toolbarState
    }

    /**
     * Summary mode follows ticket presence. With a null ticket it is set to false even if it was
     * true before.
     */
    private fun toPurchaseSummary(state: TicketDetailViewState) = state.copy(
        isPurchaseSummaryMode = state.ticket != null
    )
}
