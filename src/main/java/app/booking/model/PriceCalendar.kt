/*
 * Serializable pair of price lookups for outward and return dates, each keyed by an integer
 * triple.
 */
package app.booking.model

import com.zaldenia.components.presentation.ui.selector.DatesSelectorView
import java.io.Serializable

/**
 * Either map may be null, which is the default.
 */
data class PriceCalendar(
    val outwardDatePrices: Map<Triple<Int, Int, Int>, DatesSelectorView.DatePriceItem>? = null,
    val returnDatePrices: Map<Triple<Int, Int, Int>, DatesSelectorView.DatePriceItem>? = null
) : Serializable
