/*
 * Runs the registration policies screen, which has two acceptance checkboxes, an accept button and
 * an HTML subtitle that opens the privacy policy. Kodein supplies the navigator, the view model
 * seed and the accessibility manager. When bindViewModel receives the view model, it stores it,
 * enables the checkboxes, attaches listeners that forward each toggle and the button tap to the
 * view model, and then sets up the link. Later, onDataLoaded copies the state's acceptance flags
 * onto the checkboxes and then shows the accessibility alert.
 */
package com.zaldenia.ticket.presentation.ui.register.policies

import android.view.View
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentPoliciesBinding
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance
import app.text2.toSpannedHtml

class PoliciesViewFragment : BaseFragment<PoliciesViewState, PoliciesViewModel, PoliciesNavigator.PoliciesNavigationEvent>() {

    // Set in bindViewModel; read later by the link click handler
    private lateinit var viewModel: PoliciesViewModel

    override val layoutId: Int = R.layout.fragment_policies
    private val binding: FragmentPoliciesBinding by viewBinding(ViewBindingFunction)

    override val navigator: PoliciesNavigator by instance()
    override val viewModelSeed: PoliciesViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()

    override fun bindViewModel(viewModel: PoliciesViewModel) {
        super.bindViewModel(viewModel)
        // The view model is stored before setupLinkText attaches the click handler, so the link
        // handler never reads this lateinit field before it is set.
        this.viewModel = viewModel
        bindListeners(viewModel)
        setupLinkText()
    }

    override fun onDataLoaded(data: PoliciesViewState) {
        super.onDataLoaded(data)
        with(binding) {
            // Checkbox state is restored from registerUserData on every data load, so the
            // checkboxes follow the view state instead of keeping their own.
            secondCheckBox.setChecked(data.registerUserData.communicationAcceptance)
            firstCheckBox.setChecked(data.registerUserData.thirdPartyAcceptance)
        }

        // Runs after the checkboxes are updated, once for each onDataLoaded call.
        accessibilityManager.showAlert(binding)
    }

    private fun bindListeners(viewModel: PoliciesViewModel) {
        with(binding) {
            secondCheckBox.isEnabled = true
            firstCheckBox.isEnabled = true
            secondCheckBox.setListener { isChecked -> applySecondToggle(viewModel, isChecked) }
            firstCheckBox.setListener { isChecked -> applyFirstToggle(viewModel, isChecked) }
            actionButton.setListener { onAcceptClicked(viewModel) }
        }
    }

    private fun applyFirstToggle(viewModel: PoliciesViewModel, isChecked: Boolean) {
        viewModel.setPrivacyAccepted(isChecked)
    }

    private fun applySecondToggle(viewModel: PoliciesViewModel, isChecked: Boolean) {
        viewModel.setCookiesAccepted(isChecked)
    }

    private fun onAcceptClicked(viewModel: PoliciesViewModel) {
        viewModel.onActionAcceptButtonClicked()
    }

    private fun setupLinkText() {
        // The string resource is parsed as HTML, but the click listener covers the whole text
        // view, so a tap anywhere on it opens the privacy policy.
        binding.subtitleText.text = getString(R.string.policies_privacy_link).toSpannedHtml()
        binding.subtitleText.setOnClickListener { view -> handleLinkClick(view) }
    }

    private fun handleLinkClick(view: View) {
        onLinkAction(view)
    }

    private fun onLinkAction(view: View) {
        viewModel.openPrivacyPolicy()
    }

}
