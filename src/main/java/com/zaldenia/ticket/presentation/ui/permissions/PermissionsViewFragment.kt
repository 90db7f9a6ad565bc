/*
 * Runs an onboarding pager with one page per permission returned by
 * PermissionsViewModel.getPermissions(). The view model owns the current page index. Clicks and
 * permission callbacks send it a new index built with IndexFormatter, and onDataLoaded applies the
 * returned state to the pager and switches which controls are visible. Swipes and tab taps are
 * turned off, so pages only change through the view model. bindViewModel must run before any
 * listener fires, because it sets viewModel and creates the adapter. Permission results are passed
 * on to the PermissionHandler, and a UiEvent with code 1001 opens a dialog offering the app
 * settings.
 */
package com.zaldenia.ticket.presentation.ui.permissions

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.view.isGone
import ticket.binding.TicketPagerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.NativeConfirmationDialog
import com.zaldenia.ticket.presentation.ui.main.MainNavigator
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import app.contracts.PermissionHandler
import app.booking.model.PermissionType
import org.kodein.di.generic.instance
import app.text2.IndexFormatter
import launcher.AppSettingsLauncher

class PermissionsViewFragment : BaseFragment<PermissionsViewState, PermissionsViewModel, MainNavigator.State>() {

    private val binding by viewBinding(TicketPagerBinding::bind)
    override val layoutId: Int = R.layout.layout_permissions

    override val navigator: MainNavigator by instance()

    override val viewModelSeed: PermissionsViewModel by instance()

    private val permissionsManager: PermissionHandler by instance()
    private val nativeConfirmationDialog: NativeConfirmationDialog by instance()

    /**
     * Set in bindViewModel and used by every click handler and permission callback. Reading it
     * before bindViewModel runs throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PermissionsViewModel

    override fun bindViewModel(viewModel: PermissionsViewModel) {
        super.bindViewModel(viewModel)
        // Stored before bindPages and bindListeners because the lambdas created there read
        // viewModel.
        this@PermissionsViewFragment.viewModel = viewModel
        bindPages()
        bindListeners()
    }

    override fun onDataLoaded(data: PermissionsViewState) {
        super.onDataLoaded(data)

        // Passing false jumps straight to the page without the scroll animation, so the pager
        // follows the state exactly.
        binding.pager.setCurrentItem(data.currentItem, false)
        // Pages are bound again, so a page whose permission was answered shows it when come back to.
        binding.pager.adapter?.notifyDataSetChanged()

        // On the last page show the start button instead of the forward controls.
        if (binding.pager.currentItem == binding.pager.adapter?.itemCount?.minus(1)) {
            // With five pages, currentItem 4 equals 5 - 1, so the start button shows. If there is
            // no adapter, the comparison with null is false and the else branch runs.
            binding.icon.isGone = true
            binding.button.isGone = false
            binding.title.isGone = true
        } else {
            binding.icon.isGone = false
            binding.button.isGone = true
            binding.title.isGone = false
        }

        // Hide back button if we are on the first page. Show it otherwise.
        binding.logo.isGone = binding.pager.currentItem <= 0
        // Each icon's word shows with its icon.
        binding.root.findViewById<View>(R.id.ticket_pager_icon_word)?.isGone = binding.icon.isGone
        binding.root.findViewById<View>(R.id.ticket_pager_logo_word)?.isGone = binding.logo.isGone
        // The settings dialog is closed whenever new state arrives, for example after
        // retryPermissionCheck from either of its buttons.
        nativeConfirmationDialog.dismiss()
    }

    /**
     * Binds listeners for the interaction with the pages.
     */
    private fun bindListeners() {
        binding.icon.setOnClickListener { handleNextClick(binding) }
        binding.button.setListener { finishOnboarding() }
        binding.title.setOnClickListener { handleToolbarClick(binding) }
        binding.logo.setOnClickListener { handleBackClick(binding) }
    }

