/*
 * Kodein type token for looking up the AccessibilityManager on the edit passenger screen.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.edit_passenger_data

import com.zaldenia.ticket.domain.manager.AccessibilityManager

import org.kodein.di.TypeReference

class PassengerAccessibilityManagerToken : TypeReference<AccessibilityManager>()
