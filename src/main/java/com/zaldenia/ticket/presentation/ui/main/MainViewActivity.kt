/*
 * Hosts the main screen: a toolbar, a background, a bottom tab bar and a price bar, all redrawn
 * from each MainViewState that reaches onStateChanged, while the injected navigator's
 * NavController shows the tab content. Tab taps become navigate calls that pop to the graph start.
 * Every destination change is mapped back to a tab, so the bar's selection and the view model's
 * selected tab follow navigation. The ignoreNavigationSelection flag keeps that programmatic
 * selection from starting navigation again. Back presses go first to the NativeBackButton kept
 * from the last state and reach the system only when it is not enabled. The viewModel field is set
 * in onViewModelReady; only onResume checks that it is set before using it.
 */
package com.zaldenia.ticket.presentation.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.enableEdgeToEdge
import androidx.activity.addCallback
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseActivity
import com.zaldenia.ticket.presentation.ui.dialog.CloseBuyDialog
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extra.EmaResultModel
import es.galvadex.easymvvm.android.extra.ExtraArgs
import es.galvadex.easymvvm.android.ui.EasyView
import kotlin.sequences.generateSequence
import kotlin.text.startsWith
import org.kodein.di.generic.instance
import app.marker2.UiEvent
import com.zaldenia.ticket.databinding.MainBinding

