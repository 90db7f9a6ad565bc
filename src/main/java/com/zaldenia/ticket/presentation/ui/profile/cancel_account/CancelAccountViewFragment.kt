/*
 * Drives the account cancellation screen, which has a reason spinner, a free-text feedback field
 * and a password dialog that confirms the cancellation. Input from the buttons, spinner, text
 * field and dialog goes to the view model. The view model sends back a CancelAccountViewState
 * through onDataLoaded and one-off UiEvents through onMessageEvent. An event with code 1 opens the
 * password dialog. Later state updates either refresh the dialog's error display while it is
 * visible or dismiss it. bindViewModel stores the view model before the listeners are attached,
 * and the dialog listener reads that stored field rather than a parameter.
 */
package com.zaldenia.ticket.presentation.ui.profile.cancel_account

import androidx.core.view.isVisible
import app.marker2.UiEvent
import app.text2.toSpannedHtml
import com.zaldenia.components.R as ComponentsR
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.components.presentation.ui.spinner.SpinnerItem
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentCancelAccountBinding
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.PasswordDialog
import com.zaldenia.components.presentation.ui.spinner.setListener
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import app.navigation2.AppNavigator
import com.zaldenia.ticket.presentation.util.toToolbarAction
import es.galvadex.easymvvm.android.extension.viewBinding
import org.kodein.di.generic.instance

