/*
 * Shows a signed-in user's travels as a ticket list, with a greeting, a pass filter line, a timed
 * alert banner and a warnings dialog, and reacts to connectivity changes. View-model data arrives
 * through onDataLoaded, which renders the title, subtitle, alert and list, or the empty state when
 * there is no user. One-off UiEvents arrive through onDataReceived and drive only the warnings
 * dialog. A connectivity receiver registered in bindViewModel reports network changes, and
 * connectionState remembers the last reported state so that only real transitions trigger a reload
 * or a switch to local data.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.travel_list

import android.content.IntentFilter
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.User
import app.booking.model.UserTravel
import connection.ConnectionState
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.marker2.UiEvent
import app.ticket.model.toMessages
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.components.presentation.ui.selector.TabSelectorView
import com.zaldenia.kit.data.net.interceptor.ConnectivityReceiver
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.WarningsDialog
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.getReadingTimeMillis
import es.galvadex.easymvvm.android.extension.viewBinding
import es.galvadex.easymvvm.android.ui.EmaBaseActivity
import org.kodein.di.generic.instance
import com.zaldenia.ticket.databinding.FragmentTravelListBinding

class TravelListViewFragment : BaseFragment<TravelListViewState, TravelListViewModel, UserTravelsNavigator.Destination>(),
    ConnectivityReceiver.NetworkChangeListener {

    /**
     * Assigned in bindViewModel; every click handler, tab handler and connectivity callback reads
     * it, so none of them may run before a view model is bound.
     */
    private lateinit var viewModel: TravelListViewModel
    override val layoutId: Int = R.layout.fragment_travel_list
    private val binding by viewBinding(FragmentTravelListBinding::bind)
    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: TravelListViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val warningsDialog: WarningsDialog.Provider by instance()

    private val connectivityReceiver = ConnectivityReceiver()
    /**
     * Starts as INITIAL, so the first network callback only records CONNECTED or DISCONNECTED and
     * never triggers loadData or getLocalData. The value is also passed to each adapter built in
     * populateList.
     */
    private var connectionState: ConnectionState = ConnectionState.INITIAL

    /**
     * The base binding runs first and the field is set before the click listeners and tabs are
     * wired, because their handlers call into viewModel.
     */
    override fun bindViewModel(viewModel: TravelListViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        viewModel?.run {
            bindClickListeners()
            setupTabs()
            // The receiver is registered each time a view model is bound and is unregistered in
            // onDestroy. An unregister without a matching register throws IllegalArgumentException, which
            // is caught there.
            requireContext().registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
    }

    /**
     * The ticket tab is reselected on every render, since this screen is the ticket tab. Without a
     * user, only the empty state is drawn and the title, subtitle, alert and list are skipped.
     */
    override fun onDataLoaded(data: TravelListViewState) {
        super.onDataLoaded(data)

        binding.tabSelector.setSelectedItem(TravelListType.TICKET.tabId)
        data.user?.let {
            renderTitle(it)
            renderSubtitle(data)
            renderAlert(data)
            renderTravelList(data)
        } ?: showEmptyState()
    }

    /**
     * The branch compares against the previous state before it is overwritten. For example,
     * DISCONNECTED followed by true calls loadData(false), CONNECTED followed by false calls
     * getLocalData, and INITIAL followed by either value only stores the new state. The cast to
     * EmaBaseActivity throws ClassCastException if the host activity is of another type.
     */
    override fun onConnectionChanged(isConnected: Boolean) {
        when {
            connectionState == ConnectionState.DISCONNECTED &&  isConnected -> viewModel.loadData(false)
            connectionState == ConnectionState.CONNECTED &&  !isConnected -> viewModel.getLocalData()
            else -> { }
        }

        connectionState = if(isConnected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
        viewModel.attachToActivity(requireActivity() as EmaBaseActivity)
    }

    override fun onDataReceived(data: UiEvent) {
        super.onDataReceived(data)
        // Only events whose code is TRAVEL_EVENT_TYPE are unpacked, and their payload is cast
        // directly to TravelListViewState.
        if (data.code == TRAVEL_EVENT_TYPE) {
            val renderingData = data.payload as TravelListViewState
            handleWarningsDialog(renderingData.warningsDialogState)
        }
    }

    /**
     * When several flags are set, the text is chosen in this order: pass associated, then ticket
     * associated, then travel cancelled, then pass cancelled.
     */
    private fun renderAlert(viewState: TravelListViewState) {
        with(binding.avTravelListAlert) {
            isVisible = viewState.isTicketAssociatedState ||
                viewState.isTravelCancelledState ||
                viewState.isPassCancelledState ||
                viewState.isPassAssociatedState
            setType(AlertView.AlertType.AlertStyle.DefaultAlertStyle())
            val increasedTextCopy = when {

                viewState.isPassAssociatedState ->{
                    getString(R.string.passAssociatedMessage)
                }

                viewState.isTicketAssociatedState -> {
                        getString(
                            R.string.ticketAssociatedMessage
                        )
                    }
                viewState.isTravelCancelledState -> {
                        getString(R.string.travelCancelledMessage)
                    }
                viewState.isPassCancelledState -> {
                        val cancelPassDataMessageInfo = viewState.cancelPassDataMessageInfo
                        val totalTravels = cancelPassDataMessageInfo?.numberOfTravels
                        // When numberOfTravels equals "999", the generic travel-cancelled text is
                        // shown in place of the formatted pass message. Any null field from
                        // cancelPassDataMessageInfo is passed to the format as it is.
                        if (totalTravels != "999") {
                            getString(
                                R.string.cancelPassMessage,
                                cancelPassDataMessageInfo?.numberOfCloseTravels,
                                totalTravels,
                                cancelPassDataMessageInfo?.passDescription
                            )
                        } else {
                            getString(
                                R.string.travelCancelledMessage
                            )
                        }
                    }
                else -> {
                        getString(R.string.ticketAssociatedMessage)
                    }
                }

            // The countdown starts only when one of the four alert flags is set, so the fallback
            // text in the else branch never starts a timer. Its length scales with the text
            // through getReadingTimeMillis.
            if (viewState.isTicketAssociatedState || viewState.isTravelCancelledState || viewState.isPassCancelledState
                    || viewState.isPassAssociatedState) {
                viewModel.startAlertCountdown(increasedTextCopy.getReadingTimeMillis())
            }
            setText(increasedTextCopy)
            // The alert's listener clears the view model's error flags, so this banner state does
            // not come back on the next render.
            setListener {
                viewModel.resetErrors()
            }
        }
    }

    /**
     * A null or empty name falls back to the raw email. Otherwise the name is put into
     * greetingFormat.
     */
    private fun renderTitle(user: User) {
        binding.amountText.text = if (user.name.isNullOrEmpty()) {
            user.email
        } else {
            getString(R.string.greetingFormat, user.name)
        }
        accessibilityManager.showCalendar(binding)
    }

    private fun renderSubtitle(viewState: TravelListViewState) {
        binding.dateText.text = viewState.passFilterText
        // The bottom bar is shown only when there is filter text to display.
        binding.bottomLayout.isVisible = !viewState.passFilterText.isNullOrEmpty()
    }

    /**
     * Registers the two tabs with their selection callbacks, and forwards each accessibility event
     * with its text and checked state to the accessibility manager.
     */
    private fun setupTabs() {
        binding.tabSelector.apply {
            setItems(
                listOf(
                    TabSelectorView.Model.Item(
                        TravelListType.TICKET.tabId,
                        getString(R.string.ticket_tab_title),
                        ::onFirstTabSelected
                    ),
                    TabSelectorView.Model.Item(
                        TravelListType.PASS.tabId,
                        getString(R.string.pass_tab_title),
                        ::onPassTabSelected
                    )
                )
            )
            setUnselectedTabColor(R.color.unselectedTab)
            setAccessibilityListener { _, text, isChecked ->
                accessibilityManager.showInputError(binding.root, text, isChecked)
            }
        }
    }

    // The ticket tab is the current screen, so selecting it does nothing
    private fun onFirstTabSelected(position: Int) {
    }

    /**
     * Gives haptic feedback, then asks the view model to move to the passes screen.
     */
    private fun onPassTabSelected(position: Int) {
        vibrate()
        viewModel.navigateToPasses()
    }

    /**
     * Shows the empty description and hides the list. Both the missing-user path and the
     * empty-filter path land here.
     */
    private fun showEmptyState(){
        with(binding) {
            descriptionText.text = getString(R.string.emptyTitle)
            contentLayout.isVisible = true
            itemList.isVisible = false
        }
    }

    private fun renderTravelList(viewState: TravelListViewState) {
        with(binding) {
            // INITIAL counts as online here, so the past travels entry shows until a disconnect has
            // actually been reported.
            if (connectionState != ConnectionState.DISCONNECTED) {
                statusText.visibility = View.VISIBLE
                statusText.text = getString(R.string.syncingMessage)

            } else {
                statusText.visibility = View.INVISIBLE
            }
            // With no filter text and no filter number, every item is shown. Otherwise only items
            // whose passNumber equals filteredPassNumberValue are kept. For example, a filter of
            // "A1" over passes A1, B2 and A1 keeps two items and uses multipleTravelsTitle;
            // keeping one item would use singleTravelTitle.
            val isSinglePass =
                viewState.passFilterText.isNullOrEmpty() && viewState.filteredPassNumberValue.isNullOrEmpty()
            val travels = if (isSinglePass) {
                viewState.travelListItems
            } else {
                viewState.travelListItems.filter {
                    it.passNumber == viewState.filteredPassNumberValue
                }
            }

            if (travels.isEmpty()) {
                showEmptyState()
            } else {
                descriptionText.text = getString(
                    if (travels.size == 1) R.string.singleTravelTitle else R.string.multipleTravelsTitle
                )
                contentLayout.isVisible = false
                itemList.isVisible = true
                populateList(travels)
            }
        }
    }

    /**
     * The close listener is attached after show on each visible state, so closing the dialog calls
     * refreshTicketDetails. A state that is not visible dismisses any dialog that is showing.
     */
    private fun handleWarningsDialog(dialogState: WarningsDialog.State){
        if (dialogState.isVisible) {
            warningsDialog.show(
                WarningsDialog.Data(
                    warnings = dialogState.trainWarnings?.toMessages(),
                    hideTitle = dialogState.hideTitle
                )
            )
            // Closing the dialog refreshes the ticket details, so leaving it reloads the
            // data.
            warningsDialog.setListener(object: WarningsDialog.Listener{
                override fun onClose() {
                    viewModel.refreshTicketDetails()
                }
            })
        } else {
            warningsDialog.dismiss()
        }
    }

    /**
     * Builds a new layout manager and adapter on every render. The adapter receives its own copy
     * of the list, and the connectionState value as it was when it was built, so a later change of
     * connection reaches the rows only on the next render.
     */
    private fun populateList(travels: List<UserTravel>) {
        binding.itemList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.itemList.adapter = TravelListAdapter(
            listItems = travels.toList(),
            listener = accessibilityManager,
            onItemClick = {
                it?.run(viewModel::showTicketSummary)
            },
            onRetryClick = viewModel::onDigitalPressClicked,
            connectivityState = connectionState,
            onWarningClick = viewModel::showTicketWarning
        )
    }

    /**
     * Each view is mapped to a handler: the left icon, the title and the subtitle all open help
     * through onHelpClicked, the right icon clears the loading state, and the status text opens
     * settings.
     */
    private fun bindClickListeners() {
        with(binding) {
            leftIcon.setOnClickListener(::onAcceptClick)
            rightIcon.setOnClickListener(::onLoadClick)
            titleText.setOnClickListener(::onReloadWrapperClick)
            subtitleText.setOnClickListener(::onInfoClick)
            statusText.setOnClickListener(::onOfflineClick)
        }
    }

    /**
     * These wrappers only adapt the View-taking click signature to the handlers below, which take
     * no arguments.
     */
    private fun onAcceptClick(view: View) = onFilterClick()
    private fun onLoadClick(view: View) = onSortClick()
    private fun onReloadWrapperClick(view: View) = onReloadClick()
    private fun onInfoClick(view: View) = onRefreshClick()
    private fun onOfflineClick(view: View) = onSecondaryClick()


    private fun onFilterClick() {
        viewModel.onHelpClicked()
    }

    private fun onSortClick() {
        viewModel.clearLoadingState()
    }

    private fun onReloadClick() {
        viewModel.onHelpClicked()
    }

    private fun onRefreshClick() {
        viewModel.onHelpClicked()
    }

    private fun onSecondaryClick() {
        viewModel.navigateToSettings()
    }

    /**
     * The identity check leaves the shared listener alone when another screen has already replaced
     * it.
     */
    override fun onPause() {
        super.onPause()
        // Removes this fragment from the static listener set so callbacks stop reaching it once it
        // has run.
        if (ConnectivityReceiver.listener === this) ConnectivityReceiver.listener = null
    }

    /**
     * Unregistering happens once, in onDestroy, even though bindViewModel may have registered the
     * receiver more than once. A failed unregister is only printed and never rethrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            requireContext().unregisterReceiver(connectivityReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * Matched against UiEvent.code in onDataReceived to recognise events that carry a
         * TravelListViewState payload.
         */
        const val TRAVEL_EVENT_TYPE = 1
    }
}
