/*
 * Holds the screen's immutable state: the input links and direction, the loaded routes with their
 * change counts, the active tab, and services split into common ones and ones paired with a link.
 */
package com.zaldenia.ticket.presentation.ui.buy.train_details

import app.booking.model.Direction
import app.booking.model.Link
import app.booking.model.TrainRoute
import app.marker2.SerializableRecord

data class TrainDetailsViewState(
    val links: List<Link> = emptyList(),
    val type: Direction = Direction.DEPARTURE,
    val trainRoutes: List<TrainRoute> = emptyList(),
    val screenType: TrainDetailsTab = TrainDetailsTab.ITINERARY,
    val trainChanges: Int = 0,
    val stationChanges: Int = 0,
    val commonServicesTrain: List<String> = emptyList(),
    val specificServicesTrain: List<Pair<Link, List<String>>> = emptyList(),
) : SerializableRecord {
    /**
     * These getters expose the same values as the constructor properties under other names and
     * hold no data of their own.
     */
    val trainRouteList get() = trainRoutes
    val commonServices get() = commonServicesTrain
    val specificServices get() = specificServicesTrain
    val screenKind get() = screenType
    val linkList get() = links
}
