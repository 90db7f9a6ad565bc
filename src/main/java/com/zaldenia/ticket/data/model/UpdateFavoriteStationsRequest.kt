/*
 * Gson request body whose two lists both default to null, so either may be left out.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class UpdateFavoriteStationsRequest(
    @SerializedName("stationsToAdd") val stationsToAdd: List<String>? = null,
    @SerializedName("stationsToRemove") val stationsToRemove: List<String>? = null
)
