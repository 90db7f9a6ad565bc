/*
 * Properties and a list test that sort booking extras by their type and by the leg of the trip
 * they are sold for.
 */
package com.zaldenia.ticket.presentation.util

import app.booking.model.Extra

val Extra.isCatering: Boolean get() = extraType == Extra.ExtraType.CATERING

val Extra.isMenu: Boolean get() = extraType == Extra.ExtraType.MENU

/**
 * True when any extra of the list is sold for [leg] and is of one of [types].
 */
fun List<Extra>.hasExtraFor(leg: Extra.ExtraDirection, vararg types: Extra.ExtraType): Boolean =
    any { it.extraTravelType == leg && it.extraType in types }
