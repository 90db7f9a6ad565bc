/*
 * Pairs an optional user pass with a required list of stations and an optional selected entry.
 */
package app.ticket.model

import app.booking.model.FrequentPassStations
import app.booking.model.UserPass

/**
 * Nothing here checks that the selected entry is in the list, and both nullable fields default to
 * null.
 */
data class FrequentPassStationsSelection (val userPass: UserPass? = null,
                                          val frequentPassStationsList: List<FrequentPassStations>,
                                          val frequentPassStationsSelected: FrequentPassStations? = null)
