/*
 * Drives a registration form screen: it renders each RegisterViewState onto the bound inputs and
 * sends every edit, click and spinner choice back to RegisterViewModel. bindViewModel does the
 * one-time wiring of listeners, spinner items and character filters. It also stores the view model
 * in a lateinit field that later renders and callbacks read, so it has to run before onDataLoaded
 * or any listener fires. Every state delivery then passes through onDataLoaded, which writes field
 * values, resets statuses, toggles the submit button, and syncs the phone prefix dialog, the alert
 * and the native error dialog. Validation failures arrive separately as InvalidFieldsException in
 * onError and are painted field by field, while a UiEvent with code 2 opens the prefix dialog.
 */
package com.zaldenia.ticket.presentation.ui.register.register

import android.text.InputType
import android.view.View
import com.zaldenia.components.presentation.ui.alert.AlertView
import com.zaldenia.components.presentation.ui.input.InputView
import com.zaldenia.components.presentation.ui.spinner.SpinnerItem
import com.zaldenia.components.presentation.ui.spinner.setListener
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentRegisterBinding
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import com.zaldenia.ticket.presentation.accessibility.description as setInputDescription
import com.zaldenia.ticket.presentation.base.BaseFragment
import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog
import es.galvadex.easymvvm.android.extension.viewBinding
import app.marker2.UiEvent
import app.booking.model.PhonePrefix
import org.kodein.di.generic.instance

/**
 * Each override below calls super first, except onMessageEvent, which hands only codes other than
 * PHONE_PREFIX_DIALOG_EVENT_ID to super.
 */
class RegisterViewFragment : BaseFragment<RegisterViewState, RegisterViewModel, RegisterNavigator.RegisterRoute>() {

    override val layoutId: Int = R.layout.fragment_register

    /**
     * The binding comes from FragmentRegisterBinding::bind, and every helper in this class reads
     * its views through it.
     */
    private val binding by viewBinding(FragmentRegisterBinding::bind)
    /**
     * These dependencies are resolved through Kodein's instance() delegate, so each one is looked
     * up on first access rather than at construction.
     */
    override val navigator: RegisterNavigator by instance()

    override val viewModelSeed: RegisterViewModel by instance()
    private val accessibilityManager: AccessibilityManager by instance()
    private val phonePrefixDialog: PhonePrefixDialog.Provider by instance()
    private val nativeErrorDialog: NativeErrorDialog by instance()

