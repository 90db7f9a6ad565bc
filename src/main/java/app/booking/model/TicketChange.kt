/*
 * Neither class has members; OldTrain only declares Serializable.
 */
package app.booking.model

import java.io.Serializable

/**
 * The change of a ticket already bought; the booking keeps the trains being replaced in oldTrain.
 */
class TicketChange {

    class OldTrain : Serializable
}
