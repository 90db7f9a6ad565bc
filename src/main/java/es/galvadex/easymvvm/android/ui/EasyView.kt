/*
 * Gives an activity-hosted screen the same wiring the fragment base has, as default interface
 * methods. onCreateEasyView fetches the view model kept by the activity and observes its states
 * and navigation with the activity as lifecycle owner. It then lets the implementer bind the view
 * model and starts it. Only normal states are remembered in lastState; alternative and error
 * states are just passed on. Call it from the activity's creation, once viewModelSeed, navigator
 * and inputState can be read.
 */
package es.galvadex.easymvvm.android.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.marker2.UiEvent
import app.navigation.BaseNavigator
import app.navigation.NavDestination
import es.galvadex.easymvvm.android.extra.EmaResultModel
import es.galvadex.easymvvm.android.extra.ExtraArgs
import es.galvadex.easymvvm.android.viewmodel.BaseViewModel
import state.ScreenState

/**
 * An activity that shows the state of its view model and hands its navigation events to its
 * navigator.
 */
interface EasyView<S, VM : BaseViewModel<S, NS>, NS : NavDestination> {

    val viewModelSeed: VM
    val navigator: BaseNavigator<NS>
    val inputState: S?
    var lastState: S?
    val layoutId: Int
    /**
     * Null by default, meaning the screen adds no menu of its own.
     */
    val menuId: Int? get() = null

    fun onViewModelReady(viewModel: VM)

    /** Normal state */
    fun onStateChanged(data: S)

    /** Alternative state */
    fun onStateUpdated(data: S)

    fun onErrorFound(error: Throwable)

    fun onExtraReceived(extra: ExtraArgs)

    fun onResultReceived(emaResultModel: EmaResultModel)

    fun onDialogResult(event: UiEvent)

    fun onDialogDismissed(event: UiEvent)

    fun navigateBack(): Boolean = navigator.navigateBack()

    fun onCreateEasyView(activity: FragmentActivity) {
        val viewModel = getViewModel(viewModelSeed, activity)
        // Only the Normal branch writes lastState, so after an alternative or error state it still
        // holds the last normal data.
        viewModel.observableState.observe(activity) { state ->
            when (state) {
                is ScreenState.Normal -> {
                    lastState = state.data
                    onStateChanged(state.data)
                }
                is ScreenState.Alternative -> onStateUpdated(state.data)
                is ScreenState.Error -> onErrorFound(state.error)
            }
        }
        // A navigation event with no destination, or a null event, makes the navigator go back.
        viewModel.navigationState.observe(activity) { navigation ->
            navigation?.destination?.let { navigator.navigate(it) } ?: navigator.navigateBack()
        }
        // The order matters: the implementer binds first, then onStart publishes the first state,
        // then onResumeView runs the resume hooks.
        onViewModelReady(viewModel)
        viewModel.onStart(inputState)
        viewModel.onResumeView()
    }
}

/**
 * The view model of [seed]'s class kept by [owner]; [seed] is it when the owner has none yet.
 */
@Suppress("UNCHECKED_CAST")
fun <T : BaseViewModel<*, *>> getViewModel(seed: T, owner: ViewModelStoreOwner): T =
    ViewModelProvider(owner, object : ViewModelProvider.Factory {
        // The factory is asked only when the owner's store has nothing under seed's class; later
        // calls get the stored instance and their seed is dropped.
        override fun <V : ViewModel> create(modelClass: Class<V>): V = seed as V
    })[seed.javaClass]

/**
 * The view model kept by [activity], or by [fragment] when there is no activity.
 */
fun <T : BaseViewModel<*, *>> getViewModel(seed: T, fragment: Fragment, activity: FragmentActivity?): T =
    getViewModel(seed, activity ?: fragment)
