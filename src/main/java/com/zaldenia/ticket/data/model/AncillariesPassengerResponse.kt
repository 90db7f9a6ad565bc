/*
 * Flattens the per-passenger ancillary response into one list of domain extras, and pulls the menu
 * availability controls out of it. buildAncillaries walks the passengers in order and, for each
 * one, converts four lists: ancillaries, catering, menus and standard menus. Every conversion
 * receives the passenger's index. Catering items receive the catering product codes, while both
 * menu lists receive the merged menu codes, so each item sees the codes of its sibling lists. A
 * null list contributes nothing.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.Extra
import app.booking.model.MenuAvailabilityControl
import com.google.gson.annotations.SerializedName

/**
 * One passenger's entry of "ancillariesPassenger": extras, catering, both menu lists and the menu
 * availability controls.
 */
data class DataCollector(
    @SerializedName("ancillaries") val ancillaries: List<com.zaldenia.ticket.data.model.Extra>?,
    @SerializedName("catering") val catering: List<com.zaldenia.ticket.data.model.Extra>?,
    @SerializedName("menus") val menus: List<com.zaldenia.ticket.data.model.Extra>?,
    @SerializedName("menusStandard") val menusStandard: List<com.zaldenia.ticket.data.model.Extra>?,
    @SerializedName("menuAvailabilityControl") val menuAvailabilityControl: List<MenuAvailabilityControlResponse>?
)

// Product codes of both menu lists, standard menus appended last
private fun mergeTicketCodes(response: DataCollector): List<String> {
    /**
     * A null productCode becomes an empty string, so the code list stays as long as the item list;
     * for example, menus A and null plus standard menu B give A, "", B.
     */
    val menuCodes = response.menus?.map { it.productCode ?: "" } ?: emptyList()
    val standardCodes = response.menusStandard?.map { it.productCode ?: "" } ?: emptyList()
    return menuCodes + standardCodes
}

private fun buildOutboundAncillaries(response: DataCollector, i: Int): List<Extra> {
    return response.ancillaries?.map { it.toAncillaryItem(i) } ?: emptyList()
}

private fun extractCodes(response: DataCollector): List<String> {
    return response.catering?.map { it.productCode ?: "" } ?: emptyList()
}

private fun buildReturnAncillaries(response: DataCollector, i: Int, codes: List<String>): List<Extra> {
    return response.catering?.map { it.toAncillaryItem(i, true, false, false, codes) } ?: emptyList()
}

// Only the first passenger's availability controls are used
fun List<DataCollector>.collectCodeSets(): List<MenuAvailabilityControl> {
    // An empty passenger list, or a null control list on the first entry, gives an empty result.
    val response = firstOrNull()
    if (response != null) {
        val menuAvailability = response.menuAvailabilityControl
        if (menuAvailability != null) {
            return menuAvailability.map { it.toDomain() }
        }
    }
    return emptyList()
}

private fun buildOutwardAncillaries(response: DataCollector, i: Int, codes: List<String>): List<Extra> {
    return response.menus?.map { it.toAncillaryItem(i, false, true, false, codes) } ?: emptyList()
}

private fun buildInwardAncillaries(response: DataCollector, i: Int, codes: List<String>): List<Extra> {
    return response.menusStandard?.map { it.toAncillaryItem(i, false, true, true, codes) } ?: emptyList()
}

/**
 * The result is ordered by passenger, then ancillaries, catering, menus and standard menus. For
 * example, two passengers with one item in each list yield eight extras carrying indices
 * 0,0,0,0,1,1,1,1.
 */
fun List<DataCollector>.buildAncillaries(): List<Extra> {
    val result = mutableListOf<Extra>()
    forEachIndexed { i, response ->
        val cateringCodes = extractCodes(response)
        val menuCodes = mergeTicketCodes(response)
        result.addAll(buildOutboundAncillaries(response, i))
        result.addAll(buildReturnAncillaries(response, i, cateringCodes))
        result.addAll(buildOutwardAncillaries(response, i, menuCodes))
        result.addAll(buildInwardAncillaries(response, i, menuCodes))
    }
    return result
}
