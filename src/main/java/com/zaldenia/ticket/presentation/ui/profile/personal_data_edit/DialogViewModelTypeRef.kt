package com.zaldenia.ticket.presentation.ui.profile.personal_data_edit

import com.zaldenia.ticket.presentation.ui.dialog.ConfirmModificationsDialog
import org.kodein.di.TypeReference

/**
 * Type token for resolving the ConfirmModificationsDialog.Provider from Kodein with its full
 * type.
 */
class DialogViewModelTypeRef : TypeReference<ConfirmModificationsDialog.Provider>()
