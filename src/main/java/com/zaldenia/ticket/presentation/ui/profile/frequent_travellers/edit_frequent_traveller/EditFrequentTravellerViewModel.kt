/*
 * Backs the screen that adds or edits one frequent traveller. Each field callback copies the typed
 * value into the immutable view state and then recomputes whether the continue button is enabled.
 * Phone prefixes are loaded through a use case when onFinished runs. They feed a searchable prefix
 * dialog whose list is narrowed by the query and reset when a prefix is chosen. On confirm,
 * validateForm stores every validation error in the state, and only an error-free form is sent to
 * the edit use case, followed by a result code and finish; deletion skips validation but follows
 * the same loading, result and finish path.
 */
package com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.edit_frequent_traveller

import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.usecase.DeleteFrequentTravellersUseCase
import com.zaldenia.ticket.domain.usecase.EditFrequentTravellersUseCase
import com.zaldenia.ticket.domain.usecase.GetPhonePrefixesUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.util.DocumentValidator
import com.zaldenia.ticket.presentation.util.validateDocumentFormat
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import app.marker2.UiEvent
import app.booking.model.DocumentType
import app.booking.model.PhonePrefix
import app.navigation2.AppNavigator
import app.text2.isDniFormat
import app.text2.isNieFormat
import app.text2.isValidEmail
import app.text2.isValidLuhn as isValidPointCard

