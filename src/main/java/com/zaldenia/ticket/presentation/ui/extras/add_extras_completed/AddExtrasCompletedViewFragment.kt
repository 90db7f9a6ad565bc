package com.zaldenia.ticket.presentation.ui.extras.add_extras_completed

import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.databinding.FragmentAddExtrasCompletedBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import app.text2.toSpannedHtml
import org.kodein.di.generic.instance

/**
 * Shows the screen after extras have been added: a formatted message and a continue button that
 * hands control back to the view model.
 */
class AddExtrasCompletedViewFragment :
    BaseFragment<AddExtrasCompletedState, AddExtrasCompletedViewModel, AddExtrasCompletedNavigator.Destination>() {

    override val layoutId: Int = R.layout.fragment_add_extras_completed

    private val binding by viewBinding(FragmentAddExtrasCompletedBinding::bind)

    override val navigator: AddExtrasCompletedNavigator by instance()

    override val viewModelSeed: AddExtrasCompletedViewModel by instance()

    /**
     * Set only in bindViewModel, so the continue listener relies on that call having run first.
     */
    private lateinit var viewModel: AddExtrasCompletedViewModel

    override fun bindViewModel(viewModel: AddExtrasCompletedViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        // Listeners are attached only after the view model is stored, so a click never reaches an
        // unset property.
        bindListeners()
    }

    private fun bindListeners() {
        binding.continueButton.setListener {
            onContinueClicked()
        }
    }

    override fun onDataLoaded(data: AddExtrasCompletedState) {
        super.onDataLoaded(data)
        // The loaded state is not read; the message always comes from the string resource, with
        // its HTML markup turned into styled text.
        binding.messageText.text = getString(R.string.add_extras_completed_message).toSpannedHtml()
    }

    private fun onContinueClicked() {
        viewModel.start()
    }
}
