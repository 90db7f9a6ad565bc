/*
 * Drives the screen where a user edits their personal data: name, surnames, document type and
 * number, email with confirmation, and phone prefix and number. bindViewModel wires every input so
 * each edit goes straight to the view model. Each new state comes back through onDataLoaded, which
 * updates the open dialogs, fills the fields and sets their statuses. Message events with the two
 * dialog codes open the password and phone prefix dialogs, whose callbacks call the view model
 * again. An InvalidFieldsException reaching onError marks the fields it names as errors.
 */
package com.zaldenia.ticket.presentation.ui.profile.personal_data_edit

import android.view.View

import com.zaldenia.ticket.databinding.FragmentPersonalDataEditBinding
import app.marker2.UiEvent
import app.text2.formatIndex as format
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.booking.model.PhonePrefix
import app.navigation2.AppNavigator

import com.zaldenia.components.R as ComponentsR
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.components.presentation.ui.spinner.Spinner
import com.zaldenia.components.presentation.ui.spinner.SpinnerItem
import com.zaldenia.ticket.R
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.ConfirmModificationsDialog
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog

import es.galvadex.easymvvm.android.extension.viewBinding

import org.kodein.di.generic.instance

/**
 * The base class supplies the state, event and error callbacks overridden here. The screen keeps
 * no field values of its own: it copies them from the view state and forwards every edit to the
 * view model.
 */
