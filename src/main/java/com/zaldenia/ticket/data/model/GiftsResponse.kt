/*
 * Converts the gifts reply into the Gifts model: a missing draviNoToken block gives null
 * draviNoData, and null strings inside it fall back to orDefault values.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.booking.model.Gifts
import app.text2.orDefault

data class GiftsResponse(
  @SerializedName("draviNoToken")
  val draviNoToken: DraviNoToken?
) {

  fun toModel() = Gifts(
    draviNoData = this.draviNoToken?.toModel()
  )

  data class DraviNoToken(
    @SerializedName("purchaseTicketCode")
    val purchaseTicketCode: String?,
    @SerializedName("idJourney")
    val idJourney: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("refreshTime")
    val refreshTime: String,
  ) {

    // refreshTime must parse as a whole Long: "300" gives 300L, while "12.5" gives 0L.
    fun toModel() = Gifts.DraviNoData(
      purchaseTicketCode = purchaseTicketCode.orDefault(),
      idJourney = idJourney.orDefault(),
      token = token.orDefault(),
      refreshTime = refreshTime.toLongOrNull() ?: 0L,
    )
  }
}
