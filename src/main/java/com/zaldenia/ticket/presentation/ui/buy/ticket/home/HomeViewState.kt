package com.zaldenia.ticket.presentation.ui.buy.ticket.home

import app.booking.model.FrequentJourney
import app.booking.model.HomeMessage
import app.booking.model.JourneysDelay
import app.booking.model.NotificationsList
import app.booking.model.User
import app.marker2.SerializableRecord

/**
 * Data class with Home State params
 */
data class HomeViewState(
    val user: User? = null,
    val isDataUpdated: Boolean = false,
    val askLocationPermission: Boolean = false,
    val frequentJourneys: List<FrequentJourney>? = null,
    val journeyDelay: JourneysDelay.JourneyDelay? = null,
    val draviNoToken: String? = null,
    val pathHomeImage: String? = null,
    val notifications: NotificationsList = NotificationsList(emptyList()),
    val homeMessage: HomeMessage? = null,
    val showHomeMessageDialog: Boolean = false
) : SerializableRecord
