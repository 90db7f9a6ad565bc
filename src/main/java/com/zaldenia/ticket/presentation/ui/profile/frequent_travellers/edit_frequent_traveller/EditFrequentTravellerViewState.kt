/*
 * Holds the edit form for one frequent traveller: the phone prefix dialog state, a default prefix,
 * the traveller being edited, validation errors, and flags for the continue button and edit mode.
 * It implements SerializableRecord, and the list view model reads it back from
 * ExtraArgs.getSerializable.
 */
package com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.edit_frequent_traveller

import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog
import app.booking.model.PhonePrefix
import app.booking.model.User
import app.booking.model.TravellerInfo
import app.marker2.SerializableRecord

data class EditFrequentTravellerViewState(
    val phonePrefixesDialog: PhonePrefixDialog.State = PhonePrefixDialog.State(),
    val defaultPhonePrefix: PhonePrefix = PhonePrefix(dialCode = "+34"),
    val frequentTraveller: TravellerInfo =
        TravellerInfo(
            "",
            "",
            "",
            "",
            mobilePhone = User.MobilePhone("+34"),
            personalDocument = User.PersonalDocument(),
        ),
    val isContinueButtonEnabled: Boolean = false,
    val validationErrors: List<ValidationError> = arrayListOf(),
    val isEditMode: Boolean = false,
) : SerializableRecord
