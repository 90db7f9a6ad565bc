/*
 * Keeps one screen's state and publishes every change through observableState. Each update builds
 * the next state from the current data, whatever kind the last state was. onStart does its
 * first-time work once. onResumeView runs on each resume and first hands over the results other
 * screens posted in the shared ResultStore under the codes this view model listens for. One-shot
 * events and navigation go out through their own observables.
 */
package es.galvadex.easymvvm.android.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.marker2.UiEvent
import app.navigation.NavDestination
import es.galvadex.easymvvm.android.base.SingleLiveEvent
import es.galvadex.easymvvm.android.extra.ExtraArgs
import es.galvadex.easymvvm.core.concurrency.tryCatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import state.ScreenState

/**
 * Holds the state of a screen and hands it to the view, with one-shot events and navigation
 * events. A null navigation means going back.
 */
abstract class BaseViewModel<S, NS : NavDestination> : ViewModel() {

    class Navigation<NS>(val destination: NS?)

    abstract val initialState: S

    /**
     * Null until the first update; until then currentData reads initialState.
     */
    private var viewState: ScreenState<S>? = null
    private var resumed = false

    val observableState = MutableLiveData<ScreenState<S>>()
    val singleObservableEvent = SingleLiveEvent<UiEvent?>()
    val navigationState = SingleLiveEvent<Navigation<NS>>()

    /** The activity's store of screen results, set by the view that binds this view model. */
    var resultStore: ResultStore? = null

    /**
     * One listener per code; adding again under the same code replaces the earlier listener.
     */
    private val resultListeners = mutableMapOf<Int, (ExtraArgs) -> Unit>()

    private var started = false

    /**
     * Called by the view once bound; the first time, the input state (or the state so far) becomes
     * the state, also when the view's binding already set one (a field cleared as it is bound).
     */
    fun onStart(inputState: S?) {
        if (!started) {
            started = true
            // Example: with a null input state and nothing set yet, this publishes
            // Normal(initialState); with an input state, that state replaces any set before.
            updateViewState(ScreenState.Normal(inputState ?: currentData))
            registerResults()
            // statePreloaded is true only when the view passed an input state.
            onStartFirstTime(inputState != null)
        }
    }

    /**
     * Called by the view on each resume.
     */
    fun onResumeView() {
        // firstTime is true only on the first call, because the flag is never reset.
        val firstTime = !resumed
        resumed = true
        // Results go out before onFinished and onStateUpdated, so those hooks already see any
        // state the listeners set.
        notifyResults()
        onFinished(firstTime)
        onStateUpdated(firstTime)
    }

    open fun onStartFirstTime(statePreloaded: Boolean) {}

    open fun onFinished(firstTime: Boolean) {}

    open fun onStateUpdated(firstTime: Boolean) {}

    open fun onLoadingChanged(loading: Boolean) {}

    /**
     * Called once, when the view model is first bound: the place to add the result listeners.
     */
    open fun registerResults() {}

    /**
     * [listener] gets the result that a later screen posts under [code], when this screen resumes.
     */
    fun addOnResultListener(code: Int, listener: (ExtraArgs) -> Unit) {
        resultListeners[code] = listener
    }

    /**
     * Posts [data] as the result for [code], for the screen that listens for it.
     */
    fun setResult(data: Any?, code: Int) {
        resultStore?.results?.put(code, ExtraArgs(data))
    }

    private fun notifyResults() {
        val store = resultStore ?: return
        // remove takes each result out as it is delivered, so it fires once, and results under
        // codes with no listener stay. Example: the store holds codes 7 and 9 and there is a
        // listener for 7 only, so listener 7 runs and 9 stays.
        resultListeners.forEach { (code, listener) -> store.results.remove(code)?.let(listener) }
    }

    private val currentData: S
        get() = when (val state = viewState) {
            is ScreenState.Normal -> state.data
            is ScreenState.Alternative -> state.data
            is ScreenState.Error -> state.data
            // Error states keep their data, so an update after an error starts from the data shown
            // before it.
            null -> initialState
        }

    fun updateToNormalState(changeStateFunction: S.() -> S) {
        // Example: with current data count = 2, updateToNormalState { copy(count = count + 1) }
        // publishes Normal with count 3.
        updateViewState(ScreenState.Normal(currentData.changeStateFunction()))
    }

    fun updateToAlternativeState(changeStateFunction: S.() -> S) {
        updateViewState(ScreenState.Alternative(currentData.changeStateFunction()))
    }

    fun updateToErrorState(error: Throwable) {
        updateViewState(ScreenState.Error(currentData, error))
    }

    /** Set by the view while it renders a state. */
    var rendering = false

    fun updateViewState(state: ScreenState<S>) {
        // A render that sets again the state it is showing (a field or switch that reports the
        // value it was given) adds nothing, and re-rendering it would never end.
        if (rendering && state == viewState) return
        viewState = state
        observableState.value = state
    }

    fun <R> withState(block: (S) -> R): R = block(currentData)

    fun checkViewState(block: (ScreenState<S>) -> Unit) {
        // Before any state exists, the block gets Normal(initialState), which is not stored.
        block(viewState ?: ScreenState.Normal(currentData))
    }

    fun sendSingleEvent(event: UiEvent?) {
        singleObservableEvent.value = event
    }

    fun navigate(navigation: NS) {
        navigationState.value = Navigation(navigation)
    }

    open fun navigateBack() {
        // A Navigation with a null destination is what the views read as going back.
        navigationState.value = Navigation(null)
    }
}

/**
 * Runs a use case on the view model's scope; an error becomes the error state.
 */
fun BaseViewModel<*, *>.executeUseCase(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch { tryCatch(block, { updateToErrorState(it) }) }

/**
 * Runs a use case on the view model's scope; an error goes to [exceptionBlock].
 */
fun BaseViewModel<*, *>.executeUseCaseWithException(
    block: suspend CoroutineScope.() -> Unit,
    exceptionBlock: suspend (Throwable) -> Unit
): Job = viewModelScope.launch { tryCatch(block, { exceptionBlock(it) }) }
