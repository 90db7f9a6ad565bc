package com.zaldenia.ticket.presentation.util.extensions

import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter

/**
 * Passing an empty list through replaceListItems empties the adapter items.
 */
fun BaseRecyclerAdapter<*>.clearAdapterItems() {
    replaceListItems(listOf())
}