    /**
     * Set in bindViewModel. The listeners, setAlertVisible and showNativeError read it, and
     * reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RegisterViewModel

    companion object {
        /**
         * Matched in onMessageEvent. An event with this code must carry a RegisterViewState
         * payload, because the payload is cast without a check and any other type throws
         * ClassCastException.
         */
        const val PHONE_PREFIX_DIALOG_EVENT_ID = 2
    }

    /**
     * Returns the injected viewModelSeed itself, not a new instance.
     */
    fun provideViewModel(): RegisterViewModel = viewModelSeed

    /**
     * After super, the instance is stored for the listeners and render helpers. Then listeners,
     * spinner items and character filters are set up in that order.
     */
    override fun bindViewModel(viewModel: RegisterViewModel) {
        super.bindViewModel(viewModel)
        this.viewModel = viewModel

        bindListeners(viewModel)
        setupSpinner()
        setupCharacterFilters()
    }

    /**
     * Called for each new state. The steps below run in a fixed order, and later steps overwrite
     * statuses and visibility written by earlier ones.
     */
    override fun onDataLoaded(data: RegisterViewState) {
        super.onDataLoaded(data)

        with(binding) {
            bindFields(data)
            // Runs after bindFields, so every field is reset to neutral here even when
            // showErrorAlert put the email and password fields in error just before.
            updateFieldStatuses(data)
            // This reflects only areValidFields. setAlertVisible further down may still hide the
            // button while the alert is shown.
            submitButton.setEnabledState(data.areValidFields)
            // Keeps an open prefix dialog in step with the state, or dismisses the dialog when the
            // state says it is closed.
            updatePhonePrefixes(data)

            // The whole binding is handed to the accessibility manager on every render.
            accessibilityManager.showCheckout(this)

            // Runs on every state delivery: while showSuccessAlert stays true, each new state
            // re-applies the alert and starts the countdown again.
            setAlertVisible(data.showSuccessAlert)
            // An empty message means no error; a non-empty one opens the native dialog once.
            showNativeError(data.errorMessage)
        }
    }

    /**
     * Only InvalidFieldsException gets per-field treatment here; any other error is left to
     * super.onError alone.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
        if (error is InvalidFieldsException) {
            showFieldErrors(error.validationErrors)
        }
    }

    override fun onMessageEvent(event: UiEvent) {
        when (event.code) {
            PHONE_PREFIX_DIALOG_EVENT_ID -> {
                showPhonePrefixDialog(event.payload as RegisterViewState)
            }
            else -> super.onMessageEvent(event)
        }
    }

    /**
     * Each input forwards its raw value to the matching update method. Values come back onto the
     * screen only through the next state, when bindFields writes them with setText.
     */
    private fun bindListeners(viewModel: RegisterViewModel) = with(binding) {
        cvRegisterEmailInput.setListener { viewModel.updateEmail(it) }
        cvRegisterPasswordInput.setListener { viewModel.updatePassword(it) }
        cvRegisterRepeatPasswordInput.setListener { viewModel.updateRepeatPassword(it) }
        cvRegisterName.setListener { viewModel.updateName(it) }
        cvRegisterSurname.setListener { viewModel.updateSurname(it) }
        cvRegisterSecondSurname.setListener { viewModel.updateSecondSurname(it) }
        // Tapping the prefix input only calls openPhonePrefixDialog. The dialog itself is opened
        // in onMessageEvent when an event with PHONE_PREFIX_DIALOG_EVENT_ID arrives.
        thirdInput.setOnClickListener { viewModel.openPhonePrefixDialog() }
        // The document number uses setUppercaseListener rather than setListener, and the value it
        // delivers goes to updateDni.
        cvRegisterDNI.setUppercaseListener { viewModel.updateDni(it) }
        // The submit button calls onActionPoliciesButtonClicked; whether it can be tapped depends
        // on areValidFields and on the alert state set in onDataLoaded.
        submitButton.setListener { viewModel.onActionPoliciesButtonClicked() }

        // A null index is not passed to selectStep, but showDialogContent still receives the
        // index, null included.
        spinner.setListener { index, _ ->
            index?.let { viewModel.selectStep(it) }
            accessibilityManager.showDialogContent(index, binding)
        }

        cvRegisterDataEditPhone.setListener { viewModel.updatePhone(it) }
    }

    /**
     * Writes every field from registerUserData and the chosen prefix. The email and password
     * statuses set here are overwritten by updateFieldStatuses in the same render.
     */
    private fun bindFields(state: RegisterViewState) = with(binding) {
        val data = state.registerUserData

        // The email and password fields show an error status while showErrorAlert is true and
        // neutral otherwise.
        cvRegisterEmailInput.setText(data.user)
        cvRegisterEmailInput.setStatus(
            if (state.showErrorAlert) InputView.Model.Status.ErrorStatus()
            else InputView.Model.Status.NeutralStatus()
        )

        cvRegisterPasswordInput.setText(data.password)
        cvRegisterPasswordInput.setStatus(
            if (state.showErrorAlert) InputView.Model.Status.ErrorStatus()
            else InputView.Model.Status.NeutralStatus()
        )

        cvRegisterRepeatPasswordInput.setText(data.repeatPassword)
        cvRegisterName.setText(data.name)
        cvRegisterSurname.setText(data.surname)
        cvRegisterSecondSurname.setText(data.secondSurname)

        // Unlike the other fields, the second surname's helper text is reset to its hint on every
        // render. A SecondSurnameTooShort message therefore lasts only until the next state
        // arrives.
        cvRegisterSecondSurname.setStatus(InputView.Model.Status.NeutralStatus())
        cvRegisterSecondSurname.setHelperText(getString(R.string.register_second_surname_helper))

        cvRegisterDNI.setText(data.personalDocument.number)
        // The phone input is filled with the national number; it is written again below.
        cvRegisterDataEditPhone.setText(data.mobilePhone.nationalNumber)
        // Maps the stored document type code to a spinner position. For example, "0022" gives 3,
        // "0023" gives 2, and a null or unknown code gives 0.
        spinner.setSelectedPosition(documentTypeIndex(data.personalDocument.type))
        // This text is replaced a few lines below by state.prefix?.dialCode, so the prefix finally
        // shown comes from state.prefix, not from countryCode.
        thirdInput.setText(data.mobilePhone.countryCode)

        cvRegisterDataEditPhone.setText(data.mobilePhone.nationalNumber)
        thirdInput.setText(state.prefix?.dialCode)

        // The length limit is chosen from registerUserData's countryCode, not from state.prefix.
        // Exactly "+34" gives 9 characters; any other value, null included, gives 15.
        if (state.registerUserData.mobilePhone.countryCode == "+34") {
            cvRegisterDataEditPhone.setMaxLength(9)
        } else {
            cvRegisterDataEditPhone.setMaxLength(15)
        }
    }

    /**
     * Shows or hides the alert and sets the submit button's visibility the opposite way. Closing
     * the alert calls dismissError on the stored view model, and that listener is registered again
     * on each visible render.
     */
    private fun setAlertVisible(visible: Boolean) = with(binding) {
        alert.setVisibility(if (visible) View.VISIBLE else View.GONE)
        if (visible) {
            alert.setText(getString(R.string.register_alert_message))
            alert.setType(AlertView.AlertType.AlertStyle.ErrorAlertStyle())
            alert.setListener { viewModel.dismissError() }
            // INVISIBLE rather than GONE keeps the button's space in the layout. It is made
            // visible again when the alert hides.
            submitButton.setVisibility(View.INVISIBLE)

            viewModel.startAlertCountdown()
        } else {
            submitButton.setVisibility(View.VISIBLE)
        }
    }

    /**
     * While the state says the dialog is visible, the open dialog is updated in place; the refresh
     * is skipped when currentDialog() is not a PhonePrefixDialog.
     */
    private fun updatePhonePrefixes(state: RegisterViewState) {
        if (state.phonePrefixesDialog.isVisible) {
            val currentDialog = phonePrefixDialog.currentDialog() as? PhonePrefixDialog
            currentDialog?.setSearch(state.phonePrefixesDialog.search)
            currentDialog?.setPhonePrefixes(state.phonePrefixesDialog.phonePrefixes)
        } else {
            // dismiss is called on every render while the state reports the dialog as not visible,
            // not only right after it was open.
            phonePrefixDialog.dismiss()
        }
    }

    /**
     * Opens the dialog with the state's current prefixes and search text, then registers the
     * listener. Selections, searches and closes go to the view model, whose next state reaches the
     * open dialog through updatePhonePrefixes.
     */
    private fun showPhonePrefixDialog(state: RegisterViewState) {
        phonePrefixDialog.show(
            PhonePrefixDialog.Data(
                phonePrefixes = state.phonePrefixesDialog.phonePrefixes,
                search = state.phonePrefixesDialog.search,
                accessibilityManager
            )
        )

        phonePrefixDialog.setListener(object : PhonePrefixDialog.PhonePrefixListener {
            override fun onPrefixSelected(phonePrefix: PhonePrefix) {
                viewModel.selectPhonePrefix(phonePrefix)
            }

            // The search value may be null and is passed on unchanged.
            override fun onSearchChanged(value: String?) {
                viewModel.searchPhonePrefixes(value)
            }

            fun onCancel() {
                viewModel.resetPhonePrefixSelection()
            }

            // Closing the dialog resets the prefix selection through the view model.
            override fun onClose() {
                viewModel.resetPhonePrefixSelection()
            }
        })
    }

    private fun showNativeError(message: String) {
        if (message.isNotEmpty()) {
            nativeErrorDialog.setDescription(message)
            nativeErrorDialog.setOnDismissListener { }
            nativeErrorDialog.show()
            // The message is cleared once shown, so later renders do not open the dialog again.
            viewModel.clearErrorMessage()
        }
    }

    /**
     * Returns all nine inputs to neutral on every render. This also clears any error status set by
     * showFieldErrors or bindFields, while helper texts survive only under the condition below.
     */
    private fun updateFieldStatuses(state: RegisterViewState) = with(binding) {
        cvRegisterEmailInput.setStatus(InputView.Model.Status.NeutralStatus())
        cvRegisterPasswordInput.setStatus(InputView.Model.Status.NeutralStatus())
        cvRegisterRepeatPasswordInput.setStatus(InputView.Model.Status.NeutralStatus())
        cvRegisterName.setStatus(InputView.Model.Status.NeutralStatus())
        cvRegisterSurname.setStatus(InputView.Model.Status.NeutralStatus())
        cvRegisterSecondSurname.setStatus(InputView.Model.Status.NeutralStatus())
        cvRegisterDNI.setStatus(InputView.Model.Status.NeutralStatus())
        thirdInput.setStatus(InputView.Model.Status.NeutralStatus())
        cvRegisterDataEditPhone.setStatus(InputView.Model.Status.NeutralStatus())

        // Helper texts are only cleared when no error message is to be shown, so errors set by
        // showFieldErrors stay on screen while showErrorMessage is true.
        if (!state.showErrorMessage) {
            cvRegisterEmailInput.setHelperText(null)
            cvRegisterPasswordInput.setHelperText(null)
            cvRegisterRepeatPasswordInput.setHelperText(null)
            cvRegisterName.setHelperText(null)
            cvRegisterSurname.setHelperText(null)

            // Puts the second surname's hint back, the same text bindFields sets, replacing any
            // error message left in its helper.
            cvRegisterSecondSurname.setStatus(InputView.Model.Status.NeutralStatus())
            cvRegisterSecondSurname.setHelperText(getString(R.string.register_second_surname_helper))

            cvRegisterDNI.setHelperText(null)
            thirdInput.setHelperText(null)
            cvRegisterDataEditPhone.setHelperText(null)
        }
    }

    /**
     * Gives the spinner a hint string and three option items, and documentTypeIndex maps the
     * stored codes onto positions in this list.
     */
    private fun setupSpinner() = with(binding) {
        spinner.setItems(
            getString(R.string.register_document_type_hint),
            mutableListOf(
                SpinnerItem(getString(R.string.register_document_type_first_option)),
                SpinnerItem(getString(R.string.register_document_type_second_option)),
                SpinnerItem(getString(R.string.register_document_type_third_option))
            )
        )

        binding.spinner.setCustomAdapter(use = true)
    }

    // Spinner position for a document type code; 0 when none matches
    private fun documentTypeIndex(identityDocumentType: String?): Int =
        when (identityDocumentType) {
            "0021" -> 1
            "0022" -> 3
            "0023" -> 2
            else -> 0
        }

    /**
     * Paints each validation error on its field: ErrorStatus, the trimmed message as helper text,
     * and an accessibility description made of the field's description string followed directly by
     * the untrimmed message. Every branch calls requestFocus, so with several errors the last
     * one's field keeps focus; for example, [InvalidEmail, EmptyName] ends with focus on the name
     * input. When one field has several errors, it shows the text of the last of them.
     */
    private fun showFieldErrors(errors: List<ValidationError>) = with(binding) {
        // Error types without a branch fall to else and change nothing on screen.
        errors.forEach { error ->
            when (error) {
                ValidationError.InvalidEmail -> {
                    cvRegisterEmailInput.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterEmailInput.setHelperText(getString(R.string.register_error_invalid_email).trim())
                    cvRegisterEmailInput.setInputDescription(getString(R.string.register_email_description) + getString(R.string.register_error_invalid_email))
                    cvRegisterEmailInput.requestFocus()
                }

                ValidationError.EmptyPassword -> {
                    cvRegisterPasswordInput.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterPasswordInput.setHelperText(getString(R.string.register_error_invalid_password).trim())
                    cvRegisterPasswordInput.setInputDescription(getString(R.string.register_password_description) + getString(R.string.register_error_invalid_password))
                    cvRegisterPasswordInput.requestFocus()
                }

                ValidationError.InvalidPassword -> {
                    cvRegisterPasswordInput.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterPasswordInput.setHelperText(getString(R.string.register_error_invalid_password).trim())
                    cvRegisterPasswordInput.setInputDescription(getString(R.string.register_password_description) + getString(R.string.register_error_invalid_password))
                    cvRegisterPasswordInput.requestFocus()
                }

                ValidationError.InvalidPasswordSize -> {
                    cvRegisterPasswordInput.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterPasswordInput.setHelperText(getString(R.string.register_error_password_size).trim())
                    cvRegisterPasswordInput.setInputDescription(getString(R.string.register_password_description) + getString(R.string.register_error_password_size))
                    cvRegisterPasswordInput.requestFocus()
                }

                ValidationError.InvalidRepeatPassword -> {
                    cvRegisterRepeatPasswordInput.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterRepeatPasswordInput.setHelperText(getString(R.string.register_error_invalid_password).trim())
                    cvRegisterRepeatPasswordInput.setInputDescription(getString(R.string.register_repeat_password_description) + getString(R.string.register_error_invalid_password))
                    cvRegisterRepeatPasswordInput.requestFocus()
                }

                ValidationError.InvalidRepeatPasswordSize -> {
                    cvRegisterRepeatPasswordInput.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterRepeatPasswordInput.setHelperText(getString(R.string.register_error_password_size).trim())
                    cvRegisterRepeatPasswordInput.setInputDescription(getString(R.string.register_repeat_password_description) + getString(R.string.register_error_password_size))
                    cvRegisterRepeatPasswordInput.requestFocus()
                }

                ValidationError.EmptyRepeatPassword -> {
                    cvRegisterRepeatPasswordInput.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterRepeatPasswordInput.setHelperText(getString(R.string.register_error_empty_repeat_password).trim())
                    cvRegisterRepeatPasswordInput.setInputDescription(getString(R.string.register_repeat_password_description) + getString(R.string.register_error_empty_repeat_password))
                    cvRegisterRepeatPasswordInput.requestFocus()
                }

                ValidationError.NotEqualPasswords -> {
                    cvRegisterRepeatPasswordInput.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterRepeatPasswordInput.setHelperText(getString(R.string.register_error_passwords_not_equal).trim())
                    cvRegisterRepeatPasswordInput.setInputDescription(getString(R.string.register_repeat_password_description) + getString(R.string.register_error_passwords_not_equal))
                    cvRegisterRepeatPasswordInput.requestFocus()
                }

                ValidationError.EmptyName -> {
                    cvRegisterName.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterName.setHelperText(getString(R.string.register_error_empty_name).trim())
                    cvRegisterName.setInputDescription(getString(R.string.register_name_description) + getString(R.string.register_error_empty_name))
                    cvRegisterName.requestFocus()
                }

                ValidationError.NameTooShort -> {
                    cvRegisterName.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterName.setHelperText(getString(R.string.register_error_too_short).trim())
                    cvRegisterName.setInputDescription(getString(R.string.register_name_description) + getString(R.string.register_error_too_short))
                    cvRegisterName.requestFocus()
                }

                ValidationError.EmptyFirstLastName -> {
                    cvRegisterSurname.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterSurname.setHelperText(getString(R.string.register_error_empty_surname).trim())
                    cvRegisterSurname.setInputDescription(getString(R.string.register_surname_description) + getString(R.string.register_error_empty_surname))
                    cvRegisterSurname.requestFocus()
                }

                ValidationError.FirstSurnameTooShort -> {
                    cvRegisterSurname.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterSurname.setHelperText(getString(R.string.register_error_too_short).trim())
                    cvRegisterSurname.setInputDescription(getString(R.string.register_surname_description) + getString(R.string.register_error_too_short))
                    cvRegisterSurname.requestFocus()
                }

                ValidationError.SecondSurnameTooShort -> {
                    cvRegisterSecondSurname.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterSecondSurname.setHelperText(getString(R.string.register_error_too_short).trim())
                    cvRegisterSecondSurname.setInputDescription(getString(R.string.register_second_surname_description) + getString(R.string.register_error_too_short))
                    cvRegisterSecondSurname.requestFocus()
                }

                ValidationError.EmptyDocumentType -> {
                    cvRegisterDNI.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterDNI.setHelperText(getString(R.string.register_error_empty_document_type).trim())
                    cvRegisterDNI.setInputDescription(getString(R.string.register_document_description) + getString(R.string.register_error_empty_document_type))
                    cvRegisterDNI.requestFocus()
                }

                ValidationError.InvalidDNI -> {
                    cvRegisterDNI.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterDNI.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterDNI.setHelperText(getString(R.string.register_error_invalid_dni).trim())
                    cvRegisterDNI.setInputDescription(getString(R.string.register_document_description) + getString(R.string.register_error_invalid_dni))
                    cvRegisterDNI.requestFocus()
                }

                ValidationError.InvalidNIE -> {
                    cvRegisterDNI.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterDNI.setHelperText(getString(R.string.register_error_invalid_nie).trim())
                    cvRegisterDNI.setInputDescription(getString(R.string.register_document_description) + getString(R.string.register_error_invalid_nie))
                    cvRegisterDNI.requestFocus()
                }

                // The prefix input gets a status, helper text and focus, but unlike the other
                // branches no accessibility description.
                ValidationError.EmptyPhonePrefix -> {
                    thirdInput.setStatus(InputView.Model.Status.ErrorStatus())
                    thirdInput.setHelperText(getString(R.string.register_error_empty_phone_prefix).trim())
                    thirdInput.requestFocus()
                }

                ValidationError.EmptyPhone -> {
                    cvRegisterDataEditPhone.setStatus(InputView.Model.Status.ErrorStatus())
                    cvRegisterDataEditPhone.setHelperText(getString(R.string.register_error_empty_phone).trim())
                    cvRegisterDataEditPhone.setInputDescription(getString(R.string.register_phone_description) + getString(R.string.register_error_empty_phone))
                    cvRegisterDataEditPhone.requestFocus()
                }

                ValidationError.InvalidPhone -> {
                    cvRegisterDataEditPhone.setStatus(InputView.Model.Status.ErrorStatus())
                    // This branch takes its message from error_invalid_phone, not from a register_
                    // string like the others.
                    cvRegisterDataEditPhone.setHelperText(getString(R.string.error_invalid_phone).trim())
                    cvRegisterDataEditPhone.setInputDescription(getString(R.string.register_phone_description) + getString(R.string.error_invalid_phone))
                    cvRegisterDataEditPhone.requestFocus()
                }

                else -> Unit
            }
        }
    }

    /**
     * The email and both password fields reject spaces. The three name fields accept only the
     * listed letters, their accented forms, the apostrophe and the space, up to 96 characters
     * each.
     */
    private fun setupCharacterFilters() = with(binding) {
        cvRegisterEmailInput.setDisableSpaces(true)
        cvRegisterPasswordInput.setDisableSpaces(true)
        cvRegisterRepeatPasswordInput.setDisableSpaces(true)

        cvRegisterName.setAllowedChars(
            allowedChars = "aáàâäbcçdeéèêëfghiíìîïjklmnñoóòöôpqrstuúùûüvwxyzßAÁÀÄÂBCÇDEÉÈÊËFGHIÍÌÎÏJKLMNÑOÓÒÖÔPQRSTUÚÙÜÛVWXYZẞ' ",
            maxChars = 96
        )

        cvRegisterSurname.setAllowedChars(
            allowedChars = "aáàâäbcçdeéèêëfghiíìîïjklmnñoóòöôpqrstuúùûüvwxyzßAÁÀÄÂBCÇDEÉÈÊËFGHIÍÌÎÏJKLMNÑOÓÒÖÔPQRSTUÚÙÜÛVWXYZẞ' ",
            maxChars = 96
        )

        cvRegisterSecondSurname.setAllowedChars(
            allowedChars = "aáàâäbcçdeéèêëfghiíìîïjklmnñoóòöôpqrstuúùûüvwxyzßAÁÀÄÂBCÇDEÉÈÊËFGHIÍÌÎÏJKLMNÑOÓÒÖÔPQRSTUÚÙÜÛVWXYZẞ' ",
            maxChars = 96
        )
    }
}

// The phone prefix input of the layout.
private val FragmentRegisterBinding.thirdInput get() = ninthInput

/**
 * Accepts only [allowedChars], at most [maxChars] of them.
 */
private fun InputView.setAllowedChars(allowedChars: String?, maxChars: Int) {
    // Applies the character filter with a plain text input class, then caps the length at
    // maxChars.
    setAllowedChars(allowedChars, InputType.TYPE_CLASS_TEXT)
    setMaxLength(maxChars)
}
