/*
 * Form state for editing personal data: the source user, each field's current text, an email
 * confirmation field with its visibility flag, the chosen phone prefix and document type, a
 * validity flag and the states of two dialogs.
 */
package com.zaldenia.ticket.presentation.ui.profile.personal_data_edit

import app.booking.model.DocumentType
import app.booking.model.PhonePrefix
import app.booking.model.User
import app.marker2.SerializableRecord
import com.zaldenia.ticket.presentation.ui.dialog.ConfirmModificationsDialog
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog

data class PersonalDataEditViewState(
    val user: User? = null,
    val name: String = "",
    val firstLastName: String = "",
    val secondLastName: String? = null,
    val email: String = "",
    val showConfirmEmail: Boolean = false,
    val emailConfirm: String = "",
    val prefix: PhonePrefix? = null,
    val phone: String = "",
    val personalDocumentType: DocumentType? = null,
    val personalDocumentNumber: String = "",
    val areValidFields: Boolean = true,
    val confirmModificationsDialog: ConfirmModificationsDialog.State = ConfirmModificationsDialog.State(),
    val phonePrefixesDialog: PhonePrefixDialog.State = PhonePrefixDialog.State()
) : SerializableRecord
