/*
 * Kodein type token that looks up a NativeErrorDialog directly, not a provider.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog

import org.kodein.di.TypeReference

class PassengerDialogThreeToken : TypeReference<NativeErrorDialog>()
