/*
 * Holds an optional title, subtitle and text for the screen, all null by default, and marks the
 * state as a SerializableRecord.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.info_large_family

import app.marker2.SerializableRecord

data class InfoLargeFamilyViewState(
    val infoLFViewTitle: String? = null,
    val infoLFViewSubtitle: String? = null,
    val infoLFText: String? = null
) : SerializableRecord {
    /**
     * Lists each field by name, with a null field printed as "null".
     */
    override fun toString(): String {
        return "InfoLargeFamilyViewState(" +
                "infoLFViewTitle=${infoLFViewTitle}, " +
                "infoLFViewSubtitle=${infoLFViewSubtitle}, " +
                "infoLFText=${infoLFText})"
    }
}
