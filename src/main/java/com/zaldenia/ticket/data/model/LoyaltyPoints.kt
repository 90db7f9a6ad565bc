/*
 * Maps a JSON list of point texts by position onto the four slots of a PointsSummary.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.booking.model.PointsSummary

class LoyaltyPoints(@SerializedName("pointsText") val pointsText: List<String>?) {

    /**
     * A null list gives four nulls, and a two-entry list fills only slots one and two; entries
     * past index 3 are dropped.
     */
    fun toPointsSummary(): PointsSummary =
        PointsSummary(
            pointsText?.firstOrNull(),
            pointsText?.getOrNull(POINTS_INDEX_1),
            pointsText?.getOrNull(POINTS_INDEX_2),
            pointsText?.getOrNull(POINTS_INDEX_3),
        )

    companion object {
        const val POINTS_INDEX_1 = 1
        const val POINTS_INDEX_2 = 2
        const val POINTS_INDEX_3 = 3
    }
}
