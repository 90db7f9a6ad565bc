/*
 * Kodein type token that keeps the full PoliciesNavigator type for lookups.
 */
package com.zaldenia.ticket.presentation.ui.register.policies

import org.kodein.di.TypeReference

class NavigatorTypeRef : TypeReference<PoliciesNavigator>()
