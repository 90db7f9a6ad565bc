/*
 * Kodein type token that keeps the full AppNavigator type for lookups.
 */
package com.zaldenia.ticket.presentation.ui.profile.personal_data_edit

import app.navigation2.AppNavigator
import org.kodein.di.TypeReference

class ViewModelTypeRef : TypeReference<AppNavigator>()
