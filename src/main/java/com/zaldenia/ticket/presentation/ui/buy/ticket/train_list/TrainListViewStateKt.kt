package com.zaldenia.ticket.presentation.ui.buy.ticket.train_list

import app.booking.model.BuyTicket
import app.booking.model.Filter

// Number of train-list filter flags that are switched on.
internal fun BuyTicket.countActiveFlags(): Int {
    return countTrueFlags(
        listOf(
            filters.tripWithoutLinkFilter,
            filters.accessibilitySeatFilter,
            filters.assistanceFilter,
            filters.dogFilter,
            filters.bikeFilter
        )
    )
}

// A direction's filter keeps its count of active settings as its first value.
internal fun Filter.selectedIndex(): Int = sortOrder

/**
 * Only elements equal to true are counted, so null or false adds nothing; an empty list gives 0.
 */
private fun <T> countTrueFlags(list: Iterable<T>): Int {
    var count = 0
    for (element in list) {
        if (element == true) count++
    }
    return count
}
