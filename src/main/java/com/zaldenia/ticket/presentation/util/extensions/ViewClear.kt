package com.zaldenia.ticket.presentation.util.extensions

import es.galvadex.easymvvm.android.ui.l_2

/**
 * Passing an empty list through S empties the adapter items.
 */
fun l_2<*>.clearAdapterItems() {
    S(listOf())
}
