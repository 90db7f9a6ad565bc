/*
 * Drives a screen whose state never changes and which sends no analytics. The toolbar layout is a
 * default Toolbar. Its colour starts as SHADOW_COLOR, and setToolbarColor replaces it, so
 * getToolbarColor returns whatever was last set.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.info_large_family

import app.navigation.NavigatorAdapter
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState

class InfoLargeFamilyViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
) : BaseViewModel<InfoLargeFamilyViewState, NavigatorAdapter.Destination>(sendAnalyticUseCase) {
    override fun getToolbarColor(): ToolbarState.Background = _toolbarColor
    /**
     * Because this is a getter, every read returns the same _viewState instance, whose fields are
     * all null.
     */
    override val initialState: InfoLargeFamilyViewState get() = _viewState
    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar()
    /**
     * Returning false turns analytics off for this screen.
     */
    override fun shouldSendAnalytics(): Boolean = false

    override fun setToolbarColor(color: ToolbarState.Background) {
        _toolbarColor = color
    }

    /**
     * This only delegates to navigateBack(). It adds no state of its own.
     */
    fun reload() {
        navigateBack()
    }

    // region Private properties

    private val _viewState = InfoLargeFamilyViewState()
    /**
     * This is a var so setToolbarColor can replace it.
     */
    private var _toolbarColor: ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR

    // endregion Private properties

    // region BaseViewModel implementation

    override fun setupToolbar() {}

    // endregion BaseViewModel implementation
}
