/*
 * Shows the add-or-edit form for a frequent traveller on a shared passenger-data layout and sends
 * field edits and button taps back to the view model. After bindViewModel stores the view model
 * and sets up listeners and input filters, each loaded state rewrites the field texts, updates the
 * phone-prefix picker, resets field errors and then marks the state's validation errors. An
 * alternative state sets the toolbar title and close button, the action-button label and the
 * delete link, which shows only in edit mode. Message event 1 opens the prefix picker, and later
 * states keep it in step until a state marks it hidden.
 */
package com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.edit_frequent_traveller

import android.view.View
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog as PhonePrefixesDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState
import com.zaldenia.ticket.presentation.util.toToolbarAction
import ticket.binding.FragmentEditPassengerDataBinding
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.booking.model.PhonePrefix
import app.navigation2.AppNavigator
import org.kodein.di.generic.instance

class EditFrequentTravellerViewFragment : BaseFragment<EditFrequentTravellerViewState, EditFrequentTravellerViewModel, AppNavigator.Destination>() {

    override val layoutId: Int = R.layout.fragment_edit_passenger_data
    /**
     * Assigned only in bindViewModel. The listeners, the prefix picker callbacks and
     * onAlternativeState read it, so using it before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: EditFrequentTravellerViewModel

    /**
     * Bound lazily to the view inflated from layoutId, so it is only usable once that view exists.
     */
    private val binding: FragmentEditPassengerDataBinding by viewBinding(FragmentEditPassengerDataBinding::bind)

    override val navigator: AppNavigator by instance()
    override val viewModelSeed: EditFrequentTravellerViewModel by instance()

    private val phonePrefixDialog: PhonePrefixesDialog.Provider by instance()

    private val accessibilityManager: AccessibilityManager by instance()

    private val nativeErrorDialog: NativeErrorDialog by instance()

    /**
     * Only the optional fields get a helper label. Every other field gets null, which leaves it
     * with no helper text.
     */
    private fun helperTextFor(withOptional: Boolean): String? {
        return if (withOptional) {
            getString(R.string.optional_label)
        } else {
            null
        }
    }

    /**
     * Runs on every state load, before showValidationErrors, so errors from an earlier state do
     * not stay on screen once the input is fixed. The second nickname and Renfe card fields get
     * their optional label back here. The prefix field only has its helper text reset, not its
     * status.
     */
    private fun clearErrors() {
        binding.edtEmail.apply {
            helperText = helperTextFor(false)
            status = InputView.Model.Status.NeutralStatus()
        }

        binding.edtPrefix.helperText = helperTextFor(false)

        binding.edtPhoneNumber.apply {
            helperText = helperTextFor(false)
            status = InputView.Model.Status.NeutralStatus()
        }

        binding.edtFirstLastName.apply {
            helperText = helperTextFor(false)
            status = InputView.Model.Status.NeutralStatus()
        }

        binding.edtSecondLastName.apply {
            helperText = helperTextFor(false)
            status = InputView.Model.Status.NeutralStatus()
        }

        binding.edtSecondNickName.apply {
            helperText = helperTextFor(true)
            status = InputView.Model.Status.NeutralStatus()
        }

        binding.edtDocumentNumber.apply {
            helperText = helperTextFor(false)
            status = InputView.Model.Status.NeutralStatus()
        }

        binding.edtRenfeCard.apply {
            helperText = helperTextFor(true)
            status = InputView.Model.Status.NeutralStatus()
        }
    }

    /**
     * The title depends on isEditMode. The close action is rebuilt on each call and routes to the
     * view model's back handling.
     */
    private fun updateToolbar(vm: EditFrequentTravellerViewModel, state: EditFrequentTravellerViewState) {
        binding.toolbar.title = if (state.isEditMode) {
            getString(R.string.edit_traveller_button)
        } else {
            getString(R.string.add_traveller_title)
        }
        binding.toolbar.endButton = MainViewState.Toolbar.ToolbarButton.CLOSE.toToolbarAction(requireContext()) { onCloseClicked(vm) }
    }

    private fun onCloseClicked(vm: EditFrequentTravellerViewModel) {
        vm.onBackPressed()
    }

    private fun showAlreadyRegisteredDialog() {
        nativeErrorDialog.setDescription(getString(R.string.frequent_traveller_already_exists))
        nativeErrorDialog.show()
    }

