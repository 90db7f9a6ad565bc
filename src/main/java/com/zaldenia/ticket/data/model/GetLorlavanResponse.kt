/*
 * Holds the JSON reply whose keys differ from the Kotlin property names and converts it into the
 * booking model. Six of its nullable strings each pass through the imported orDefault helper,
 * aliased here as sanitize, and the seventh output value takes the object's own text.
 */
package com.zaldenia.ticket.data.model

import app.text2.orDefault as sanitize
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply that lacks a key still parses. referenceCard reaches the
 * model only through toString.
 */
data class GetLorlavanResponse(
  @SerializedName("idLorlavan")
  val idLorlavan: String?,
  @SerializedName("codeCommerce")
  val commerceCode: String?,
  @SerializedName("codeGroupCommerce")
  val commerceGroupCode: String?,
  @SerializedName("codeTypeCurrency")
  val currencyTypeCode: String?,
  @SerializedName("terminalCommerce")
  val commerceTerminal: String?,
  @SerializedName("operationType")
  val operationType: String?,
  @SerializedName("referenceCard")
  val referenceCard: String?,
) {

  // The last value is the whole response text, not the referenceCard field.
  fun toModel() = app.booking.model.AppVersion(
    orderNumber = idLorlavan
      .sanitize(),
    commerceCode = commerceCode
      .sanitize(),
    commerceGroupCode = commerceGroupCode
      .sanitize(),
    currencyTypeCode = currencyTypeCode
      .sanitize(),
    terminalCode = commerceTerminal
      .sanitize(),
    operationTypeCode = operationType
      .sanitize(),
    xmlRequest = toString(),
  )

}
