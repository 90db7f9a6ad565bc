/*
 * Enum whose tabId simply returns the constructor id: 0 for tickets and 1 for passes.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.travel_list

/**
 * The two lists of the travels screen, each with the id of its tab in the tab selector.
 */
enum class TravelListType(val id: Int) {
    TICKET(0),
    PASS(1);

    val tabId get() = id
}
