/*
 * Holds the immutable state of the cancellation screen: the feedback code as a two-digit string,
 * the free-text feedback, the "other" flag, and a nested dialog state with visibility, password
 * and validation errors.
 */
package com.zaldenia.ticket.presentation.ui.profile.cancel_account

import com.zaldenia.ticket.domain.exception.ValidationError
import app.marker2.SerializableRecord

data class CancelAccountViewState(
    val cancelAccountDialogState: CancelAccountDialogState = CancelAccountDialogState(),
    val isOtherFeedbackSelected: Boolean = false,
    val feedbackCode: String? = null,
    val feedbackOther: String? = null
): SerializableRecord {

    data class CancelAccountDialogState(
        val isVisible: Boolean = false,
        val password: String? = null,
        val validationErrors: MutableList<ValidationError> = mutableListOf()
    ): SerializableRecord
}
