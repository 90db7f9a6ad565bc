/*
 * Shows the user's notifications in a vertical list, or an empty-state view, and keeps the toolbar
 * title in step with the count. Once the view model is bound, its stored reference serves the
 * other actions. The toolbar start button retries and the end button scrolls to the top. A UiEvent
 * with code 1000 opens a popup menu offering back and delete-all, while row delete icons and the
 * confirmed dialog call into the view model. Each data load with notifications builds a fresh
 * adapter from the state.
 */
package com.zaldenia.ticket.presentation.ui.profile.notifications

import android.os.Build
import android.view.Gravity
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.DeleteNotificationsDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.FragmentNotificationsBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.navigation2.AppNavigator
import org.kodein.di.generic.instance

class NotificationsViewFragment :
    BaseFragment<NotificationsViewState, NotificationsViewModel, AppNavigator.Destination>() {

    override val layoutId = R.layout.notifications_fragment
    private val binding: FragmentNotificationsBinding by viewBinding(FragmentNotificationsBinding::bind)
    override val navigator: AppNavigator by instance()
    override val viewModelSeed: NotificationsViewModel by instance()
    private val deleteNotificationDialog: DeleteNotificationsDialog.Provider by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    /**
     * Set only in bindViewModel; the delete, menu and dialog handlers read it, so they must not
     * run before binding or the lateinit access throws.
     */
    private lateinit var viewModel: NotificationsViewModel

    /**
     * Stores the view model before setting up the list and toolbar; the toolbar callbacks capture
     * the parameter, while the later handlers use the stored field.
     */
    override fun bindViewModel(viewModel: NotificationsViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupRecyclerView()
        setupToolbar(viewModel)
    }

    override fun onDataLoaded(data: NotificationsViewState) {
        super.onDataLoaded(data)

        val notifications = data.notifications
        // A non-empty list gets a new adapter over a copy of the list, and the list is shown. An
        // empty list hides the list and shows the empty-state view, leaving the previous adapter
        // attached but hidden.
        if (notifications.notifications.isNotEmpty()) {
            binding.rvNotificationsList.adapter =
                NotificationsAdapter(
                    notifications.notifications.toList(),
                    accessibilityManager,
                    onDeleteNotification = { id ->
                        deleteNotification(this, id)
                    },
                )
            binding.rvNotificationsList.isVisible = true
            binding.llNoNotifications.isVisible = false
            // For example, 3 notifications make the title the plural form for 3.
            updateTitle(notifications.notifications.size)
        } else {
            binding.rvNotificationsList.isVisible = false
            binding.llNoNotifications.isVisible = true
            updateTitle(0)
        }
    }

    override fun onMessageEvent(data: UiEvent) {
        super.onMessageEvent(data)
        // Only event code 1000 opens the options menu; every event is first passed to the base
        // class.
        if (data.code == 1000) {
            showOptionsMenu()
        }
    }

    /**
     * Deletion goes only through the view model; no row is removed from the adapter here.
     */
    private fun deleteNotification(fragment: NotificationsViewFragment, id: String) {
        fragment.viewModel.deleteNotification(id)
    }

    private fun setupRecyclerView() {
        binding.rvNotificationsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun setupToolbar(viewModel: NotificationsViewModel) {
        with(binding) {
            toolbar.setTitle(getString(R.string.notificationsTitle))
            toolbar.setStartButton(MainViewState.Toolbar.ToolbarButton.BACK.toToolbarAction(requireContext()) { viewModel.retry() })
            // That start icon reloads the list: it reads so (back is in the options menu)
            toolbar.setContentDescriptionStartButton(getString(R.string.notifications_reload))
            // The end button scrolls to the top through the view model; the options menu is opened
            // by the code 1000 event instead.
            toolbar.setEndButton(MainViewState.Toolbar.ToolbarButton.OPTIONS.toToolbarAction(requireContext()) { viewModel.scrollToTop() })

            accessibilityManager.applyNotificationsAccessibility(this)
        }
    }

    private fun showOptionsMenu() {
        val popupMenu = PopupMenu(ContextThemeWrapper(requireContext(), R.style.popupMenuTheme), binding.toolbar, Gravity.END)
        popupMenu.menuInflater.inflate(R.menu.notifications, popupMenu.menu)

        // Delete-all stays visible but is disabled when the view model reports no notifications,
        // so an empty list shows it greyed.
        val isEmpty = viewModel.isEmpty()
        val deleteAllItem = popupMenu.menu.findItem(R.id.deleteAllItem)
        deleteAllItem.isVisible = true
        deleteAllItem.isEnabled = !isEmpty

        popupMenu.setOnMenuItemClickListener { item ->
            onOptionsItemSelected(fragment = this@NotificationsViewFragment, item = item)
        }

        // From Android Q (API 29) setForceShowIcon is public on PopupMenu, so icons are forced
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        } else {
            // Older versions have no public API for menu icons, so the popup helper is reached by reflection
            try {
                val fields = popupMenu.javaClass.declaredFields
                for (field in fields) {
                    // The loop stops at the first declared field named POPUP_FIELD; if none exists
                    // nothing is changed and the menu shows without icons.
                    if (POPUP_FIELD == field.name) {
                        field.isAccessible = true
                        val menuPopupHelper = field.get(popupMenu)
                        val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                        // getMethod finds only public methods, so this needs a public
                        // setForceShowIcon taking a primitive boolean; otherwise it throws and the
                        // catch below handles it.
                        val setForceIcons = classPopupHelper.getMethod(
                            SET_FORCE_SHOW_ICON,
                            Boolean::class.javaPrimitiveType,
                        )
                        setForceIcons.invoke(menuPopupHelper, true)
                        break
                    }
                }
            } catch (e: Throwable) {
                // Any reflection failure is only printed; the menu is still shown, just without
                // forced icons.
                e.printStackTrace()
            }
        }
        popupMenu.show()
    }

    /**
     * Returns true for the two handled items to mark the click as consumed; any other id returns
     * false.
     */
    private fun onOptionsItemSelected(fragment: NotificationsViewFragment, item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.backItem -> {
                fragment.viewModel.onNavigateBack()
                true
            }

            R.id.deleteAllItem -> {
                fragment.showDeleteConfirmation()
                true
            }

            else -> false
        }
    }

    private fun showDeleteConfirmation() {
        deleteNotificationDialog.show(
            DeleteNotificationsDialog.Data(
                title = R.string.deleteNotificationsTitle,
                positiveButton = R.string.deleteNotificationsPositive,
                negativeButton = R.string.deleteNotificationsNegative,
            ),
        )
        // The listener is attached right after show is called, and it replaces the provider's
        // listener on each call.
        deleteNotificationDialog.setListener(
            object : DeleteNotificationsDialog.Listener {
                override fun onConfirmDelete() {
                    // The dialog is dismissed before the view model is asked to delete everything.
                    deleteNotificationDialog.dismiss()
                    viewModel.deleteAllNotifications()
                }

                override fun onCancelDelete() {
                    deleteNotificationDialog.dismiss()
                }
            },
        )
    }

    private fun updateTitle(count: Int) {
        // count is used both to pick the plural form and as the format argument, so a count of 1
        // picks the one form and fills in 1.
        binding.toolbar.setTitle(
            resources.getQuantityString(R.plurals.notificationsCount, count, count),
        )
    }

    companion object {
        /**
         * Names used by the reflection path below Q: the field holding the popup helper and the
         * method invoked on it.
         */
        const val POPUP_FIELD = "mPopup"
        const val SET_FORCE_SHOW_ICON = "setForceShowIcon"
    }
}
