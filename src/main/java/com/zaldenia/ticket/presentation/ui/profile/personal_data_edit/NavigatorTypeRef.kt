/*
 * Kodein type token that keeps the full PersonalDataEditViewModel type for lookups.
 */
package com.zaldenia.ticket.presentation.ui.profile.personal_data_edit

import org.kodein.di.TypeReference

class NavigatorTypeRef : TypeReference<PersonalDataEditViewModel>()
