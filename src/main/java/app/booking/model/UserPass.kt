/*
 * Holds one purchased pass as an immutable, Java-serializable value: identifiers, QR code and
 * barcode format, validity dates, travel counts, travellers, documents, payment, and the
 * core-station lists for origin and arrival. A nested enum classifies the travel type, and five
 * extra getters expose some flags and lists under a second name.
 */
package app.booking.model

import java.io.Serializable
import java.util.Date

/**
 * Parameters with defaults may be omitted; nullable lists default to empty rather than null,
 * numberOfUpcomingTravels to 0, and the travel and amount fields to null.
 */
data class UserPass(
    val pass: String,
    val purchasePass: String,
    val qrCode: String,
    val barcodeFormat: String,
    val sellDate: Date?,
    val discountRateCode: String,
    val discountRateDesc: String,
    val classCode: String,
    val classDes: String,
    val originStationCode: String? = null,
    val originStationName: String? = null,
    val arrivalStationCode: String? = null,
    val arrivalStationName: String? = null,
    val initialValidDate: Date?,
    val endValidDate: Date?,
    val numberOfTravels: Int,
    val numberOfCloseTravels: Int,
    val numberOfUpcomingTravels: Int? = 0,
    val passType: String,
    val operator: String,
    val requestStation: Boolean,
    val documents: List<UserPassDocumentDomain>? = emptyList(),
    val listTravellers: List<TravellerInfo>? = emptyList(),
    val unlimitedTravels: Boolean,
    val travelType: TravelType,
    val passAmount: String,
    val paymentMethod: PaymentMethod,
    val formalizedTickets: List<FormalizedPass>? = emptyList(),
    val isUserPassHolder: Boolean,
    val daysLeftFormalizeMessage: String,
    val isOfflinePass: Boolean = false,
    val arrivalCoreStations: Boolean = false,
    val arrivalCoreStationsList: List<Station>? = emptyList(),
    val originCoreStations: Boolean = false,
    val originCoreStationsList: List<Station>? = emptyList(),
    val bookedTravels: Int? = null,
    val completedTravels: Int? = null,
    val paidAmount: String? = null,
    val pendingAmount: String? = null,
    val securityCode: String? = null,
    val allowFrequentStations: Boolean = false
) : Serializable {
    // Required in the constructor, since travelType has no default.
    enum class TravelType {
        NORMAL,
        FLEX,
        CORE
    }

    // Each alias returns its constructor property unchanged, and because it is declared in the
    // body it stays out of equals, hashCode, toString and copy.
    val isArrivalCoreStations get() = arrivalCoreStations
    val arrivalCoreStationsListValue get() = arrivalCoreStationsList
    val isOriginCoreStationsValue get() = originCoreStations
    val originCoreStationsListValue get() = originCoreStationsList
    val isFrequentStationsEnabled get() = allowFrequentStations
}