class PersonalDataEditViewFragment :
    BaseFragment<PersonalDataEditViewState, PersonalDataEditViewModel, AppNavigator.Destination>
        ()
{
    override val layoutId: Int = R.layout.fragment_personal_data_edit
    /**
     * Bound lazily to the view inflated from layoutId, so it is only usable while that view
     * exists.
     */
    private val binding: FragmentPersonalDataEditBinding by viewBinding(FragmentPersonalDataEditBinding::bind)

    /**
     * This is assigned in bindViewModel. The dialog callbacks read it, so they must not fire
     * before that point.
     */
    private lateinit var viewModel: PersonalDataEditViewModel

    /**
     * Resolved from the Kodein container on first access, like the other instance() delegates in
     * this class.
     */
    override val navigator by instance<AppNavigator>()

    override val viewModelSeed by instance<PersonalDataEditViewModel>()

    /**
     * The provider both shows the dialog and gives access to the instance currently on screen,
     * which updateDialogs uses to refresh it in place.
     */
    private val confirmModificationsDialog by instance<ConfirmModificationsDialog.Provider>()
    private val phonePrefixDialog by instance<PhonePrefixDialog.Provider>()

    private val accessibilityManager by instance<AccessibilityManager>()

    companion object
    {
        // Compared with UiEvent.code in onMessageEvent, and each of the two dialog codes expects a
        // PersonalDataEditViewState as its payload.
        const val STATE_PASSWORD_DIALOG = 1
        const val STATE_PHONE_PREFIX_DIALOG = 2

        const val DOCUMENT_TYPE_PASSPORT = "PASSPORT"

        const val DIALOG_REQUEST_CODE = 2
    }

    /**
     * The base binding runs first, and the field is assigned before any listener is set up, so
     * later dialog callbacks find it initialised.
     */
    override fun bindViewModel(viewModel: PersonalDataEditViewModel)
    {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel
        setupListeners(viewModel)
        // The spinner needs its items before bindFields selects a position in it.
        setupDocumentTypeSpinner()
        setupInputFilters()
        // The email input's hint is set in code, not read from the layout.
        binding.iconInput.setHint(getString(R.string.personal_data_edit_email_hint))
    }

    /**
     * Dialogs are synced before the fields are rebound, so a dialog the state marks as hidden is
     * dismissed even when the state has no user yet.
     */
    override fun onDataLoaded(data: PersonalDataEditViewState)
    {
        super.onDataLoaded(data)
        updateDialogs(data)
        showUserData(data)
        // The confirmation field is hidden entirely (GONE), not just disabled, when the state does
        // not ask for it.
        binding.firstInput.visibility = if (data.showConfirmEmail) View.VISIBLE else View.GONE

        // Runs last, so it sees the fields and statuses already applied for this state.
        accessibilityManager.showPersonalDataEdit(data, binding)
    }

    /**
     * Only the two dialog codes are handled here, and any other code goes to the base class. The
     * payload cast is unchecked, so a dialog code sent with a payload of another type throws
     * ClassCastException.
     */
    override fun onMessageEvent(data: UiEvent)
    {
        when(data.code) {
            STATE_PASSWORD_DIALOG ->
            {
                val payload = data.payload as PersonalDataEditViewState
                showPasswordDialog(payload)
            }
            STATE_PHONE_PREFIX_DIALOG ->
            {
                val payload = data.payload as PersonalDataEditViewState
                showPhonePrefixDialog(payload)
            }
            else -> super.onMessageEvent(data)
        }
    }

    /**
     * The base class handles every error first. Only field validation failures also get per-field
     * marks here.
     */
    override fun onError(error: Throwable)
    {
        super.onError(error)
        if (error is InvalidFieldsException) {
            showValidationErrors(error.validationErrors)
        }
    }

    /**
     * With no user loaded nothing is bound. Statuses are reset only when the state reports valid
     * fields, so any error marks set by showValidationErrors stay visible while the fields are
     * still invalid.
     */
    private fun showUserData(state: PersonalDataEditViewState)
    {
        if (state.user != null) {
            bindFields(state)
            if (state.areValidFields) {
                updateFieldStatuses(state)
            }
        }
    }

    /**
     * Opens the confirmation dialog with the password and alert data from the state, then routes
     * each of its four callbacks to the matching view model action. Later state changes reach the
     * open dialog through updateDialogs, not through this method.
     */
    private fun showPasswordDialog(state: PersonalDataEditViewState)
    {
        confirmModificationsDialog.show(
            ConfirmModificationsDialog.Data(
                password = state.confirmModificationsDialog.password,
                showErrorAlert = state.confirmModificationsDialog.showErrorAlert,
                errorMessage = state.confirmModificationsDialog.errorMessage
            )
        )
        confirmModificationsDialog.setListener(
            object : ConfirmModificationsDialog.Listener {
                override fun onCancel()
                {
                    viewModel.cancelConfirm()
                }

                override fun onConfirm()
                {
                    viewModel.confirmModifications()
                }

                override fun onPasswordEntered(password: String)
                {
                    viewModel.confirmPassword(password)
                }

                override fun onAlertClosed()
                {
                    viewModel.dismissAlert()
                }
            }
        )
    }

    /**
     * Opens the prefix picker with the current list and search text, and passes the accessibility
     * manager into the dialog data. Typing, closing and picking a prefix are all forwarded to the
     * view model, which then emits a new state.
     */
    private fun showPhonePrefixDialog(state: PersonalDataEditViewState)
    {
        phonePrefixDialog.show(
            PhonePrefixDialog.Data(
                phonePrefixes = state.phonePrefixesDialog.phonePrefixes,
                search = state.phonePrefixesDialog.search,
                accessibilityManager = accessibilityManager
            )
        )
        phonePrefixDialog.setListener(
            object : PhonePrefixDialog.PhonePrefixListener {
                override fun onSearchChanged(search: String?)
                {
                    viewModel.setSearch(search)
                }

                override fun onClose()
                {
                    viewModel.closePhonePrefixDialog()
                }

                override fun onPrefixSelected(phonePrefix: PhonePrefix)
                {
                    viewModel.setPhonePrefix(phonePrefix)
                }
            })
    }

    /**
     * Each error is applied on its own and in list order, so when two errors target the same field
     * the later helper text wins. Errors not listed here change nothing.
     */
    private fun showValidationErrors(validationErrors: List<ValidationError>)
    {
        with(binding) {
            // For example, EmptyEmail followed by NotEqualEmails leaves the required-field text
            // under the email field, marks both email fields as errors, and puts the mismatch text
            // only under the confirmation field.
            validationErrors.forEach { validationError ->
                when {
                    validationError == ValidationError.EmptyName -> {
                        thirdInput.setStatus(InputView.Model.Status.ErrorStatus())
                        thirdInput.setHelperText(getString(R.string.error_required_field))
                    }
                    validationError == ValidationError.EmptyFirstLastName -> {
                        secondInput.setStatus(InputView.Model.Status.ErrorStatus())
                        secondInput.setHelperText(getString(R.string.error_required_field))
                    }
                    validationError == ValidationError.EmptyEmail -> {
                        iconInput.setStatus(InputView.Model.Status.ErrorStatus())
                        iconInput.setHelperText(getString(R.string.error_required_field))
                    }
                    validationError == ValidationError.InvalidEmail -> {
                        iconInput.setStatus(InputView.Model.Status.ErrorStatus())
                        iconInput.setHelperText(getString(R.string.error_invalid_email))
                    }
                    validationError == ValidationError.EmptyEmailConfirm -> {
                        firstInput.setStatus(InputView.Model.Status.ErrorStatus())
                        firstInput.setHelperText(getString(R.string.error_required_field))
                    }
                    validationError == ValidationError.InvalidEmailConfirm -> {
                        firstInput.setStatus(InputView.Model.Status.ErrorStatus())
                        firstInput.setHelperText(getString(R.string.error_invalid_email))
                    }
                    validationError == ValidationError.NotEqualEmails -> {
                        iconInput.setStatus(InputView.Model.Status.ErrorStatus())
                        firstInput.setStatus(InputView.Model.Status.ErrorStatus())
                        firstInput.setHelperText(getString(R.string.error_emails_not_equal))
                    }
                    validationError == ValidationError.EmptyPhonePrefix -> {
                        fifthInput.setStatus(InputView.Model.Status.ErrorStatus())
                        fifthInput.setHelperText(getString(R.string.error_required_phone))
                    }
                    validationError == ValidationError.EmptyPhone -> {
                        fourthInput.setStatus(InputView.Model.Status.ErrorStatus())
                        fourthInput.setHelperText(getString(R.string.error_required_phone))
                    }
                    validationError == ValidationError.InvalidPhone -> {
                        fourthInput.setStatus(InputView.Model.Status.ErrorStatus())
                        fourthInput.setHelperText(getString(R.string.error_invalid_format))
                    }
                    // The spinner has no error status of its own here, so a missing document type
                    // is shown with its Warning status.
                    validationError == ValidationError.EmptyDocumentType -> {
                        spinner.setStatus(Spinner.Model.Status.Warning())
                        spinner.setHelperText(getString(R.string.error_required_field))
                    }
                    validationError == ValidationError.EmptyDocument -> {
                        seventhInput.setStatus(InputView.Model.Status.ErrorStatus())
                        seventhInput.setHelperText(getString(R.string.error_required_field))
                    }
                    validationError == ValidationError.InvalidDocument -> {
                        seventhInput.setStatus(InputView.Model.Status.ErrorStatus())
                        seventhInput.setHelperText(getString(R.string.error_invalid_format))
                    }
                }
            }
        }
    }

    private fun setupInputFilters()
    {
        with(binding) {
            // One shared set of allowed characters for the three name fields, so any character
            // added here applies to all of them.
            val lettersFilter =
                "a\u00e1\u00e0\u00e2\u00e4bc\u00e7de\u00e9\u00e8\u00ea\u00ebfghi\u00ed\u00ec\u00ee\u00efjklmn\u00f1o\u00f3\u00f2\u00f6\u00f4pqrstu\u00fa\u00f9\u00fb\u00fcvwxyz\u00dfA\u00c1\u00c0\u00c4\u00c2BC\u00c7DE\u00c9\u00c8\u00ca\u00cbFGHI\u00cd\u00cc\u00ce\u00cfJKLMN\u00d1O\u00d3\u00d2\u00d6\u00d4PQRSTU\u00da\u00d9\u00dc\u00dbVWXYZ\u1e9e' "
            // 96 = InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            thirdInput.setAllowedChars(lettersFilter, 96)
            secondInput.setAllowedChars(lettersFilter, 96)
            sixthInput.setAllowedChars(lettersFilter, 96)
            // Spaces are blocked only on the email confirmation field. The main email field gets
            // no such restriction.
            firstInput.setDisableSpaces(true)
        }
    }

    /**
     * Only dialogs that are already on screen are refreshed. If currentDialog() returns nothing or
     * another type, the safe cast skips the update, because opening a dialog happens only through
     * the message events.
     */
    private fun updateDialogs(state: PersonalDataEditViewState)
    {
        if (state.confirmModificationsDialog.isVisible) {
            (confirmModificationsDialog.currentDialog() as? ConfirmModificationsDialog)?.apply {
                setPassword(state.confirmModificationsDialog.password)
                setShowErrorAlert(state.confirmModificationsDialog.showErrorAlert)
                setErrorMessage(state.confirmModificationsDialog.errorMessage)
            }
        } else {
            // Dismissing whenever the state marks the dialog hidden keeps the screen in line with
            // the view model after it closes the dialog, for example on cancel.
            confirmModificationsDialog.dismiss()
        }
        // The prefix list and search text are pushed together, so the list shown always matches
        // the current search.
        if (state.phonePrefixesDialog.isVisible) {
            (phonePrefixDialog.currentDialog() as? PhonePrefixDialog)?.apply {
                setSearch(state.phonePrefixesDialog.search)
                setPhonePrefixes(state.phonePrefixesDialog.phonePrefixes)
            }
        } else {
            phonePrefixDialog.dismiss()
        }
    }

    /**
     * The inputs are filled from the state's editable values, not from the stored user, so
     * rebinding after every keystroke shows what the view model holds.
     */
    private fun bindFields(state: PersonalDataEditViewState)
    {
        with(binding) {
            // The hint depends on the stored user's name. For example, a null or "" name shows it,
            // and any non-empty name hides it.
            hintText.visibility =
                if (state.user?.name.isNullOrEmpty()) View.VISIBLE else View.GONE
            thirdInput.setText(state.name)
            secondInput.setText(state.firstLastName)
            sixthInput.setText(state.secondLastName)
            seventhInput.setText(state.personalDocumentNumber)
            iconInput.setText(state.email)
            firstInput.setText(state.emailConfirm)
            // A null prefix passes a null dial code to the field.
            fifthInput.setText(state.prefix?.dialCode)
            fourthInput.setText(state.phone)
            // With no document type in the state, the spinner keeps its current selection. The
            // position comes from the enum ordinal, so reordering that enum changes which row is
            // selected.
            state.personalDocumentType?.also {
                spinner.setSelectedPosition(it.ordinal.format())
            }
        }
    }

    /**
     * Every text input pushes each change to its own view model setter. The prefix field reacts
     * only to clicks, and the spinner reports a position that may be null.
     */
    private fun setupListeners(viewModel: PersonalDataEditViewModel)
    {
        with(binding) {
            iconInput.setEndIconListener { clearEmailOnEndIcon(viewModel) }
            thirdInput.setListener { text -> setName(viewModel, text) }
            secondInput.setListener { text -> setFirstLastName(viewModel, text) }
            sixthInput.setListener { text -> setSecondLastName(viewModel, text) }
            iconInput.setListener { text -> setEmail(viewModel, text) }
            iconInput.setEndIconListener { resetEmail(viewModel) }
            firstInput.setListener { text -> setEmailConfirm(viewModel, text) }
            seventhInput.setListener { text -> setDocumentNumber(viewModel, text) }
            fifthInput.setOnClickListener { onPhoneFieldClick(viewModel) }
            fourthInput.setListener { text -> setPhone(viewModel, text) }
            spinner.listener = { position, value -> setDocumentType(viewModel, position, value) }
        }
    }

    /**
     * Clears the email by sending an empty string. Clearing the input directly would not change
     * the view model's state.
     */
    private fun clearEmailOnEndIcon(viewModel: PersonalDataEditViewModel)
    {
        viewModel.setEmail("")
    }

    /**
     * The items come from the document_types string array in resource order, with the title shown
     * as the spinner's hint.
     */
    private fun setupDocumentTypeSpinner()
    {
        binding.spinner.setItems(
            hintText = getString(R.string.document_type_title),
            items = resources.getStringArray(R.array.document_types)
                .map { SpinnerItem(it) }
                .toMutableList()
        )
    }

    /**
     * Only the position reaches the view model: the selected value is ignored, and a null position
     * is dropped.
     */
    private fun setDocumentType(
        viewModel: PersonalDataEditViewModel,
        position: Int?,
        value: Any?
    )
    {
        position?.let { viewModel.setDocumentType(it) }
    }

    private fun setName(viewModel: PersonalDataEditViewModel, text: String)
    {
        viewModel.setName(text)
    }

    private fun setFirstLastName(viewModel: PersonalDataEditViewModel, text: String)
    {
        viewModel.setFirstLastName(text)
    }

    private fun setSecondLastName(viewModel: PersonalDataEditViewModel, text: String)
    {
        viewModel.setSecondLastName(text)
    }

    private fun setDocumentNumber(viewModel: PersonalDataEditViewModel, text: String)
    {
        viewModel.setDocumentNumber(text)
    }

    private fun setEmail(viewModel: PersonalDataEditViewModel, text: String)
    {
        viewModel.setEmail(text)
    }

    private fun resetEmail(viewModel: PersonalDataEditViewModel)
    {
        viewModel.setEmail("")
    }

    private fun setEmailConfirm(viewModel: PersonalDataEditViewModel, text: String)
    {
        viewModel.setEmailConfirm(text)
    }

    /**
     * Opening the prefix picker is left to the view model, which answers with a
     * STATE_PHONE_PREFIX_DIALOG event.
     */
    private fun onPhoneFieldClick(viewModel: PersonalDataEditViewModel)
    {
        viewModel.onPhoneFieldClick()
    }

    private fun setPhone(viewModel: PersonalDataEditViewModel, text: String)
    {
        viewModel.setPhone(text)
    }

    /**
     * Chooses between two modes from the stored user's name. With no name, the identity fields
     * (names, document number and document type) stay editable. With a name, they are locked, and
     * the spinner loses its arrow and stops taking input.
     */
    private fun updateFieldStatuses(state: PersonalDataEditViewState)
    {
        with(binding) {
            // For example, a user whose name is null or "" gets neutral name fields and a helper
            // text under the second last name, while a non-empty name disables them and removes
            // that helper.
            if (state.user?.name.isNullOrEmpty()) {
                thirdInput.setStatus(InputView.Model.Status.NeutralStatus())
                secondInput.setStatus(InputView.Model.Status.NeutralStatus())
                sixthInput.setStatus(InputView.Model.Status.NeutralStatus())
                sixthInput.setHelperText(getString(R.string.second_last_name_helper))
                seventhInput.setStatus(InputView.Model.Status.NeutralStatus())
                spinner.setStatus(Spinner.Model.Status.Enabled())
                spinner.isEnabled = true
                spinner.setEndIcon(ComponentsR.drawable.ic_spinner_arrow)
                spinner.setEndIconTint(R.color.spinner_icon_tint)
            } else {
                thirdInput.setStatus(InputView.Model.Status.DisabledStatus())
                secondInput.setStatus(InputView.Model.Status.DisabledStatus())
                sixthInput.setStatus(InputView.Model.Status.DisabledStatus())
                sixthInput.setHelperText(null)
                spinner.setStatus(Spinner.Model.Status.Disabled())
                spinner.setEndIcon(null)
                seventhInput.setStatus(InputView.Model.Status.DisabledStatus())
                spinner.isEnabled = false
            }
            // Whatever the mode, every remaining error text is cleared, and the email and phone
            // fields go back to neutral because they stay editable in both modes.
            thirdInput.setHelperText(null)
            secondInput.setHelperText(null)
            iconInput.setStatus(InputView.Model.Status.NeutralStatus())
            iconInput.setHelperText(null)
            firstInput.setStatus(InputView.Model.Status.NeutralStatus())
            firstInput.setHelperText(null)
            seventhInput.setHelperText(null)
            spinner.setHelperText(null)
            fifthInput.setStatus(InputView.Model.Status.NeutralStatus())
            fifthInput.setHelperText(null)
            fourthInput.setStatus(InputView.Model.Status.NeutralStatus())
            fourthInput.setHelperText(null)
        }
    }
}
