/*
 * Carries one notification's text, dates, stations, links and optional image bytes as a
 * serializable value, with every field defaulted so callers may omit any of them.
 */
package app.booking.model

import java.io.Serializable

/**
 * Because imageBytes is a ByteArray, the generated equals and hashCode compare it by reference,
 * not by content.
 */
data class Notification(
    val id: String = "",
    val title: String = "",
    val message: String = "",
    val date: String = "",
    val access: String = "",
    val orderId: String = "",
    val originStation: String = "",
    val destinationStation: String = "",
    val validityDays: Int = 0,
    val fechaInicio: String = "",
    val fechaFin: String = "",
    val promotional: String = "",
    val trainType: String = "",
    val imageUrl: String = "",
    val linkUrl: String = "",
    val baccion: String = "",
    val binfo: String = "",
    val enlaceInfo: String = "",
    val imageBytes: ByteArray? = null) : Serializable
