/*
 * Holds the verification screen's immutable state: entered digits, alert flags and the earlier
 * login state.
 */
package com.zaldenia.ticket.presentation.ui.login

import app.marker2.SerializableRecord

data class LoginVerificationCodeViewState constructor(
    val twoFactorId: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val code: Array<Int?> = Array(CODE_LENGTH) { null },
    val showErrorAlert: Boolean = false,
    val showAlert: Boolean = false,
    val loginViewState: LoginViewState = LoginViewState()
) : SerializableRecord {
    companion object {
        const val CODE_LENGTH = 6
    }
}