    /**
     * The picker opens with the prefixes and search text held in the current state. Its listener
     * then sends search changes, closing and prefix selection to the view model, which produces
     * the states that updatePhonePrefixDialog applies.
     */
    private fun showPhonePrefixDialog(state: EditFrequentTravellerViewState) {
        phonePrefixDialog.show(
            PhonePrefixesDialog.Data(
                phonePrefixes = state.phonePrefixesDialog.phonePrefixes,
                search = state.phonePrefixesDialog.search,
                accessibilityManager = accessibilityManager
            )
        )
        // Closing the picker clears the prefix search in the view model. Only
        // onPrefixSelected changes the chosen prefix.
        phonePrefixDialog.setListener(
            object : PhonePrefixesDialog.PhonePrefixListener {
                override fun onSearchChanged(query: String?) {
                    viewModel.onPhonePrefixQueryChanged(query)
                }

                override fun onClose() {
                    viewModel.onPhonePrefixCleared()
                }

                override fun onPrefixSelected(phonePrefix: PhonePrefix) {
                    viewModel.onPhonePrefixSelected(phonePrefix)
                }
            }
        )
    }

    /**
     * Maps each error to its field, setting an error status and a message. Error kinds that are
     * not listed are ignored. An empty list leaves every field as clearErrors left it. InvalidDNI
     * and InvalidNIE both target the document field, so if both occur, the one later in the list
     * sets the message.
     */
    private fun showValidationErrors(errors: List<ValidationError>) {
        errors.forEach { error ->
            when (error) {
                ValidationError.InvalidDNI -> binding.edtDocumentNumber.apply {
                    status = InputView.Model.Status.ErrorStatus()
                    helperText = getString(R.string.invalid_dni)
                }

                ValidationError.InvalidNIE -> binding.edtDocumentNumber.apply {
                    status = InputView.Model.Status.ErrorStatus()
                    helperText = getString(R.string.invalid_nie)
                }

                ValidationError.InvalidEmail -> binding.edtEmail.apply {
                    status = InputView.Model.Status.ErrorStatus()
                    helperText = getString(R.string.invalid_email)
                }

                ValidationError.InvalidPhone -> binding.edtPhoneNumber.apply {
                    status = InputView.Model.Status.ErrorStatus()
                    helperText = getString(R.string.invalid_phone_number)
                }

                ValidationError.InvalidPointCard -> binding.edtRenfeCard.apply {
                    status = InputView.Model.Status.ErrorStatus()
                    helperText = getString(R.string.invalid_renfe_card)
                }

                // The name-length errors map in field order: NameTooShort to the first field,
                // FirstSurnameTooShort to the second and SecondSurnameTooShort to the third,
                // matching how setupListeners routes the same fields.
                ValidationError.NameTooShort -> binding.edtFirstLastName.apply {
                    status = InputView.Model.Status.ErrorStatus()
                    helperText = getString(R.string.string_too_short)
                }

                ValidationError.FirstSurnameTooShort -> binding.edtSecondLastName.apply {
                    status = InputView.Model.Status.ErrorStatus()
                    helperText = getString(R.string.string_too_short)
                }

                ValidationError.SecondSurnameTooShort -> binding.edtSecondNickName.apply {
                    status = InputView.Model.Status.ErrorStatus()
                    helperText = getString(R.string.string_too_short)
                }

                else -> Unit
            }
        }
    }

    /**
     * Forwards straight to onDeleteConfirmed, so the tap reaches the view model with no
     * confirmation step in between.
     */
    private fun onDeleteClicked(view: View) {
        onDeleteConfirmed(view)
    }

    private fun onDeleteConfirmed(view: View) {
        viewModel.onDeleteFrequentTravellerClicked()
    }

    /**
     * Called on every state load, so the picker shows and hides purely from
     * state.phonePrefixesDialog.isVisible.
     */
    private fun updatePhonePrefixDialog(state: EditFrequentTravellerViewState) {
        // While the state marks the picker visible, the open dialog is updated in place with the
        // current search and prefixes. If currentDialog() is not a PhonePrefixesDialog, nothing is
        // updated and the dialog is not hidden either.
        if (state.phonePrefixesDialog.isVisible) {
            val dialog = phonePrefixDialog.currentDialog()
            if (dialog is PhonePrefixesDialog) {
                dialog.setSearch(state.phonePrefixesDialog.search)
                dialog.setPhonePrefixes(state.phonePrefixesDialog.phonePrefixes)
            }
        } else {
            phonePrefixDialog.dismiss()
        }
    }

