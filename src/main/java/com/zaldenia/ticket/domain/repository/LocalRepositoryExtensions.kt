/*
 * Reads a stored travel token as an on/off flag for a config key.
 */
package com.zaldenia.ticket.domain.repository

import app.booking.model.ConfigKey

suspend fun UserTravelRepository.isPropertyEnabled(configKey: ConfigKey): Boolean {
    // Only a token that parses to 1, such as "1" or "01", counts as enabled; a null or non-numeric
    // token gives false.
    return this.getTravelToken(configKey.key)?.toIntOrNull() == 1
}
