/*
 * Shows the signed-in user's passes in a list under a ticket/pass tab bar, with a dialog for
 * choosing frequent pass stations. bindViewModel wires the click listeners, the list adapter and
 * the tabs, and registers a connectivity receiver that onDestroy unregisters. Each
 * PassesListViewState switches between an empty message with a footer and a populated list.
 * UiEvent codes from the view model open or close the stations dialog, and network changes go to
 * the view model together with the hosting activity.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.passes_list

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.model.FrequentPassStations
import app.booking.model.UserPass
import app.marker2.UiEvent
import com.zaldenia.components.presentation.ui.selector.TabSelectorView
import com.zaldenia.kit.data.net.interceptor.ConnectivityReceiver
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentPassListBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import app.ticket.model.FrequentPassStationsSelection
import com.zaldenia.ticket.presentation.ui.dialog.FrequentPassStationsDialog as SelectFrequentPassStationsDialog
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.ui.user_travels.travel_list.TravelListType
import es.galvadex.easymvvm.android.extension.viewBinding
import es.galvadex.easymvvm.android.ui.EmaBaseActivity
import org.kodein.di.generic.instance

/**
 * Implements NetworkChangeListener so that connectivity changes arrive in onConnectionChanged.
 */
class PassesListViewFragment :
    BaseFragment<PassesListViewState, PassesListViewModel, UserTravelsNavigator.Destination>(),
    ConnectivityReceiver.NetworkChangeListener {
    override val layoutId: Int
        get() = R.layout.fragment_pass_list
    private val binding by viewBinding(FragmentPassListBinding::bind)

    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: PassesListViewModel by instance()

    private val accessibilityManager: AccessibilityManager by instance()

    /**
     * There is one receiver per fragment, so the object registered in bindViewModel is the same
     * one unregistered in onDestroy.
     */
    private val connectivityReceiver = ConnectivityReceiver()

    private val selectFrequentPassJourneyStationsDialog: SelectFrequentPassStationsDialog.Provider by instance()

    /**
     * This is set in bindViewModel. Click listeners, tab handlers, dialog callbacks and
     * onConnectionChanged all read it, so none of them may run before binding.
     */
    private lateinit var viewModel: PassesListViewModel

    override fun bindViewModel(viewModel: PassesListViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        bindClickListeners()
        setupPassList(viewModel)
        setupTabs()
        requireContext().registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    private fun bindClickListeners() {
        // The icon, title and price all lead to the same pass-association action.
        binding.iconImage.setOnClickListener {
            viewModel.openPassAssociation()
        }
        binding.titleText.setOnClickListener {
            viewModel.openPassAssociation()
        }
        binding.priceText.setOnClickListener {
            viewModel.openPassAssociation()
        }
    }

    private fun setupPassList(viewModel: PassesListViewModel) {
        binding.itemsList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        // The adapter starts with an empty list, and onDataLoaded later pushes the items through
        // update.
        binding.itemsList.adapter = PassesListAdapter(
            ArrayList(),
            viewModel,
            accessibilityManager,
        )
    }

    private fun setupTabs() {
        val tabs = listOf(
            TabSelectorView.Model.Item(
                id = TravelListType.TICKET.id,
                text = getString(R.string.ticket_tab_title),
                onClick = ::onTicketTabSelected
            ),
            TabSelectorView.Model.Item(
                id = TravelListType.PASS.id,
                text = getString(R.string.pass_tab_title),
                onClick = ::onPassTabSelected
            ),
        )
        with(binding.tabSelector) {
            setItems(tabs)
            setUnselectedTabColor(R.color.tab_unselected)
            // Tab accessibility announcements go to the accessibility manager with the view, its
            // text and its selection state.
            setAccessibilityListener { view, text, isSelected ->
                accessibilityManager.showInputError(view, text, isSelected)
            }
        }
    }

    private fun showFrequentPassStations(selection: FrequentPassStationsSelection) {
        // The listener is set again before each show, so the dialog's callbacks reach this
        // fragment's view model.
        selectFrequentPassJourneyStationsDialog.setListener(object :
            SelectFrequentPassStationsDialog.FrequentPassStationsListener {
            override fun onStationSelected(
                userData: UserPass?,
                frequentPassStationsSelected: FrequentPassStations
            ) {
                // When userData is null, the selection is dropped and nothing is sent to the view
                // model.
                userData?.let { userPass ->
                    viewModel.selectFrequentPassStation(
                        userPass,
                        frequentPassStationsSelected,
                    )
                }
            }

            override fun onUserPassCleared(userData: UserPass?) {
                userData?.let {
                    viewModel.navigateToPassDetailFor(it)
                }
            }

            override fun onSave() {
                viewModel.refreshPassesResult()
            }
        })

        selectFrequentPassJourneyStationsDialog.show(
            SelectFrequentPassStationsDialog.Data(
                selection.userPass,
                selection.frequentPassStationsList,
                selection.frequentPassStationsSelected,
            )
        )
    }

    /**
     * Choosing the ticket tab vibrates and asks the view model to refresh; the position argument
     * is not used.
     */
    private fun onTicketTabSelected(position: Int) {
        vibrate()
        viewModel.refreshPassesList()
    }

    private fun onPassTabSelected(position: Int) {}

    override fun onPause() {
        super.onPause()
        // The shared listener is cleared only if it still points at this fragment, so another
        // screen that has taken it over keeps getting changes.
        if (ConnectivityReceiver.listener === this) ConnectivityReceiver.listener = null
    }

    override fun onDataLoaded(data: PassesListViewState) {
        super.onDataLoaded(data)
        // The pass tab is reselected on every state because this screen is the pass side of the
        // tab bar.
        binding.tabSelector.setSelectedItem(TravelListType.PASS.id)

        // A null userInfo leaves the footnote unchanged. Otherwise a non-empty name goes into the
        // formatted string, and the email is shown when the name is null or empty.
        data.userInfo?.let { userInfo ->
            if (!userInfo.name.isNullOrEmpty()) {
                binding.footnoteText.text = getString(
                    R.string.pass_count_format,
                    userInfo.name
                )
            } else {
                binding.footnoteText.text = userInfo.email
            }
        }

        // For example, zero items shows the no-passes message and the footer and hides the list,
        // while three items shows the list and hides the footer.
        if (data.passesListItems.isEmpty()) {
            binding.subtitleText.text = getString(R.string.no_passes_message)
            binding.footerLayout.visibility = View.VISIBLE
            binding.itemsList.visibility = View.GONE
        } else {
            binding.subtitleText.text = getString(R.string.passes_message)
            binding.footerLayout.visibility = View.GONE
            binding.itemsList.visibility = View.VISIBLE
        }
        (binding.itemsList.adapter as? PassesListAdapter)?.update(
            data.passesListItems
        )
        accessibilityManager.showLink(binding)
    }

    override fun onConnectionChanged(isConnected: Boolean) {
        // The host activity must be an EmaBaseActivity; any other host makes this cast throw.
        viewModel.onConnectivityChanged(requireActivity() as EmaBaseActivity, isConnected)
    }

    override fun onDataReceived(data: UiEvent) {
        super.onDataReceived(data)

        when (data.code) {
            // Closes the frequent pass dialog once its save, clear or close is handled
            2003 -> {
                selectFrequentPassJourneyStationsDialog.dismiss()
            }

            // Payload carries the stations selection to show
            2002 -> {
                // The payload must be a FrequentPassStationsSelection; any other type makes this
                // cast throw.
                showFrequentPassStations(data.payload as FrequentPassStationsSelection)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, for example when bindViewModel never ran. Catching it keeps onDestroy from
        // crashing.
        try {
            requireContext().unregisterReceiver(connectivityReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