    // Second argument is the Android input type of each field
    private fun setupInputFilters() {
        // The three name fields share one allowed-character set and input type, and the document
        // field allows only ASCII letters and digits.
        binding.edtFirstLastName.setAllowedChars("a\u00e1\u00e0\u00e2\u00e4bc\u00e7de\u00e9\u00e8\u00ea\u00ebfghi\u00ed\u00ec\u00ee\u00efjklmn\u00f1o\u00f3\u00f2\u00f6\u00f4pqrstu\u00fa\u00f9\u00fb\u00fcvwxyz\u00dfA\u00c1\u00c0\u00c4\u00c2BC\u00c7DE\u00c9\u00c8\u00ca\u00cbFGHI\u00cd\u00cc\u00ce\u00cfJKLMN\u00d1O\u00d3\u00d2\u00d6\u00d4PQRSTU\u00da\u00d9\u00dc\u00dbVWXYZ\u1e9e' ", 96)
        binding.edtSecondLastName.setAllowedChars("a\u00e1\u00e0\u00e2\u00e4bc\u00e7de\u00e9\u00e8\u00ea\u00ebfghi\u00ed\u00ec\u00ee\u00efjklmn\u00f1o\u00f3\u00f2\u00f6\u00f4pqrstu\u00fa\u00f9\u00fb\u00fcvwxyz\u00dfA\u00c1\u00c0\u00c4\u00c2BC\u00c7DE\u00c9\u00c8\u00ca\u00cbFGHI\u00cd\u00cc\u00ce\u00cfJKLMN\u00d1O\u00d3\u00d2\u00d6\u00d4PQRSTU\u00da\u00d9\u00dc\u00dbVWXYZ\u1e9e' ", 96)
        binding.edtSecondNickName.setAllowedChars("a\u00e1\u00e0\u00e2\u00e4bc\u00e7de\u00e9\u00e8\u00ea\u00ebfghi\u00ed\u00ec\u00ee\u00efjklmn\u00f1o\u00f3\u00f2\u00f6\u00f4pqrstu\u00fa\u00f9\u00fb\u00fcvwxyz\u00dfA\u00c1\u00c0\u00c4\u00c2BC\u00c7DE\u00c9\u00c8\u00ca\u00cbFGHI\u00cd\u00cc\u00ce\u00cfJKLMN\u00d1O\u00d3\u00d2\u00d6\u00d4PQRSTU\u00da\u00d9\u00dc\u00dbVWXYZ\u1e9e' ", 96)
        binding.edtPhoneNumber.setAllowedChars("0123456789", 3)
        binding.edtDocumentNumber.setAllowedChars("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", 524289)

        // Stops spaces from being typed into the email field.
        binding.edtEmail.disableSpaces = true
    }

    /**
     * Every state load rewrites all field texts from frequentTraveller, so the on-screen values
     * always come from the view model. A null document number is shown as an empty string.
     */
    private fun onDataChanged(state: EditFrequentTravellerViewState) {
        binding.btRequestAssistanceService.visibility = View.GONE

        binding.btnCheckout.enabled = state.isContinueButtonEnabled

        binding.edtFirstLastName.text = state.frequentTraveller.firstName
        binding.edtSecondLastName.text = state.frequentTraveller.secondName
        binding.edtSecondNickName.text = state.frequentTraveller.surname

        binding.edtEmail.text = state.frequentTraveller.email

        binding.edtPrefix.text = state.frequentTraveller.phone.dialCode
        binding.edtPhoneNumber.text = state.frequentTraveller.phone.number

        binding.edtDocumentNumber.text = state.frequentTraveller.document.number.orEmpty()

        binding.edtRenfeCard.text = state.frequentTraveller.renfeCard

        // The phone length limit follows the selected dial code. With "+34" the number is capped
        // at 9 characters, and with any other code, for example "+44", it is capped at 15.
        if (state.frequentTraveller.phone.dialCode == "+34") {
            binding.edtPhoneNumber.maxLength = 9
        } else {
            binding.edtPhoneNumber.maxLength = 15
        }
    }

