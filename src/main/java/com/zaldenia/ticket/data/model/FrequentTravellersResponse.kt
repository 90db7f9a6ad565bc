/*
 * Wraps the server's frequentTravellers JSON array as a list of TravellerInfo.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

class FrequentTravellersResponse (
    @SerializedName("frequentTravellers")
    val frequentTravellers: List<TravellerInfo>,
)