class EditFrequentTravellerViewModel(
    private val getPhonePrefixesUseCase: GetPhonePrefixesUseCase,
    private val editFrequentTravellersUseCase: EditFrequentTravellersUseCase,
    private val deleteFrequentTravellersUseCase: DeleteFrequentTravellersUseCase,
    sendAnalyticUseCase: SendAnalyticUseCase,
) : BaseViewModel<EditFrequentTravellerViewState, AppNavigator.Destination>(sendAnalyticUseCase) {

    /**
     * Result codes: RESULT_INITIAL goes with the one-off event from onConfirmClicked, while the
     * others are passed to setResult after a save or a delete.
     */
    companion object {
        const val RESULT_INITIAL = 1
        const val RESULT_UPDATED = 100
        const val RESULT_SAVED = 200
        const val RESULT_DELETED = 300
        const val ALREADY_REGISTERED = "already_registered"
    }

    override fun setupToolbar() {}

    override fun getToolbarLayout() = ToolbarState.Toolbar()

    /**
     * Phone prefixes are fetched on every call, whatever the value of finished, after the base
     * handling has run.
     */
    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        loadPhonePrefixes()
    }

    override val initialState = EditFrequentTravellerViewState()

    private var isBackEnabled: Boolean = false

    /**
     * Analytics are sent only while isBackEnabled is true, and it starts as false.
     */
    override fun shouldSendAnalytics(): Boolean =
        isBackEnabled

    /**
     * Does nothing when the name is unchanged, so repeated identical input does not trigger state
     * updates.
     */
    fun onNameChanged(newName: String) = withState { state ->
        if (state.frequentTraveller.name != newName) {
            updateToNormalState {
                copy(frequentTraveller = this.frequentTraveller.copy(name = newName))
            }

            // The flag is recomputed in a second update, after the name has been stored, so
            // isFormComplete reads the new value.
            updateToNormalState {
                copy(
                    isContinueButtonEnabled = isFormComplete(this),
                )
            }
        }
    }

    /**
     * Uses the same two-step pattern as onNameChanged; isFormComplete also requires the first
     * surname to be non-empty.
     */
    fun onFirstLastNameChanged(newFirstLastName: String) = withState { state ->
        if (state.frequentTraveller.firstLastName != newFirstLastName) {
            updateToNormalState {
                copy(frequentTraveller = this.frequentTraveller.copy(firstLastName = newFirstLastName))
            }

            updateToNormalState {
                copy(
                    isContinueButtonEnabled = isFormComplete(this),
                )
            }
        }
    }

    /**
     * Writes the prefix's dialCode into the phone's countryCode and rebuilds the dialog state so
     * the filtered list again holds every loaded prefix. Fields of PhonePrefixDialog.State not
     * passed here take their constructor defaults instead of being copied.
     */
    fun onPhonePrefixSelected(phonePrefix: PhonePrefix) {
        updateToNormalState {
            val phonePrefixesDialog = PhonePrefixDialog.State(
                phonePrefixes = this.phonePrefixesDialog.phonePrefixes,
                phonePrefixesFiltered = this.phonePrefixesDialog.phonePrefixes
            )

            val mobilePhone = this.frequentTraveller.mobilePhone.copy(
                countryCode = phonePrefix.dialCode
            )

            copy(
                phonePrefixesDialog = phonePrefixesDialog,
                frequentTraveller = this.frequentTraveller.copy(mobilePhone = mobilePhone)
            )
        }

        // isFormComplete looks at the national number, not the prefix, but the flag is recomputed
        // here anyway so it stays in step with the state.
        updateToNormalState {
            copy(
                isContinueButtonEnabled = isFormComplete(this),
            )
        }
    }

    /**
     * Restores the full prefix list when the search is cleared, without touching the country code
     * already chosen.
     */
    fun onPhonePrefixCleared() {
        updateToNormalState {
            val phonePrefixesDialog = PhonePrefixDialog.State(
                phonePrefixes = this.phonePrefixesDialog.phonePrefixes,
                phonePrefixesFiltered = this.phonePrefixesDialog.phonePrefixes
            )
            copy(phonePrefixesDialog = phonePrefixesDialog)
        }
    }

    fun onPhoneNumberChanged(newPhoneNumber: String) = withState { state ->

        if (state.frequentTraveller.mobilePhone.nationalNumber != newPhoneNumber) {
            updateToNormalState {
                val mobilePhone = this.frequentTraveller.mobilePhone.copy(
                    nationalNumber = newPhoneNumber
                )
                copy(frequentTraveller = this.frequentTraveller.copy(mobilePhone = mobilePhone))
            }
            updateToNormalState {
                copy(
                    isContinueButtonEnabled = isFormComplete(this),
                )
            }
        }
    }

    /**
     * The document type is inferred again on every change. DNI is tested before NIE, and any
     * number matching neither format is stored as PASSPORT.
     */
    fun onDocumentNumberChanged(newDocumentNumber: String) = withState { state ->
        if (state.frequentTraveller.personalDocument.number != newDocumentNumber) {

            updateToNormalState {
                val personalDocumentType = when {
                    isDniFormat(newDocumentNumber) -> DocumentType.DNI
                    isNieFormat(newDocumentNumber) -> DocumentType.NIE
                    else -> DocumentType.PASSPORT
                }
                val personalDocument = this.frequentTraveller.personalDocument.copy(
                    type = personalDocumentType,
                    number = newDocumentNumber
                )
                copy(frequentTraveller = this.frequentTraveller.copy(personalDocument = personalDocument))
            }
            updateToNormalState {
                copy(
                    isContinueButtonEnabled = isFormComplete(this),
                )
            }
        }
    }

    /**
     * Stores the card number without recomputing the button flag, because isFormComplete ignores
     * it; the number is only checked in validateForm, and only when it is not blank.
     */
    fun onRenfeCardChanged(newRenfeCard: String) = withState {  state ->
        if (state.frequentTraveller.renfeCardNumber != newRenfeCard) {
            updateToNormalState {
                val frequentTraveller = this.frequentTraveller.copy(
                    renfeCardNumber = newRenfeCard
                )
                copy(frequentTraveller = frequentTraveller)
            }
        }
    }

    /**
     * An empty email keeps the button disabled, even though validateEmail itself accepts an empty
     * value.
     */
    fun onEmailChanged(newEmail: String) = withState { state ->
        if (state.frequentTraveller.email != newEmail) {
            updateToNormalState {
                copy(frequentTraveller = this.frequentTraveller.copy(email = newEmail))
            }

            updateToNormalState {
                copy(
                    isContinueButtonEnabled = isFormComplete(this),
                )
            }
        }
    }

    /**
     * A null query keeps every prefix. Otherwise, countries containing the query in any case are
     * kept, so "SP" and "sp" give the same list. Filtering always starts from the full loaded
     * list, so a search can both narrow and widen.
     */
    fun onPhonePrefixQueryChanged(query: String?) = withState { state ->
        if (state.phonePrefixesDialog.search != query) {
            updateToNormalState {
                copy(
                    phonePrefixesDialog = this.phonePrefixesDialog.copy(
                        phonePrefixesFiltered = state.phonePrefixesDialog.phonePrefixes.filter { phonePrefix ->
                            query?.let {
                                phonePrefix.country.contains(query, true)
                            } ?: true
                        },
                        search = query
                    )
                )
            }
        }
    }

    /**
     * The second surname is optional for isFormComplete, but it still goes through the flag
     * recompute.
     */
    fun onSecondLastNameChanged(newSecondLastName: String) = withState { state ->
        if (state.frequentTraveller.secondLastName != newSecondLastName) {
            updateToNormalState {
                copy(frequentTraveller = this.frequentTraveller.copy(secondLastName = newSecondLastName))
            }

            updateToNormalState {
                copy(
                    isContinueButtonEnabled = isFormComplete(this),
                )
            }
        }
    }

    /**
     * Shows the prefix dialog and also emits a one-off UiEvent with RESULT_INITIAL. The same
     * newState object is both stored and sent, so the event carries the state with the dialog
     * visible.
     */
    fun onConfirmClicked() = withState { state ->
        val phonePrefixesDialog = state.phonePrefixesDialog.copy(isVisible = true)

        val newState = state.copy(phonePrefixesDialog = phonePrefixesDialog)

        updateToNormalState {
            newState
        }
        sendSingleEvent(
            UiEvent(
                RESULT_INITIAL,
                newState,
            ),
        )
    }

    fun onBackPressed() {
        finish()
    }

    /**
     * Nothing is sent unless validateForm returns true; when it returns false, the errors have
     * already been put into the state.
     */
    fun onConfirmButtonClicked() = withState {
        if (validateForm(it)) {
            showLoading()

            // The traveller comes from the state captured at click time and is sent as a
            // one-element list. A failure from the use case moves to the error state and the
            // screen stays open.
            executeUseCaseWithException(
                {
                    val frequentTravellers = listOf(it.frequentTraveller)
                    editFrequentTravellersUseCase.execute(frequentTravellers)

                    // setResult runs before finish so the caller receives the code. Edit mode
                    // returns RESULT_SAVED; otherwise the code is RESULT_UPDATED.
                    setResult(
                        it,
                        if (it.isEditMode) RESULT_SAVED else RESULT_UPDATED,
                    )

                    finish()
                },
                { throwable -> updateToErrorState(throwable) },
            )
        }
    }

    /**
     * Deletion runs without validateForm. On success it sets RESULT_DELETED before finishing, and
     * on failure it moves to the error state.
     */
    fun onDeleteFrequentTravellerClicked() = withState {
        run {
            showLoading()

            executeUseCaseWithException(
                {
                    val frequentTravellers = listOf(it.frequentTraveller)
                    deleteFrequentTravellersUseCase.execute(frequentTravellers)

                    setResult(
                        it,
                        RESULT_DELETED,
                    )

                    finish()
                },
                { throwable -> updateToErrorState(throwable) },
            )
        }
    }


    /**
     * Collects errors from every check instead of stopping at the first, so the screen can show
     * them together. For example, a one-letter name plus a malformed email gives two errors and a
     * false result. The document format check runs only when a number is present.
     */
    private fun validateForm(state: EditFrequentTravellerViewState): Boolean {
        val errors = mutableListOf<ValidationError>()
        state.frequentTraveller.personalDocument.number?.let { number ->
            validateDocumentFormat(number)?.let { errors += it }
        }
        errors += validateEmail(state)
        errors += validateDocumentNumber(state)
        errors += validateSurnames(state)
        if (!state.frequentTraveller.renfeCardNumber.isNullOrBlank()) {
            errors += validatePointCard(state)
        }

        // The list is written into the state first. With no errors it is then cleared and true is
        // returned; otherwise an InvalidFieldsException carrying the same list moves the screen to
        // the error state.
        updateToNormalState { copy(validationErrors = errors) }

        return if (errors.isEmpty()) {
            clearErrors()
            true
        } else {
            val exception = InvalidFieldsException(validationErrors = errors)
            updateToErrorState(exception)
            false
        }
    }

    private fun clearErrors() = updateToNormalState { copy(validationErrors = emptyList()) }

    /**
     * An empty email passes; only a non-empty value that fails isValidEmail adds InvalidEmail.
     */
    private fun validateEmail(state: EditFrequentTravellerViewState): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (state.frequentTraveller.email.isNotEmpty() && !isValidEmail(state.frequentTraveller.email)) {
            errors.add(ValidationError.InvalidEmail)
        }

        return errors
    }

    /**
     * Lengths from 2 to 50 inclusive pass. A one-letter name and a 51-character name both add
     * NameTooShort, because each field uses one error code for either bound. The second surname is
     * checked only when it is non-empty.
     */
    private fun validateSurnames(state: EditFrequentTravellerViewState): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (state.frequentTraveller.name.length < 2 || state.frequentTraveller.name.length > 50) {
            errors.add(ValidationError.NameTooShort)
        }

        if (state.frequentTraveller.firstLastName.length < 2 || state.frequentTraveller.firstLastName.length > 50) {
            errors.add(ValidationError.FirstSurnameTooShort)
        }

        if (state.frequentTraveller.secondLastName.isNotEmpty()) {
            if (state.frequentTraveller.secondLastName.length < 2 || state.frequentTraveller.secondLastName.length > 50) {
                errors.add(ValidationError.SecondSurnameTooShort)
            }
        }

        return errors
    }


    // Validates the mobile phone (country code and national number)
    private fun validateDocumentNumber(state: EditFrequentTravellerViewState): List<ValidationError> {
        // At most one error is added, whatever DocumentValidator returns for the country code and
        // national number.
        val errors = mutableListOf<ValidationError>()
        val mobilePhone = state.frequentTraveller.mobilePhone
        val documentError = DocumentValidator.validate(
            countryCode = mobilePhone.countryCode,
            nationalNumber = mobilePhone.nationalNumber,
        )
        documentError?.let { errors.add(it) }
        return errors
    }

    /**
     * Passes only with exactly eight characters that also pass the Luhn check imported as
     * isValidPointCard. A seven-character number fails on length before the Luhn check is tried.
     */
    private fun validatePointCard(state: EditFrequentTravellerViewState): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        val renfeCardNumber = state.frequentTraveller.renfeCardNumber
        if (renfeCardNumber != null &&
            !(renfeCardNumber.length == 8 && renfeCardNumber.isValidPointCard())
        ) {
            errors += ValidationError.InvalidPointCard
        }

        return errors
    }

    /**
     * Checks only that the required fields are present, not that they are valid; the second
     * surname and the card are not required. A null document number counts as missing through the
     * == true comparison.
     */
    private fun isFormComplete(state: EditFrequentTravellerViewState): Boolean {
        val traveller = state.frequentTraveller

        return traveller.mobilePhone.nationalNumber.isNotEmpty() &&
                traveller.name.isNotEmpty() &&
                traveller.firstLastName.isNotEmpty() &&
                traveller.personalDocument.number?.isNotEmpty() == true &&
                traveller.email.isNotEmpty()
    }

    // region READ
    private fun loadPhonePrefixes() {
        // Sets both the full and the filtered lists to the loaded prefixes, so the dialog starts
        // unfiltered. A failed load moves the screen to the error state.
        executeUseCaseWithException(
            {
                val phonePrefixes = getPhonePrefixesUseCase.execute(Unit)
                updateToNormalState {
                    val phonePrefixesDialog = this.phonePrefixesDialog.copy(
                        phonePrefixes = phonePrefixes,
                        phonePrefixesFiltered = phonePrefixes,
                    )

                    copy(
                        phonePrefixesDialog = phonePrefixesDialog,
                    )
                }
            },
            { throwable -> updateToErrorState(throwable) },
        )
    }
    // endregion

    /**
     * The screen draws its toolbar and bottom button from the empty state, sent once when the
     * screen starts.
     */
    override fun onStartFirstTime(statePreloaded: Boolean) {
        // Returning this unchanged switches to the alternative state without altering any field.
        updateToAlternativeState { this }
    }
}
