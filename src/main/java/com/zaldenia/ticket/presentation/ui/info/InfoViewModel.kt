package com.zaldenia.ticket.presentation.ui.info

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState

class InfoViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
) : BaseViewModel<InfoViewState, InfoNavigator.InfoDestination>(sendAnalyticUseCase) {

    /**
     * One instance is created and never replaced, so initialState always returns the same default
     * state.
     */
    private val state = InfoViewState()

    override val initialState: InfoViewState
        get() = state

    /**
     * The back button starts visible and calls navigateToHome; setToolbarConfig may replace it
     * later.
     */
    private var topBarState = ToolbarState.NativeBackButton(true, ::navigateToHome)
    override fun getToolbarConfig() = topBarState
    override fun setToolbarConfig(toolbar: ToolbarState.NativeBackButton) {
        topBarState = toolbar
    }

    override fun setupToolbar() {
    }

    override fun shouldSendAnalytics(): Boolean = bottomBarEnabled
    override fun getToolbarLayout(): ToolbarState.Toolbar {
        return ToolbarState.Toolbar(false)
    }
    /**
     * The base update runs first, and then the main view model's loading indicator is cleared.
     */
    override fun onStateUpdated(isInit: Boolean) {
        super.onStateUpdated(isInit)
        getMainViewModel().setDataLoading(false)
    }

    fun navigateToHome() {
        navigate(InfoNavigator.InfoDestination.NavigateHome)
    }

    /**
     * After the base finish handling, the main view model's tab selection is set back to MORE.
     */
    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        getMainViewModel().onSelectedItemChanged(ToolbarState.TabBar.TabBarItem.MORE)
    }

    private val bottomBarEnabled = true
}
