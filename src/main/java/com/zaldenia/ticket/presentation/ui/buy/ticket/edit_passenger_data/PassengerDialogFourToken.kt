package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import com.zaldenia.ticket.presentation.ui.dialog.WebViewContentDialog

import org.kodein.di.TypeReference

/**
 * Type token through which a WebViewContentDialog.Provider is looked up for the edit
 * passenger screen.
 */
class PassengerDialogFourToken : TypeReference<WebViewContentDialog.Provider>()
