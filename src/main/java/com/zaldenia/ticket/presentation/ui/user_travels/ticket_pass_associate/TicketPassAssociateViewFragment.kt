/*
 * Hosts a two-tab screen for associating a ticket or a pass, in which a tab selector drives a
 * pager that cannot be swiped. Binding the view model sets up the toolbar, the tab items and the
 * pager adapter, in that order. Tab clicks vibrate and ask the view model to select a screen. Each
 * loaded state moves both the selector and the pager to the current screen type's id, so the tab
 * id doubles as the page index, and the adapter's page order must match the ids.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate

import android.view.View
import com.zaldenia.components.presentation.ui.selector.TabSelectorView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.toToolbarAction
import com.zaldenia.ticket.databinding.FragmentTicketPassAssociateBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import org.kodein.di.generic.instance

class TicketPassAssociateViewFragment : BaseFragment<TicketPassAssociateViewState, TicketPassAssociateViewModel, UserTravelsNavigator.Destination>() {
    override val layoutId: Int = R.layout.fragment_ticket_pass_associate

    /**
     * Assigned in bindViewModel; the click handlers read it, so they must not fire before binding
     * has happened.
     */
    private lateinit var viewModel: TicketPassAssociateViewModel

    private val binding: FragmentTicketPassAssociateBinding by viewBinding(FragmentTicketPassAssociateBinding::bind)
    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: TicketPassAssociateViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    override fun bindViewModel(viewModel: TicketPassAssociateViewModel) {
        super.bindViewModel(viewModel)

        this.viewModel = viewModel

        setupToolbar()
        setupTabs()
        setupPager()
    }

    override fun onDataLoaded(data: TicketPassAssociateViewState) {
        super.onDataLoaded(data)

        // Both views are set from the state's screen type id, and the same id is used as the pager
        // index, moved there without animation.
        binding.tabSelector.setSelectedItem(data.getCurrentScreenType().id)
        binding.pager.setCurrentItem(data.getCurrentScreenType().id, false)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.ticket_pass_associate_title)
            setEndButton(ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext(), ::onCloseClick))
        }
    }

    private fun onCloseClick() {
        // The close button calls the view model's onRetry.
        viewModel.onRetry()
    }

    private fun setupTabs() {
        // Tab ids come from the screen type values, so the id passed to selectScreen matches the
        // one that onDataLoaded later selects.
        val items = listOf(
            TabSelectorView.Model.Item(
                id = TicketPassAssociateViewState.ScreenType.TICKET.id,
                text = getString(R.string.ticket_pass_associate_ticket_tab),
                onClick = ::onTicketTabSelected
            ),
            TabSelectorView.Model.Item(
                id = TicketPassAssociateViewState.ScreenType.PASS.id,
                text = getString(R.string.ticket_pass_associate_pass_tab),
                onClick = ::onPassTabSelected
            )
        )

        binding.tabSelector.setItems(items)
        binding.tabSelector.setAccessibilityListener(::onAccessibilityEvent)
    }

    private fun setupPager() {
        val pagerAdapter = TicketPassPagerAdapter(this)
        binding.pager.setAdapter(pagerAdapter)
        // Swiping is disabled, so in this code the page changes through setCurrentItem in
        // onDataLoaded.
        binding.pager.setUserInputEnabled(false)
    }

    /**
     * Both tab handlers act the same way; the id they receive is the clicked item's screen type
     * id.
     */
    private fun onTicketTabSelected(id: Int) {
        vibrate()
        viewModel.selectScreen(id)
    }

    private fun onPassTabSelected(id: Int) {
        vibrate()
        viewModel.selectScreen(id)
    }

    private fun onAccessibilityEvent(
        view: View,
        text: String,
        selected: Boolean
    ) {
        // Passes the tab selector's accessibility callback on to showInputError, with the view,
        // text and selected flag unchanged.
        accessibilityManager.showInputError(view, text, selected)
    }
}
