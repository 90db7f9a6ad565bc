/*
 * Kodein type token whose looked-up type is PassengerDataNavigator.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import org.kodein.di.TypeReference

class PassengerViewModelSeedToken : TypeReference<PassengerDataNavigator>()
