package app.analytics.model

import java.io.Serializable

/**
 * Generic model of data required to send a buy completed analytic
 */
data class BuyCompletedAnalyticModel(
    val locator: String,
    val purchaseId: String,
    val products: String,
    val origin: String,
    val destination: String,
    val travelType: String,
    val originDate: String,
    val returnDate: String,
    val passengers: String,
    val adultNumber: String,
    val kidNumber: String,
    val babyNumber: String,
    val youngNumber: String,
    val goldCardNumber: String,
    val originTrainType: String,
    val originClass: String,
    val returnTrainType: String,
    val returnClass: String,
    val promotionalCode: String,
    val payMethod: String,
    val linkStations: String,
    val links: String,
    val outwardExtras: String,
    val returnExtras: String
) : Serializable
