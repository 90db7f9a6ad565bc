/*
 * Immutable register-screen state: the form data, the chosen phone prefix and document type,
 * validation and alert flags, the prefix dialog's state, and the routes for cancel and success.
 */
package com.zaldenia.ticket.presentation.ui.register.register

import app.booking.model.DocumentType
import app.booking.model.PhonePrefix
import app.booking.model.RegisterUserData
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog
import app.marker2.SerializableRecord

data class RegisterViewState(
    val registerUserData: RegisterUserData = RegisterUserData(),
    val showErrorAlert: Boolean = false,
    val isPoliciesButtonEnabled: Boolean = false,
    val prefix: PhonePrefix? = null,
    val typeDocument: DocumentType? = null,
    val areValidFields: Boolean = true,
    val showErrorMessage: Boolean = false,
    val onCancelNavigation: RegisterNavigator.RegisterRoute = RegisterNavigator.RegisterRoute.Back,
    val onSuccessNavigation: RegisterNavigator.RegisterRoute = RegisterNavigator.RegisterRoute.Back,
    val phonePrefixesDialog: PhonePrefixDialog.State = PhonePrefixDialog.State(),
    val countryCode: String = "",
    val nationalNumber: String = "",
    val errorMessage: String = "",
    val showSuccessAlert: Boolean = false
) : SerializableRecord
