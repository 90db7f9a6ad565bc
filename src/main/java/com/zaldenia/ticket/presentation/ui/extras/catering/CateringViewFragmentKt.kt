package com.zaldenia.ticket.presentation.ui.extras.catering

import app.booking.model.Extra
import app.booking.model.Link
import app.booking.model.MenuAvailabilityControl
import text.formatStationName
import com.zaldenia.ticket.presentation.ui.extras.ExtraJourneySection

/**
 * Pairs each link with the availability entry at the same index; a shorter availability list gives
 * null for the remaining links.
 */
fun List<Link>.toCateringExtras(
    menuAvailabilityControlList: List<MenuAvailabilityControl>,
    cateringExtras: List<Extra>
): List<ExtraJourneySection> = this.mapIndexed { index, link ->
    val menuAvailability = menuAvailabilityControlList.getOrNull(index)
    // A premium menu counts only when the extra's train code at this link's index matches the
    // link's train code, so train codes are read by position as well.
    val hasPremiumMenu = cateringExtras.any { extra ->
        extra.trainCodes.getOrNull(index) == link.trainCode && (extra.isMenuPremium || extra.isMenuPremiumStandard)
    }

    ExtraJourneySection(
        text = formatStationName(link.destinationStationName),
        hour = link.destinationStationTime,
        textOrigin = formatStationName(link.originStationName),
        hourOrigin = link.originStationTime,
        icon = link.trainCode,
        directIcon = true,
        menuAvailability = menuAvailability,
        premiumMenuAvailable = hasPremiumMenu
    )
}
