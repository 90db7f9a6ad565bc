/*
 * Maps a user's card level string to a card drawable and a card color. It also checks whether a
 * string parses as a hexadecimal number once every "#" is removed.
 */
package com.zaldenia.ticket.presentation.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.zaldenia.ticket.R
import app.booking.model.User

const val HEX_RADIX = 16
const val HEX_PREFIX = "#"


/**
 * Levels are compared with the value strings of User.CardLevel. A null or unmatched level falls
 * back to the normal card drawable.
 */
fun Context.getCardDrawable(cardLevel: String?): Drawable? {
    return when (cardLevel) {
        User.CardLevel.NORMAL.value -> ContextCompat.getDrawable(this, R.drawable.card_normal)
        User.CardLevel.SILVER.value -> ContextCompat.getDrawable(this, R.drawable.card_silver)
        User.CardLevel.GOLD.value -> ContextCompat.getDrawable(this, R.drawable.card_gold)
        User.CardLevel.PLATINUM.value -> ContextCompat.getDrawable(this, R.drawable.card_platinum)
        else -> ContextCompat.getDrawable(this, R.drawable.card_normal)
    }
}


@ColorInt
fun Context.getCardColor(cardLevel: String?): Int {
    // Unlike the drawable lookup, a null or unmatched level gets CARD_DEFAULT here, not the
    // normal-level color.
    return when (cardLevel) {
        User.CardLevel.NORMAL.value -> ContextCompat.getColor(this, R.color.CARD_NORMAL)
        User.CardLevel.SILVER.value -> ContextCompat.getColor(this, R.color.CARD_SILVER)
        User.CardLevel.GOLD.value -> ContextCompat.getColor(this, R.color.CARD_GOLD)
        User.CardLevel.PLATINUM.value -> ContextCompat.getColor(this, R.color.CARD_PLATINUM)
        else -> ContextCompat.getColor(this, R.color.CARD_DEFAULT)
    }
}

/**
 * "#FF00AA" becomes "FF00AA" and parses, so the result is true. A lone "#" leaves an empty string
 * whose parse throws, so the result is false.
 */
fun String.isHexColor(): Boolean =
    isNotEmpty() && runCatching {
        replace(HEX_PREFIX, "").toLong(HEX_RADIX)
    }.isSuccess
