package app.booking.model

import java.io.Serializable

/**
 * Serializable result that carries the passenger list together with the optional change-data price
 * and frequent-traveller fields, each defaulting to null.
 */
data class PassengerPrices(
  val passengers: List<Passenger>,
  val changeDataPrice: JourneyPrices.ChangeDataPrice? = null,
  val frequentTravellersAdded: Boolean? = null,
  val frequentTravellersErrorCode: String? = null,
  val pointsGainedMessage: String? = null
) : Serializable
