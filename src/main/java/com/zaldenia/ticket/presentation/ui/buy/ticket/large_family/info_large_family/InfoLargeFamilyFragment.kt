/*
 * Shows a static information screen for the large-family ticket flow: label and value string
 * arrays are paired into rows in a vertical list, under a toolbar with a title and a close button.
 * When the base fragment binds the view model, the list is built first and then the toolbar is set
 * up. The close button calls reload() on that bound view model.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.info_large_family

import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentInfoLargeFamilyBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import app.navigation.NavigatorAdapter
import com.zaldenia.ticket.presentation.ui.main.MainViewState.Toolbar.ToolbarButton
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance

class InfoLargeFamilyFragment: BaseFragment<InfoLargeFamilyViewState, InfoLargeFamilyViewModel, NavigatorAdapter.Destination>() {

    override val layoutId: Int = R.layout.fragment_info_large_family

    /**
     * Bound lazily from the inflated layout, so it is only usable while the fragment's view
     * exists.
     */
    private val binding by viewBinding(FragmentInfoLargeFamilyBinding::bind)
    override val navigator: NavigatorAdapter by instance()
    override val viewModelSeed: InfoLargeFamilyViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    override fun bindViewModel(viewModel: InfoLargeFamilyViewModel) {
        super.bindViewModel(viewModel)
        // Runs on every bind, so the adapter and toolbar are rebuilt for the current view.
        initializeView()
        viewModel.setupToolbar()
    }

    /**
     * Declared as an extension on the view model so the close button's action can call reload() on
     * the instance passed in by bindViewModel.
     */
    private fun InfoLargeFamilyViewModel.setupToolbar() {
        val toolbarView = binding.toolbar
        toolbarView.setTitle(requireContext().getString(R.string.int_f_info_large_family_title))
        toolbarView.setEndButton(
            ToolbarButton.CLOSE.toToolbarAction(
                context = requireContext(),
                action = {
                    reload()
                }
            )
        )
    }

    private fun initializeView() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Labels and values are matched by index, so both arrays must list entries in the same
        // order.
        val labels = resources.getStringArray(R.array.int_f_info_large_family_labels)
        val values = resources.getStringArray(R.array.int_f_info_large_family_values)
        // zip stops at the shorter array: for example, 5 labels and 4 values give 4 rows and drop
        // the fifth label.
        val data = labels.zip(values).map { InfoLargeFamilyItem(it.first, it.second) }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The accessibility manager is handed to the adapter so that each row can use it.
            adapter = InfoLargeFamilyAdapter(items = data, accessibilityManager = accessibilityManager)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDataLoaded(data: InfoLargeFamilyViewState) {
        super.onDataLoaded(data)
    }

}
