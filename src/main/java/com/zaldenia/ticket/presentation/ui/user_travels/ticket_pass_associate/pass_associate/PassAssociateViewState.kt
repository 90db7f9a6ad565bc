/*
 * Serializable form state for pass association, with immutable fields that PassAssociateViewModel
 * changes through copy. The locator and document number are private and can be read only through
 * readLocator and readDocumentNumber.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.pass_associate

import app.marker2.SerializableRecord

data class PassAssociateViewState(
    val qrScannerVisible: Boolean = false,
    val buttonEnabled: Boolean = false,
    val ticketAlreadyAssociated: Boolean = false,
    val permissionsGranted: Boolean = true,
    val showCameraPermissionDialog: Boolean = false,
    private val locator: String = "",
    private val documentNumber: String = ""
) : SerializableRecord {

    fun readLocator() = locator
    fun readDocumentNumber()= documentNumber

}
