package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.booking.model.TrainPass
import app.text2.orDefault
import app.text2.orZero

/**
 * availableForSale, blocked and completed arrive as strings and reach TrainPass as strings, not
 * booleans.
 */
data class TrainPassResponse(
    @SerializedName("originStationCode") val originStationCode: String?,

    @SerializedName("originStationDes") val originStationDes: String?,
    @SerializedName("arrivalStationCode") val arrivalStationCode: String?,
    @SerializedName("arrivalStationDes") val arrivalStationDes: String?,
    @SerializedName("arrivalTime") val arrivalTime: String?,
    @SerializedName("availableHSeats") val availableHSeats: Boolean?,
    @SerializedName("availableBSeats") val availableBSeats: Boolean?,
    @SerializedName("availableDogSeats") val availableDogSeats: Boolean?,
    @SerializedName("textHSeat") val textHSeat: String?,
    @SerializedName("classCode") val classCode: String?,
    @SerializedName("classDesc") val classDesc: String?,
    @SerializedName("departureTime") val departureTime: String?,
    @SerializedName("trainCode") val trainCode: String?,
    @SerializedName("trainDesc") val trainDesc: String?,
    @SerializedName("trainGroupCodeForm") val trainGroupCodeForm: String?,
    @SerializedName("travelDuration") val travelDuration: String?,
    @SerializedName("availableForSale") val availableForSale: String?,
    @SerializedName("blocked") val blocked: String?,
    @SerializedName("completed") val completed: String?,
    @SerializedName("travelException") val travelException: String?,
    @SerializedName("features") val features: List<Feature>? = emptyList(),
    @SerializedName("trainTags") val trainTags: List<GetTrainListResponse.Train.TrainTag>?
) {
    // Each constant carries an explicit int code that here matches declaration order, so
    // reordering constants changes ordinal but not value.
    enum class SeatAvailability(val value: Int) {
        AVAILABLE(0),
        UNAVAILABLE(1),
        AVAILABLE_WEB(2),
        COMPLETED(3),

        H_SEAT_COMPLETE(4);
    }

    // Arguments before silenceCarAvailable are positional, so their order must track the TrainPass
    // constructor. For example, a single feature with code "S" and null availableSeats gives
    // orZero 0, so silenceCarAvailable is false, while 2 seats gives true. A null features or
    // trainTags gives false or an empty list.
    fun toDomainModel(): TrainPass = TrainPass(
        originStationCode.orDefault(),
        originStationDes.orDefault(),
        arrivalStationCode.orDefault(),
        arrivalStationDes.orDefault(),
        arrivalTime.orDefault(),
        availableHSeats ?: false,
        availableBSeats ?: false,
        availableDogSeats ?: false,
        textHSeat.orDefault(),
        classCode.orDefault(),
        classDesc.orDefault(),
        departureTime.orDefault(),
        trainCode.orDefault(),
        trainDesc.orDefault(),
        trainGroupCodeForm.orDefault(),
        travelDuration.orDefault(),
        availableForSale.orDefault(),
        blocked.orDefault(),
        completed.orDefault(),
        travelException.orDefault(),
        silenceCarAvailable = features?.hasAvailableSeatFeature() ?: false,
        trainTags = trainTags?.map { it.toTagLabel() } ?: emptyList()
    )

    // True when any seat feature ("S") still has at least one seat available.
    fun List<Feature>.hasAvailableSeatFeature(): Boolean =
        any { it.featureCode == "S" && it.availablesSeats.orZero() >= 1 }

    data class Feature(
        @SerializedName("active") val active: Boolean?,
        @SerializedName("availableSeats") val availablesSeats: Int?,
        @SerializedName("changeAllow") val changeAllow: Boolean?,
        @SerializedName("featureCode") val featureCode: String?,
        @SerializedName("featureDescription") val featureDescription: String?,
        @SerializedName("groupCode") val groupCode: String?,
        @SerializedName("occupancyCode") val occupancyCode: String?,
        @SerializedName("selected") val selected: Boolean?
    )

    companion object {
        /**
         * Being const, it is inlined at compile time wherever TrainPassResponse.VERSION is read.
         */
        const val VERSION = 1
    }
}
