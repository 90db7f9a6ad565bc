package com.zaldenia.ticket.data.model

import app.text2.parseDate
import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys are short or renamed here, for example wayStationCode becomes
 * destinationStationCode, so the serialized names must stay as they are.
 */
data class TrainTimes(

    @SerializedName("delay")
    val delay: String?,

    @SerializedName("origDate")
    val originDate: String?,

    @SerializedName("progTime")
    val programmedTime: String?,

    @SerializedName("realTime")
    val realTime: String?,

    @SerializedName("trainCode")
    val trainCode: String?,

    @SerializedName("trainDes")
    val trainDescription: String?,

    @SerializedName("trainCombCode")
    val trainCombinationCode: String?,

    @SerializedName("origStationCode")
    val originStationCode: String?,

    @SerializedName("origStationDes")
    val originStationDescription: String?,

    @SerializedName("wayStationCode")
    val destinationStationCode: String?,

    @SerializedName("wayStationDes")
    val destinationStationDescription: String?,

    @SerializedName("canceled")
    val canceled: Boolean?
)
{
    /**
     * Parses originDate with the yyyy-MM-dd pattern only when it is present, so a missing date
     * stays null; all other fields are copied as they are.
     */
    fun toDomain() = app.booking.model.TrainTimes(
        delay = delay,
        originDate = originDate?.let{ it.parseDate("yyyy-MM-dd") },
        programmedTime = programmedTime,
        realTime = realTime,
        trainCode =  trainCode,
        trainDescription = trainDescription,
        trainCombinationCode = trainCombinationCode,
        originStationCode = originStationCode,
        originStationDescription = originStationDescription,
        destinationStationCode = destinationStationCode,
        destinationStationDescription = destinationStationDescription,
        canceled = canceled
    )

}
