package com.zaldenia.ticket.presentation.util

import android.content.Context

/**
 * An amount with two decimals, a comma as decimal separator, and its currency sign.
 */
fun Context.formatAmount(value: Double): String = formatPriceText("%.2f".format(value).replace('.', ','))
