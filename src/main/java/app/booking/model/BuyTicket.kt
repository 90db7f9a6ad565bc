/*
 * Holds the whole state of one ticket booking, purchase or change as a data class of read-only
 * properties. Each property has a default, so an empty BuyTicket() can be built and then filled
 * one step at a time with copy(). The nested types carry card, payment and search-filter data, and
 * each of them implements Serializable like the outer class. The derived members are getters
 * recomputed on every read from stored fields, so they hold no state of their own and always match
 * those fields.
 */
package app.booking.model

import app.ticket.model.ExtrasMode
import com.zaldenia.ticket.presentation.ui.user_travels.cancel_change_ticket.cancel_change_select_passengers.PassengerSelection
import com.zaldenia.ticket.presentation.util.extensions.hasMoreThanOne
import settings.PaymentConfig
import java.io.Serializable
import java.util.Date

/**
 * Inside this class the bare name Filter means the nested BuyTicket.Filter used by filters, so
 * departureFilter and returnFilter spell out app.booking.model.Filter to reach the package-level
 * type.
 */
data class BuyTicket(
    val trainCode: String? = null,
    val origin: Station? = null,
    val destination: Station? = null,
    val departureDate: Date? = null,
    val returnDate: Date? = null,
    val tripType: TripType = TripType.ONE_WAY,
    val passengers: List<Passenger> = emptyList(),
    val departureFilter: app.booking.model.Filter? = null,
    val returnFilter: app.booking.model.Filter? = null,
    val totalPrice: Float? = null,
    val priceNoExtras: Float? =null,
    val departureFare: Fare? = null,
    val departureFeatures: List<Train.Feature> = emptyList(),
    val returnFare: Fare? = null,
    val returnFeatures: List<Train.Feature> = emptyList(),
    val returnFareName: String? = null,
    val originTrainStationReturn: Station? = null,
    val arrivalTrainStationReturn: Station? = null,
    val arrivalTravelDate: Date? = null ,
    val arrivalTravelDateReturn: String? = null,
    val arrivalTravelHourReturn: String? = null,
    val outwardFare: String? = null,
    val departureTrain: Train? = null,
    val returnTrain: Train? = null,
    val outwardJourneyFeature: String? = null,
    val backJourneyFeature: String? = null,
    val returnOpen: Boolean? = null,
    val updateMode: String? = null,
    val fareOnly: Boolean? = null,
    val showPrice: Boolean? = null,
    val purchaseTicketCode: String? = null,
    val idJourney: String? = null,
    val cardCodeMultiave: String? = null,
    val seatsSelectedByTrainCode: Map<String, List<SeatSelection.SeatBean>> = emptyMap(),
    val purchasingPayment: PurchasingPayment? = null,
    val promoCode: String? = null,
    val extras: List<Extra> = emptyList(),
    val dataScreenMode: ExtrasMode = ExtrasMode.BUY,
    val oldTrain: List<TicketChange.OldTrain>? = null,
    val oldAncillaries: List<Extra> = emptyList(),
    val oldAncillariesFiltered: List<Extra> = emptyList(),
    val ticketsToChange: List<PassengerSelection.PassengerItem>? = emptyList(),
    val changeDataPrice: JourneyPrices.ChangeDataPrice? = null,
    val oldPaymentData: PaymentData? = null,
    val smsKey: String? = null,
    val smsCode: String? = null,
    val checkWhatsApp: Boolean = false,
    val buyProcessStartTimeInMillis: Long? = null,
    val departureLinks: List<Link> = emptyList(),
    val returnLinks: List<Link> = emptyList(),
    val calendarPrices: PriceCalendar? = null,
    val filters: Filter = Filter(),
    val paymentConfig: PaymentConfig = PaymentConfig(),
) : Serializable {

    // True when any ticket picked for a change has nominative data whose name is null or empty,
    // and also when a ticket has no nominative data at all. A null or empty ticketsToChange gives
    // false. For example, one ticket with a name and one with an empty name give true.
    fun hasTicketWithoutName(): Boolean {
        return ticketsToChange?.firstOrNull { it.ticket.nominativeData?.name.isNullOrEmpty() } != null
    }

    // Recomputed from the link list on each read, so a copy() with new links updates it without
    // further work.
    val hasDepartureLinks get() = departureLinks.hasMoreThanOne()
    val hasReturnLinks get() = returnLinks.hasMoreThanOne()

    // Type of oldPaymentData; both fields default to null, so an instance may carry neither.
    data class PaymentData(
        val cardNummber: String? = null,
        val paymentMethod: PaymentMethod? = null,
    ) : Serializable

    data class PurchasingPayment(
        val card: CardInfo,
        val paymentModel: PaymentModel? = null,
    ) : Serializable

    // Every flag defaults to false, so the default filters value starts with all of them off.
    data class Filter(
        val tripWithoutLinkFilter: Boolean = false,
        val accessibilitySeatFilter: Boolean = false,
        val assistanceFilter: Boolean = false,
        val dogFilter: Boolean = false,
        val bikeFilter: Boolean = false,
    ) : Serializable

    data class CardInfo(
        val alias: String,
        val cvv: String,
        val expirationDate: String? = null,
        val paymentMethodCode: PaymentMethod,
    ) : Serializable

    // The departure date and promo code under the names their readers use.
    val departureDate2 get() = departureDate
    // These aliases have no backing field, so copy() must set departureDate or promoCode, and the
    // alias then returns the new value.
    val promoCode2 get() = promoCode
    // The selected fares and features under the names the mappers read.
    val departureFare2 get() = departureFare
    val departureFeatures2 get() = departureFeatures
    val returnFeatures2 get() = returnFeatures
    // The flow this booking serves (purchase, change, cancellation), read under these names too.
    val operationType: ExtrasMode get() = dataScreenMode
    // Both names read dataScreenMode, so they always return the same value.
    val searchMode: ExtrasMode get() = dataScreenMode

    // The tickets picked for a change and the start time of the purchase, under the names their
    // readers use.
    val selectedPassengers get() = ticketsToChange
    val startTime get() = buyProcessStartTimeInMillis
}
