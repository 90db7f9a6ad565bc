package com.zaldenia.ticket.presentation.util.extensions

import app.booking.model.Extra
import app.booking.model.PaymentMethod
import app.ticket.model.Price

/**
 * Transforma el precio de un extra a un objeto Price según el método de pago indicado
 */
fun Extra.toPriceInfo(paymentMethod: PaymentMethod?): Price? {
    // A price that fails to parse as a float, such as an empty string, yields null and not a
    // zero price.
    val price = price.toFloatOrNull()
    return if (price != null) createPrice(
        price,
        paymentMethod
    ) else null
}

/**
 * A point card pays in points; every other method pays in euros.
 */
fun createPrice(value: Float, paymentMethod: PaymentMethod?): Price =
    Price(value, if (paymentMethod == PaymentMethod.POINT_CARD) Price.PriceType.POINTS else Price.PriceType.EUROS)
