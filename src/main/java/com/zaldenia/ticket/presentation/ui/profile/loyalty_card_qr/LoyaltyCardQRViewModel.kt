package com.zaldenia.ticket.presentation.ui.profile.loyalty_card_qr

import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator

class LoyaltyCardQRViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase
) : BaseViewModel<LoyaltyCardQRViewState, UserTravelsNavigator.Destination>(sendAnalyticUseCase) {

    private var qrEnabled = false
    /**
     * The state is built once with all fields null and never replaced, so initialState always
     * returns this empty instance.
     */
    private val viewState = LoyaltyCardQRViewState()
    /**
     * Starts as SHADOW_COLOR; setToolbarColor replaces it and getToolbarColor returns the latest
     * value.
     */
    private var shadowColor: ToolbarState.Background = ToolbarState.Background.SHADOW_COLOR

    //region: BaseViewModel

    override val initialState: LoyaltyCardQRViewState get() = viewState

    override fun getToolbarColor(): ToolbarState.Background = shadowColor

    override fun setToolbarColor(color: ToolbarState.Background) {
        this.shadowColor = color
    }

    override fun getToolbarLayout(): ToolbarState.Toolbar {
        return ToolbarState.Toolbar()
    }

    /**
     * Left empty; the toolbar uses the default Toolbar from getToolbarLayout.
     */
    override fun setupToolbar() {}

    /**
     * qrEnabled is never set in this class, so analytics stay off here unless the flag changes.
     */
    override fun shouldSendAnalytics(): Boolean = qrEnabled

    //endregion

    //region: Navigation

    fun onBackClicked() {
        navigateBack()
    }

    //endregion
}
