package com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.edit_frequent_traveller

import com.zaldenia.ticket.domain.exception.ValidationError
import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog
import app.booking.model.PhonePrefix
import model.TravellerField
import app.booking.model.TravellerInfo
import viewstate.ViewState

/**
 * State of the frequent traveller edit screen; every field has a default so the screen can start
 * with an empty traveller and the "+34" prefix preselected.
 */
data class EditFrequentTravellerViewState(
    val phonePrefixesDialog: PhonePrefixDialog.PhonePrefixViewState = PhonePrefixDialog.PhonePrefixViewState(),
    val defaultPhonePrefix: PhonePrefix = PhonePrefix(prefix = "+34"),
    val frequentTraveller: TravellerInfo =
        TravellerInfo(
            "",
            "",
            "",
            "",
            mobilePhone = TravellerField.MobilePhone("+34"),
            document = TravellerField.PersonalDocument(),
        ),
    val isContinueButtonEnabled: Boolean = false,
    val validationErrors: List<ValidationError> = arrayListOf(),
    val isEditMode: Boolean = false,
) : ViewState
