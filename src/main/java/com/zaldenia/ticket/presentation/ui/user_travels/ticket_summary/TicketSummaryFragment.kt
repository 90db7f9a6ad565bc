/*
 * Shows a user's tickets in a swipeable pager and turns view-model states and events into toolbar
 * buttons, alerts, a popup menu, dialogs and permission checks. bindViewModel stores the view
 * model, builds the pager adapter once and sets the fixed alert texts. After that, onDataLoaded
 * rebinds the screen from each TicketSummaryViewState, and onDataReceived and onMessageEvent react
 * to numeric event codes by opening the menu or a dialog. Pager callbacks, menu items and dialog
 * buttons all report back to the view model. Timed alerts are cleared by asking the view model to
 * hide them after each message's reading time.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_summary

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.RequiresApi
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isNotEmpty
import androidx.core.view.isVisible
import app.booking.model.PermissionType
import app.text2.capitalize
import app.text2.formatDate
import app.ticket.model.toMessages
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentTicketSummaryBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.data.manager.PermissionsManager
import com.zaldenia.ticket.presentation.ui.buy.ticket.show_ticket.ticket_item.TicketPagerAdapter
import com.zaldenia.ticket.presentation.ui.common.ExpandableQrFragment
import com.zaldenia.ticket.presentation.ui.dialog.CancelPassDialog
import com.zaldenia.ticket.presentation.ui.dialog.NativeConfirmationDialog
import com.zaldenia.ticket.presentation.ui.dialog.PermissionDescriptionDialog
import com.zaldenia.ticket.presentation.ui.dialog.WarningsDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.getReadingTimeMillis
import com.zaldenia.ticket.presentation.util.setupCarousel
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import app.text2.orDefault as toTextOrEmpty
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import org.kodein.di.generic.instance

class TicketSummaryFragment : ExpandableQrFragment<TicketSummaryViewState, TicketSummaryViewModel, UserTravelsNavigator.Destination>() {

    /**
     * INDEX_0 to INDEX_5 are menu item positions used by showMenu. INDEX_1 also serves as the
     * ticket count above which the tab strip is shown.
     */
    companion object {
        const val INDEX_0 = 0
        const val INDEX_1 = 1
        const val INDEX_2 = 2
        const val INDEX_3 = 3
        const val INDEX_4 = 4
        const val INDEX_5 = 5
        /**
         * These are the field and method names looked up by reflection to force popup menu icons
         * on platforms older than Android Q.
         */
        const val MENU_POPUP_FIELD_NAME = "mPopup"
        const val FORCE_SHOW_ICON_METHOD_NAME = "setForceShowIcon"
    }

    override val layoutId = R.layout.fragment_ticket_summary
    /**
     * Assigned in bindViewModel. As a lateinit property, reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TicketSummaryViewModel
    private val binding by viewBinding(FragmentTicketSummaryBinding::bind)
    override val navigator by instance<UserTravelsNavigator>()
    override val viewModelSeed by instance<TicketSummaryViewModel>()
    /**
     * Each dialog provider is a single injected instance reused for the fragment's lifetime, so
     * showing it again replaces its content and listener.
     */
    private val cancelPassDialog by instance<CancelPassDialog.Provider>()
    private val accessibilityManager by instance<AccessibilityManager>()
    private val nativeConfirmationDialog by instance<NativeConfirmationDialog>()
    private val permissionsManager by instance<PermissionsManager>()
    private val permissionDescriptionDialog by instance<PermissionDescriptionDialog.Provider>()
    private val warningsDialog by instance<WarningsDialog.Provider>()

    /**
     * The view model is stored before the setup calls because the pager and alert callbacks read
     * the field when they fire. Alert styles and texts are set here once; later state updates only
     * toggle their visibility.
     */
    override fun bindViewModel(viewModel: TicketSummaryViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupCancellationAlert(viewModel)
        setupTicketPager()
        setupAlerts()
        accessibilityManager.showLoginDetails(binding)
    }

    /**
     * Once the options information has finished loading, the warnings dialog is shown or dismissed
     * from the state's warnings.
     */
    override fun onAlternativeState(data: TicketSummaryViewState) {
        super.onAlternativeState(data)
        if (!data.showInfoLoading) {
            showCancellationInfo(data.warningsDialog)
        }
    }

    /**
     * The payload for 1001 must be a MenuVisibility, or the cast throws. Codes that are not listed
     * are ignored.
     */
    override fun onDataReceived(data: UiEvent) {
        super.onDataReceived(data)
        when (data.code) {
            1001 -> {
                showMenu(data.payload as TicketSummaryViewState.MenuVisibility)
            }
            1003 -> showEndTravelDialog()
            1004 -> showWarningsDialog()
        }
    }

    /**
     * Code 1004 starts a storage permission check here, while the same code on the data channel
     * opens the warnings dialog.
     */
    override fun onMessageEvent(data: UiEvent) {
        super.onMessageEvent(data)
        when (data.code) {
            1002 -> showCancelPassDialog(data.payload as TicketSummaryViewState.CancelPassDialogState)
            1004 -> requestStoragePermission()
        }
    }

    /**
     * The result is only forwarded to permissionsManager, without calling super. The vararg array
     * is copied into an Array<String>.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionsManager.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    /**
     * Rebinds the entire screen from each loaded state, so every flag in the state is applied
     * again on each load.
     */
    @SuppressLint("DefaultLocale")
    override fun onDataLoaded(data: TicketSummaryViewState) {
        super.onDataLoaded(data)
        with(binding) {
            bindToolbar(data)
            // Only refreshes an existing pager. On the first load before any pages exist, the
            // adapter is fed elsewhere and no selection is restored here.
            // A state reload with the tickets the pager holds (its tag) leaves its pages alone.
            if (vpTickets.isNotEmpty() && vpTickets.tag != data.tickets) {
                // The tickets list is stored as the pager's tag and compared on the next load, so
                // an unchanged list does not resubmit pages.
                vpTickets.tag = data.tickets
                vpTickets.invalidate()
                (vpTickets.adapter as? TicketPagerAdapter)?.submitTickets(data.tickets)

                // Restoring the selection is posted so it runs after the adapter has taken the new
                // list. indexOf returns -1 for a ticket that is not in the list, and ViewPager2
                // clamps that to the first page.
                vpTickets.post {
                    data.ticketSelected?.let { ticket ->
                        data.tickets.takeIf { it.isNotEmpty() }?.let { tickets ->
                            vpTickets.setCurrentItem(tickets.indexOf(ticket), false)
                        }
                    }
                }
            }
            // The subtitle shows the first ticket's travel date. If that date is null, the chain
            // yields null and the text is cleared. With no tickets, the subtitle keeps its
            // previous text.
            if (data.tickets.isNotEmpty()) {
                subtitleText.text = data.tickets.first().travelDate?.formatDate(
                    outputFormat = getString(R.string.ticket_summary_date_format)
                )?.capitalize()
            }
            // For example, two tickets make the tabs visible, while one ticket leaves them
            // INVISIBLE so the layout keeps their space.
            tabLayout.visibility = if (data.tickets.size > INDEX_1) View.VISIBLE else View.INVISIBLE

            // The cancel pass dialog closes as soon as the state no longer marks it visible.
            if (!data.cancelPassDialogState.isVisible) {
                cancelPassDialog.dismiss()
            }

            // The description dialog is dismissed in every branch before it might be reopened. The
            // calendar flag takes precedence when both flags are set.
            if (data.showCalendarPermissionsDialog) {
                permissionDescriptionDialog.dismiss()
                showCalendarOptions()
            } else if (data.showFilesPermissionsDialog) {
                permissionDescriptionDialog.dismiss()
                showFileOptions()
            } else {
                permissionDescriptionDialog.dismiss()
            }

            bindTicketCodeCopiedAlert(data.showTicketCodeCopiedAlert)
            bindCancellationAlert(data)
            bindWalletAlert(data.showWalletInfoAlert)
            bindAddToCalendarAlert(data.showSuccessTicketToCalendarAlert)
            bindPaymentError(data)

            bindAddToCalendarAlert(data.showSuccessTicketToCalendarAlert)

            bindPaymentError(data)

            // Any confirmation dialog opened by an event is closed on the next loaded state.
            nativeConfirmationDialog.dismiss()
        }
    }

    /**
     * The listener uses the view model passed in, and any tap on the alert clears all alerts.
     */
    private fun setupCancellationAlert(viewModel: TicketSummaryViewModel) {
        binding.cvTicketSummaryCancellationAlert.setListener {
            viewModel.dismissAlerts()
        }
    }

    /**
     * Sets the title for pass or ticket, the back action, the options and wallet buttons, and the
     * loading spinner on the end button.
     */
    private fun bindToolbar(data: TicketSummaryViewState) {
        with(binding) {
            toolbar.title = getString(if (data.isPass) R.string.ticket_summary_pass_title else R.string.ticket_summary_title)
            toolbar.startButton = MainViewState.Toolbar.ToolbarButton.BACK.toToolbarAction(requireContext()) { viewModel.onBackPressed() }
            // The options button is only assigned here. When backToHome is true, whatever end
            // button was set before stays in place.
            if (!data.backToHome) {
                toolbar.endButton = ToolbarView.Model.Button.IconButton(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_ticket_details), getString(R.string.toolbar_options_text)
                ) { viewModel.showOptions() }
            }
            // As with the options button, the wallet button is only set when the flag is true and
            // is not removed here otherwise.
            if (data.showPassBookIcon) {
                toolbar.actionEndButton = ToolbarView.Model.Button.IconButton(ContextCompat.getDrawable(requireContext(), R.drawable.ic_wallet), getString(R.string.toolbar_wallet_text)) {
                    viewModel.addToWallet()
                }
            }
            // The spinner follows showInfoLoading, the same flag that onAlternativeState waits on
            // before showing warnings.
            toolbar.setEndButtonLoadingVisibility(data.showInfoLoading)
        }
    }

    /**
     * The text, style and listener are only applied while the alert is shown.
     */
    private fun bindTicketCodeCopiedAlert(show: Boolean) {
        with(binding) {
            cvTicketSummaryTicketCodeCopiedAlert.isVisible = show
            if (show) {
                // Every load with the flag still set asks the view model again to hide the message
                // after its reading time.
                viewModel.hideCopiedMessage(getString(R.string.ticket_summary_code_copied).getReadingTimeMillis())
                cvTicketSummaryTicketCodeCopiedAlert.setText(getString(R.string.ticket_summary_code_copied))
                cvTicketSummaryTicketCodeCopiedAlert.setType(AlertView.AlertType.AlertStyle.DefaultAlertStyle())
                cvTicketSummaryTicketCodeCopiedAlert.setListener { viewModel.dismissAlerts() }
            }
        }
    }

    /**
     * The cancellation alert's text and style come from setupAlerts, so here it only toggles
     * visibility and schedules the hide.
     */
    private fun bindCancellationAlert(data: TicketSummaryViewState) {
        with(binding) {
            cvTicketSummaryCancellationAlert.isVisible = data.showSuccessAlert
            if (data.showSuccessAlert) {
                viewModel.hideTicketAlert(getString(R.string.ticket_summary_cancellation_alert).getReadingTimeMillis())
            }
        }
    }

    /**
     * The hide is only scheduled when the alert is shown, but its text, wallet icon, style and
     * dismiss listener are applied on every call.
     */
    private fun bindWalletAlert(show: Boolean) {
        with(binding.cvTicketSummaryWalletAlert) {
            isVisible = show
            if (show) {
                viewModel.hideWalletMessage(getString(R.string.ticket_summary_wallet_alert).getReadingTimeMillis())
            }
            setText(getString(R.string.ticket_summary_wallet_alert))
            setIcon(R.drawable.ic_wallet)
            setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle2())
            setListener {
                viewModel.dismissAlerts()
            }
        }
    }

    /**
     * While the alert is visible, the countdown that hides it is started through executeUseCase
     * using the message's reading time.
     */
    private fun bindAddToCalendarAlert(show: Boolean) {
        with(binding.cvTicketAddToCalendarAlert) {
            isVisible = show
            if (show) {
                viewModel.executeUseCase { viewModel.startTicketToCalendarInfoAlertCountdown(getString(R.string.ticket_summary_calendar_alert).getReadingTimeMillis()) }
            }
        }
    }

    /**
     * The panel needs the error flag and a non-empty message list. The end icon also needs a
     * non-empty URL. For example, a true flag with messages ["A", "B"] and a null URL shows
     * "A\n\nB" without an icon, and tapping it does nothing.
     */
    private fun bindPaymentError(data: TicketSummaryViewState) {
        val show = data.paymentError && !data.paymentErrorMessage.isNullOrEmpty()
        val showIcon = show && !data.paymentErrorUrl.isNullOrEmpty()
        with(binding) {
            clPaymentError.isVisible = show
            // The title is set even while the panel is hidden. A null list clears it.
            titleText.text = data.paymentErrorMessage?.joinToString("\n\n")
            ivPaymentErrorEndIcon.isVisible = showIcon
            // The click listener is set on every load and captures the current state, so a tap
            // opens the URL of the latest state.
            clPaymentError.setOnClickListener {
                openPaymentUrl(data, it)
            }
        }
    }

    /**
     * Creates the pager only once, so binding the view model again does not add a second adapter
     * or attach another TabLayoutMediator.
     */
    private fun setupTicketPager() {
        with(binding) {
            // Each adapter callback forwards the ticket item to one view-model action, such as
            // selection change, QR, schedule, conditions, copying the id or number, or a PDF
            // download.
            if (vpTickets.adapter == null) {
                vpTickets.adapter = TicketPagerAdapter(
                    fragment = this@TicketSummaryFragment,
                    onFirstAction = {
                        viewModel.onTicketSelectionChanged(it)
                    },
                    onSecondAction = {
                        viewModel.onShowQr(it)
                    },
                    onThirdAction = {
                        viewModel.onTicketScheduleRequested(it)
                    },
                    onFourthAction = {
                        viewModel.requestTravelConditions(it)
                    },
                    onFifthAction = { travelListItem ->
                        viewModel.onCopyTicketId(travelListItem, requireActivity())
                    },
                    onSixthAction = { travelListItem ->
                        viewModel.onCopyTicketNumber(travelListItem, requireActivity())
                    },
                    onTransferAction = {
                        viewModel.requestPdfDownload(it)
                    }
                )
                vpTickets.setupCarousel()
                // The tab configuration callback is empty, so the tabs carry no text or icon and
                // only mark the current page.
                TabLayoutMediator(
                    tabLayout, vpTickets
                ) { _, _ ->
                }.attach()
            }
        }
    }

    /**
     * The dialog is shown first and its listener is attached after.
     */
    private fun showCancelPassDialog(state: TicketSummaryViewState.CancelPassDialogState) {
        cancelPassDialog.show(CancelPassDialog.Data(state.travelListItem))
        // Both closing and confirming reset the cancel result. Only onCancel asks the view model
        // to cancel the pass.
        cancelPassDialog.setListener(object : CancelPassDialog.Listener {
            override fun onClose() {
                viewModel.resetCancelResult()
            }

            override fun onConfirm() {
                viewModel.resetCancelResult()
            }

            override fun onCancel() {
                viewModel.cancelPass()
            }
        })
    }

    /**
     * Builds a fresh popup anchored to the end of the toolbar each time the menu event arrives.
     */
    private fun showMenu(menuVisibility: TicketSummaryViewState.MenuVisibility) {
        val menu = PopupMenu(
            ContextThemeWrapper(requireContext(), R.style.popupMenuTheme),
            binding.toolbar,
            GravityCompat.END
        )
        // Visibility is set by position, so the item order in menu_ticket_summary must match the
        // order of the MenuVisibility flags below.
        menu.menuInflater.inflate(R.menu.menu_ticket_summary, menu.menu)
        menu.menu.getItem(INDEX_0).isVisible = menuVisibility.isCancelable
        menu.menu.getItem(INDEX_1).isVisible = menuVisibility.isChangeable
        menu.menu.getItem(INDEX_2).isVisible = menuVisibility.allowLoyalty
        menu.menu.getItem(INDEX_3).isVisible = menuVisibility.allowAddExtras
        menu.menu.getItem(INDEX_4).isVisible = menuVisibility.allowAddToCalendar
        menu.menu.getItem(INDEX_5).isVisible = menuVisibility.addAssistanceAvailable
        menu.setOnMenuItemClickListener { item -> onMenuItemSelected(item) }

        // Both branches force icons to show next to the menu item texts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            menu.setForceShowIcon(true)
        } else {
            // Older platforms have no public API to show menu icons, so it is forced through the popup helper
            runCatching {
                // Scans the popup's declared fields for the helper named by MENU_POPUP_FIELD_NAME
                // and calls its setForceShowIcon(true). Any failure is printed, and the menu then
                // shows without icons.
                for (field in menu.javaClass.declaredFields) {
                    if (MENU_POPUP_FIELD_NAME == field.name) {
                        field.isAccessible = true
                        val menuPopupHelper = field.get(menu)
                        val clazz = Class.forName(menuPopupHelper.javaClass.name)
                        val method = clazz.getMethod(FORCE_SHOW_ICON_METHOD_NAME, Boolean::class.javaPrimitiveType)
                        method.invoke(menuPopupHelper, true)
                        break
                    }
                }
            }.onFailure { it.printStackTrace() }
        }

        // The event can arrive while the fragment is not attached. In that case the menu is not
        // shown.
        if (isAdded) {
            menu.show()
        }
    }

    /**
     * Each known item id starts one view-model action or the calendar permission check. Any other
     * id does nothing, and the method returns false for every item.
     */
    private fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_delete_ticket -> viewModel.onCancelTicketClicked()
            R.id.menu_change_ticket -> viewModel.prepareExchange()
            R.id.menu_add_to_calendar -> onAddToCalendarSelected()
            R.id.menu_refresh -> viewModel.requestExtras()
            R.id.menu_ticket_action -> viewModel.loadPassengerSelect()
            R.id.menu_cancel_tickets -> viewModel.loadChangeTickets()
        }
        return false
    }

    /**
     * Adding to the calendar always goes through the WRITE_CALENDAR permission check first.
     */
    private fun onAddToCalendarSelected() {
        requestCalendarPermission()
    }

    /**
     * Shares one dialog instance with showEndTravelDialog, and only the message differs. Positive
     * calls onAlertDismissed and negative calls dismissError.
     */
    private fun showWarningsDialog() {
        nativeConfirmationDialog.apply {
            setMessageRes(R.string.ticket_summary_warning_message)
            setNegativeButtonRes(R.string.ticket_summary_dialog_cancel)
            setPositiveListener { viewModel.onAlertDismissed() }
            setNegativeListener { viewModel.dismissError() }
            show()
        }
    }

    /**
     * Configured the same way as the warnings dialog but with the end travel message. The dialog
     * closes again on the next loaded state.
     */
    private fun showEndTravelDialog() {
        nativeConfirmationDialog.apply {
            setMessageRes(R.string.ticket_summary_end_travel_message)
            setNegativeButtonRes(R.string.ticket_summary_dialog_cancel)
            setPositiveListener { viewModel.onAlertDismissed() }
            setNegativeListener { viewModel.dismissError() }
            show()
        }
    }

    /**
     * If the permission is granted, the event is added to the calendar. Both non-granted outcomes
     * report the same calendar denial to the view model.
     */
    private fun requestCalendarPermission() {
        permissionsManager.checkPermissions(
            arrayOf(Manifest.permission.WRITE_CALENDAR),
            listenerPermissionsGranted = {
                viewModel.addToCalendar()
            },
            listenerNoPermissionsGranted = {
                viewModel.onCalendarPermissionDenied()
            },
            listenerCanAskForPermission = {
                viewModel.onCalendarPermissionDenied()
            }
        )
    }

    /**
     * Granted storage permission downloads the PDF. Both other outcomes report the storage denial.
     */
    private fun requestStoragePermission() {
        permissionsManager.checkPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            listenerPermissionsGranted = {
                viewModel.downloadPdf()
            },
            listenerNoPermissionsGranted = {
                viewModel.onStoragePermissionDenied()
            },
            listenerCanAskForPermission = {
                viewModel.onStoragePermissionDenied()
            }
        )
    }

    /**
     * Shown when showCalendarPermissionsDialog is set. Close and settings both reset the view
     * state.
     */
    private fun showCalendarOptions() {
        permissionDescriptionDialog.show(PermissionDescriptionDialog.Data(PermissionType.CALENDAR))
        permissionDescriptionDialog.setListener(object : PermissionDescriptionDialog.Listener {
            override fun onClose() {
                viewModel.resetViewState()
            }

            override fun onSettings() {
                viewModel.resetViewState()
            }

            override fun onContinue() {
                // Primary retries the permission request under request code 104. If it is refused
                // again, the calendar permission denial is reported.
                permissionsManager.onPermissionResult(104, Manifest.permission.WRITE_CALENDAR) { granted ->
                    if (granted) viewModel.addToCalendar() else viewModel.onCalendarPermissionDenied()
                }
            }
        })
    }

    /**
     * Shown when showFilesPermissionsDialog is set. Close and settings both confirm the download
     * through onDownloadConfirmed.
     */
    private fun showFileOptions() {
        permissionDescriptionDialog.show(PermissionDescriptionDialog.Data(PermissionType.FILE))
        permissionDescriptionDialog.setListener(object : PermissionDescriptionDialog.Listener {
            override fun onClose() {
                viewModel.onDownloadConfirmed()
            }

            override fun onSettings() {
                viewModel.onDownloadConfirmed()
            }

            @RequiresApi(30)
            override fun onContinue() {
                // Retries the storage permission under request code 106. A refusal calls
                // onPdfRequested instead of a denial callback.
                permissionsManager.onPermissionResult(106, Manifest.permission.WRITE_EXTERNAL_STORAGE) { granted ->
                    if (granted) viewModel.downloadPdf() else viewModel.onPdfRequested()
                }
            }
        })
    }

    /**
     * Does nothing for a null or empty URL. Otherwise it opens the URL with ACTION_VIEW in a new
     * task.
     */
    private fun openPaymentUrl(data: TicketSummaryViewState, view: View) {
        data.paymentErrorUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            val urlIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
            urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireContext().startActivity(urlIntent)
        }
    }

    /**
     * Sets the fixed style and text of the two alerts whose visibility is later toggled by
     * bindCancellationAlert and bindAddToCalendarAlert.
     */
    private fun setupAlerts() {
        with(binding) {
            cvTicketSummaryCancellationAlert.setType(AlertView.AlertType.AlertStyle.DefaultAlertStyle())
            cvTicketSummaryCancellationAlert.setText(getString(R.string.ticket_summary_cancellation_alert))
            cvTicketAddToCalendarAlert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
            cvTicketAddToCalendarAlert.setText(getString(R.string.ticket_summary_calendar_alert))
        }
    }

    private fun showCancellationInfo(state: WarningsDialog.State) {
        // Null warnings count as an empty list. For example, messages "" and " " are all blank, so
        // the dialog is dismissed instead of shown.
        if ((state.trainWarnings?.toMessages() ?: emptyList()).any { it.message.isNotBlank() }) {
            warningsDialog.show(
                WarningsDialog.Data(
                    warnings = state.trainWarnings?.toMessages(),
                    hideTitle = state.hideTitle
                )
            )
            // Closing the dialog marks the cancellation as in progress.
            warningsDialog.setListener(object : WarningsDialog.Listener {
                override fun onClose() {
                    warningsDialog.dismiss()
                    viewModel.setCancelInProgress()
                }
            })
        } else {
            // Dismissing here also closes a warnings dialog left open from an earlier state that
            // had warnings.
            warningsDialog.dismiss()
        }
    }

}
