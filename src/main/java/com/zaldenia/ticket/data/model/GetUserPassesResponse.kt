package com.zaldenia.ticket.data.model

import app.booking.model.FormalizedPass
import app.booking.model.Station
import app.booking.model.UserPass
import app.booking.model.UserPassDocumentDomain
import app.text2.capitalizeWords
import app.text2.parseDate as parseDateOrNull
import app.text2.orDefault
import app.text2.orFalse
import com.google.gson.annotations.SerializedName

/**
 * Server response with the user's passes, convertible into domain [UserPass] objects.
 */
class GetUserPassesResponse (
    @SerializedName("Pass")
    val passes: List<PassInfo>?
) {

    /**
     * One pass entry as the server sends it. Every field is nullable, so a key absent from the
     * JSON leaves its field null. Several JSON keys differ from the property names:
     * "arrivCoreStations" binds to arrivalCoreStations and "loadOB" binds to
     * allowFrequentStations. Renaming a property therefore leaves the wire format unchanged, but
     * editing a SerializedName value changes it.
     */
    data class PassInfo(
        @SerializedName("pass")
        val pass: String?,
        @SerializedName("purchasePass")
        val purchasePass: String?,
        @SerializedName("qrCode")
        val qrCode: String?,
        @SerializedName("barcodeFormat")
        val barcodeFormat: String?,
        @SerializedName("sellDate")
        val sellDate: String?,
        @SerializedName("discountRateCode")
        val discountRateCode: String?,
        @SerializedName("discountRateDesc")
        val discountRateDesc: String?,
        @SerializedName("classCode")
        val classCode: String?,
        @SerializedName("classDes")
        val classDes: String?,
        @SerializedName("originTrainStation")
        val originTrainStation: String?,
        @SerializedName("originTrainStationDesc")
        val originTrainStationDesc: String?,
        @SerializedName("arrivaTrainStation")
        val arrivaTrainStation: String?,
        @SerializedName("arrivaTrainStationDesc")
        val arrivaTrainStationDesc: String?,
        @SerializedName("initialValidDate")
        val initialValidDate: String?,
        @SerializedName("endValidDate")
        val endValidDate: String?,
        @SerializedName("numberOfTravels")
        val numberOfTravels: String?,
        @SerializedName("numberOfCloseTravels")
        val numberOfCloseTravels: String?,
        @SerializedName("numberOfUpcomingTravels")
        val numberOfUpcomingTravels: String?,
        @SerializedName("passType")
        val passType: String?,
        @SerializedName("formMode")
        val formMode: String?,
        @SerializedName("operator")
        val operator: String?,
        @SerializedName("requestStation")
        val requestStation: Boolean?,
        @SerializedName("documents")
        val documents: List<UserPassDocument>?,
        @SerializedName("listTravellers")
        val listTravellers: List<TravellerInfo>?,
        @SerializedName("unlimitedTravels")
        val unlimitedTravels: Boolean?,
        @SerializedName("importeAbono")
        val importeAbono: String?,
        @SerializedName("modoPago")
        val modoPago: String?,
        @SerializedName("arrayTicketsOfSeasonTicket")
        val arrayTicketsOfSeasonTicket: List<TicketsOfSeason>? = emptyList(),
        @SerializedName("daysLeftFormalize")
        val daysLeftFormalize: String?,
        @SerializedName("passHolder")
        val passHolder: Boolean?,
        @SerializedName("arrivCoreStations")
        val arrivalCoreStations: Boolean?,
        @SerializedName("arrivCoreStationsList")
        val arrivalCoreStationsList: List<CoreStation>? = emptyList(),
        @SerializedName("origCoreStations")
        val originCoreStations: Boolean?,
        @SerializedName("origCoreStationsList")
        val originCoreStationsList: List<CoreStation>? = emptyList(),
        @SerializedName("bookedTravels")
        val bookedTravels: Int?,
        @SerializedName("completedTravels")
        val completedTravels: Int?,
        @SerializedName("paidAmount")
        val paidAmount: String?,
        @SerializedName("pendingAmount")
        val pendingAmount: String?,
        @SerializedName("securityCode")
        val securityCode: String?,
        @SerializedName("loadOB")
        val allowFrequentStations: Boolean?
    ) {
        // A trip booked against the pass, identified by its purchase code and travel date.
        data class TicketsOfSeason(
            @SerializedName("purchaseTicketCode")
            val purchaseTicketCode: String,
            @SerializedName("travelDate")
            val travelDate: String
        ) {
            fun toModel(): FormalizedPass {
                // travelDate is parsed with the same dd-MM-yyyy pattern that toPass uses for the
                // pass dates.
                return FormalizedPass(purchaseTicketCode, travelDate.parseDateOrNull("dd-MM-yyyy"))
            }
        }

        data class CoreStation (
            @SerializedName("stationCode")
            val code: String?,
            @SerializedName("stationDesc")
            val description: String?
        ) {
            /**
             * A null code or description is replaced through orDefault, so Station never receives
             * null.
             */
            fun toModel(): Station {
                return Station(
                    code = code.orDefault(),
                    description = description.orDefault()
                )
            }
        }

        data class UserPassDocument(
            @SerializedName("type")
            val type: String?,
            @SerializedName("number")
            val number: String?,
            @SerializedName("description")
            val description: String?,
            @SerializedName("forcePrice")
            val forcePrice: String?,
            @SerializedName("isAdditional")
            val isAdditional: Boolean?
        ) {
            /**
             * Arguments are positional and must follow the parameter order of
             * UserPassDocumentDomain. isAdditional is the only one passed through still nullable.
             */
            fun toDocument(): UserPassDocumentDomain {
                return UserPassDocumentDomain(
                    type.orDefault(),
                    number.orDefault(),
                    description.orDefault(),
                    forcePrice.orDefault(),
                    isAdditional
                )
            }
        }

        // Maps the formMode code to a travel type. "02" gives FLEX and "03" gives CORE, while "01"
        // and any unrecognised code both give NORMAL, so an unexpected value never fails the
        // conversion.
        private fun toTicketType(s: String): UserPass.TravelType {
            return when (s) {
                "01" -> UserPass.TravelType.NORMAL
                "02" -> UserPass.TravelType.FLEX
                "03" -> UserPass.TravelType.CORE
                else -> UserPass.TravelType.NORMAL
            }
        }

        // The unnamed arguments match UserPass by position, so their order must track its
        // constructor exactly. From arrivalCoreStations onward, named arguments are used. The
        // season-ticket list stays null when absent, unlike the other lists, which become empty.
        // bookedTravels, completedTravels, the amounts and securityCode pass through unchanged and
        // may be null.
        fun toPass(): UserPass {
            // The three travel counts arrive as strings and go through toInt. Null counts become
            // 0, but non-numeric text such as "3.0" throws NumberFormatException and fails the
            // whole conversion. sellDate is defaulted before it is parsed, whereas
            // initialValidDate and endValidDate skip parsing and stay null when absent. Station
            // descriptions are word-capitalised only when present.
            return UserPass(
                pass.orDefault(),
                purchasePass.orDefault(),
                qrCode.orDefault(),
                barcodeFormat.orDefault(),
                sellDate.orDefault().parseDateOrNull("dd-MM-yyyy"),
                discountRateCode.orDefault(),
                discountRateDesc.orDefault(),
                classCode.orDefault(),
                classDes.orDefault(),
                originTrainStation.orDefault(),
                originTrainStationDesc?.capitalizeWords().orDefault(),
                arrivaTrainStation.orDefault(),
                arrivaTrainStationDesc?.capitalizeWords().orDefault(),
                initialValidDate?.parseDateOrNull("dd-MM-yyyy"),
                endValidDate?.parseDateOrNull("dd-MM-yyyy"),
                numberOfTravels?.toInt() ?: 0,
                numberOfCloseTravels?.toInt() ?: 0,
                numberOfUpcomingTravels?.toInt() ?: 0,
                passType.orDefault(),
                operator.orDefault(),
                requestStation ?: false,
                documents?.map { it.toDocument() } ?: emptyList(),
                listTravellers?.map { it.toTravellerRequest(false) } ?: emptyList(),
                unlimitedTravels ?: false,
                toTicketType(formMode.orDefault()),
                importeAbono.orDefault(),
                modoPago.orDefault().toPaymentMethod(),
                arrayTicketsOfSeasonTicket?.map { it.toModel() },
                passHolder ?: false,
                daysLeftFormalize.orDefault(),
                // the parameter following daysLeftFormalize keeps its default value
                arrivalCoreStations = arrivalCoreStations ?: false,
                arrivalCoreStationsList = arrivalCoreStationsList?.map { it.toModel() } ?: emptyList(),
                originCoreStations = originCoreStations ?: false,
                originCoreStationsList = originCoreStationsList?.map { it.toModel() } ?: emptyList(),
                bookedTravels = bookedTravels,
                completedTravels = completedTravels,
                paidAmount = paidAmount,
                pendingAmount = pendingAmount,
                securityCode = securityCode,
                allowFrequentStations = allowFrequentStations.orFalse()
            )
        }
    }

    /**
     * A null passes list yields an empty list. All entries are converted in one map, so an
     * exception from any single pass's toPass aborts the whole list rather than skipping that
     * pass.
     */
    fun toPassList(): List<UserPass> {
        return passes?.map { it.toPass() } ?: emptyList()
    }

    companion object {
        const val VERSION = 0
    }
}
