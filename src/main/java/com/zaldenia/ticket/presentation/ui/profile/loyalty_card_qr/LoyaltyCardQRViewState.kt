/*
 * Immutable state of the loyalty card QR screen, in which every field is nullable and defaults to
 * null.
 */
package com.zaldenia.ticket.presentation.ui.profile.loyalty_card_qr

import app.marker2.SerializableRecord

data class LoyaltyCardQRViewState(
    val qrViewTitle: String? = null,
    val qrViewSubtitle: String? = null,
    val qrCodeText: String? = null,
    val qrType: String? = null,
    val renfeCardLevel: String? = null
) : SerializableRecord
