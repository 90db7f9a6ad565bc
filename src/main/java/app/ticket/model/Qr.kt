/*
 * Holds QR code text and its labels, with every field nullable and defaulting to null.
 */
package app.ticket.model

data class Qr(val title: String? = null, val subtitle: String? = null, val qrCodeText: String? = null, val qrType: String? = null)
