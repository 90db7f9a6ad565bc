/*
 * Holds the immutable state of the add-large-family-card screen: whether the add button is
 * enabled, the card and its passengers, nullable old copies of both, whether a region is required,
 * and optional travel fares.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family.add_card

import app.booking.model.LargeFamilyCard
import app.booking.model.LargeFamilyCard.LargeFamilyCardPassenger
import app.booking.model.TravelFares
import app.marker2.SerializableRecord

data class AddLargeFamilyCardViewState(
    val isAddCardButtonEnabled: Boolean = false,
    val oldCardPassengers: List<LargeFamilyCardPassenger>? = null,
    val cardPassengers: List<LargeFamilyCardPassenger> = emptyList(),
    val oldLargeFamilyCard: LargeFamilyCard? = null,
    val largeFamilyCard: LargeFamilyCard = LargeFamilyCard(),
    val isRegionRequired: Boolean = false,
    val travelFares: TravelFares? = null,
): SerializableRecord
