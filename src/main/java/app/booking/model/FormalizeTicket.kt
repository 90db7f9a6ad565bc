/*
 * Holds one ticket request's route, train, class and optional seat and traveller details; every
 * nested type is Serializable too, since Java serialization fails on any field whose type is not.
 */
package app.booking.model

import java.io.Serializable

/**
 * Defaults let callers omit seats, traveller, silence car and PMR typology.
 */
data class FormalizeTicket(
    val origTrainStationCode: String,
    val arrivalTrainStationCode: String,
    val travelDate: String,
    val travelTime: String,
    val trainCode: String,
    val classCode: String,
    val seatInfoPack: SeatInfoPack? = null,
    val infoTraveller: TravellerInfo? = null,
    val isSilenceCarSelected: Boolean = false,
    val idTypologyPMR: String? = null
) : Serializable {
    data class SeatInfoPack(
        val seatInfo: List<SeatInfo>
    ) : Serializable {
        /**
         * Direction and type may be null; seatState stays a plain String.
         */
        data class SeatInfo(
            val seatCode: String,
            val seatDirection: SeatSelection.SeatDirection?,
            val seatState: String,
            val seatType: SeatSelection.SeatType?,
            val carCode: String
        ) : Serializable
    }
}
