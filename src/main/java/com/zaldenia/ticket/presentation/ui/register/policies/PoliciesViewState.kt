/*
 * Immutable policies-screen state that carries the registration data and the alert flags, marked
 * as a SerializableRecord.
 */
package com.zaldenia.ticket.presentation.ui.register.policies

import app.booking.model.RegisterUserData
import app.marker2.SerializableRecord

data class PoliciesViewState(
    val registerUserData: RegisterUserData = RegisterUserData(),
    val showErrorAlert: Boolean = false,
    val showSuccessAlert: Boolean = false,
    val onCancelNavigation: PoliciesNavigator.PoliciesNavigationEvent = PoliciesNavigator.PoliciesNavigationEvent.Back,
    val onSuccessNavigation: PoliciesNavigator.PoliciesNavigationEvent = PoliciesNavigator.PoliciesNavigationEvent.Back,
) : SerializableRecord
