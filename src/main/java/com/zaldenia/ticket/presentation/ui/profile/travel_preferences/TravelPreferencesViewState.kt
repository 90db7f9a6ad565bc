/*
 * Immutable screen state holding all frequent pass stations, the chosen subset and a delete
 * failure flag. It starts empty, with no error.
 */
package com.zaldenia.ticket.presentation.ui.profile.travel_preferences

import app.booking.model.FrequentPassStations
import app.marker2.SerializableRecord

data class TravelPreferencesViewState(
    val frequentPassStations: List<FrequentPassStations> = emptyList(),
    val selectedFrequentPassStations: List<FrequentPassStations> = emptyList(),
    val showDeleteError: Boolean = false,
) : SerializableRecord
