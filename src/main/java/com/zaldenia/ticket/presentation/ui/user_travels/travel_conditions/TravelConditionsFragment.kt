/*
 * Shows the travel conditions HTML in a WebView and lets the user close the screen. Once the base
 * fragment binds the view model, the toolbar gets its title and a close button that calls
 * closeScreen. Each state delivered to onDataLoaded renders conditions.travelConditions when
 * present.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.travel_conditions

import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentTravelConditionsBinding
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance

/**
 * Fragment for showing the travel conditions HTML page.
 */
class TravelConditionsFragment : BaseFragment<TravelConditionsState, TravelConditionsViewModel, UserTravelsNavigator.Destination>() {
    override val layoutId = R.layout.fragment_travel_conditions
    private val binding: FragmentTravelConditionsBinding by viewBinding(FragmentTravelConditionsBinding::bind)

    override val navigator by instance<UserTravelsNavigator>()
    override val viewModelSeed: TravelConditionsViewModel by instance()

    override fun bindViewModel(viewModel: TravelConditionsViewModel) {
        super.bindViewModel(viewModel)
        setupToolbar(viewModel)
    }

    override fun onDataLoaded(data: TravelConditionsState) {
        super.onDataLoaded(data)
        // A null conditions object or null HTML leaves the WebView as it was, so the initial empty
        // state shows nothing.
        data.conditions?.travelConditions?.let { html ->
            loadHtml(html)
        }
    }

    private fun loadHtml(html: String) {
        // Base URL and history URL are null, so the page comes only from the string, with no base
        // for relative links.
        binding.webView.loadDataWithBaseURL(null, html, HTML_MIME_TYPE, ENCODING_UTF8, null)
    }

    private fun setupToolbar(viewModel: TravelConditionsViewModel) {
        binding.toolbar.setTitle(getString(R.string.travel_conditions_title))
        // The close action captures the view model passed in here, so it reaches the same instance
        // that bindViewModel received.
        binding.toolbar.setEndButton(ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext(), action = { onCloseClicked(viewModel) }))
    }

    private fun onCloseClicked(viewModel: TravelConditionsViewModel) = viewModel.closeScreen()

    companion object {
        // The MIME type repeats the charset that ENCODING_UTF8 also passes as the separate
        // encoding argument.
        const val HTML_MIME_TYPE = "text/html; charset=utf-8"
        const val ENCODING_UTF8 = "UTF-8"
    }
}
