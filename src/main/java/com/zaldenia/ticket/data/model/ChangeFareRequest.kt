/*
 * Describes the JSON body of a fare change request, with each SerializedName fixing the wire key.
 * The request carries the route, travel date and hour, the newly and previously selected trains,
 * the tickets and a default fare code. Each ticket may hold one fare with optional documents.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * Some Kotlin names differ from their keys (originStationCode is sent as originTrainStationCode),
 * so renaming a property keeps the JSON unchanged. tickets is the only non-nullable field.
 */
class ChangeFareRequest(
  @SerializedName("originTrainStationCode")
  val originStationCode: String?,
  @SerializedName("arrivalTrainStationCode")
  val arrivalStationCode: String?,
  @SerializedName("originTravelDate")
  val originTravelDate: String?,
  @SerializedName("originTravelHour")
  val originTravelHour: String?,
  @SerializedName("trainSelected")
  val trainSelected: List<Train>?,
  @SerializedName("oldTrainSelected")
  val oldTrainSelected: List<Train>?,
  @SerializedName("tickets")
  val tickets: List<Ticket>,
  @SerializedName("codeFareDefault")
  val codeFareDefault: String?,
) {
  /**
   * One shape serves both trainSelected and oldTrainSelected. codeFare is a list of codes, unlike
   * the single codeFareDefault on the request.
   */
  data class Train(
    @SerializedName("codeClass")
    val codeClass: String?,
    @SerializedName("codeFare")
    val codeFare: List<String>?,
    @SerializedName("codeOccupancy")
    val codeOccupancy: String?,
    @SerializedName("codeTrain")
    val codeTrain: String?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("operatorCode")
    val operatorCode: String?,
    @SerializedName("trainGroupCode")
    val trainGroupCode: String?,
    @SerializedName("featureCodeStr")
    val featureCodeStr: String?,
    @SerializedName("originTrainStationCode")
    val originTrainStationCode: String?,
    @SerializedName("arrivalTrainStationCode")
    val arrivalTrainStationCode: String?,
  )
  data class Ticket(
    @SerializedName("ticketCode")
    val ticketCode: String?,
    @SerializedName("fare")
    val fare: Fare?,
  ) {

    /**
     * documents defaults to null, so callers that have no documents may omit it.
     */
    data class Fare(
      @SerializedName("fareCode")
      val fareCode: String?,
      @SerializedName("fareDescription")
      val fareDescription: String?,
      @SerializedName("price")
      val price: String?,
      @SerializedName("documents")
      val documents: List<Document>? = null,
    )
  }

}
