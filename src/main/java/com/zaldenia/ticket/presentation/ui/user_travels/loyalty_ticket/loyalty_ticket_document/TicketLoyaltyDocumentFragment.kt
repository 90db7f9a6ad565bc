/*
 * Shows a form where the user types a loyalty document, and renders whatever state the view model
 * sends back. Each edit to the input goes to the view model, and the confirm button tells it to
 * act. The view model then returns a state, which `onDataLoaded` draws: the text, whether the
 * button is enabled, and the error look. `bindViewModel` must run first, because the listeners and
 * the toolbar callback all reach the `lateinit` view model.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.loyalty_ticket.loyalty_ticket_document

import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentTicketLoyaltyDocumentBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance

class TicketLoyaltyDocumentFragment: BaseFragment<TicketLoyaltyDocumentViewState, TicketLoyaltyDocumentViewModel, UserTravelsNavigator.Destination>() {
    /**
     * Set only in `bindViewModel`. A callback that ran before that would throw
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var viewModel: TicketLoyaltyDocumentViewModel
    private val binding by viewBinding(FragmentTicketLoyaltyDocumentBinding::bind)
    override val layoutId = R.layout.fragment_ticket_loyalty_document
    override val navigator: UserTravelsNavigator by instance()
    override val viewModelSeed: TicketLoyaltyDocumentViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    private fun clearInput() = binding.input.clear()
    private fun bindListeners()= with(binding) {
            input.setListener { onInputChanged(it) }
            button.setListener { onConfirmClicked() }
    }
    /**
     * Passes every change of the input text on, so the view model holds the current value and
     * decides `buttonEnabled` and `showDocumentError`.
     */
    private fun onInputChanged(it: String) = viewModel.updateRenfeCard(it)
    private fun onConfirmClicked() = viewModel.onLoyaltyButtonClicked()

    private fun setupToolbar(viewModel: TicketLoyaltyDocumentViewModel) = with(binding) {
        toolbar.setTitle(getString(R.string.ticket_loyalty_document_title))
        toolbar.setStartButton(ToolbarState.Toolbar.ToolbarButton.BACK.toToolbarAction(requireContext()) { onBackClicked(viewModel) })
    }

    private fun onBackClicked(viewModel: TicketLoyaltyDocumentViewModel) {
        viewModel.navigateBack()
    }

    override fun bindViewModel(viewModel: TicketLoyaltyDocumentViewModel) {
        super.bindViewModel(viewModel)
        // Assigned before `bindListeners`, so the listeners it installs find the field already
        // set.
        this.viewModel = viewModel
        setupToolbar(viewModel)
        bindListeners()
        // Blanks the input on every bind. What shows afterwards is whatever text the next state
        // brings.
        clearInput()
    }

    override fun onDataLoaded(data: TicketLoyaltyDocumentViewState) {
        super.onDataLoaded(data)
        with(binding) {
            // The text is written back from state on each load, so the state, not the widget, owns
            // the value shown.
            input.setText(data.renfeCard)
            button.setEnabledState(data.buttonEnabled)
            // Both branches set the status and the helper text, so an earlier error look is
            // removed once the flag turns false.
            if (data.showDocumentError) {
                input.setStatus(InputView.Model.Status.ErrorStatus())
                input.setHelperText(getString(R.string.ticket_loyalty_document_error))
            } else {
                input.setStatus(InputView.Model.Status.NeutralStatus())
                input.setHelperText(null)
            }
        }
    }
}
