/*
 * Immutable model of one booked train ticket: a flat set of ticket, payment, station and service
 * fields, plus nested types for attached documents, passenger identity data and individual journey
 * legs. The outer class and every nested type implement Serializable, so a whole ticket can go
 * through Java serialization in one piece. That only succeeds if every non-null referenced object
 * is serializable too, including list elements such as Extra and TrainRoute. The body properties
 * re-expose constructor fields under other names, and isTravelDatePassed is the only member that
 * computes anything, by comparing travelDate with the current clock.
 */
package app.booking.model

import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Only the primary-constructor parameters take part in the generated equals, hashCode, copy and
 * componentN, so the alias getters in the body never affect equality. Many parameters have
 * defaults, so callers may omit them, while the required ones have none. isMenu and isPdfMode are
 * nullable Booleans defaulting to false, so callers must handle null as a third state. trainRoute
 * is nullable yet defaults to an empty list, so null and empty can both occur.
 */
data class TicketDetails(
    val allowAssistance: String?,
    val ancillaries: List<Extra>,
    val arrivalDate: Date?,
    val arrivalTime: String,
    val travelDuration: String,
    val departureTime: String?,
    val arrivalTrainStationCode: String,
    val arrivalTrainStationDescription: String,
    val arrivalTrainStationShortDesc: String,
    val arrivalTrainProvince: String,
    val arrivalTrainStation: String,
    val availableHSeats: Boolean = false,
    val cercaniasCode: String?,
    val cercaniasLabel: String,
    val classCode: String,
    val classDescription: String,
    val coachNumber: String?,
    val creditCardNumber: String?,
    val nominativeData: NominativeData? = null,
    val documents: List<Document>,
    val issueDate: String?,
    val issueTime: String?,
    val fareCode: String?,
    val fareDescription: String?,
    val groupCode: String?,
    val isCombiTrain: Boolean = false,
    val isMenu: Boolean? = false,
    val paymentMethod: PaymentMethod?,
    val paymentSubmodality: String?,
    val paymentMethodDesc: String?,
    val originTrainStationShortDesc: String,
    val originTrainStationCode: String,
    val originTrainStationDescription: String,
    val originTrainProvince: String,
    val originTrainStation: String,
    val price: String?,
    val priceFormatted: String?,
    val productCode: String?,
    val purchaseTicketCode: String,
    val occupancyCode: String,
    val operatorCode: String,
    val qrCodeText: String,
    val barcodeFormat: String,
    val seatCode: String?,
    val sellingDate: String?,
    val stateCode: String?,
    val tax: String?,
    val taxPriceFormatted: String?,
    val terminalCode: String?,
    val administrationFeeds: String?,
    val ticketCode: String,
    val trainCode: String,
    val trainDescription: String?,
    val travelDate: Date?,
    val ticketJourney: List<TicketJourney> = emptyList(),
    val travelTime: String,
    val isNightTrain: Boolean,
    val isCancellable: Boolean = false,
    val isChangeable: Boolean = false,
    val changeConditions: String? = null,
    val ticketPrice: String? = null,
    val cancellationCosts: String? = null,
    val cancellationReturnAmount: String? = null,
    val linkedChildTicket: List<String>? = null,
    val isChild: Boolean = false,
    val relatedTicketCode: String? = null,
    val trainRoute: List<TrainRoute>? = emptyList(),
    val pmrServiceInfo: String? = null,
    val cateringServiceInfo: String? = null,
    val cateringPrice: String? = null,
    val cateringBillingInfo: String? = null,
    val carbonFootprint: CarbonFootprint? = null,
    val travelConditions: String? = null,
    val allowLoyalty: Boolean = false,
    val defaultLoyaltyRenfeCard: String? = null,
    val showInfoLoading: Boolean = true,
    val showOfflineIcon: Boolean = false,
    val isPass: Boolean = false,
    val idJourney: String? = null,
    val numberOfTicketsValids: String? = null,
    val isPastTrip: Boolean = false,
    val journeyDelay: String? = null,
    val isPdfMode: Boolean? = false,
    val pdfUrl: String? = null,
    val zeroEmissions: Boolean = false,
    val isTrainWithLinks: Boolean = false,
    val appliedDiscount: String? = null,
    val isCustomizable: Boolean = false,
    val addAssistanceAvailable: Boolean = false,
    val checkWhatsApp: Boolean = false,
    val annullmentPmrCode: String? = null,
    val isPMR: Boolean = false,
    val isExpanded: Boolean = false
) : Serializable {
    /** Verifica si un trayecto ya pas√≥ su fecha de viaje
     * @return true si la fecha de viaje ya pas√≥, false en caso contrario o si travelDate es null
     */
    fun isTravelDatePassed(): Boolean = travelDate?.let { it.time <= Calendar.getInstance().timeInMillis } ?: false

    /**
     * Data class que representa un documento asociado a un ticket de tren.
     * @param additional Indica si el documento es adicional
     * @param documentCode C√≥digo del documento
     * @param typeCode C√≥digo del tipo de documento
     * @param documentDescription Descripci√≥n del documento
     * @param forcedPrice Precio forzado del documento
     * @param documentTypeOrg Tipo de documento original
     * @param dateOfBirth Fecha de nacimiento asociada al documento (opcional)
     * @param regionCode C√≥digo de regi√≥n (opcional)
     */
    data class Document(
        val additional: Boolean,
        val documentCode: String,
        val typeCode: String,
        val documentDescription: String,
        val forcedPrice: Double,
        val documentTypeOrg: String,
        val dateOfBirth: Date? = null,
        val regionCode: String? = null
    ) : Serializable

    // Every field is nullable and defaults to null, so NominativeData() is a valid empty record.
    // The ticket's nominativeData itself also defaults to null, so readers must check two levels
    // of nullability.
    data class NominativeData(
        val docType: String? = null,
        val docTypeDesc: String? = null,
        val email: String? = null,
        val name: String? = null,
        val numDoc: String? = null,
        val surname1: String? = null,
        val surname2: String? = null,
        val telephone: String? = null
    ) : Serializable {
        /**
         * These alias getters have no backing field; each read returns the current value of the
         * matching property, null included, and they are left out of equals and copy.
         */
        val nameAlias get() = name
        val surname1Alias get() = surname1
        val surname2Alias get() = surname2
        val docTypeAlias get() = docType
        val numDocAlias get() = numDoc
        val emailAlias get() = email
    }

    // One leg of the trip; dates and times here are Strings, unlike the parent's Date-typed
    // travelDate and arrivalDate, so they need separate parsing. All fields default to null except
    // cercaniasInfo, which defaults to false, and the parent's ticketJourney defaults to an empty
    // list when no legs are given.
    data class TicketJourney(
        val arrivalDate: String? = null,
        val arrivalTime: String? = null,
        val arrivalTrainStation: String? = null,
        val arrivalTrainStationCode: String? = null,
        val arrivalTrainStationDescription: String? = null,
        val arrivalTrainStationProvince: String? = null,
        val arrivalTrainStationShortDesc: String? = null,
        val cercaniasCode: String? = null,
        val cercaniasInfo: Boolean = false,
        val classCode: String? = null,
        val classDescription: String? = null,
        val coachNumber: String? = null,
        val codeOccupancy: String? = null,
        val fareCode: String? = null,
        val fareDescription: String? = null,
        val operatorCode: String? = null,
        val originTrainStation: String? = null,
        val originTrainStationCode: String? = null,
        val originTrainStationDescription: String? = null,
        val originTrainStationProvince: String? = null,
        val originTrainStationShortDesc: String? = null,
        val productCode: String? = null,
        val seatCode: String? = null,
        val trainCode: String? = null,
        val trainDescription: String? = null,
        val trainGroupCode: String? = null,
        val travelDate: String? = null,
        val travelDuration: String? = null,
        val travelTime: String? = null,
        val pmrServiceInfo: String? = null,
        val restorationServiceInfo: String? = null
    ): Serializable

    // The aliases below are computed getters with no storage, so they add nothing to the
    // serialized form or to equals. Each one returns exactly the referenced constructor value, so
    // a nullable source stays nullable through its alias.
    val ticketCodeAlias get() = ticketCode
    val purchaseTicketCodeAlias get() = purchaseTicketCode
    val ticketJourneyAlias get() = ticketJourney
    val qrCodeTextAlias get() = qrCodeText
    val barcodeFormatAlias get() = barcodeFormat
    val journeyDelayAlias get() = journeyDelay
    val travelDateAlias get() = travelDate
    val trainDescriptionAlias get() = trainDescription
    val seatCodeAlias get() = seatCode
    val coachNumberAlias get() = coachNumber
    val departureTimeAlias get() = departureTime
    val arrivalTimeAlias get() = arrivalTime
    // Exposes zeroEmissions under an is-prefixed name; with the default it reads false.
    val isZeroEmissionsAlias get() = zeroEmissions
    // Returns pdfUrl unchanged, so it is null unless a URL was passed in.
    val pdfLink get() = pdfUrl
    // The services bought with the ticket.
    val services: List<Extra> get() = ancillaries
    // showOfflineIcon defaults to false, while showInfoLoading on the next line defaults to true,
    // so a ticket built without either shows the loading info and hides the offline icon.
    val isShowOfflineIcon get() = showOfflineIcon
    val isShowInfoLoading get() = showInfoLoading
    // Returns the stored isPastTrip flag, which is independent of isTravelDatePassed. That method
    // compares travelDate with the clock using <=, so a travelDate of 10:00 checked at exactly
    // 10:00 counts as passed even when isPastTrip is still false.
    val isPastTripFlag get() = isPastTrip
}
