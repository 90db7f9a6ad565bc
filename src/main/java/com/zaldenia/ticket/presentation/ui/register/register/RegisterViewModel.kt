/*
 * Drives a registration form: the entered user data lives in RegisterViewState, and areValidFields
 * tracks whether every mandatory field holds a value. Each update method first compares the new
 * value with the current state and does nothing if it is unchanged. Otherwise it stores the value,
 * then recomputes areValidFields in a second update, so the check sees the stored value. Phone
 * prefixes are loaded in onFinished, sorted by country and filtered in memory by the picker's
 * search. Pressing the policies button runs every field check at once and either shows the
 * collected errors or navigates to the policies screen with the user data.
 */
package com.zaldenia.ticket.presentation.ui.register.register

import app.analytics.screens.Screens
import app.contracts.StringResources
import app.marker2.UiEvent
import app.booking.model.DocumentType
import app.booking.model.PhonePrefix
import app.booking.model.RegisterUserData
import app.text2.isValidDni
import app.text2.isValidEmail
import app.text2.isValidNie
import com.zaldenia.ticket.domain.exception.InvalidFieldsException
import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.domain.usecase.GetPhonePrefixesUseCase
import com.zaldenia.ticket.domain.usecase.SendAnalyticUseCase
import com.zaldenia.ticket.presentation.base.BaseViewModel
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog
import com.zaldenia.ticket.presentation.ui.main.MainViewState as ToolbarState
import com.zaldenia.ticket.presentation.ui.register.policies.PoliciesViewState
import com.zaldenia.ticket.presentation.util.DocumentValidator.validate as isValidPhone
import app.text2.isStrongPassword as isValidPassword
import es.galvadex.easymvvm.android.viewmodel.executeUseCase
import es.galvadex.easymvvm.android.viewmodel.executeUseCaseWithException
import kotlinx.coroutines.delay

