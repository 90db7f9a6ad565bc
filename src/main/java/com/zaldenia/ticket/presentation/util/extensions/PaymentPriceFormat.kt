package com.zaldenia.ticket.presentation.util.extensions

import app.booking.model.PaymentMethod
import app.ticket.model.Price

/**
 * The amount as a [Price] in the unit of [paymentMethod]: points when paying with the point card,
 * euros otherwise.
 */
fun Float.formatPrice(paymentMethod: PaymentMethod?): Price =
    Price(this, if (paymentMethod == PaymentMethod.POINT_CARD) Price.PriceType.POINTS else Price.PriceType.EUROS)

/**
 * The price as text, points with their label.
 */
fun Price?.formatPointsText(): String = formatPrice(withLabel = true)
