/*
 * Kodein type token that keeps the full AccessibilityManager type for lookups.
 */
package com.zaldenia.ticket.presentation.ui.register.policies

import com.zaldenia.ticket.domain.manager.AccessibilityManager
import org.kodein.di.TypeReference

class AccessibilityManagerRef : TypeReference<AccessibilityManager>()
