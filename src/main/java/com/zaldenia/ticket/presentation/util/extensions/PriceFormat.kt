package com.zaldenia.ticket.presentation.util.extensions

import app.text2.formatPoints
import app.text2.formatEuro
import app.text2.formatFloat
import app.ticket.model.Price
import app.booking.model.PaymentMethod
import app.text2.parseCommaFloat
import kotlin.math.roundToInt

/**
 * Formatea un precio a texto
 */
fun Price?.formatPrice(withLabel: Boolean = false) = when (this?.type) {
    // formatEuro output has all its spaces removed, so a gap between number and symbol disappears.
    Price.PriceType.EUROS -> value.formatFloat("%.2f").formatEuro().replace(" ", "")
    // Points are rounded to the nearest whole number, so 12.5 becomes "13".
    Price.PriceType.POINTS -> formatPointsText(value.roundToInt().toString(), withLabel)
    else -> ""
}

/**
 * Formatea puntos a texto
 */
private fun formatPointsText(value: String, withLabel: Boolean) = if (withLabel) {
    // The labelled form bypasses formatPoints, so any grouping that formatPoints applies is not
    // used here.
    String.format("%s pts", value)
} else {
    value.formatPoints()
}

/**
 * A price given as text ("12,50") in the currency of [paymentMethod]: points for a point card,
 * euros otherwise.
 */
fun String.formatPrice(paymentMethod: PaymentMethod?) = createPrice(parseCommaFloat(), paymentMethod).formatPrice()

@JvmName("formatPriceText")
fun formatPrice(price: String, paymentMethod: PaymentMethod?) = price.formatPrice(paymentMethod)
