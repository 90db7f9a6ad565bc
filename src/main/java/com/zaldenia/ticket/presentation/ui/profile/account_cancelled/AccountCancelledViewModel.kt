/*
 * Backs the account-cancelled screen. It hands the base class a single empty
 * AccountCancelledViewState and a native back button whose listener navigates to the start
 * destination. The toolbar button can be replaced through setToolbarConfig, and
 * shouldSendAnalytics follows backEnabled, which starts false.
 */
package com.zaldenia.ticket.presentation.ui.profile.account_cancelled

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import app.navigation2.AppNavigator

class AccountCancelledViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<AccountCancelledViewState, AppNavigator.Destination>(sendAnalyticUseCase) {
    /**
     * initialState returns this same instance on every read.
     */
    private val viewState = AccountCancelledViewState()
    private var backEnabled = false
    /**
     * The default listener is onCloseButtonClicked, so the native back button also leads to the
     * start destination.
     */
    private var nativeBackButton: ToolbarState.NativeBackButton = ToolbarState.NativeBackButton(listener = ::onCloseButtonClicked)
    override fun getToolbarConfig() = nativeBackButton
    override fun setToolbarConfig(nativeBackButton: ToolbarState.NativeBackButton) { this.nativeBackButton = nativeBackButton }

    override fun setupToolbar() {
    }

    override fun shouldSendAnalytics(): Boolean = backEnabled

    override val initialState: AccountCancelledViewState get() = viewState

    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar()

    fun onCloseButtonClicked() {
        // Closing sends the user to the app's start.
        navigate(AppNavigator.Destination.StartDestination)
    }
}
