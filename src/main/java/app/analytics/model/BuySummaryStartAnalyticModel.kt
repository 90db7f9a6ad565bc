/*
 * Wraps one products String in an immutable, Serializable record.
 */
package app.analytics.model

import java.io.Serializable

data class BuySummaryStartAnalyticModel(
    val products: String
) : Serializable
