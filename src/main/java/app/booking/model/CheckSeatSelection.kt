/*
 * Holds a seat check for an outward leg and an optional return leg, each a list of Journey
 * entries. Every nested type implements Serializable, so the whole tree can be serialized as long
 * as its lists are. The read methods return the constructor values unchanged, alongside the
 * generated Kotlin properties.
 */
package app.booking.model

import java.io.Serializable

/**
 * returnJourney defaults to null, so a one-way selection has no return list rather than an empty
 * one, and callers must null-check it.
 */
data class CheckSeatSelection(val outwardJourney: List<Journey>,
                              val returnJourney: List<Journey>? = null): Serializable {
    /**
     * All fields are plain strings, numTickets and travelDate included; nothing here parses or
     * validates them.
     */
    data class Journey(val trainCode: String,
                       val classCode: String,
                       val arrivalStationCode: String,
                       val fareInfoPack: FareInfoPack? = null,
                       val numTickets: String,
                       val originStationCode: String,
                       val travelDate: String): Serializable {
        /**
         * When present, the pack holds the fare code and description pairs for the journey.
         */
        data class FareInfoPack(val fareInfo: List<FareInfo>): Serializable {
            data class FareInfo(val fareCode: String, val fareDescription: String): Serializable {
                fun readFareDescription(): String {
                    return fareDescription
                }

                fun readFareCode(): String {
                    return fareCode
                }
            }

            fun readFareInfo(): List<FareInfo> {
                return fareInfo
            }
        }

        fun readArrivalStationCode(): String {
            return arrivalStationCode
        }

        fun readClassCode(): String {
            return classCode
        }

        /**
         * Returns null when the Journey was built without a fare pack, which is the default.
         */
        fun readFareInfoPack(): FareInfoPack? {
            return fareInfoPack
        }

        fun readNumTickets(): String {
            return numTickets
        }

        fun readOriginStationCode(): String {
            return originStationCode
        }

        fun readTrainCode(): String {
            return trainCode
        }

        fun readTravelDate(): String {
            return travelDate
        }
    }

    fun readOutwardJourney(): List<Journey> {
        return outwardJourney
    }

    fun readReturnJourney(): List<Journey>? {
        return returnJourney
    }
}
