package app.booking.model

import com.zaldenia.ticket.data.model.TrainPassResponse
import java.io.Serializable

/**
 * Every field has a default, so an instance can be built with only known values. Status fields
 * such as availableForSale and blocked are kept as strings rather than booleans. Availability
 * defaults to AVAILABLE, and tags default to an empty list. Serializable requires the nested types
 * to be serializable too.
 */
data class TrainPass(
    val originStationCode: String = "",
    val originStationDes: String = "",

    val arrivalStationCode: String = "",
    val arrivalStationDes: String = "",

    val arrivalTime: String = "",
    val availableHSeats: Boolean = false,
    val availableBSeats: Boolean = false,
    val availableDogSeats: Boolean = false,
    val textHSeat: String = "",
    val classCode: String = "",
    val classDesc: String = "",
    val departureTime: String = "",
    val trainCode: String = "",
    val trainDesc: String = "",
    val trainGroupCodeForm: String = "",
    val travelDuration: String = "",


    val availableForSale: String = "",
    val blocked: String = "",
    val completed: String = "",
    val travelException: String = "",

    val availability: TrainPassResponse.SeatAvailability = TrainPassResponse.SeatAvailability.AVAILABLE,

    val silentCarSelected: Boolean = false,
    val silenceCarAvailable: Boolean = false,
    val trainTags: List<Train.Tag> = emptyList(),
): Serializable {
    // The seat offers, the silent car and the train's notice (the wheelchair places' text; travelException is a
    // status flag, "false" or "true", as availableForSale and blocked are) under the names the pass list reads.
    val isHSeatAvailable get() = availableHSeats
    val isBSeatAvailable get() = availableBSeats
    val isDogSeatAvailable get() = availableDogSeats
    val isSilenceCarAvailable get() = silenceCarAvailable
    val travelMessage get() = textHSeat
}
