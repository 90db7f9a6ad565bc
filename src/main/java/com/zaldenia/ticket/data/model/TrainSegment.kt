/*
 * Describes one train leg as JSON: origin and arrival station codes, date, time, train and class
 * codes, feature codes, an optional seat pack, an optional traveller and an optional PMR typology
 * id. Seat and traveller details sit in nested data classes, and each of them overrides toString.
 */
package com.zaldenia.ticket.data.model

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so it has no generated equals, hashCode or
 * toString and compares by identity.
 */
class TrainSegment(
    // origin
    @SerializedName("origTrainStationCode") val origTrainStationCode: String,
    // destination
    @SerializedName("arrivalTrainStationCode") val arrivalTrainStationCode: String,
    @SerializedName("travelDate") val travelDate: String,
    @SerializedName("travelTime") val travelTime: String,
    @SerializedName("trainCode") val trainCode: String,
    @SerializedName("classCode") val classCode: String,
    @SerializedName("seatInfoPack") val seatInfoPack: SeatInfoPack?,
    @SerializedName("infoTraveller") val infoTraveller: InfoTraveller?,
    @SerializedName("featureCode") val featureCode: List<String>,
    // PMR
    @SerializedName("idTypologyPMR") val idTypologyPMR: String?,
) {
    /**
     * Wraps the seat list, which may be null even when the pack itself is present.
     */
    data class SeatInfoPack(
        @SerializedName("seatInfo") val seatInfo: List<SeatInfo>?,
    ) {
        override fun toString() = "SeatInfoPack(seatInfo=$seatInfo)"

        /**
         * Every seat attribute is a required string, including direction, state and type.
         */
        data class SeatInfo(
            @SerializedName("seatCode") val seatCode: String,
            @SerializedName("seatDirection") val seatDirection: String,
            @SerializedName("seatState") val seatState: String,
            @SerializedName("seatType") val seatType: String,
            @SerializedName("carCode") val carCode: String,
        ) {
            override fun toString() =
                "SeatInfo(seatCode=$seatCode, seatDirection=$seatDirection, seatState=$seatState, seatType=$seatType, carCode=$carCode)"
        }
    }

    /**
     * The name is split into a given name and two surnames. The document and phone are nested
     * objects that are declared non-null here.
     */
    data class InfoTraveller(
        @SerializedName("name") val name: String,
        @SerializedName("firstLastName") val firstLastName: String,
        @SerializedName("secondLastName") val secondLastName: String,
        @SerializedName("personalDocument") val personalDocument: PersonalDocument,
        @SerializedName("email") val email: String,
        @SerializedName("mobilePhone") val mobilePhone: MobilePhone,
    ) {
        override fun toString() =
            "InfoTraveller(name=$name, firstLastName=$firstLastName, secondLastName=$secondLastName, personalDocument=$personalDocument, email=$email, mobilePhone=$mobilePhone)"

        /**
         * Unlike the traveller's own fields, the document type and number are both nullable.
         */
        data class PersonalDocument(
            @SerializedName("type") val type: String?,
            @SerializedName("number") val number: String?
        ) {
            override fun toString() = "PersonalDocument(type=$type, number=$number)"
        }

        /**
         * The phone is split into a country code and a national number, and both are nullable.
         */
        data class MobilePhone(
            @SerializedName("countryCode") val countryCode: String?,
            @SerializedName("nationalNumber") val nationalNumber: String?
        ) {
            override fun toString() = "MobilePhone(countryCode=$countryCode, nationalNumber=$nationalNumber)"
        }
    }
}
