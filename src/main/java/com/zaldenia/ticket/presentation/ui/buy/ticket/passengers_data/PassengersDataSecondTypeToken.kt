/*
 * Carries ViewCallbacks as a Kodein type token kept past type erasure.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.passengers_data

import app.contracts.ViewCallbacks
import org.kodein.di.TypeReference

class PassengersDataSecondTypeToken : TypeReference<ViewCallbacks>()
