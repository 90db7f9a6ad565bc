/*
 * Carries PassengersDataViewModel as a Kodein type token readable at runtime.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data

import org.kodein.di.TypeReference

class PassengersDataTypeToken : TypeReference<PassengersDataViewModel>()
