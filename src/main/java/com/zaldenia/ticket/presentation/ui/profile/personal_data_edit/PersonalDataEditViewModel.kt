/*
 * Keeps the personal data form as view state: setters update single fields, and the phone prefix
 * list is fetched once and filtered in a dialog. Saving runs in order. onSaveClicked validates the
 * whole form and shows the password dialog, and confirmPassword stores what is typed.
 * confirmModifications then sends the update, hides the dialog, returns the edited user under
 * RESULT_SAVED and navigates back. Dialogs are shown by setting their flag first and then sending
 * the whole state as a single event for the fragment.
 */
package com.zaldenia.ticket.presentation.ui.profile.personal_data_edit

import app.booking.model.DocumentType
import app.booking.model.PhonePrefix
import app.booking.model.UpdateUser
import app.booking.model.User
import app.marker2.UiEvent
import app.navigation2.AppNavigator
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.usecase.GetPhonePrefixesUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.domain.usecase.UpdateUserUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException

/**
 * Edits the user's personal data: the form starts from the user handed in, the toolbar's save
 * button checks the fields and asks for the password, and the confirmation saves the user (PUT
 * v1/user) and goes back.
 */
class PersonalDataEditViewModel(
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val getPhonePrefixesUseCase: GetPhonePrefixesUseCase
) : BaseViewModel<PersonalDataEditViewState, AppNavigator.Destination>(sendAnalyticUseCase) {

    override val initialState = PersonalDataEditViewState()

    override fun shouldSendAnalytics(): Boolean = true

    override fun setupToolbar() {}

    /**
     * Back leaves without saving, and save runs onSaveClicked.
     */
    override fun getToolbarLayout() = ToolbarState.Toolbar(
        isVisible = true,
        startButton = ToolbarState.Toolbar.ToolbarButton.BACK,
        startButtonListener = ::navigateBack,
        endButton = ToolbarState.Toolbar.ToolbarButton.SAVE,
        endButtonListener = ::onSaveClicked
    )

    /**
     * With no user, the text fields start empty, while secondLastName and the document type stay
     * null, and a null type later fails validation.
     */
    override fun onStartFirstTime(statePreloaded: Boolean) {
        updateToNormalState {
            copy(
                name = user?.name.orEmpty(),
                firstLastName = user?.firstLastName.orEmpty(),
                secondLastName = user?.secondLastName,
                email = user?.email.orEmpty(),
                phone = user?.mobilePhone?.nationalNumber.orEmpty(),
                personalDocumentType = user?.personalDocument?.type,
                personalDocumentNumber = user?.personalDocument?.number.orEmpty()
            )
        }
        // The prefix is matched to the user's countryCode once the list arrives, and no match
        // leaves it null, which validation reports as EmptyPhonePrefix. Both lists start equal, so
        // the dialog first shows every prefix.
        executeUseCase {
            val phonePrefixes = getPhonePrefixesUseCase.execute(Unit)
            updateToNormalState {
                copy(
                    prefix = phonePrefixes.find { it.dialCode == user?.mobilePhone?.countryCode },
                    phonePrefixesDialog = phonePrefixesDialog.copy(
                        phonePrefixes = phonePrefixes,
                        phonePrefixesFiltered = phonePrefixes
                    )
                )
            }
        }
    }

    fun setName(text: String) = updateToNormalState { copy(name = text) }

    fun setFirstLastName(text: String) = updateToNormalState { copy(firstLastName = text) }

    fun setSecondLastName(text: String) = updateToNormalState { copy(secondLastName = text) }

    fun setDocumentNumber(text: String) = updateToNormalState { copy(personalDocumentNumber = text) }

    /**
     * The spinner lists the document types in their declared order.
     */
    fun setDocumentType(position: Int) {
        // The spinner reports its selection again after each render; only a change is a new state.
        if (DocumentType.values().getOrNull(position) != withState { it.personalDocumentType })
            // An out-of-range position gives null and clears the type, and once a type is chosen,
            // a repeat of its own position changes nothing.
            updateToNormalState { copy(personalDocumentType = DocumentType.values().getOrNull(position)) }
    }

    /**
     * A new address has to be typed twice; the confirmation field shows once it differs from the
     * stored one.
     */
    fun setEmail(text: String) =
        updateToNormalState { copy(email = text, showConfirmEmail = text != user?.email) }

    fun setEmailConfirm(text: String) = updateToNormalState { copy(emailConfirm = text) }

    fun setPhone(text: String) = updateToNormalState { copy(phone = text) }

    /**
     * The dialog flag is set first, so the state sent under STATE_PHONE_PREFIX_DIALOG shows the
     * dialog open.
     */
    fun onPhoneFieldClick() {
        updateToNormalState { copy(phonePrefixesDialog = phonePrefixesDialog.copy(isVisible = true)) }
        withState { sendSingleEvent(UiEvent(PersonalDataEditViewFragment.STATE_PHONE_PREFIX_DIALOG, it)) }
    }

    /**
     * Filtering always starts from the full list and ignores case: "spa" keeps "Spain", and a null
     * or empty search keeps every prefix.
     */
    fun setSearch(search: String?) = updateToNormalState {
        copy(
            phonePrefixesDialog = phonePrefixesDialog.copy(
                search = search,
                phonePrefixesFiltered = phonePrefixesDialog.phonePrefixes.filter { prefix ->
                    search?.let { prefix.country.contains(it, true) } ?: true
                }
            )
        )
    }

    /**
     * Picking a prefix closes the dialog, which also clears the search and restores the full list.
     */
    fun setPhonePrefix(phonePrefix: PhonePrefix) {
        updateToNormalState { copy(prefix = phonePrefix) }
        closePhonePrefixDialog()
    }

    fun closePhonePrefixDialog() = updateToNormalState {
        copy(
            phonePrefixesDialog = phonePrefixesDialog.copy(
                isVisible = false,
                search = null,
                phonePrefixesFiltered = phonePrefixesDialog.phonePrefixes
            )
        )
    }

    /**
     * The fields are checked first; only a valid form opens the password dialog.
     */
    fun onSaveClicked() = withState { state ->
        val errors = validateFields(state)
        // areValidFields is updated whether or not the form passes, so a valid save clears an
        // earlier failure.
        updateToNormalState { copy(areValidFields = errors.isEmpty()) }
        if (errors.isNotEmpty()) {
            // The error state carries every failed check at once, not only the first.
            updateToErrorState(InvalidFieldsException(validationErrors = errors))
        } else {
            updateToNormalState { copy(confirmModificationsDialog = confirmModificationsDialog.copy(isVisible = true)) }
            withState { sendSingleEvent(UiEvent(PersonalDataEditViewFragment.STATE_PASSWORD_DIALOG, it)) }
        }
    }

    fun confirmPassword(password: String) = updateToNormalState {
        copy(confirmModificationsDialog = confirmModificationsDialog.copy(password = password))
    }

    fun dismissAlert() = updateToNormalState {
        copy(confirmModificationsDialog = confirmModificationsDialog.copy(showErrorAlert = false, errorMessage = null))
    }

    /**
     * Cancelling drops the typed password, so a later confirm sends empty text unless one is typed
     * again.
     */
    fun cancelConfirm() = updateToNormalState {
        copy(confirmModificationsDialog = confirmModificationsDialog.copy(isVisible = false, password = null))
    }

    /**
     * A rejected save keeps the dialog open with its alert, so the password can be typed again.
     */
    fun confirmModifications() = withState { state ->
        executeUseCaseWithException({
            // A null document type is sent as DNI and a null password as empty text. If the use
            // case throws, the steps after it are skipped and the error handler below runs.
            showLoading()
            updateUserUseCase.execute(
                UpdateUserUseCase.Input(
                    UpdateUser(
                        name = state.name,
                        firstLastName = state.firstLastName,
                        secondLastName = state.secondLastName,
                        personalDocument = UpdateUser.PersonalDocument(
                            type = state.personalDocumentType ?: DocumentType.DNI,
                            number = state.personalDocumentNumber
                        ),
                        email = state.email,
                        mobilePhone = UpdateUser.MobilePhone(state.prefix?.dialCode.orEmpty(), state.phone),
                        password = state.confirmModificationsDialog.password.orEmpty()
                    )
                )
            )
            updateToNormalState { copy(confirmModificationsDialog = confirmModificationsDialog.copy(isVisible = false)) }
            // The data screen before shows the saved user, with its success alert.
            setResult(state.user?.copy(name = state.name, firstLastName = state.firstLastName, secondLastName = state.secondLastName,
                personalDocument = User.PersonalDocument(state.personalDocumentType, state.personalDocumentNumber), email = state.email,
                mobilePhone = User.MobilePhone(state.prefix?.dialCode.orEmpty(), state.phone)), RESULT_SAVED)
            navigateBack()
        }, { error ->
            updateToNormalState {
                copy(
                    confirmModificationsDialog = confirmModificationsDialog.copy(
                        showErrorAlert = true,
                        errorMessage = error.message
                    )
                )
            }
        })
    }

    /**
     * Every check runs and adds its own error, so an empty name and an empty email give EmptyName
     * and EmptyEmail plus any others, and an empty email skips the format check.
     */
    private fun validateFields(state: PersonalDataEditViewState): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        if (state.name.isEmpty()) errors += ValidationError.EmptyName
        if (state.firstLastName.isEmpty()) errors += ValidationError.EmptyFirstLastName
        if (state.email.isEmpty()) errors += ValidationError.EmptyEmail
        else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(state.email).matches()) errors += ValidationError.InvalidEmail
        // setEmail sets showConfirmEmail: typing back the stored address turns it off, while any
        // other text, or any text when there is no user, turns it on and makes the confirmation
        // field required.
        if (state.showConfirmEmail) {
            if (state.emailConfirm.isEmpty()) errors += ValidationError.EmptyEmailConfirm
            else if (state.emailConfirm != state.email) errors += ValidationError.NotEqualEmails
        }
        if (state.prefix == null) errors += ValidationError.EmptyPhonePrefix
        if (state.phone.isEmpty()) errors += ValidationError.EmptyPhone
        if (state.personalDocumentType == null) errors += ValidationError.EmptyDocumentType
        if (state.personalDocumentNumber.isEmpty()) errors += ValidationError.EmptyDocument
        return errors
    }

    companion object {
        /**
         * setResult sends the edited user under this code.
         */
        const val RESULT_SAVED = 400
    }
}
