/*
 * Parsed reply holding an optional list of pass trains and the hSeatFilter flag, which is a
 * non-null Boolean.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

data class TrainListPassResponse(
  @SerializedName("passTrainList")
  val passTrainList: List<TrainPassResponse>?,
  @SerializedName("hSeatFilter")
  val hSeatFilter: Boolean,
)
