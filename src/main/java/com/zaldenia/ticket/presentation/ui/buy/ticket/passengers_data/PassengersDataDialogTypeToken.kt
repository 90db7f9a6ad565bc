/*
 * Captures NativeErrorDialog as a generic type that Kodein can read at runtime, through the
 * superclass type argument.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data

import com.zaldenia.ticket.presentation.ui.dialog.NativeErrorDialog
import org.kodein.di.TypeReference

class PassengersDataDialogTypeToken : TypeReference<NativeErrorDialog>()
