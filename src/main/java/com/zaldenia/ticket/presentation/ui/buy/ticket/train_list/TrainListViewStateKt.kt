package com.zaldenia.ticket.presentation.ui.buy.ticket.train_list

import app.booking.model.BuyTicket

// Number of train-list filter flags that are switched on.
internal fun BuyTicket.countActiveFlags(): Int {
    return countTrueFlags(
        listOf(
            filters2.onlyDirect(),
            filters2.onlyAvailable(),
            filters2.onlyAccessible(),
            filters2.onlyCheapest(),
            filters2.onlyFlexible()
        )
    )
}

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
