package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key numberCmoCoach is read into numberCmoCar.
 */
data class CarbonFootprint(
    @SerializedName("numberCmoTrain")
    val numberCmoTrain: String?,
    @SerializedName("numberCmoCoach")
    val numberCmoCar: String?,
    @SerializedName("numberCmoAirplane")
    val numberCmoAirplane: String?
) {
    /**
     * Passes each figure on under its own name; each null becomes empty through
     * orEmpty.
     */
    fun toCarbonFootprint(): app.booking.model.CarbonFootprint = app.booking.model.CarbonFootprint(
        numberCmoTrain = numberCmoTrain.orEmpty(),
        numberCmoCar = numberCmoCar.orEmpty(),
        numberCmoAirplane = numberCmoAirplane.orEmpty()
    )
}
