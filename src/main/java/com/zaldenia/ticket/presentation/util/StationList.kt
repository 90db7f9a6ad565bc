/*
 * Builds the rows of the station pickers from a flat station list. The rows are either the search
 * matches, or the stations grouped by their selection type with a header on each group's first
 * row. The two list extensions only choose arguments for the main builder. One passes the receiver
 * as the pre-filtered list and always expands. The other searches only while the filtered list is
 * visible, else it shows the collapsed groups.
 */
package com.zaldenia.ticket.presentation.util

import android.content.Context
import app.booking.model.Station
import app.booking.model.Station.StationSelectionType
import app.text2.removeAccents
import com.zaldenia.ticket.R

/**
 * The rows of a station list. With a search [text], the rows are the stations whose name contains
 * it ([filteredStationList] when given, else found in [stationList]), once each and without
 * headers. Without one, the stations are grouped as recent, favorite (only for a logged-in user)
 * and featured, plus every station when [isExpanded]; each group's first row carries its title as
 * header.
 */
fun buildStationList(
    stationList: List<Station>,
    context: Context,
    isLoggedIn: Boolean,
    filteredStationList: List<Station>? = null,
    text: String? = null,
    isExpanded: Boolean = false,
): List<Station> {
    // A null or empty text falls through to the grouped lists.
    if (!text.isNullOrEmpty()) {
        // A given filtered list is used as it is, without checking it against the text. Otherwise
        // both sides go through removeAccents and the comparison ignores case.
        val found = filteredStationList
            ?: stationList.filter { it.description.removeAccents().contains(text.removeAccents(), ignoreCase = true) }
        // Stations that share a code appear once, keeping the first.
        return found.distinctBy { it.code }
    }
    // The base order is recent, then featured.
    val groups = mutableListOf(
        StationSelectionType.RECENT to R.string.station_list_recent,
        StationSelectionType.FEATURED to R.string.station_list_featured,
    )
    // Favorites are inserted at index 1, between recent and featured.
    if (isLoggedIn) groups.add(1, StationSelectionType.FAVORITE to R.string.station_list_favorites)
    if (isExpanded) groups.add(StationSelectionType.LIST to R.string.station_list_all)
    // Groups come out in list order, and stations of types not listed are left out. A type with no
    // stations adds neither rows nor a header. Only a group's first station is copied with the
    // header, so three recent stations give one headed row and two plain ones.
    return groups.flatMap { (type, title) ->
        stationList.filter { it.stationSelectionType == type }
            .mapIndexed { index, station -> if (index == 0) station.copy(header = context.getString(title)) else station }
    }
}

/**
 * The list of a search screen: these (filtered) stations when [text] is set, taken from
 * [stationList]; all of the list's stations without a text.
 */
fun List<Station>.buildStationList(context: Context, isLoggedIn: Boolean, stationList: List<Station>, text: String?) =
    buildStationList(stationList, context, isLoggedIn, this, text, isExpanded = true)

/**
 * The list of these stations, searched by [searchText] while [isFilteredListVisible].
 */
fun List<Station>.buildStationList(
    context: Context,
    isUserLoggedIn: Boolean,
    isFilteredListVisible: Boolean,
    searchText: String?,
) = buildStationList(this, context, isUserLoggedIn, text = searchText.takeIf { isFilteredListVisible })