class MainViewActivity : BaseActivity(),
    EasyView<MainViewState, MainViewModel, MainNavigator.State> {

    /**
     * Assigned in onViewModelReady. onResume checks isInitialized; deep links, tab taps and
     * destination changes use it without checking.
     */
    private lateinit var viewModel: MainViewModel

    /**
     * These three EasyView overrides are resolved lazily from the Kodein container by instance()
     * on first access.
     */
    override val viewModelSeed: MainViewModel by instance()
    override val navigator: MainNavigator by instance()
    override val inputState: MainViewState? by instance()

    private val accessibilityManager: AccessibilityManager by instance()
    private val closeBuyDialog: CloseBuyDialog.Provider by instance()

    private lateinit var binding: MainBinding
    /**
     * The last state's nativeBackButton, read by handleBack. It stays null until the first state
     * arrives, so back falls through to the system until then.
     */
    private var dialogState: MainViewState.NativeBackButton? = null
    /**
     * True only while selectDestination sets the bar's selection itself, so onNavItemSelected
     * neither vibrates nor navigates for that change.
     */
    private var ignoreNavigationSelection = false

    /**
     * Kept so onDestroy can unregister the same callback instance; it is only set on API 33 and
     * above.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private var backCallback: OnBackInvokedCallback? = null

    override var lastState: MainViewState? = null

    override val layoutId: Int = R.layout.a
    override val menuId: Int = R.menu.h

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Fragments are recreated by navigation instead of being restored from the saved state
        outState.remove("android:support:fragments")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireViewById throws if R.id.c6 is missing, so the layout must already be in place
        // once super.onCreate returns.
        binding = MainBinding.bind(requireViewById(R.id.c6))
        enableEdgeToEdge()
        onCreateEasyView(this)
        registerBackHandler()
        // setupNavigation may call selectDestination at once for the current destination, and that
        // uses the viewModel field, so it runs after onCreateEasyView.
        setupNavigation()
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Unregisters the callback added in registerBackHandler, so the dispatcher drops its
            // reference before the activity goes away.
            backCallback?.let { onBackInvokedDispatcher.unregisterOnBackInvokedCallback(it) }
            backCallback = null
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deep links are handled here for intents delivered to the running activity.
        handleDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
        // onResume can run before onViewModelReady has set the field; in that case the token
        // update is skipped.
        if (::viewModel.isInitialized) {
            viewModel.updateToken()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is passed to every child of every top-level fragment, so a screen held by a
        // host fragment receives it; deeper nesting levels are not reached.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.childFragmentManager.fragments.forEach { childFragment ->
                childFragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onExtraReceived(extra: ExtraArgs) {}

    override fun onResultReceived(emaResultModel: EmaResultModel) {}

    override fun onDialogResult(event: UiEvent) {}

    override fun onDialogDismissed(event: UiEvent) {}

    override fun onErrorFound(error: Throwable) {}

    override fun onStateUpdated(data: MainViewState) {}

    /**
     * Stores the view model and runs the token-removed check. If the launch intent's boolean extra
     * showLogin is true, login opens; the extra reads as false when it is absent.
     */
    override fun onViewModelReady(viewModel: MainViewModel) {
        this.viewModel = viewModel
        viewModel.onTokenRemovedCheck()
        intent.extras?.let {
            if (it.getBoolean("showLogin")) {
                viewModel.onOpenLogin()
            }
        }
    }

    /**
     * Every state redraws all parts. dialogState is stored last, so handleBack always sees the
     * nativeBackButton of the latest state.
     */
    override fun onStateChanged(data: MainViewState) {
        showDialogIfNeeded(data)
        applyBackground(data)
        updateToolbar(data)
        updateBottomNavigation(data)
        updatePrice(data)
        dialogState = data.nativeBackButton
    }

    private fun navController(): NavController = navigator.navController

    private fun registerBackHandler() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val callback = OnBackInvokedCallback {
                if (!handleBack()) {
                    // If the state does not consume back, the event is passed to
                    // onBackPressedDispatcher, which runs its own enabled callbacks or falls back
                    // to the activity's default back handling.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            backCallback = callback
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback
            )
        } else {
            onBackPressedDispatcher.addCallback(this) {
                if (!handleBack()) {
                    // The callback disables itself around the re-dispatch; otherwise onBackPressed
                    // would call this same callback again and loop.
                    this.isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    this.isEnabled = true
                }
            }
        }
    }

    // Returns true when the current state consumes the back action itself
    private fun handleBack(): Boolean {
        val state = dialogState
        if (state?.isEnabled == true) {
            // The state's listener runs when it is set; otherwise navigateBack is called. In both
            // cases the back action counts as consumed.
            state.listener?.invoke() ?: navigateBack()
            return true
        }
        return false
    }

    private fun handleDeepLink(intent: Intent) {
        intent.data?.let { uri ->
            val url = uri.toString()
            // The exact notifications URI opens search and returns, so the prefix check below is
            // skipped.
            if (url == "renfe://notifications") {
                viewModel.onOpenSearch()
                return
            }
            if (url.startsWith("renfe://buscador/")) {
                // The search form stands in the BUY tab's graph: the tab is opened first, as a tap on it does.
                binding.bottomNavigation.selectedItemId = R.id.fg
                // Setting selectedItemId above fires onNavItemSelected, so the tab navigation has
                // already been issued when the promo push runs with the full URI.
                viewModel.pushToPromo(uri)
            }
        }
    }

    private fun setupNavigation() {
        binding.bottomNavigation.setOnItemSelectedListener { onNavItemSelected(it) }
        binding.bottomNavigation.setOnItemReselectedListener { onNavItemReselected(it) }
        val controller = navController()
        // Called after each navigation, so the bar and the view model's selected tab follow
        // back-stack changes that did not come from the bar.
        controller.addOnDestinationChangedListener { _, destination, _ ->
            selectDestination(destination)
        }
        controller.currentDestination?.let(::selectDestination)
    }

    private fun onNavItemSelected(menuItem: MenuItem): Boolean {
        // Returning true keeps the item shown as selected, also during programmatic selection,
        // when nothing else runs.
        if (ignoreNavigationSelection) return true
        viewModel.onVibrateAndDismiss()
        navigateToTab(menuItem.itemId)
        return true
    }

    private fun onNavItemReselected(menuItem: MenuItem) {
        // Tapping the active tab again pops back to that tab's root destination.
        selectMenuItemForTab(menuItem.itemId)
    }

    private fun applyBackground(state: MainViewState) {
        when (state.background) {
            MainViewState.Background.WHITE_COLOR -> {
                binding.background.setBackgroundColor(getColor(R.color.X))
            }
            MainViewState.Background.SHADOW_COLOR -> {
                binding.background.setBackgroundColor(getColor(R.color.u))
            }
            MainViewState.Background.PURPLE -> {
                binding.background.setBackgroundColor(getColor(R.color.M))
            }
            MainViewState.Background.SILVER -> {
                binding.background.setBackgroundColor(getColor(R.color.S))
            }
            MainViewState.Background.GOLD -> {
                binding.background.setBackgroundColor(getColor(R.color.C))
            }
            MainViewState.Background.PLATINUM -> {
                binding.background.setBackgroundColor(getColor(R.color.K))
            }
            // HOME leaves the background untouched, so it keeps the colour set by an earlier
            // state.
            MainViewState.Background.HOME -> {}
        }
    }

    private fun updatePrice(state: MainViewState) {
        // priceBar and priceLabel share one visibility flag. The price and listener are set even
        // when the bar is hidden, and a null priceType leaves the previous type in place.
        binding.priceBar.visibility =
            if (state.shoppingCarTabBar.isVisible) View.VISIBLE else View.GONE
        binding.priceLabel.visibility =
            if (state.shoppingCarTabBar.isVisible) View.VISIBLE else View.GONE
        binding.priceBar.setPrice(state.shoppingCarTabBar.totalPrice)
        state.shoppingCarTabBar.priceType?.let(binding.priceBar::setPriceType)
        binding.priceBar.setListener(state.shoppingCarTabBar.listener)
    }

    private fun updateBottomNavigation(state: MainViewState) {
        binding.bottomNavigation.visibility =
            if (state.tabBar.isVisible) View.VISIBLE else View.GONE
        binding.bottomNavigation.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        binding.bottomTabBar.visibility =
            if (state.tabBar.isVisible) View.VISIBLE else View.GONE

        // With tabBar.name set, this item shows that name and the r0 icon; otherwise it shows the
        // sf string and the s0 icon. The title is written only when it differs, and the icon is
        // set on every state.
        val tabItem = binding.bottomNavigation.menu.findItem(R.id.mg)
        state.tabBar.name?.let { name ->
            if (tabItem.title != name) {
                tabItem.title = name
            }
            tabItem.setIcon(R.drawable.r0)
        } ?: run {
            if (tabItem.title != getString(R.string.sf)) {
                tabItem.title = getString(R.string.sf)
            }
            tabItem.setIcon(R.drawable.s0)
        }
    }

    private fun updateToolbar(state: MainViewState) {
        val toolbarView: ToolbarView = binding.cvToolbar
        toolbarView.visibility = if (state.toolbar.isVisible) View.VISIBLE else View.GONE
        toolbarView.setTitle(state.toolbar.title)
        // Each button is passed as null when the state has none. Otherwise it is built with the
        // listener that matches its slot.
        toolbarView.setStartButton(
            state.toolbar.startButton?.let {
                it.toToolbarAction(
                    binding.root.context,
                    state.toolbar.startButtonListener
                )
            }
        )
        toolbarView.setEndButton(
            state.toolbar.endButton?.let {
                it.toToolbarAction(
                    binding.root.context,
                    state.toolbar.endButtonListener
                )
            }
        )
        toolbarView.setActionEndButton(
            state.toolbar.actionEndButton?.let {
                it.toToolbarAction(
                    binding.root.context,
                    state.toolbar.actionEndButtonListener
                )
            }
        )
        // Runs after the toolbar has been updated, on the same state and view.
        accessibilityManager.updateToolbar(state, toolbarView)
    }

    private fun showDialogIfNeeded(state: MainViewState) {
        try {
            // This check runs on every state, so each state with showCloseBuyDialog true calls
            // show again. Any exception from show or setListener is only printed.
            if (!state.showCloseBuyDialog) return
            closeBuyDialog.show(
                data = CloseBuyDialog.Data(
                    title = R.string.q2,
                    negativeButton = R.string.o2,
                    positiveButton = R.string.p2
                )
            )
            closeBuyDialog.setListener(object : CloseBuyDialog.Listener {
                override fun onPositive() {
                    viewModel.onOpenHome()
                    // Both buttons open home; the positive one also forwards the buy view state of
                    // the state captured when the dialog was shown, if there is one.
                    state.buyTicketViewState?.let { viewModel.sendBuyViewStateEvent(it) }
                }

                override fun onNegative() {
                    viewModel.onOpenHome()
                }
            })
        } catch (error: Exception) {
            println("MainState: Error -> $error")
        }
    }

    private fun selectDestination(destination: NavDestination) {
        // Destinations outside the known graphs leave both the bar and the view model unchanged.
        val menuId = mapDestinationToMenuId(destination) ?: return
        if (binding.bottomNavigation.selectedItemId != menuId) {
            ignoreNavigationSelection = true
            binding.bottomNavigation.selectedItemId = menuId
            ignoreNavigationSelection = false
        }
        // This runs even when the selection already matched, so the view model is told about every
        // mapped destination change.
        destinationToTab(menuId)?.let { viewModel.onSelectedItemChanged(it) }
    }

    // True when the destination or one of its parent graphs has the given id
    private fun NavDestination.hasDestination(destinationId: Int): Boolean =
        generateSequence(this) { it.parent }.any { it.id == destinationId }

    /**
     * Checks run in order and the first match wins. R.id.tc is tested on its own before the graph
     * checks. For example, a destination inside graph R.id.vg maps to menu item R.id.ng, and one
     * whose parent chain holds both R.id.fg and R.id.vg maps to R.id.fg.
     */
    private fun mapDestinationToMenuId(destination: NavDestination): Int? = when {
        destination.id == R.id.tc -> R.id.fg
        destination.hasDestination(R.id.fg) -> R.id.fg
        destination.hasDestination(R.id.vg) -> R.id.ng
        destination.hasDestination(R.id.rg) -> R.id.mg
        destination.hasDestination(R.id.tg) -> R.id.tg
        destination.hasDestination(R.id.jg) -> R.id.lg
        else -> null
    }

    /**
     * R.id.mg splits on viewModel.hasSearchText(): true gives MY_PROFILE_LOGGED and false gives
     * MY_PROFILE.
     */
    private fun destinationToTab(menuId: Int): MainViewState.TabBar.TabBarItem? = when (menuId) {
        R.id.fg -> MainViewState.TabBar.TabBarItem.BUY
        R.id.ng -> MainViewState.TabBar.TabBarItem.MY_TRAVELS
        R.id.mg -> {
            if (viewModel.hasSearchText()) {
                MainViewState.TabBar.TabBarItem.MY_PROFILE_LOGGED
            } else {
                MainViewState.TabBar.TabBarItem.MY_PROFILE
            }
        }
        R.id.tg -> MainViewState.TabBar.TabBarItem.SCHEDULE
        R.id.lg -> MainViewState.TabBar.TabBarItem.MORE
        else -> null
    }

    private fun navigateToTab(itemId: Int) {
        // Pops every entry above the graph's start destination but keeps the start itself.
        // Single-top avoids a duplicate when the target is already on top. An unknown item id
        // builds the options and navigates nowhere.
        val options = NavOptions.Builder()
            .setPopUpTo(navController().graph.startDestinationId, inclusive = false)
            .setLaunchSingleTop(true)
            .build()
        when (itemId) {
            R.id.fg -> navController().navigate(R.id.U, null, options)
            R.id.ng -> navController().navigate(R.id.j0, null, options)
            R.id.mg -> navController().navigate(R.id.c0, null, options)
            R.id.tg -> navController().navigate(R.id.f0, null, options)
            R.id.lg -> navController().navigate(R.id.V, null, options)
        }
    }

    private fun selectMenuItemForTab(itemId: Int) {
        val destination = when (itemId) {
            R.id.fg -> R.id.tc
            R.id.ng -> R.id.vv
            R.id.mg -> R.id.bh
            R.id.tg -> R.id.ij
            R.id.lg -> R.id.Fc
            else -> null
        }
        // popBackStack(id, false) keeps the tab's root and removes the screens above it. If that
        // root is not on the back stack, the call returns false and nothing changes.
        destination?.let { navController().popBackStack(it, false) }
    }
}