    /**
     * Configures the [PermissionsPagerAdapter] and its associated views.
     */
    private fun bindPages() {
        // Adapter configuration.
        binding.pager.adapter =
            PermissionsPagerAdapter(
            listItems = PermissionsViewModel.getPermissions(),
            onItemClick = { requestPermission(it) },
            permissionsManager = permissionsManager
        )
        // Swiping is off, so the page moves only through setCurrentItem calls on the view model
        // that come back here as state.
        binding.pager.isUserInputEnabled = false

        // The mediator makes one tab per adapter item, so the indicator count matches the page
        // count. It must be attached after the adapter is set.
        val mediator = TabLayoutMediator(binding.tabs, binding.pager) {
                tab, position -> onTabConfigured(tab, position)
        }
        mediator.attach()

        // Only the touchable views that exist at this point are made unclickable, leaving the tabs
        // as plain indicators.
        binding.tabs.touchables.forEach { it.isClickable = false }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTabConfigured(tab: TabLayout.Tab, position: Int) {
        // Tabs only act as page indicators, nothing to configure.
    }

    /**
     * Requests a permission based on the given [PermissionType].
     *
     * @param permissionType the type of permission to request.
     */
    private fun requestPermission(permissionType: PermissionType?) {

        // Every branch passes four callbacks. The first three advance the page and the last asks
        // the view model to request permissions. Each type uses its own request code (101, 104,
        // 105, 107, 108), so results forwarded to permissionsManager can be told apart.
        when (permissionType) {
            PermissionType.LOCATION -> {
                permissionsManager.handlePermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    101,
                    { advancePage() },
                    { advancePage() },
                    { advancePage() },
                    { viewModel.requestPermissions() }
                )
            }
            PermissionType.CALENDAR -> {
                permissionsManager.handlePermissions(
                    arrayOf(Manifest.permission.WRITE_CALENDAR),
                    104,
                    { advancePage() },
                    { advancePage() },
                    { advancePage() },
                    { viewModel.requestPermissions() }
                )
            }
            PermissionType.CAMERA -> {
                permissionsManager.handlePermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    105,
                    { advancePage() },
                    { advancePage() },
                    { advancePage() },
                    { viewModel.requestPermissions() }
                )
            }
            // Below API 33 this branch does nothing, so the page does not advance from this click.
            PermissionType.POST_NOTIFICATIONS -> {
                    // The notification permission only exists on API 33+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionsManager.handlePermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        107,
                        { advancePage() },
                        { advancePage() },
                        { advancePage() },
                        { viewModel.requestPermissions() }
                    )
                }
            }
            PermissionType.FILE -> {
                permissionsManager.handlePermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    108,
                    { advancePage() },
                    { advancePage() },
                    { advancePage() },
                    { viewModel.requestPermissions() }
                )
            }
            // A null type is ignored and no request is made.
            null -> {}
        }
    }

    /**
     * Handles the permission request response and advance the page.
     */
    private fun advancePage() {
        // If we are in the last page, we finish the onboarding.
        binding.pager.adapter?.let {
            // On the last page the onboarding is finished through skipPermissions. The forward
            // index below is still sent afterwards.
            if (binding.pager.currentItem == (it.itemCount - 1)) {
                viewModel.skipPermissions()
            }
        }

        // The new index goes to the view model, and the pager only moves when onDataLoaded
        // receives the resulting state.
        viewModel.setCurrentItem(IndexFormatter.forward(binding.pager.currentItem))
    }

    /**
     * Handles the completion of the onboarding.
     */
    private fun finishOnboarding() {
        viewModel.skipPermissions()
    }

    /**
     * Handles the next button click.
     */
    private fun handleNextClick(binding: TicketPagerBinding) {
        // Same forward step as advancePage, but the last-page check is skipped because the icon is
        // hidden on that page.
        viewModel.setCurrentItem(IndexFormatter.forward(binding.pager.currentItem))
    }

    /**
     * Handles the toolbar click.
     */
    private fun handleToolbarClick(binding: TicketPagerBinding) {
        // The title works as a second forward control with the same behaviour as the icon.
        viewModel.setCurrentItem(IndexFormatter.forward(binding.pager.currentItem))
    }

    /**
     * Handles the back button click by moving to the previous position.
     */
    private fun handleBackClick(binding: TicketPagerBinding) {
        // The back control is hidden on page 0 by onDataLoaded, so this normally starts from index
        // 1 or higher.
        viewModel.setCurrentItem(IndexFormatter.backward(binding.pager.currentItem))
    }

    /**
     * Shows a dialog offering to open the app settings.
     */
    private fun showSettingsDialog() {
        // The injected dialog instance is configured again on each call, replacing any earlier
        // message and listeners.
        nativeConfirmationDialog.run {
            setMessageRes(R.string.settings_message)
            setPositiveButtonRes(R.string.settings_positive)
            setPositiveListener {
                // Both buttons call retryPermissionCheck, so the view model checks permissions
                // again whether or not the user opened settings.
                AppSettingsLauncher.open(context, "com.zaldenia.ticket")
                viewModel.retryPermissionCheck()
            }
            setNegativeListener {
                viewModel.retryPermissionCheck()
            }
            show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Forward results to the permissions manager.
        permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its requestCode or resultCode, is reported to the view
        // model as a denial.
        viewModel.onPermissionDenied()
    }

    override fun onDataReceived(data: UiEvent) {
        // Only code 1001 is handled. Any other event code is ignored.
        when (data.code) {
            1001 -> {
                showSettingsDialog()
            }
        }
    }
}
