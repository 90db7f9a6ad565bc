package com.zaldenia.ticket.presentation.base

import app.analytics.model.AnalyticModel
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.ui.main.MainViewModel
import com.zaldenia.ticket.presentation.ui.main.ToolbarState
import es.galvadex.easymvvm.android.viewmodel.d_2
import es.galvadex.easymvvm.android.viewmodel.k
import navigation.NavDestination
import state.ScreenState
import app.marker2.UiEvent

abstract class BaseViewModel<S, NS : NavDestination>(
    private val sendAnalyticUseCase: SendAnalyticUseCase
) : d_2<S, NS>() {
    /**
     * Throws if called before setMainViewModel, because the field is lateinit.
     */
    fun getMainViewModel(): MainViewModel = mainViewModel

    fun setMainViewModel(mainModel: MainViewModel) {
        mainViewModel = mainModel
    }

    private lateinit var mainViewModel: MainViewModel

    private var toolbarColor = ToolbarState.Background.WHITE_COLOR

    protected open fun getToolbarColor(): ToolbarState.Background = toolbarColor
    protected open fun setToolbarColor(toolbarState: ToolbarState.Background) {
        toolbarColor = toolbarState
    }

    /**
     * The native back button is shown by default until a subclass changes it.
     */
    private var toolbarConfig = ToolbarState.NativeBackButton(true)

    protected open fun getToolbarConfig(): ToolbarState.NativeBackButton = toolbarConfig

    protected open fun setToolbarConfig(
        nativeBackButton: ToolbarState.NativeBackButton
    ) {
        toolbarConfig = nativeBackButton
    }

    open fun getDefaultToolbarState(): ToolbarState.ShoppingCarTabBarState =
        ToolbarState.ShoppingCarTabBarState()

    protected fun sendAnalyticEvent(
        analyticModel: AnalyticModel,
        shouldSendAnalytic: Boolean = true
    ) {
        k {
            sendAnalyticUseCase.execute(
                SendAnalyticUseCase.SendAnalyticInput(
                    analyticModel,
                    shouldSendAnalytic
                )
            )
        }
    }

    fun showLoading(message: String? = null) {
        // Type -1 marks a loading event; BaseFragment.w reads the message from its extra data.
        Y(UiEvent(-1, message))
    }

    fun clearEvent() {
        // Posting null clears the pending event so it is not delivered again.
        Y(null)
    }

    fun updateState(state: S) = super.X { state }

    /**
     * Alternative states are turned back into Normal with the same data; other states are left
     * unchanged.
     */
    fun observeState() = this.h {
        when (it) {
            is ScreenState.Alternative -> this.H(ScreenState.Normal(it.data))
        }
    }

    override fun A(withSuccess: Boolean) {
        // setupToolbar runs first so the overridden getters below return the values it sets before
        // they reach the main view model.
        setupToolbar()
        this.mainViewModel.setToolbarBackground(getToolbarColor())
        this.mainViewModel.setToolbarLayout(getToolbarLayout())
        this.mainViewModel.setNativeBackButton(getToolbarConfig())
        this.mainViewModel.setSendAnalytics(shouldSendAnalytics())
        this.mainViewModel.setTabBarState(getDefaultToolbarState())
    }

    override fun D(success: Boolean) {}

    abstract fun shouldSendAnalytics(): Boolean

    abstract fun getToolbarLayout(): ToolbarState.Layout

    abstract fun setupToolbar()
}
