/*
 * Holds the pass detail screen's state: the pass shown, its purchase and payment-method texts, and
 * frequent stations.
 */
package com.zaldenia.ticket.presentation.ui.user_travels.pass_detail

import app.booking.model.FrequentPassStations
import app.booking.model.UserPass
import app.marker2.SerializableRecord

/**
 * Every field has a default, so PassDetailViewState() is the empty starting state.
 */
data class PassDetailViewState(
    val pass: UserPass? = null,
    val purchasePass: String? = null,
    var howChangePaymentMethod: String? = null,
    var showHowChangePaymentMethod: Boolean = false,
    val frequentPassStationsList: List<FrequentPassStations> = listOf()
): SerializableRecord {
}