class CancelAccountViewFragment :
    BaseFragment<CancelAccountViewState, CancelAccountViewModel, AppNavigator.Destination>() {
    /**
     * Set in bindViewModel and read by the password dialog listener; because it is lateinit,
     * reading it before binding throws.
     */
    private lateinit var viewModel: CancelAccountViewModel

    override val layoutId: Int = R.layout.fragment_cancel_account

    private val binding by viewBinding(FragmentCancelAccountBinding::bind)

    override val navigator: AppNavigator by instance()

    override val viewModelSeed: CancelAccountViewModel by instance()

    /**
     * Shows the password dialog, dismisses it and gives access to the current one;
     * showCancelAccountDialog and updateDialogState share it.
     */
    private val cancelAccountDialog: PasswordDialog.Provider by instance()

    private val accessibilityManager: AccessibilityManager by instance()

    override fun bindViewModel(viewModel: CancelAccountViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupToolbar(viewModel)
        bindListeners(viewModel)
        setupReasonSpinner()
    }

    override fun onDataLoaded(data: CancelAccountViewState) {
        super.onDataLoaded(data)

        binding.secondText.text = getString(R.string.cancelAccountInfo).toSpannedHtml()

        binding.ivCancelAccountFeedbackOther.isVisible = data.isOtherFeedbackSelected

        updateDialogState(data)

        val feedback: String? = data.feedbackOther
        val feedbackCode: String? = data.feedbackCode
        // Because && binds tighter than ||, this is true when "other" is selected with non-empty
        // text, or when the reason code parses to a non-zero number. For example, code "0" with
        // "other" unselected gives false, while code "3" gives true whatever the text is.
        val isFeedbackAvailable = (data.isOtherFeedbackSelected && !feedback.isNullOrEmpty())
                    || feedbackCode != null && feedbackCode.toInt() != 0

        binding.secondButton.setEnabledState(isFeedbackAvailable)
    }

    private fun updateDialogState(state: CancelAccountViewState) {
        // While the state marks the dialog visible, the input is reset to neutral with no helper
        // text. It is then set to an error only for an empty password, and other validation errors
        // leave it neutral. Nothing happens if the current dialog is not a PasswordDialog. When
        // the dialog is not visible, it is dismissed.
        if (state.cancelAccountDialogState.isVisible) {
            (cancelAccountDialog.currentDialog() as? PasswordDialog)?.let { dialog ->
                dialog.binding.input.apply {
                    setStatus(InputView.Model.Status.NeutralStatus())
                    setHelperText(null)
                    if (state.cancelAccountDialogState.validationErrors.isNotEmpty()) {
                        state.cancelAccountDialogState.validationErrors.forEach { error ->
                            when (error) {
                                ValidationError.EmptyPassword -> {
                                    setStatus(InputView.Model.Status.ErrorStatus())
                                    setHelperText(dialog.getString(R.string.emptyPasswordError))
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        } else {
            cancelAccountDialog.dismiss()
        }
    }

    private fun bindListeners(viewModel: CancelAccountViewModel) {
        // The second button starts the cancellation, while the first button only reports a dialog
        // dismissal to the view model.
        binding.secondButton.setListener { onCancelClicked(viewModel) }
        binding.firstButton.setListener { onConfirmClicked(viewModel) }
        // Only the selected index, which may be null, is forwarded; the selected item is ignored
        // by onReasonSelected.
        binding.spinner.setListener { index: Int?, item: Any? ->
            onReasonSelected(viewModel, index, item)
        }
        binding.ivCancelAccountFeedbackOther.setListener { text: String ->
            onFeedbackChanged(viewModel, text)
        }
    }

    private fun onCancelClicked(viewModel: CancelAccountViewModel) {
        viewModel.onCancelAccountClicked()
    }

    private fun onConfirmClicked(viewModel: CancelAccountViewModel) {
        viewModel.onDismissDialog()
    }

    private fun onReasonSelected(viewModel: CancelAccountViewModel, selectedIndex: Int?, data: Any?) {
        viewModel.onFeedbackCodeSelected(selectedIndex)
    }

    private fun onFeedbackChanged(viewModel: CancelAccountViewModel, feedback: String) {
        viewModel.onFeedbackSelected(feedback)
    }

    private fun setupReasonSpinner() {
        binding.spinner.apply {
            setEndIcon(ComponentsR.drawable.ic_spinner_end)
            setEndIconTint(R.color.spinner_end_icon_tint)
            // Items come from the cancelAccountReasons string array in resource order, so the
            // index the spinner reports matches each reason's position in that array.
            setItems(
                hintText = getString(R.string.cancelAccountReasonHint),
                items = this@CancelAccountViewFragment.resources.getStringArray(R.array.cancelAccountReasons)
                    .map { item -> SpinnerItem(item) }
                    .toMutableList()
            )
        }
    }

    private fun setupToolbar(viewModel: CancelAccountViewModel) {
        binding.toolbar.setEndButton(
            MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(
                requireContext()
            ) { onToolbarClose(viewModel) }
        )
    }

    private fun onToolbarClose(viewModel: CancelAccountViewModel) {
        viewModel.onCloseClicked()
    }

    override fun onMessageEvent(data: UiEvent) {
        super.onMessageEvent(data)
        // Only code 1 is handled. Its payload must be a CancelAccountDialogState for the cast to
        // succeed.
        when (data.code) {
            1 ->
                showCancelAccountDialog(data.payload as CancelAccountViewState.CancelAccountDialogState)
        }
    }

    private fun showCancelAccountDialog(dialogState: CancelAccountViewState.CancelAccountDialogState) {
        // The dialog is prefilled with the password held in the dialog state, and the listener is
        // attached after the dialog is shown.
        cancelAccountDialog.show(
            data = PasswordDialog.Data(
                password = dialogState.password,
                accessibilityManager = accessibilityManager
            )
        )
        cancelAccountDialog.setListener(object : PasswordDialog.PasswordDialogListener {
            // Close and back both report the dialog as dismissed so the view model can update
            // its dialog state.
            override fun onClose() {
                viewModel.onDismissDialog()
            }

            override fun onBackPressed() {
                viewModel.onDismissDialog()
            }

            // Forward confirms the cancellation, while each submitted password, which may be null,
            // is passed to the view model.
            override fun onForwardPressed() {
                viewModel.onConfirmCancelButtonClicked()
            }

            override fun onPasswordSubmit(password: String?) {
                viewModel.onPasswordChanged(password)
            }
        })
    }
}
