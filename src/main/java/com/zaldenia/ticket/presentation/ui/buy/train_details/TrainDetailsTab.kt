/*
 * Lists the train details tabs: ITINERARY has id 0 and SERVICES has id 1.
 */
package com.zaldenia.ticket.presentation.ui.buy.train_details

/**
 * The two tabs of the train details screen; [resId] is the tab's id in the tab selector.
 */
enum class TrainDetailsTab(val resId: Int) {
    ITINERARY(0),
    SERVICES(1)
}
