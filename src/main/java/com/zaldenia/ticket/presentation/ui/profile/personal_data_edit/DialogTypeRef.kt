package com.zaldenia.ticket.presentation.ui.profile.personal_data_edit

import com.zaldenia.ticket.presentation.ui.dialog.PhonePrefixDialog
import org.kodein.di.TypeReference

/**
 * Type token for resolving the PhonePrefixDialog.Provider from Kodein with its
 * full type.
 */
class DialogTypeRef : TypeReference<PhonePrefixDialog.Provider>()
