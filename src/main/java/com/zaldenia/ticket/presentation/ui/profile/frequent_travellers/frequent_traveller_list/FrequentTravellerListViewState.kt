/*
 * Immutable state of the frequent traveller list screen: the travellers, the last updated one and
 * three alert flags.
 */
package com.zaldenia.ticket.presentation.ui.profile.frequent_travellers.frequent_traveller_list

import app.booking.model.TravellerInfo
import app.marker2.SerializableRecord

/**
 * Defaults give an empty list, no updated traveller and every alert off.
 */
data class FrequentTravellerListViewState(
    val frequentTravellerList: List<TravellerInfo> = emptyList(),
    val frequentTravellerUpdated: TravellerInfo? = null,
    val showFrequentTravellerAddedAlert: Boolean = false,
    val showFrequentTravellerUpdatedAlert: Boolean = false,
    val showFrequentTravellerDeletedAlert: Boolean = false,
): SerializableRecord
