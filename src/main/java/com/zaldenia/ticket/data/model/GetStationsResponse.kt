package com.zaldenia.ticket.data.model

import app.booking.model.Station
import app.text2.orDefault as normalizeText
import com.google.gson.annotations.SerializedName

data class GetStationsResponse(
    @SerializedName("station") private val station : List<StationResponse>?,
    @SerializedName("favouriteStations") private val favoriteStations : List<StationResponse>?,
    @SerializedName("featuredStations") private val featuredStations : List<StationResponse>?,
    @SerializedName("lastUpdateStations") private val lastUpdateStations: String?
) {
    data class StationResponse(
        @SerializedName("code") private val code : String?,
        @SerializedName("description") private val description : String?,
        @SerializedName("stationType") private val stationType : String?
    ) {
        val codeValue: String?
            get() {
                return code
            }

        val descriptionValue: String?
            get() {
                return description
            }

        val stationTypeValue: String?
            get() {
                return stationType
            }

        /**
         * With the defaults (LIST and no favourites), favoriteSelected comes out true only for
         * FAVORITE entries. The match compares the raw codeValue with each favourite's code as
         * normalizeText produced it.
         */
        fun toStation(stationSelectionType: Station.StationSelectionType = Station.StationSelectionType.LIST, favoriteStations: List<Station> = emptyList()): Station {
            return Station(
                code = codeValue.normalizeText(),
                description = descriptionValue.normalizeText(),
                stationType = stationTypeValue.normalizeText(),
                // Favorite entries are always favorites; others only when their code is among the given favorites
                favoriteSelected = stationSelectionType == Station.StationSelectionType.FAVORITE || favoriteStations.any { it.code == codeValue },
                stationSelectionType = stationSelectionType,
            )
        }
    }

    /**
     * These accessors hand back the raw, possibly null, response lists without any conversion.
     */
    fun getFavorites(): List<StationResponse>? = favoriteStations
    fun getFeatured(): List<StationResponse>? = featuredStations
    fun getLastUpdate(): String? = lastUpdateStations
    fun getStations(): List<StationResponse>? = station

    /**
     * Output order is favourites, then featured, then the list, each in response order. Null lists
     * add nothing, and no duplicates are removed. A station that appears in two lists yields one
     * Station per list.
     */
    fun toDomainStations(): List<Station> {
        val domainStations = mutableListOf<Station>()
        favoriteStations?.forEach {
            domainStations.add(it.toStation(Station.StationSelectionType.FAVORITE))
        }
        // This must run before any featured or list entries are added, since only favourites are
        // in the list at this point. For example, with favourites [A] and featured [A, B],
        // featured A gets favoriteSelected true and B gets false.
        val favoritesFromStations = domainStations.filter { it.stationSelectionType == Station.StationSelectionType.FAVORITE }
        featuredStations?.forEach {
            domainStations.add(it.toStation(Station.StationSelectionType.FEATURED, favoritesFromStations))
        }
        station?.forEach {
            domainStations.add(it.toStation(Station.StationSelectionType.LIST, favoritesFromStations))
        }
        return domainStations
    }
}
