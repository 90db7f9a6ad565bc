/*
 * Wires a screen fragment to its view model for the life of its view. onViewCreated gets the view
 * model from the fragment or the activity and observes states, one-shot events and navigation with
 * the view's lifecycle. It then attaches the activity's ResultStore, lets the subclass bind and
 * starts the view model at the view's ON_START. onResume runs the view model's resume hooks every
 * time. The default callbacks do nothing, except onNavigation.
 */
package es.galvadex.easymvvm.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import app.marker2.UiEvent
import app.navigation.BaseNavigator
import app.navigation.NavDestination
import app.navigation.Navigator
import es.galvadex.easymvvm.android.viewmodel.BaseViewModel
import es.galvadex.easymvvm.android.viewmodel.ResultStore
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import state.ScreenState

/**
 * Base screen fragment: shows [layoutId], binds its view model (its input state comes in the
 * arguments under [Navigator.STATE_KEY]), shows its states and events and hands its navigation
 * events to [navigator] (null = back).
 */
abstract class i_2<S, VM : BaseViewModel<S, NS>, NS : NavDestination> : Fragment(), KodeinAware {

    /**
     * Built on first read over the attached activity's container; reading it before attachment
     * throws.
     */
    override val kodein: Kodein by Kodein.lazy {
        extend((requireActivity() as KodeinAware).kodein, allowOverride = true)
        import(injectFragmentModule(this), allowOverride = true)
    }

    abstract fun injectFragmentModule(kodein: Kodein.MainBuilder): Kodein.Module

    abstract val viewModelSeed: VM

    abstract val navigator: BaseNavigator<NS>

    abstract val layoutId: Int

    /** True: the view model lives with this fragment; false: with its activity. */
    open val fragmentViewModelScope: Boolean = true

    /**
     * Null when there are no arguments or nothing under STATE_KEY; the unchecked cast assumes the
     * stored value is an S.
     */
    @Suppress("UNCHECKED_CAST")
    open val inputState: S?
        get() = arguments?.getSerializable(Navigator.STATE_KEY) as S?

    private var viewModel: VM? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the default scope the activity argument is null, so the fragment's own store keeps
        // the view model. Otherwise the activity's store keeps it, and other fragments asking for
        // the same class get the same instance.
        val vm = getViewModel(viewModelSeed, this, if (fragmentViewModelScope) null else requireActivity())
        viewModel = vm
        vm.observableState.observe(viewLifecycleOwner) { state ->
            vm.rendering = true
            try {
                when (state) {
                    is ScreenState.Normal -> onDataLoaded(state.data)
                    is ScreenState.Alternative -> onAlternativeState(state.data)
                    is ScreenState.Error -> onError(state.error)
                }
            } finally {
                vm.rendering = false
            }
        }
        // Each non-null event reaches both callbacks, onDataReceived first.
        vm.singleObservableEvent.observe(viewLifecycleOwner) { event ->
            event?.let {
                onDataReceived(it)
                onMessageEvent(it)
            }
        }
        vm.navigationState.observe(viewLifecycleOwner) { onNavigation(it?.destination) }
        // Taken from the activity's store, so every fragment of that activity posts to and reads
        // from the same results map.
        vm.resultStore = ViewModelProvider(requireActivity()).get(ResultStore::class.java)
        bindViewModel(vm)
        // Started once the view observes it, so its states and events reach the view in the order
        // they are sent (a loading event before the state that ends it).
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) vm.onStart(inputState)
        })
    }

    override fun onResume() {
        super.onResume()
        // Delivers results posted by a later screen, then runs the view model's resume hooks.
        viewModel?.onResumeView()
    }

    open fun bindViewModel(viewModel: VM) {}

    /** Normal state */
    open fun onDataLoaded(data: S) {}

    open fun onAlternativeState(data: S) {}

    open fun onError(error: Throwable) {}

    /** One-shot event */
    open fun onDataReceived(data: UiEvent) {}

    /** One-shot event */
    open fun onMessageEvent(data: UiEvent) {}

    /**
     * A null destination means back, matching BaseViewModel.navigateBack.
     */
    open fun onNavigation(navigation: NS?) {
        if (navigation != null) navigator.navigate(navigation) else navigator.navigateBack()
    }
}
