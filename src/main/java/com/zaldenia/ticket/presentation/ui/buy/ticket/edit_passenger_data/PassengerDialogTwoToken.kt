package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import com.zaldenia.ticket.presentation.ui.dialog.SelectUsualPassengerDialog

import org.kodein.di.TypeReference

/**
 * Type token through which a SelectUsualPassengerDialog.Provider is
 * looked up for the edit passenger screen.
 */
class PassengerDialogTwoToken : TypeReference<SelectUsualPassengerDialog.Provider>()
