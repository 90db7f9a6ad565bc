/*
 * Shows the confirmation screen after assistance is added. Each new state fills texts from string
 * resources, shows an image and banner text when any ticket has zeroEmissions, wires the toolbar
 * and submit buttons, and reflects loading. bindViewModel stores the view model and sets the
 * toolbar close action; onDataLoaded later sets it again, and both actions call viewModel.onBack.
 * The submit button asks the view model for ticket info, and once loading ends, the subtitle gets
 * an accessibility focus event.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.add_assistance.add_assistance_completed

import android.annotation.SuppressLint
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentAddAssistanceCompletedBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.user_travels.UserTravelsNavigator
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding as a
import org.kodein.di.generic.instance
import app.text2.toSpannedHtml

class AddAssistanceCompletedViewFragment :
	BaseFragment<AddAssistanceCompletedViewState, AddAssistanceCompletedViewModel, UserTravelsNavigator.Destination>() {

	override val layoutId: Int = R.layout.fragment_add_assistance_completed
	private val binding by a(FragmentAddAssistanceCompletedBinding::bind)
	override val navigator: UserTravelsNavigator by instance()

	override val viewModelSeed: AddAssistanceCompletedViewModel by instance()
	private val accessibilityManager: AccessibilityManager by instance()
	/**
	 * Assigned in bindViewModel; the click handlers read it, so bindViewModel must run before any
	 * click.
	 */
	private lateinit var viewModel: AddAssistanceCompletedViewModel

	override fun bindViewModel(viewModel: AddAssistanceCompletedViewModel) {
		super.bindViewModel(viewModel)
		this.viewModel = viewModel
		setupToolbarClose()
	}

	override fun onDataLoaded(data: AddAssistanceCompletedViewState) {
		super.onDataLoaded(data)
		setTitleText(data)
		setFooterText()
		// Runs on every state, so the submit listener always holds the latest state.
		setupToolbarAndRetry(data)
		updateInfoBanner(data)
		updateLoadingState(data)
	}

	private fun setTitleText(data: AddAssistanceCompletedViewState) {
		binding.subtitleText.text = getString(R.string.add_assistance_completed_subtitle)
	}

	@SuppressLint("DefaultLocale")
	private fun updateInfoBanner(data: AddAssistanceCompletedViewState) {
		// With an empty ticket list, the image visibility and footer text keep their previous
		// values.
		if (data.tickets.isNotEmpty()) {
			// Example: tickets flagged false and true show the image; tickets all false hide it.
			if (data.tickets.any { it.zeroEmissions }) {
				binding.footerText.text = getString(R.string.add_assistance_completed_info_banner)
				binding.backImage.visibility = View.VISIBLE
			} else {
				binding.backImage.visibility = View.GONE
			}
		}
	}

	private fun setFooterText() {
		val footer = getString(R.string.add_assistance_completed_footer)
		// The resource is parsed as HTML, so its markup shows as styling rather than raw tags.
		val footerSpanned = footer.toSpannedHtml()
		binding.titleText.text = footerSpanned
	}

	private fun setupToolbarAndRetry(data: AddAssistanceCompletedViewState) {
		binding.toolbar.setEndButton(ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext(), ::onEndButtonClicked))
		// The lambda captures this state, so onRetryClicked checks the loading flag as it was when
		// the listener was set.
		binding.submitButton.setListener { onRetryClicked(data) }
	}

	private fun onEndButtonClicked() {
		viewModel.onBack()
	}

	private fun onRetryClicked(data: AddAssistanceCompletedViewState) {
		// No new request is made while the captured state is loading.
		if (data.showTicketInfoLoading) return
		viewModel.showTicketInfo()
	}

	private fun updateLoadingState(data: AddAssistanceCompletedViewState) {
		binding.pbTicketDetailLoading.isVisible = data.showTicketInfoLoading
		binding.submitButton.setEnabledState(!data.showTicketInfoLoading)
		// Sent on every non-loading state, not only the first one.
		if (!data.showTicketInfoLoading) {
			onContentLoaded()
		}
	}

	private fun setupToolbarClose() {
		binding.toolbar.setEndButton(ToolbarState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext(), ::onCloseClicked))
	}

	private fun onCloseClicked() {
		viewModel.onBack()
	}

	/**
	 * Once the ticket info has loaded, screen readers are taken to the screen's subtitle.
	 */
	private fun onContentLoaded() {
		binding.subtitleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
	}
}
