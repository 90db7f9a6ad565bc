/*
 * Kodein type token that keeps the full PoliciesViewModel type for lookups.
 */
package com.zaldenia.ticket.presentation.ui.register.policies

import org.kodein.di.TypeReference

class ViewModelTypeRef : TypeReference<PoliciesViewModel>()
