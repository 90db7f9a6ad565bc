/*
 * Immutable Serializable holder of three values, all kept as String, so callers format the
 * numbers.
 */
package app.analytics.model

import java.io.Serializable

data class ChangeTicketDetailAnalyticModel (
     val ticketsNumber: String,
     val newTicketsNumber: String,
     val totalPrice: String
): Serializable
