/*
 * Carries the seat-map query sent as JSON. Origin, arrival, date, class and ticket count are
 * required strings, while group, occupancy, feature pack and fare codes may be null.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * numTickets is declared as a String, so callers must turn the count into text before building the
 * request.
 */
data class GetSeatSelectionRequest(
  @SerializedName("originStationCode")
  val originStationCode: String,
  @SerializedName("arrivalStationCode")
  val arrivalStationCode: String,
  @SerializedName("travelDate")
  val travelDate: String,
  @SerializedName("classCode")
  val classCode: String,
  @SerializedName("numTickets")
  val numTickets: String,
  @SerializedName("groupCode")
  val groupCode: String?,
  @SerializedName("occupancyCode")
  val occupancyCode: String?,
  @SerializedName("grapSelecFeaturePack")
  val grapSelectFeaturePack: GrapSelecFeaturePack?,
  @SerializedName("fareCode")
  val fareCode: List<String>?,
) {

  /**
   * Wraps the optional feature list under its own JSON key, and each Feature pairs a code with a
   * restriction value.
   */
  data class GrapSelecFeaturePack(
    @SerializedName("grapSelecFeatures")
    val grapSelecFeatures: List<Feature>?,
  ) {

    data class Feature(
      @SerializedName("featureCode")
      val featureCode: String,
      @SerializedName("restrictFeature")
      val restrictFeature: String,
    )

    companion object {

      const val FEATURE_FLAG = "S"

    }

  }

}
