package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog

import org.kodein.di.TypeReference

/**
 * Type token through which a PhonePrefixDialog.Provider is looked up for the edit
 * passenger screen.
 */
class PassengerDialogOneToken : TypeReference<PhonePrefixDialog.Provider>()
