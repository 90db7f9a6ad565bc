/*
 * Holds one extra product entry tied to a ticket code, filled by Gson from JSON keys with the same
 * names; only price and the two cantImp amounts may be null.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class AddExtra(
   @SerializedName("productCode")
   val productCode: String,
   @SerializedName("price")
   val price: Double?,
   @SerializedName("passengerType")
   val passengerType: String,
   @SerializedName("cantImpBase1")
   val cantImpBase1: Double?,
   @SerializedName("cantImpCuota1")
   val cantImpCuota1: Double?,
   @SerializedName("cantIndIva1")
   val cantIndIva1: String,
   @SerializedName("idConfProd")
   val idConfProd: String,
   @SerializedName("ticketCode")
   val ticketCode: String
)
