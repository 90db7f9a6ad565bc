/*
 * Holds the login form input, the error alert flag and the cancel, success and register navigation
 * targets; cancel and success default to going back.
 */
package com.zaldenia.ticket.presentation.ui.login

import app.marker2.SerializableRecord

data class LoginViewState(
    val email: String? = null,
    val password: String? = null,
    val showErrorAlert: Boolean = false,
    val onCancelNavigation: LoginNavigator.Action = LoginNavigator.Action.Back,
    val onSuccessNavigation: LoginNavigator.Action = LoginNavigator.Action.Back,
    val onRegisterNavigation: LoginNavigator.Action = LoginNavigator.Action.ToRegister
) : SerializableRecord
