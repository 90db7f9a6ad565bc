/*
 * Turns booking enums into the short codes sent to the server: an operation code per business flow
 * and a two-digit payment code per method. Both when blocks list every constant with no else
 * branch. Adding a constant therefore stops compilation until the constant gets a code.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.BusinessFlow
import app.booking.model.PaymentMethod

fun BusinessFlow.toOperationCode(): String =
    when (this) {
        BusinessFlow.PURCHASE -> "VNT"
        BusinessFlow.CHANGE -> "CMB"
        BusinessFlow.CANCELATION -> "ANU"
        BusinessFlow.DETAIL -> "CON"
        // Both post-sale flows share one operation code.
        BusinessFlow.ADD_EXTRAS, BusinessFlow.ADD_ASSISTANCE -> "POST-VNT"
    }

fun PaymentMethod.toCode(): String =
    when (this) {
        // NEW_CARD sends empty text, and toPaymentMethod reads empty text back as NEW_CARD, so
        // every method survives the round trip.
        PaymentMethod.NEW_CARD -> ""
        PaymentMethod.NULL -> "00"
        PaymentMethod.CASH -> "01"
        PaymentMethod.CARD -> "02"
        PaymentMethod.DOC_6191 -> "09"
        PaymentMethod.POINT_CARD -> "11"
        PaymentMethod.PAY_PAL -> "14"
        PaymentMethod.AMAZON_PAY -> "15"
        PaymentMethod.PROMO -> "17"
        PaymentMethod.DISCOUNT -> "19"
    }

/**
 * Inverse of toCode. Empty text means a new card, and any unknown code maps to NULL, so it comes
 * back as "00".
 */
fun String.toPaymentMethod(): PaymentMethod =
    when (this) {
        "" -> PaymentMethod.NEW_CARD
        "00" -> PaymentMethod.NULL
        "01" -> PaymentMethod.CASH
        "02" -> PaymentMethod.CARD
        "09" -> PaymentMethod.DOC_6191
        "11" -> PaymentMethod.POINT_CARD
        "14" -> PaymentMethod.PAY_PAL
        "15" -> PaymentMethod.AMAZON_PAY
        "17" -> PaymentMethod.PROMO
        "19" -> PaymentMethod.DISCOUNT
        else -> PaymentMethod.NULL
    }
