/*
 * Shows the screen for a cancelled account: Kodein supplies the view model and navigator, and once
 * the base class binds the view model, the toolbar's close button is wired to that view model's
 * close handler.
 */
package com.zaldenia.ticket.presentation.ui.profile.account_cancelled

import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentAccountCancelledBinding
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import app.navigation2.AppNavigator
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance

class AccountCancelledViewFragment :
    BaseFragment<AccountCancelledViewState, AccountCancelledViewModel, AppNavigator.Destination>() {
    private lateinit var viewModel: AccountCancelledViewModel

    override val layoutId: Int = R.layout.fragment_account_cancelled

    private val binding by viewBinding(FragmentAccountCancelledBinding::bind)

    override val navigator: AppNavigator by instance()

    override val viewModelSeed: AccountCancelledViewModel by instance()

    private fun setupCloseButton(viewModel: AccountCancelledViewModel) {
        // The close action is built from the shared CLOSE toolbar button using requireContext, so
        // it can only run while the fragment is attached to a context.
        binding.toolbar.setEndButton(MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) { onCloseClicked(viewModel) })
    }

    override fun bindViewModel(viewModel: AccountCancelledViewModel) {
        super.bindViewModel(viewModel)
        // The field is kept so the fragment holds the bound view model, but the close button uses
        // the captured parameter instead.
        this.viewModel = viewModel
        setupCloseButton(viewModel)
    }

    private fun onCloseClicked(viewModel: AccountCancelledViewModel) {
        viewModel.onCloseButtonClicked()
    }
}
