/*
 * Holds one PMR assistance entry read from JSON by Gson and turns it into the booking model's
 * InfoPMRAssistance.
 */
package com.zaldenia.ticket.data.model

import app.booking.model.InfoPMRAssistance
import com.google.gson.annotations.SerializedName

data class InfoPMRAssistanceResponse(
    @SerializedName("idTypology")
    val idTypology: String,
    @SerializedName("assistanceDescription")
    val assistanceDescription: String,
    @SerializedName("selectedByDefault")
    val selectedByDefault: Boolean?,
    @SerializedName("available")
    val available: Boolean?
) {
    /**
     * A missing selectedByDefault becomes false and a missing available becomes true, so an entry
     * without flags is offered but not preselected.
     */
    fun toAssistance(): InfoPMRAssistance = InfoPMRAssistance(
        idTypology,
        assistanceDescription,
        selectedByDefault ?: false,
        available ?: true
    )
}
