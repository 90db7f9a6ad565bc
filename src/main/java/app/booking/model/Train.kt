/*
 * Holds one train offer for a booking: the train's times, stations, seat availability flags,
 * prices and display texts, plus nested types for its tags, fare packs and features and enums for
 * status, class and service. Train and its nested data classes implement java.io.Serializable, but
 * Java serialization of a Train also needs every object it references to be serializable,
 * including its stations, packs, tags and links. Most fields have defaults, so a Train can be
 * built from the required fields alone.
 */
package app.booking.model

import java.io.Serializable

/**
 * Model with the information of a train.
 */
data class Train(val productCode: String,
                 val operator: String,
                 val isPackTrain: Boolean,
                 val type: TrainStatus = TrainStatus.AVAILABLE,
                 val departureDate: String,
                 val departureTime: String,
                 val arrivalDate: String,
                 val arrivalTime: String,
                 val availableHSeats: Boolean = false,
                 val availabeBSeats: Boolean = false,
                 val availableDogSeats: Boolean = false,
                 val onlyOnTicketOffice: Boolean? = false,
                 val departureStation: Station,
                 val arrivalStation: Station,
                 val description: String,
                 val duration: String,
                 val availableWebText: String? = null,
                 val availableWebURL: String? = null,
                 val classDescription: String? = null,
                 val minimumPrice: String? = null,
                 val hasSilenceCar: Boolean = false,
                 val hasTransfer: Boolean = false,
                 val completed: Boolean = false,
                 val blocked: Boolean = false,
                 val availableForSale: Boolean = false,
                 val textHSeat: String? = null,
                 val trainPacks: List<TrainPack> = emptyList(),
                 val trainTags: List<Tag> = emptyList(),
                 val trainDirection: Direction? = null,
                 val delay: String? = null,
                 val isTrainWithLinks: Boolean = false,
                 val links: List<Link>,
                 val warnings: List<String>? = null): Serializable {
    // Every Tag field has a default, so Tag() with no arguments is valid; a null alignment means
    // no side is set.
    data class Tag(val color: String = "",
                   val text: String = "",
                   val alignment: Alignment? = null) : Serializable
    // A Tag can have only these two sides or a null alignment.
    enum class Alignment {
        LEFT, RIGHT
    }
    // Train's type defaults to AVAILABLE, and Java serialization stores enum constants by name, so
    // renaming a constant breaks reading stored objects.
    enum class TrainStatus {
        AVAILABLE, UNAVAILABLE, AVAILABLE_WEB, COMPLETED, AVAILABLE_ONLY_OFFICE, H_SEAT_COMPLETE
    }
    // Feature's code is its only parameter without a default, and its Booleans are nullable, so
    // readers must handle null as well as false.
    data class Feature(val active: Boolean? = false,
                       val changeAllow: Boolean? = false,
                       val code: String,
                       val description: String = "",
                       val featureNotAllowed: String? = "",
                       val groupCode: String? = "",
                       val occupancyCode: String? = "",
                       val selected: Boolean? = false,
                       val isOnlySilenceCar: Boolean? = false,
                       val featureAlertMessage: String? = null
    ) : Serializable

    // Train has no TravelClass field and holds its class only as classDescription text.
    enum class TravelClass  {
        TOURIST, TOURIST_PLUS, BUSSINES
    }

    // TrainService.valueOf throws IllegalArgumentException for any name not listed here; OTHER is
    // returned only when passed by name.
    enum class TrainService {

        ALVIA,
        AVANT,
        AVANTEXP,
        AVE,
        AVEINT,
        AVLO,
        BUS,
        MD,
        ESPECIAL,
        EUROMED,
        INTERCIT,
        PROXIMDA,
        REGIONAL,
        REGEXP,
        TRENCELT,
        TORREOR,
        VTC,
        /** Other services */
        OTHER
    }

    // A TrainPack needs a fare, while availability and minorPriceRM default to false.
    data class TrainPack(val availability: Boolean = false,
                         val minorPriceRM: Boolean = false,
                         val fare: Fare) : Serializable

    // The departure and arrival times under the names their readers use.
    val departureTimeValue get() = departureTime
    val arrivalTimeValue get() = arrivalTime
    // The departure and arrival stations under the names the mappers read.
    val originStation get() = departureStation
    // These getters have no backing fields and are declared in the class body, so equals,
    // hashCode, toString and copy leave them out.
    val destinationStation get() = arrivalStation
}
