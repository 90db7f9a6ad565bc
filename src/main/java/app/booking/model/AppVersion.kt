package app.booking.model

import java.io.Serializable

/**
 * The merchant fields of the card payment gateway that the server returns; xmlRequest holds the
 * whole response text.
 */
data class AppVersion(
  val orderNumber: String,
  val commerceCode: String,
  val terminalCode: String,
  val currencyTypeCode: String,
  val operationTypeCode: String,
  val commerceGroupCode: String,
  val xmlRequest: String,
) : Serializable
