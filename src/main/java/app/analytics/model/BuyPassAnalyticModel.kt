package app.analytics.model

import java.io.Serializable

/**
 * Generic model of data required to send a buy pass analytic
 * Only contains origin, destination and date of the trip
 */
data class BuyPassAnalyticModel(
    val origin: String,
    val destination: String,
    val date: String
) : Serializable
