/*
 * Kodein type token that keeps the full AccessibilityManager type for dependency lookups.
 */
package com.zaldenia.ticket.presentation.ui.profile.personal_data_edit

import com.zaldenia.ticket.domain.manager.AccessibilityManager
import org.kodein.di.TypeReference

class AccessibilityManagerRef : TypeReference<AccessibilityManager>()
