/*
 * Turns the travel-history JSON, read through Gson's SerializedName keys, into a list of
 * UserTravel objects. GetUserTravelsResponse holds the list of TravelInfo entries, and toTravels
 * hands each one to TravelInfo.toTravel. toTravel fills in defaults for null fields, splits each
 * station description into two parts, and parses the travel date with one of two patterns. No
 * state is shared between entries, so they can be converted in any order.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName
import app.booking.model.UserTravel
import app.text2.capitalizeWords
import app.text2.orDefault
import app.text2.parseDate as parseDateWithPattern
import java.util.Date

class GetUserTravelsResponse(
    @SerializedName("travelInformation")
    val travelInformation: List<TravelInfo>
) {

    /**
     * Output order and size match travelInformation, so an empty list gives an empty list.
     */
    fun toTravels(): List<UserTravel> = travelInformation.map { travelInfo -> travelInfo.toTravel() }

    /**
     * Every field is nullable, so a missing JSON key becomes null here and is only resolved in
     * toTravel.
     */
    data class TravelInfo(
        @SerializedName("originTrainStationCode")
        val originTrainStationCode: String?,
        @SerializedName("originTrainStationDescription")
        val originTrainStationDescription: String?,
        @SerializedName("origTrainStationShortDesc")
        val origTrainStationShortDesc: String?,
        @SerializedName("arrivalTrainStationCode")
        val arrivalTrainStationCode: String?,
        @SerializedName("arrivalTrainStationDescription")
        val arrivalTrainStationDescription: String?,
        @SerializedName("arrivalTrainStationShortDesc")
        val arrivalTrainStationShortDesc: String?,
        @SerializedName("travelDate")
        val travelDate: String?,
        @SerializedName("arrivalTime")
        val arrivalTime: String?,
        @SerializedName("departureTime")
        val departureTime: String?,
        @SerializedName("purchaseTicketCode")
        val purchaseTicketCode: String?,
        @SerializedName("sellingApplication")
        val sellingApplication: String?,
        @SerializedName("terminalCode")
        val terminalCode: String?,
        @SerializedName("idJourney")
        val idJourney: String?,
        @SerializedName("numberOfTickets")
        val numberOfTickets: String?,
        @SerializedName("numTicketsValid")
        val numTicketsValid: String?,
        @SerializedName("numTicketsAnulled")
        val numTicketsAnulled: String?,
        @SerializedName("abono")
        val abono: Boolean?,
        @SerializedName("titular")
        val titular: Boolean?,
        @SerializedName("passNumber")
        val passNumber: String?,
        @SerializedName("anyWarning")
        val anyWarning: Boolean?,
        @SerializedName("warningText")
        val warningText: String?,
        @SerializedName("paymentError")
        val paymentError: Boolean?,
        @SerializedName("paymentErrorMessage")
        val paymentErrorMessage: List<String>?,
        @SerializedName("paymentErrorUrl")
        val paymentErrorUrl: String?,
    ) {
        // Keeps the text before the first separator, for example "Alpha-Beta" gives "Alpha" before
        // capitalizeWords runs. With no separator the whole string is kept, and an empty
        // description stays empty because split returns one empty element.
        private fun parseStationCode(originTrainStationDescription: String) =
            originTrainStationDescription.split(TRAIN_SEPARATOR)
                .first()
                .capitalizeWords()

        // Only the last piece is kept, so "A-B-C" gives "C" and the middle piece is dropped. A
        // description with no separator gives "" rather than repeating the text already used by
        // parseStationCode.
        private fun parseStationName(originTrainStationDescription: String) =
            originTrainStationDescription.split(TRAIN_SEPARATOR).let { stationInfo ->
                if (stationInfo.size > 1) {
                    stationInfo.last().capitalizeWords()
                } else ""
            }

        // A null date, or one with neither separator, gives null instead of a parse attempt.
        private fun parseDate(travelDate: String?): Date? {
            return if (travelDate != null) {
                when {
                    // The slash check comes first, so a string holding both separators, such as
                    // "01/02-2020", is parsed with the slash pattern.
                    travelDate.contains(SLASH_SEPARATOR) -> {
                        travelDate.parseDateWithPattern("dd/MM/yyyy")
                    }
                    travelDate.contains(DASH_SEPARATOR) -> {
                        travelDate.parseDateWithPattern("dd-MM-yyyy")
                    }
                    else -> null
                }
            } else null
        }

        // Null booleans become false and null strings become empty, but the three paymentError
        // values and warningText pass through unchanged and may stay null. Each station
        // description feeds two fields: the part before the separator goes into the *Station field
        // and the last part into the *Province field.
        fun toTravel(): UserTravel = UserTravel(
            arrivalTrainStationCode = arrivalTrainStationCode.orEmpty(),
            arrivalTrainStationStation = parseStationCode(
                arrivalTrainStationDescription.orEmpty()
            ),
            arrivalTrainStationShortDesc = arrivalTrainStationShortDesc.orEmpty(),
            arrivalTime = arrivalTime.orEmpty(),
            departureTime = departureTime.orEmpty(),
            originTrainStationCode = originTrainStationCode.orEmpty(),
            originTrainStationStation = parseStationCode(
                originTrainStationDescription.orEmpty()
            ),
            originTrainStationShortDesc = origTrainStationShortDesc.orEmpty(),
            idJourney = idJourney.orEmpty(),
            purchaseTicketCode = purchaseTicketCode.orEmpty(),
            terminalCode = terminalCode.orEmpty(),
            travelDate = parseDate(travelDate),
            isBuyByPass = abono ?: false,
            numberOfTicketsValids = numTicketsValid.orDefault(DEFAULT_TICKET_COUNT),
            isPassHolder = titular ?: false,
            paymentError = paymentError,
            paymentErrorMessage = paymentErrorMessage,
            paymentErrorUrl = paymentErrorUrl,
            originTrainStationProvince = parseStationName(originTrainStationDescription.orEmpty()),
            arrivalTrainStationProvince = parseStationName(
                arrivalTrainStationDescription.orEmpty()
            ),
            passNumber = passNumber.orEmpty(),
            anyWarning = anyWarning ?: false,
            warningText = warningText
        )

        // TRAIN_SEPARATOR and DASH_SEPARATOR have the same value but serve different jobs: station
        // splitting and date detection. Changing one leaves the other unaffected.
        companion object {
            const val SLASH_SEPARATOR = "/"
            const val DASH_SEPARATOR = "-"
            const val TRAIN_SEPARATOR = "-"
            // This is passed as a string because orDefault works on the string numTicketsValid.
            const val DEFAULT_TICKET_COUNT = "0"

            const val DEFAULT_ONE = 1
        }
    }
}
