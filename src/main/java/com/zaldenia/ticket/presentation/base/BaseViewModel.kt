/*
 * Base view model for screens. It keeps a MainViewModel reference that BaseFragment.bindViewModel
 * sets, and in onFinished it pushes this screen's toolbar color, layout, back-button setting,
 * analytics flag and tab-bar state to it. Subclasses change those values by overriding the getters
 * or by calling the setters inside setupToolbar, which runs first. The single events with codes -1
 * and HIDE_KEYBOARD_EVENT are the ones BaseFragment reacts to. The many registration and result
 * helpers are plain aliases over addOnResultListener and setResult.
 */
package com.zaldenia.ticket.presentation.base

import app.analytics.model.AnalyticModel
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.ui.main.MainViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import app.navigation.NavDestination
import state.ScreenState
import app.marker2.UiEvent
import es.galvadex.easymvvm.android.extra.ExtraArgs

abstract class BaseViewModel<S, NS : NavDestination>(
    private val sendAnalyticUseCase: SendAnalyticUseCase
) : es.galvadex.easymvvm.android.viewmodel.BaseViewModel<S, NS>() {
    fun getMainViewModel(): MainViewModel = mainViewModel

    fun setMainViewModel(mainModel: MainViewModel) {
        mainViewModel = mainModel
    }

    /**
     * Reading this before setMainViewModel has run, as onFinished would, throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mainViewModel: MainViewModel

    /**
     * Defaults to WHITE_COLOR. onFinished reads it through getToolbarColor, so an override of that
     * getter takes precedence over this field.
     */
    private var toolbarColor = ToolbarState.Background.WHITE_COLOR

    protected open fun getToolbarColor(): ToolbarState.Background = toolbarColor
    protected open fun setToolbarColor(toolbarState: ToolbarState.Background) {
        toolbarColor = toolbarState
    }

    private var toolbarConfig = ToolbarState.NativeBackButton(true)

    protected open fun getToolbarConfig(): ToolbarState.NativeBackButton = toolbarConfig

    protected open fun setToolbarConfig(
        nativeBackButton: ToolbarState.NativeBackButton
    ) {
        toolbarConfig = nativeBackButton
    }

    open fun getDefaultToolbarState(): ToolbarState.ShoppingCarTabBar =
        ToolbarState.ShoppingCarTabBar()

    protected fun sendAnalyticEvent(
        analyticModel: AnalyticModel,
        shouldSendAnalytic: Boolean = true
    ) {
        // shouldSendAnalytic defaults to true and travels in the Input together with the model.
        executeUseCase {
            sendAnalyticUseCase.execute(
                SendAnalyticUseCase.Input(
                    analyticModel,
                    shouldSendAnalytic
                )
            )
        }
    }

    fun showLoading(message: String? = null) {
        // Type -1 marks a loading event; BaseFragment.onDataReceived reads the message from its extra data.
        sendSingleEvent(UiEvent(-1, message))
    }

    fun clearEvent() {
        sendSingleEvent(null)
    }

    fun updateState(state: S) = super.updateToNormalState { state }

    // The new state is built from the current one, read both as receiver and as argument.
    fun updateState(changeState: S.(S) -> S) = super.updateToNormalState { changeState(this) }

    /**
     * An Alternative state is turned back into Normal with the same data; every other state is
     * left as it is.
     */
    fun observeState() = this.checkViewState {
        when (it) {
            is ScreenState.Alternative -> this.updateViewState(ScreenState.Normal(it.data))
            else -> {}
        }
    }

    /**
     * setupToolbar runs before any getter is read, so values it sets are the ones sent.
     * onFlagChanged(true) comes last, after all toolbar values are pushed.
     */
    override fun onFinished(withSuccess: Boolean) {
        setupToolbar()
        this.mainViewModel.onBackgroundChanged(getToolbarColor())
        this.mainViewModel.onToolbarChanged(getToolbarLayout())
        this.mainViewModel.onNativeBackButton(getToolbarConfig())
        this.mainViewModel.setSendAnalytics(shouldSendAnalytics())
        this.mainViewModel.onShoppingCarTabBarChanged(getDefaultToolbarState())
        this.mainViewModel.onFlagChanged(true)
    }

    override fun onStateUpdated(success: Boolean) {}

    abstract fun shouldSendAnalytics(): Boolean

    abstract fun getToolbarLayout(): ToolbarState.Toolbar

    abstract fun setupToolbar()

    /**
     * The screens add their result listeners under these names too; each runs once, when the view
     * model is first bound.
     */
    override fun registerResults() {
        // The ten hooks run in this fixed order, so listeners added in an earlier hook are already
        // in place when later hooks run.
        setupResultListeners()
        registerActions()
        registerEventListeners()
        onRegisterEvents()
        onCreated()
        onResultListenerSetup()
        onStart()
        observeActivityResult()
        observeResults()
        registerListeners()
    }

    open fun setupResultListeners() {}

    open fun registerActions() {}

    open fun registerEventListeners() {}

    open fun onRegisterEvents() {}

    open fun onCreated() {}

    open fun onResultListenerSetup() {}

    open fun onStart() {}

    open fun observeActivityResult() {}

    open fun observeResults() {}

    open fun registerListeners() {}

    /**
     * This helper and the others down to registerListener all forward to addOnResultListener
     * unchanged; they differ only in name.
     */
    fun registerResult(code: Int, listener: (ExtraArgs) -> Unit) = addOnResultListener(code, listener)

    fun registerForResult(code: Int, listener: (ExtraArgs) -> Unit) = addOnResultListener(code, listener)

    fun registerAction(code: Int, listener: (ExtraArgs) -> Unit) = addOnResultListener(code, listener)

    /**
     * The cast to T is unchecked because of erasure, so a wrong payload type fails where the
     * listener uses the value, not at this line.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> registerEvent(code: Int, listener: (T) -> Unit) = addOnResultListener(code) { listener(it as T) }

    fun addOnResultReceived(code: Int, listener: (ExtraArgs) -> Unit) = addOnResultListener(code, listener)

    fun onResultReceived(code: Int, listener: (ExtraArgs) -> Unit) = addOnResultListener(code, listener)

    fun onActivityResult(code: Int, listener: (ExtraArgs) -> Unit) = addOnResultListener(code, listener)

    fun onResult(code: Int, listener: (ExtraArgs) -> Unit) = addOnResultListener(code, listener)

    fun registerListener(code: Int, listener: (ExtraArgs) -> Unit) = addOnResultListener(code, listener)

    /**
     * postResultEvent, sendResult and notifyPriceUpdate all forward to setResult with the same
     * arguments.
     */
    fun postResultEvent(data: Any?, code: Int) = setResult(data, code)

    fun sendResult(data: Any?, code: Int) = setResult(data, code)

    fun notifyPriceUpdate(data: Any?, code: Int) = setResult(data, code)

    /**
     * Closes the screen.
     */
    fun finish() = navigateBack()

    /**
     * Asks the screen to hide the soft keyboard.
     */
    fun hideKeyboard() = sendSingleEvent(UiEvent(HIDE_KEYBOARD_EVENT))

    companion object {
        // This must stay distinct from -1, the loading code, because BaseFragment.onDataReceived
        // checks both codes on each event.
        const val HIDE_KEYBOARD_EVENT = -2
    }
}
