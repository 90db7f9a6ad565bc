/*
 * Kodein type token for looking up a LargeFamilyNavigator.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family

import org.kodein.di.TypeReference

class LargeFamilyNavigatorToken : TypeReference<LargeFamilyNavigator>()
