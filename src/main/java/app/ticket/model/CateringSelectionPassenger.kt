/*
 * Holds a passenger's fixed id, name and booking type, plus a mutable tab index that starts at 1.
 */
package app.ticket.model

data class CateringSelectionPassenger(val id: Int, val name: String, val type: app.booking.model.Passenger.Type, var selectedTabBarItem: Int = 1)
