package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import com.zaldenia.ticket.presentation.ui.dialog.InformationDialog

import org.kodein.di.TypeReference

/**
 * Type token through which an InformationDialog.Provider is looked up for the edit passenger
 * screen.
 */
class PassengerDialogFiveToken : TypeReference<InformationDialog.Provider>()