    /**
     * Hides the fare, usual-passenger, discount and add-document sections of the shared layout,
     * none of which this screen uses. The button label and the delete link both follow isEditMode.
     */
    private fun dataBottomChanged(state: EditFrequentTravellerViewState) {
        binding.btnCheckout.text = if (state.isEditMode) {
            getString(R.string.save_traveller_button)
        } else {
            getString(R.string.add_traveller_button)
        }

        binding.tvEditPassengerDataFare.visibility = View.GONE
        binding.clEditPassengerFareSelection.visibility = View.GONE
        binding.clEditPassengerSelectUsual.visibility = View.GONE
        binding.cvEditPassengerDataDiscountAlert.visibility = View.GONE
        binding.cvEditPassengerDataAddDocumentAlert.visibility = View.GONE

        binding.tvEditPassengerDeleteFrequentTraveller.visibility = if (state.isEditMode) View.VISIBLE else View.GONE
    }

    /**
     * Each field has its own forwarder. The second field goes to onFirstLastNameChanged and the
     * third to onSecondLastNameChanged on the view model. The checkout button calls
     * onConfirmButtonClicked, and a tap on the prefix field calls onConfirmClicked.
     */
    private fun setupListeners() {
        binding.tvEditPassengerDeleteFrequentTraveller.setOnClickListener { onDeleteClicked(it) }
        binding.btnCheckout.setListener { onRefreshRequested() }

        binding.edtFirstLastName.setListener { onNameChanged(it) }
        binding.edtSecondLastName.setListener { onFirstNameChanged(it) }
        binding.edtSecondNickName.setListener { onSecondNameChanged(it) }

        binding.edtDocumentNumber.setListener { onDocumentNumberChanged(it) }

        binding.edtEmail.setListener { onEmailChanged(it) }

        binding.edtRenfeCard.setListener { onRenfeCardChanged(it) }

        binding.edtPhoneNumber.setListener { onPhoneChanged(it) }
        binding.edtPrefix.setOnClickListener { onSubmitClicked() }
    }

    private fun onEmailChanged(newEmail: String) {
        viewModel.onEmailChanged(newEmail)
    }

    private fun onRenfeCardChanged(newRenfeCard: String) {
        viewModel.onRenfeCardChanged(newRenfeCard)
    }

    private fun onPhoneChanged(newPhone: String) {
        viewModel.onPhoneNumberChanged(newPhone)
    }

    private fun onSubmitClicked() {
        viewModel.onConfirmClicked()
    }

    private fun onRefreshRequested() {
        viewModel.onConfirmButtonClicked()
    }

    private fun onNameChanged(newName: String) {
        viewModel.onNameChanged(newName)
    }

    private fun onFirstNameChanged(newFirstName: String) {
        viewModel.onFirstLastNameChanged(newFirstName)
    }

    private fun onSecondNameChanged(newSecondName: String) {
        viewModel.onSecondLastNameChanged(newSecondName)
    }

    private fun onDocumentNumberChanged(newDocumentNumber: String) {
        viewModel.onDocumentNumberChanged(newDocumentNumber)
    }

    /**
     * The base handling always runs first. The duplicate-traveller dialog shows only for an
     * InvalidFieldsException whose message is exactly "already_registered". Any other error gets
     * only the base handling.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
        if (error is InvalidFieldsException && error.message == "already_registered") {
            showAlreadyRegisteredDialog()
        }
    }

    /**
     * The view model is stored before the listeners are set, because their lambdas read the
     * lateinit field when they fire.
     */
    override fun bindViewModel(viewModel: EditFrequentTravellerViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupListeners()
        setupInputFilters()
        binding.showTravellerInputs()
    }

    /**
     * The order matters here: clearErrors must run after the texts are written and before
     * showValidationErrors. If the two were swapped, every validation error would be wiped on the
     * same load.
     */
    override fun onDataLoaded(data: EditFrequentTravellerViewState) {
        super.onDataLoaded(data)
        onDataChanged(data)
        updatePhonePrefixDialog(data)
        clearErrors()
        showValidationErrors(data.validationErrors)
        accessibilityManager.showPrices(binding)
    }

    override fun onAlternativeState(data: EditFrequentTravellerViewState) {
        super.onAlternativeState(data)
        // updateToolbar uses the lateinit viewModel, so this path depends on bindViewModel having
        // run first.
        updateToolbar(viewModel, data)
        dataBottomChanged(data)
    }

    /**
     * The cast expects the payload to be an EditFrequentTravellerViewState and throws
     * ClassCastException otherwise. All other codes go to the base class.
     */
    override fun onMessageEvent(data: UiEvent) {
        // Event 1 carries the current state and opens the phone prefix picker
        when (data.code) {
            1 -> showPhonePrefixDialog(data.payload as EditFrequentTravellerViewState)
            else -> super.onMessageEvent(data)
        }
    }
}
