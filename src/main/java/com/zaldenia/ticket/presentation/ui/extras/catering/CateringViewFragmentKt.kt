/*
 * Turns each train link into an ExtraJourneySection. Each link is paired by position with a menu
 * availability entry and flagged when a premium menu serves that train.
 */
package com.zaldenia.ticket.presentation.ui.extras.catering

import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.MenuAvailabilityControl
import com.zaldenia.ticket.presentation.util.formatStationName
import com.zaldenia.ticket.presentation.ui.extras.ExtraJourneySection

/**
 * The lists match by index, so link 1 takes menuAvailabilityControlList[1], or null when that list
 * is shorter.
 */
fun List<Link>.toCateringExtras(
    menuAvailabilityControlList: List<MenuAvailabilityControl>,
    cateringExtras: List<Extra>
): List<ExtraJourneySection> = this.mapIndexed { index, link ->
    val menuAvailability = menuAvailabilityControlList.getOrNull(index)
    // An extra counts only if its train at this same index matches the link.
    val hasPremiumMenu = cateringExtras.any { extra ->
        extra.availabilityOnTrains.getOrNull(index) == link.trainCode && (extra.isMenuPremium || extra.isMenuPremiumStandar)
    }

    ExtraJourneySection(
        destinationStation = formatStationName(link.destinationStationName),
        destinationTime = link.destinationStationTime,
        originStation = formatStationName(link.originStationName),
        originTime = link.originStationTime,
        trainCode = link.trainCode,
        menuAvailabilityControl = menuAvailability,
        isMenuType = hasPremiumMenu
    )
}
