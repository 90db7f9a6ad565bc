/*
 * Gson-mapped response holding one string per entry; toSelectionFlags turns each entry into a
 * Boolean.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class CheckSeatSelectionResponse(
    @SerializedName("allowGraphicalSelection")
    private val allowGraphicalSelection: List<String>
) {
    val allowGraphicalSelectionList: List<String>
        get() = allowGraphicalSelection

    fun toSelectionFlags(): List<Boolean> {
        // Only an exact "1" yields true; any other text, such as "0", yields false.
        return allowGraphicalSelection.map { it == SELECTED_VALUE }
    }

    companion object {
        const val SELECTED_VALUE = "1"
    }
}
