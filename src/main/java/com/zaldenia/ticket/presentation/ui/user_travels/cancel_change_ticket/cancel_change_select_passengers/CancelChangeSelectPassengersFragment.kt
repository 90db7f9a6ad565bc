/*
 * Lists the passengers of a booked ticket so the user can pick the ones to cancel, change or add
 * assistance to, depending on the state's mode. bindViewModel sets up the listeners and a
 * placeholder list once. Each onDataLoaded then redraws the header, messages, toolbar, select-all
 * box, passenger list and buttons from the state. Every tap is passed to the view model rather
 * than changing the views here. A UiEvent with code 1 carries a state that shows or dismisses the
 * accessibility warning dialog, and that dialog's buttons reset the view model and may open the
 * ticket detail.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.marker2.UiEvent
import app.text2.capitalize
import app.text2.formatDate as formatDateTime
import app.text2.toSpannedHtml
import app.ticket.model.ExtrasMode
import app.ticket.model.isAssistance
import app.ticket.model.isCancel
import app.ticket.model.isChange
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentCancelTicketBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.AccessibilityWarningDialog
import com.zaldenia.ticket.presentation.ui.dialog.WebViewContentDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding as a
import org.kodein.di.generic.instance

class CancelChangeSelectPassengersFragment : BaseFragment<CancelChangePassengersState, CancelChangeSelectPassengersViewModel, UserTravelsNavigator.Destination>() {
    override val layoutId = R.layout.fragment_cancel_ticket
    private val binding: FragmentCancelTicketBinding by a(FragmentCancelTicketBinding::bind)
    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: CancelChangeSelectPassengersViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val seeExtrasInfoDialog: WebViewContentDialog.Provider by instance()
    private val accessibilityWarningDialog: AccessibilityWarningDialog.Provider by instance()
    /**
     * Assigned in bindViewModel before any listener is registered, because every click lambda in
     * this class reads it.
     */
    private lateinit var viewModel: CancelChangeSelectPassengersViewModel

    override fun bindViewModel(viewModel: CancelChangeSelectPassengersViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        // These calls come after the field is assigned, since the lambdas they create call the
        // view model.
        setupActions()
        setupPassengerAdapter()
    }

    @SuppressLint("DefaultLocale")
    override fun onDataLoaded(data: CancelChangePassengersState) {
        super.onDataLoaded(data)
        updateMessages(data)
        updateToolbar(viewModel, data)
        updateTicketInfo(data)
        updateGlVisibility(data)
        updateSelectAll(data)
        bindPassengers(data, viewModel)
        updateButtonState(data)
        dismissWebDialog()
        bindTrainOptions()
        updateConfirmVisibility(data)
    }

    override fun onDataReceived(data: UiEvent) {
        super.onDataReceived(data)
        // Event 1 carries the view state for the accessibility warning dialog
        if (data.code == 1) {
            // The payload is cast without a check, so a code 1 event whose payload is not a
            // CancelChangePassengersState throws ClassCastException.
            showAccessibilityDialog(data.payload as CancelChangePassengersState)
        }
    }

    private fun bindTrainOptions() = with(this.binding) {
        accessibilityManager.showTrainOptions(this)
    }

    /**
     * The trip header is built from the first passenger's ticket only. If there are no passengers
     * or that ticket is null, the header keeps its previous texts. An empty station name hides its
     * row, and this method never shows the row again.
     */
    private fun updateTicketInfo(data: CancelChangePassengersState) {
        data.passengers.firstOrNull()?.let {
            it.ticket?.let { detail ->
                with(this.binding) {
                    priceText.text = detail.travelDate?.formatDateTime(root.context.getString(R.string.travel_date_format))?.capitalize()
                    seatText.text = detail.originTrainProvince
                    carText.text = detail.originTrainStation
                    noteText.text = detail.departureTime
                    titleText.text = detail.arrivalTrainProvince
                    subtitleText.text = detail.arrivalTrainStation
                    dateText.text = detail.arrivalTime

                    if (detail.originTrainStation.isEmpty()) {
                        carText.visibility = View.GONE
                    }
                    if (detail.arrivalTrainStation.isEmpty()) {
                        subtitleText.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Shows the child message when any passenger's ticket has linked child tickets and fare code
     * "GL021". The loop stops at the first match. This method never hides the message; in
     * assistance mode updateMessages may already have made it visible.
     */
    private fun updateGlVisibility(data: CancelChangePassengersState) {
        if (data.passengers.isEmpty()) return

        for (passenger in data.passengers) {
            val ticket = passenger.ticket
            if (!ticket.linkedChildTicket.isNullOrEmpty() && ticket.fareCode == "GL021") {
                binding.tvCancelTicketChildMessage.visibility = View.VISIBLE
                break
            }
        }
    }

    private fun updateMessages(data: CancelChangePassengersState) {
        with(this.binding) {
            val context = root.context
            // Change mode is checked first and assistance second. Cancel mode, and any other mode,
            // uses the cancel texts. In assistance mode the subtitle is hidden and the child
            // message is shown with its own text style.
            if (data.mode.isChange()) {
                tvCancelTicketSubtitle.text = context.getString(R.string.change_ticket_subtitle)
                tvCancelTicketChildMessage.text = context.getString(R.string.change_ticket_child_message)
            } else {
                if (data.mode.isAssistance()) {
                    tvCancelTicketChildMessage.text = context.getString(R.string.add_assistance_child_message)
                    tvCancelTicketChildMessage.isVisible = true
                    tvCancelTicketAssistanceTitle.isVisible = true
                    tvCancelTicketSubtitle.isVisible = false
                    recyclerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    TextViewCompat.setTextAppearance(tvCancelTicketChildMessage, R.style.assistance_message_text)
                } else {
                    tvCancelTicketSubtitle.text = context.getString(R.string.cancel_ticket_subtitle)
                    tvCancelTicketChildMessage.text = context.getString(R.string.cancel_ticket_child_message)
                }
            }
        }
    }

    /**
     * The select-all box is hidden only in ADD_ASSISTANCE mode. When it is shown, it is checked
     * only if every passenger is checked. For example, 3 passengers with 2 checked leaves it
     * unchecked. An empty list leaves isAllSelected true, so the box is checked.
     */
    private fun updateSelectAll(data: CancelChangePassengersState) {
        with(binding.cvCancelTicketPassengersSelectAll) {
            visibility = if (data.mode != ExtrasMode.ADD_ASSISTANCE) View.VISIBLE else View.GONE

            if (visibility == View.VISIBLE) {
                var isAllSelected = true
                if (data.passengers.isNotEmpty()) {
                    for (passenger in data.passengers) {
                        if (!passenger.checked) {
                            isAllSelected = false
                            break
                        }
                    }
                }
                setChecked(isAllSelected)
            }
        }
    }

    /**
     * In assistance mode the confirm area and its shadow are hidden, so the continue button is
     * unreachable there.
     */
    private fun updateConfirmVisibility(data: CancelChangePassengersState) = with(binding) {
        // Update button visibility based on mode
        clCancelTicketConfirm.visibility = if (!data.mode.isAssistance()) View.VISIBLE else View.GONE
        vCancelTicketButtonShadow.visibility = if (!data.mode.isAssistance()) View.VISIBLE else View.GONE
    }

    private fun dismissWebDialog() {
        seeExtrasInfoDialog.dismiss()
    }

    private fun setupPassengerAdapter() {
        // This adapter starts empty and has no screen mode or info handler. The first onDataLoaded
        // replaces it in bindPassengers.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = CancelChangeSelectPassengersAdapter(ArrayList(), accessibilityManager, onItemClick = { item ->
            viewModel.selectPassenger(item)
        })
    }

    private fun setupActions() {
        with(binding) {
            button.setListener { viewModel.onContinueClicked() }
            // Only the checked value is forwarded. The view model then emits a state whose
            // passengers drive both the list and this box.
            cvCancelTicketPassengersSelectAll.setListener { isChecked ->
                viewModel.setSelectAll(isChecked)
            }
        }
    }


    private fun bindPassengers(data: CancelChangePassengersState, viewModel: CancelChangeSelectPassengersViewModel) {
        // A new adapter is built for every state, using a mutable copy of the passenger list.
        // Tapping info opens the ticket's changeConditions as HTML content; a null item or ticket
        // passes null.
        val passengerAdapter = CancelChangeSelectPassengersAdapter(
            listItems = data.passengers.toMutableList(),
            accessibilityManager = this.accessibilityManager,
            screenMode = data.mode,
            onItemClick = { item ->
                viewModel.selectPassenger(item)
            },
            onInfoClick = { item ->
                val url = item?.ticket?.changeConditions
                showWebViewDialog(url)
            }
        )

        binding.recyclerView.adapter = passengerAdapter
        // The assistance subtitles are applied after the adapter is attached, so the new adapter
        // shows the ones the state holds rather than none.
        passengerAdapter.updatePmrSubtitles(data.pmrSubtitleByTicketCode)
    }

    private fun updateToolbar(
        viewModel: CancelChangeSelectPassengersViewModel,
        data: CancelChangePassengersState
    ) {
        // Modes are checked in the order cancel, change, assistance. Any other mode falls back to
        // the cancel title.
        val title =
            if (data.mode.isCancel()) R.string.cancel_ticket_title
            else if (data.mode.isChange()) R.string.change_ticket_title
            else if (data.mode.isAssistance()) R.string.add_assistance_title
            else R.string.cancel_ticket_title

        binding.toolbar.title = getString(title)

        // The close button is set again on every state. It sends the close action to the view
        // model instead of leaving the screen directly.
        binding.toolbar.setEndButton(MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) {
            viewModel.onCloseClicked()
        })
    }

    private fun showWebViewDialog(url: String?) {
        seeExtrasInfoDialog.show(
            WebViewContentDialog.Data(htmlData = url)
        )
        // The listener is attached after show. Closing the dialog makes the view model refresh its
        // data, and a content-loaded callback does nothing.
        seeExtrasInfoDialog.setListener(object : WebViewContentDialog.ContentDialogListener {
            override fun onContentLoaded() {}

            override fun onCloseRequested() {
                viewModel.refreshData()
            }
        })
    }

    private fun showAccessibilityDialog(data: CancelChangePassengersState) {
        // When showWarningDialog is false, any visible warning dialog is dismissed instead.
        if (data.showWarningDialog) {
            accessibilityWarningDialog.show(
                AccessibilityWarningDialog.Data(
                    title = context?.getString(R.string.accessibility_warning_title),
                    description = data.warningDialog?.toSpannedHtml()
                )
            )
            accessibilityWarningDialog.setListener(object : AccessibilityWarningDialog.Listener {
                override fun onClose() {
                    viewModel.resetState()
                }

                override fun onCloseClicked() {
                    viewModel.resetState()
                }

                // All three buttons reset the view model state. Continue also opens the ticket
                // detail, using the navigation data from the state that came with the event, not
                // from any later state.
                override fun onContinueClicked() {
                    viewModel.resetState()
                    viewModel.openTicketDetail(data.addAssistanceNavigationData)
                }
            })
        } else {
            accessibilityWarningDialog.dismiss() // Dismisses the dialog
        }
    }

    /**
     * The button is enabled when at least one passenger is checked. With no checked passengers, or
     * an empty list, it is disabled.
     */
    private fun updateButtonState(data: CancelChangePassengersState) {
        binding.button.setEnabledState(
            data.passengers.any { it.checked }
        )
    }
}
