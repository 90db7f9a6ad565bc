package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import kotlin.text.orEmpty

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
     * Passes numberCmoCar on as the domain numberCmoCoach; each null becomes empty through
     * orEmpty.
     */
    fun toCarbonFootprint(): domain.CarbonFootprint = domain.CarbonFootprint(
        numberCmoTrain = numberCmoTrain.orEmpty(),
        numberCmoCoach = numberCmoCar.orEmpty(),
        numberCmoAirplane = numberCmoAirplane.orEmpty()
    )
}
