/*
 * Builds a price map for DatesSelectorView from calendar price items. Only items with a positive,
 * available price dated on or after a reference day are kept. Each kept item gets a date key, a
 * euro label and an isMin flag; parseDate reads ISO or compact yyyyMMdd strings.
 */
package com.zaldenia.ticket.data.model

import com.zaldenia.components.presentation.ui.selector.DatesSelectorView
import java.time.LocalDate

internal fun List<CalendarPriceItem>.toPriceMap(referenceDate: LocalDate = LocalDate.now()): Map<Triple<Int, Int, Int>, DatesSelectorView.DatePriceItem> {
    val validPrices = asSequence()
        .filter { it.hasValidPrice() }
        .filter { it.isOnOrAfter(referenceDate) }
        .toList()

    if (validPrices.isEmpty()) return emptyMap()

    // The !! cannot fail, because hasValidPrice has already rejected null prices. When prices tie,
    // several entries get isMin.
    val minPrice = validPrices.minOf { it.minPriceAlias!! }
    val priceMap = mutableMapOf<Triple<Int, Int, Int>, DatesSelectorView.DatePriceItem>()

    // Month 3 becomes key month 2. An item whose date repeats overwrites the earlier entry.
    validPrices.forEach { item ->
        val date = item.parseDate()
        // Key is (year, zero-based month, day of month)
        priceMap[Triple(date.year, date.monthValue - 1, date.dayOfMonth)] = DatesSelectorView.DatePriceItem(
            text = "${item.minPriceAlias}€",
            isMin = item.minPriceAlias == minPrice
        )
    }
    return priceMap
}

private fun CalendarPriceItem.hasValidPrice(): Boolean {
    // A null price counts as 0, so it is rejected like a zero or negative price.
    return (minPriceAlias ?: 0) > 0 && minPriceAvailableAlias
}

private fun CalendarPriceItem.isOnOrAfter(referenceDate: LocalDate): Boolean {
    return parseDate().isAfter(referenceDate) || parseDate().isEqual(referenceDate)
}

private fun CalendarPriceItem.parseDate(): LocalDate {
    return try {
        LocalDate.parse(dateAlias)
    } catch (e: Exception) {
        // Fallback for compact yyyyMMdd dates
        if (dateAlias.length == 8 && dateAlias.all(Char::isDigit)) {
            LocalDate.of(
                dateAlias.substring(0, 4).toInt(),
                dateAlias.substring(4, 6).toInt(),
                dateAlias.substring(6, 8).toInt()
            )
        } else {
            // This exception is not caught, so it escapes from toPriceMap.
            throw IllegalArgumentException("Unsupported date format: $dateAlias")
        }
    }
}