class RegisterViewModel(
    private val resourcesManager: StringResources,
    sendAnalyticUseCase: SendAnalyticUseCase,
    private val getPhonePrefixesUseCase: GetPhonePrefixesUseCase
) : BaseViewModel<RegisterViewState, RegisterNavigator.RegisterRoute>(sendAnalyticUseCase) {

    companion object {
        const val TAB_ONE = 1
        const val TAB_TWO = 2
        const val TAB_THREE = 3
        const val INDEX_ZERO = 0
        const val INDEX_ONE = 1
        const val INDEX_TWO = 2
    }

    private var backEnabled: Boolean = false

    override val initialState = RegisterViewState()

    override fun shouldSendAnalytics() = backEnabled

    /**
     * The toolbar's back button is wired to navigateBack, and the title comes from the string
     * resources.
     */
    override fun getToolbarLayout(): ToolbarState.Toolbar = ToolbarState.Toolbar(
        isVisible = true,
        title = resourcesManager.getTitle(),
        startButton = ToolbarState.Toolbar.ToolbarButton.BACK,
        startButtonListener = ::navigateBack
    )

    /**
     * Besides any toolbar work done elsewhere, this sends the analytics screen event for the
     * user-data registration step.
     */
    override fun setupToolbar() {
        sendAnalyticEvent(Screens.PrivacyPolicyScreen.userDataRegister())
    }

    /**
     * After the base class handles the finish, the state is moved back to normal with its current
     * user data and the prefix list is fetched again.
     */
    override fun onFinished(finished: Boolean) {
        super.onFinished(finished)
        clearTransientState()
        getPhonePrefixes()
    }

    /**
     * Both the full list and the filtered list are set to the same sorted list, so the picker
     * starts unfiltered. A failure from the use case goes to the error state instead.
     */
    private fun getPhonePrefixes() {
        executeUseCaseWithException(
            {
                // Prefixes are sorted by country name, so they appear alphabetically in the picker
                // and in any filtered result.
                getPhonePrefixesUseCase.execute(Unit).sortedBy {
                    it.country
                }.let { prefixesList ->
                    updateToNormalState {
                        copy(
                            phonePrefixesDialog = phonePrefixesDialog.copy(
                                phonePrefixes = prefixesList,
                                phonePrefixesFiltered = prefixesList
                            )
                        )
                    }
                }
            },
            { updateToErrorState(it) }
        )
    }

    fun dismissError() = updateToNormalState { copy(showErrorAlert = false) }

    private fun dismissDialog() = updateToNormalState { copy(phonePrefixesDialog = phonePrefixesDialog.copy(isVisible = false)) }

    /**
     * i must be a valid index into DocumentType.values(), otherwise the lookup throws. The
     * document number is kept while the type code changes, so a user who switches type does not
     * lose what they typed.
     */
    fun selectStep(i: Int) = withState { dataState ->
        if (dataState.typeDocument != DocumentType.values()[i]) {
            updateToNormalState {
                RegisterUserData.PersonalDocument().apply {
                    // The index is shifted by one before mapping. For example, i = 0 gives 1 and
                    // "0021", i = 1 gives 2 and "0023", and i = 2 gives 3 and "0022".
                    type = getDocumentTypeCode(i + 1)
                    number = registerUserData.personalDocument.number
                }.let { personalDocument ->
                    copy(
                        registerUserData = registerUserData.copy(
                            personalDocument = personalDocument
                        ),
                        typeDocument = DocumentType.values()[i]
                    )
                }
            }
        }
    }

    /**
     * A fresh PersonalDocument is built, carrying over the current type, so only the number
     * changes.
     */
    fun updateDni(newDni: String) = withState { dataState ->
        if (dataState.registerUserData.personalDocument.number != newDni) {
            updateToNormalState {
                copy(
                    registerUserData = RegisterUserData.PersonalDocument().apply {
                        type = registerUserData.personalDocument.type
                        number = newDni
                    }.let { personalDocument ->
                        registerUserData.copy(personalDocument = personalDocument)
                    }
                )
            }
            // This runs as a separate update, so `this` is the state that already holds the new
            // number.
            updateToNormalState { copy(areValidFields = areFieldsFilled(this)) }
        }
    }

    private fun clearTransientState() = updateToNormalState {
        copy(
            registerUserData = registerUserData
        )
    }

    /**
     * Navigates to whatever route is stored in onSuccessNavigation at the moment of the call.
     */
    private fun emitCurrentState() = withState { dataState ->
        navigate(dataState.onSuccessNavigation)
    }

    /**
     * Inside a coroutine, waits 2.5 seconds, hides the error message, and only then navigates to
     * the stored success route.
     */
    fun startAlertCountdown() {
        executeUseCase {
            delay(2500)
            updateToNormalState {
                copy(
                    showErrorMessage = false
                )
            }
            emitCurrentState()
        }
    }

    fun updatePassword(newPassword: String) = withState { dataState ->
        if (dataState.registerUserData.password != newPassword) {
            updateToNormalState {
                copy(
                    registerUserData = registerUserData.copy(
                        password = newPassword
                    )
                )
            }
            updateToNormalState { copy(areValidFields = areFieldsFilled(this)) }
        }
    }

    fun updatePhone(newPhone: String) = withState { dataState ->
        if (dataState.registerUserData.mobilePhone.nationalNumber != newPhone) {
            // The country code comes from the snapshot taken when the call started, so only the
            // national number changes.
            val mobilePhone = RegisterUserData.MobilePhone().apply {
                countryCode = dataState.registerUserData.mobilePhone.countryCode
                nationalNumber = newPhone
            }
            updateToNormalState {
                copy(registerUserData = registerUserData.copy(mobilePhone = mobilePhone))
            }
            updateToNormalState { copy(areValidFields = areFieldsFilled(this)) }
        }
    }

    /**
     * The selected prefix is stored, its dialCode becomes the phone's country code, and
     * areValidFields is recomputed on the resulting state within the same update.
     */
    fun selectPhonePrefix(phonePrefix: PhonePrefix) = updateToNormalState {
        copy(
            prefix = phonePrefix,
            registerUserData = RegisterUserData.MobilePhone().apply {
                countryCode = phonePrefix.dialCode
                // The labelled this is needed because inside apply plain `this` is the new
                // MobilePhone; this reads the national number from the current view state.
                nationalNumber = this@updateToNormalState.registerUserData.mobilePhone.nationalNumber
            }.let { registerUserData.copy(mobilePhone = it) },
            phonePrefixesDialog = PhonePrefixDialog.State(
                phonePrefixes = phonePrefixesDialog.phonePrefixes,
                phonePrefixesFiltered = phonePrefixesDialog.phonePrefixes
            )
        ).let { newState -> newState.copy(areValidFields = areFieldsFilled(newState)) }
    }

    /**
     * Restores the unfiltered prefix list in the same way selectPhonePrefix does, without changing
     * the chosen prefix.
     */
    fun resetPhonePrefixSelection() = updateToNormalState {
        copy(
            phonePrefixesDialog = PhonePrefixDialog.State(
                phonePrefixes = phonePrefixesDialog.phonePrefixes,
                phonePrefixesFiltered = phonePrefixesDialog.phonePrefixes
            )
        )
    }

    /**
     * Validation uses dataState, the state captured when the button was pressed.
     */
    fun onActionPoliciesButtonClicked() = withState { dataState ->
        executeUseCaseWithException(
            {
                // Clears any previous error message and marks the fields valid before checking, so
                // a failing check can set showErrorMessage again.
                updateToNormalState { copy(areValidFields = true, showErrorMessage = false) }
                // Throws InvalidFieldsException when any check fails. The steps below then never
                // run, and the error lambda receives the exception.
                validateAllFields(dataState)
                dismissDialog()
                // The state is read again after dismissDialog, so the data passed to
                // PoliciesViewState reflects the closed dialog.
                withState { currentState ->
                    clearEvent()
                    navigate(
                        RegisterNavigator.RegisterRoute.ToPolicies(
                            PoliciesViewState(currentState.registerUserData)
                        )
                    )
                }
            },
            {
                updateToErrorState(it)
                // After the error state is set, showErrorMessage is raised so the view can show
                // the validation message.
                updateToNormalState { copy(showErrorMessage = true) }
            }
        )
    }

    /**
     * Replaces only the country code and keeps the national number already entered.
     */
    fun updatePhonePrefix(newCountryCode: String) = withState { dataState ->
        if (dataState.registerUserData.mobilePhone.countryCode != newCountryCode) {
            updateToNormalState {
                RegisterUserData.MobilePhone().apply {
                    countryCode = newCountryCode
                    nationalNumber = dataState.registerUserData.mobilePhone.nationalNumber
                }.let { mobilePhone ->
                    copy(registerUserData = registerUserData.copy(mobilePhone = mobilePhone))
                }
            }
            updateToNormalState { copy(areValidFields = areFieldsFilled(this)) }
        }
    }

    /**
     * The visible-dialog state is committed first. The same state is then sent as a one-off
     * UiEvent tagged with TAB_TWO.
     */
    fun openPhonePrefixDialog() = withState { dataState ->
        dataState.copy(
            phonePrefixesDialog = dataState.phonePrefixesDialog.copy(
                isVisible = true
            )
        ).run {
            updateToNormalState { this@run }
            sendSingleEvent(
                UiEvent(
                    TAB_TWO,
                    this
                )
            )
        }
    }

    fun updateName(newName: String) = withState { dataState ->
        if (dataState.registerUserData.name != newName) {
            updateToNormalState {
                copy(
                    registerUserData = registerUserData.copy(
                        name = newName
                    )
                )
            }
            updateToNormalState { copy(areValidFields = areFieldsFilled(this)) }
        }
    }

    fun updateRepeatPassword(newPassword: String) = withState { dataState ->
        if (dataState.registerUserData.repeatPassword != newPassword) {
            updateToNormalState {
                copy(
                    registerUserData = registerUserData.copy(
                        repeatPassword = newPassword
                    )
                )
            }
            updateToNormalState { copy(areValidFields = areFieldsFilled(this)) }
        }
    }

    fun updateSecondSurname(newSecondSurname: String) = withState { dataState ->
        if (dataState.registerUserData.secondSurname != newSecondSurname) {
            updateToNormalState {
                copy(
                    registerUserData = registerUserData.copy(
                        secondSurname = newSecondSurname
                    )
                )
            }
            updateToNormalState { copy(areValidFields = areFieldsFilled(this)) }
        }
    }

    fun updateSurname(newSurname: String) = withState { dataState ->
        if (dataState.registerUserData.surname != newSurname) {
            updateToNormalState {
                copy(
                    registerUserData = registerUserData.copy(
                        surname = newSurname
                    )
                )
            }
            updateToNormalState { copy(areValidFields = areFieldsFilled(this)) }
        }
    }

    /**
     * A null query keeps every prefix. Otherwise the full list, not the previous filtered one, is
     * matched by a case-insensitive substring of the country. For example, "an" keeps "France" and
     * "Germany" but drops "Italy". A query equal to the stored search does nothing.
     */
    fun searchPhonePrefixes(query: String?) = withState { dataState ->
        if (dataState.phonePrefixesDialog.search != query) {
            updateToNormalState {
                copy(
                    phonePrefixesDialog = phonePrefixesDialog.copy(
                        phonePrefixesFiltered = dataState.phonePrefixesDialog.phonePrefixes.filter {
                            query?.let { nonNullQuery -> it.country.contains(nonNullQuery, ignoreCase = true) } ?: true
                        },
                        search = query
                    )
                )
            }
        }
    }

    fun clearErrorMessage() = updateToNormalState {
        copy(errorMessage = "")
    }

    fun updateEmail(newUser: String) = withState { dataState ->
        if (dataState.registerUserData.user != newUser) {
            updateToNormalState {
                copy(
                    registerUserData = registerUserData.copy(
                        user = newUser
                    )
                )
            }
            updateToNormalState { copy(areValidFields = areFieldsFilled(this)) }
        }
    }

    // Every mandatory field has a value; format is checked later in validateAllFields
    private fun areFieldsFilled(state: RegisterViewState): Boolean =
        state.registerUserData.run {
            // The phone fields use isNotEmpty, not isNullOrEmpty, because they are non-nullable
            // here.
            !this.user.isNullOrEmpty() &&
                    !this.password.isNullOrEmpty() &&
                    !this.repeatPassword.isNullOrEmpty() &&
                    !this.name.isNullOrEmpty() &&
                    !this.surname.isNullOrEmpty() &&
                    !this.personalDocument.type.isNullOrEmpty() &&
                    !this.personalDocument.number.isNullOrEmpty() &&
                    this.mobilePhone.nationalNumber.isNotEmpty() &&
                    this.mobilePhone.countryCode.isNotEmpty()
        }

    /**
     * INDEX_TWO (2) maps to "0023", TAB_THREE (3) maps to "0022", and every other value, including
     * 1, falls back to "0021".
     */
    private fun getDocumentTypeCode(i: Int) =
        when (i) {
            INDEX_TWO -> "0023"
            TAB_THREE -> "0022"
            else -> "0021"
        }

    /**
     * Every check runs, even after one fails, so one exception carries all the errors. The order
     * of the list follows the order of these calls.
     */
    private fun validateAllFields(state: RegisterViewState) {
        val list = mutableListOf<ValidationError>()
        list.addAll(validateEmail(state))
        list.addAll(validatePassword(state))
        list.addAll(validateRepeatPassword(state))
        list.addAll(validateNames(state))
        list.addAll(validateSecondSurname(state))
        list.addAll(validateDocumentType(state))
        list.addAll(validateDocumentNumber(state))
        list.addAll(validatePhonePrefix(state))
        list.addAll(validatePhone(state))
        if (list.isNotEmpty()) throw InvalidFieldsException(validationErrors = list)
    }

    /**
     * Null or empty gives EmptyEmail. Otherwise isValidEmail decides whether InvalidEmail is
     * added, so at most one email error is reported.
     */
    private fun validateEmail(state: RegisterViewState): MutableList<ValidationError> {
        val list = mutableListOf<ValidationError>()
        val user = state.registerUserData.user
        when {
            !user.isNullOrEmpty() -> when {
                !isValidEmail(user) -> list.add(ValidationError.InvalidEmail)
            }

            else -> list.add(ValidationError.EmptyEmail)
        }
        return list
    }

    /**
     * Null or empty gives EmptyPassword. A length from 8 to 16 inclusive goes on to the strength
     * check, while 7 or 17 characters give InvalidPasswordSize. At most one password error
     * results.
     */
    private fun validatePassword(state: RegisterViewState): MutableList<ValidationError> {
        val list = mutableListOf<ValidationError>()
        // The fallback to "" only satisfies the type system, since the empty case is already
        // caught by the first branch.
        val password = state.registerUserData.password ?: ""
        when {
            !state.registerUserData.password.isNullOrEmpty() -> when {
                password.length in 8..16 -> {
                    when {
                        !isValidPassword(password) -> list.add(ValidationError.InvalidPassword)
                    }
                }

                else -> list.add(ValidationError.InvalidPasswordSize)
            }

            else -> list.add(ValidationError.EmptyPassword)
        }
        return list
    }

    /**
     * Follows the same empty, size and strength checks as the password, but with the
     * repeat-password error types.
     */
    private fun validateRepeatPassword(state: RegisterViewState): MutableList<ValidationError> {
        val list = mutableListOf<ValidationError>()
        val password = state.registerUserData.password ?: ""
        val repeatPassword = state.registerUserData.repeatPassword
        when {
            !repeatPassword.isNullOrEmpty() -> when {
                repeatPassword.length in 8..16 -> when {
                    !isValidPassword(repeatPassword) -> list.add(ValidationError.InvalidRepeatPassword)

                    else -> {
                        when {
                            // A mismatch is reported only when the main password also passes the
                            // strength check. If it fails, its own error from validatePassword
                            // already covers it.
                            isValidPassword(password) && password != repeatPassword -> list.add(ValidationError.NotEqualPasswords)
                        }
                    }
                }

                else -> list.add(ValidationError.InvalidRepeatPasswordSize)
            }

            else -> list.add(ValidationError.EmptyRepeatPassword)
        }
        return list
    }

    /**
     * Name and first surname are both required. A length outside 2..50, such as 1 or 51, adds the
     * TooShort error for that field.
     */
    private fun validateNames(state: RegisterViewState): MutableList<ValidationError> {
        val list = mutableListOf<ValidationError>()

        state.registerUserData.name
            .let { name ->
                when {
                    !name.isNullOrEmpty() -> when {
                        name.length < 2 || name.length > 50 -> list.add(ValidationError.NameTooShort)
                    }

                    else -> list.add(ValidationError.EmptyName)
                }
            }
        state.registerUserData.surname
            .let { surname ->
                when (surname.isNullOrEmpty()) {
                    true -> list.add(ValidationError.EmptyFirstLastName)
                    false -> when {
                        surname.length < 2 || surname.length > 50 -> list.add(ValidationError.FirstSurnameTooShort)
                    }
                }
            }
        return list
    }

    /**
     * The second surname is optional. Empty or null adds nothing, and only a filled value with
     * length outside 2..50 adds SecondSurnameTooShort.
     */
    private fun validateSecondSurname(state: RegisterViewState): MutableList<ValidationError> {
        val list = mutableListOf<ValidationError>()

        state.registerUserData.secondSurname
            .let { secondSurname ->
                when {
                    !secondSurname.isNullOrEmpty() -> when {
                        secondSurname.length < 2 || secondSurname.length > 50 -> list.add(ValidationError.SecondSurnameTooShort)
                    }
                }
            }
        return list
    }

    /**
     * Only checks that a type code is present. Whether the number fits that type is checked in
     * validateDocumentNumber.
     */
    private fun validateDocumentType(state: RegisterViewState): MutableList<ValidationError> {
        val list = mutableListOf<ValidationError>()
        state.registerUserData.personalDocument
            .let { personalDocument ->
                when {
                    personalDocument.type.isNullOrEmpty() -> list.add(ValidationError.EmptyDocumentType)
                }
            }
        return list
    }

    /**
     * A null number is checked as "". "0021" is checked with isValidDni and "0023" with
     * isValidNie. "0022", any other code and null add no error here.
     */
    private fun validateDocumentNumber(state: RegisterViewState): MutableList<ValidationError> {
        val list = mutableListOf<ValidationError>()
        val documentNumber = state.registerUserData.personalDocument.number ?: ""
        when (state.registerUserData.personalDocument.type) {
            "0021" ->
                when {
                    !isValidDni(documentNumber) -> list.add(ValidationError.InvalidDNI)
                }

            "0022" -> Unit
            "0023" ->
                when {
                    !isValidNie(documentNumber) -> list.add(ValidationError.InvalidNIE)
                }
        }
        return list
    }

    /**
     * An empty country code adds EmptyPhonePrefix. areFieldsFilled uses the same test.
     */
    private fun validatePhonePrefix(state: RegisterViewState): MutableList<ValidationError> {
        val list = mutableListOf<ValidationError>()
        state.registerUserData.mobilePhone
            .let { mobilePhone ->
                when {
                    mobilePhone.countryCode.isEmpty() -> list.add(ValidationError.EmptyPhonePrefix)
                }
            }
        return list
    }

    /**
     * The validator returns an error or null, so a valid number adds nothing and an invalid one
     * adds the single error it returns.
     */
    private fun validatePhone(state: RegisterViewState): MutableList<ValidationError> {
        val list = mutableListOf<ValidationError>()
        state.registerUserData.mobilePhone
            .let { mobilePhone ->
                isValidPhone(
                    mobilePhone.countryCode,
                    mobilePhone.nationalNumber
                )
                    ?.let { error -> list.add(error) }
            }
        return list
    }
}
