/*
 * Response with the user's frequent travellers and the account user, which toPassengers flattens
 * into one booking-model list.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

class UsualPassengerResponse(
    @SerializedName("frequentTravellers") val frequentTravellers: List<TravellerInfo>?,
    @SerializedName("user") val user: TravellerInfo?
) {
    // Frequent travellers first, the account's own user last
    fun toPassengers(): List<app.booking.model.TravellerInfo> = ArrayList<app.booking.model.TravellerInfo>().apply {
        // The list returned by map is discarded, since each lambda adds to the ArrayList itself. A
        // null list adds nothing.
        frequentTravellers?.map { travellerInfo -> add(travellerInfo.toTravellerRequest(false)) }
        // A null user is left out, so the result can be empty.
        user?.let { add(it.toTravellerRequest(true)) }
    }
}
