/*
 * Maps a parsed list of country phone prefixes to the booking model's PhonePrefix items, passing
 * each name and code through orDefault and capitalizing the words of the country name.
 */
package com.zaldenia.ticket.data.model

import app.text2.capitalizeWords
import app.text2.orDefault as sanitize
import com.google.gson.annotations.SerializedName

data class GetPhonePrefixesResponse(
  @SerializedName("phonePrefixes")
  val phonePrefixes: List<PhonePrefix>?,
) {

  data class PhonePrefix(
    @SerializedName("countryNamePrefix")
    val countryNamePrefix: String?,
    @SerializedName("codePrefix")
    val codePrefix: String?,
  ) {

    fun toPhoneModel() = app.booking.model.PhonePrefix(
      country = countryNamePrefix
        .sanitize()
        .capitalizeWords(),
      dialCode = codePrefix
        .sanitize(),
    )

  }

  /**
   * A missing phonePrefixes array gives an empty list rather than null.
   */
  fun toPrefixModels() = phonePrefixes?.map { prefixResponse ->
    prefixResponse.toPhoneModel()
  } ?: emptyList()

}
