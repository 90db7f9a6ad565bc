/*
 * Kodein type token for looking up AccessibilityManager in the large family package.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family

import com.zaldenia.ticket.domain.manager.AccessibilityManager

import org.kodein.di.TypeReference

class LargeFamilyAccessibilityManagerToken : TypeReference<AccessibilityManager>()
