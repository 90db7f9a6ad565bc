/*
 * Declares the suspending data operations of the booking flow: train and timetable searches, fares
 * and prices, seat maps, payments, ticket files and codes, cancellations, passes, favourites and
 * the user's session. Methods take booking model objects or data-layer request models and return
 * booking model results, with a few returning data-layer responses. Many calls also take a
 * BusinessFlow, which is passed along with each request. The interface holds no state, so any
 * caching or storage belongs to the implementation.
 */
package com.zaldenia.ticket.domain.repository

import app.booking.model.RegisterUserData
import app.booking.model.AppVersion
import app.booking.model.BackgroundImage
import app.booking.model.BuyPass
import app.booking.model.BuyTicket
import app.booking.model.BusinessFlow
import app.booking.model.CancelAccount
import app.booking.model.CancelPassDataMessage
import app.booking.model.CheckSeatSelection
import app.booking.model.ChangeableTicket
import app.booking.model.ChangeTicketRequest
import app.booking.model.Cards
import app.booking.model.AllowedPayMethodsList
import app.booking.model.ExtrasAndImages
import app.booking.model.FormalizationPriceTicket
import app.booking.model.FormalizeTicket
import app.booking.model.FormalizedTicket
import app.booking.model.FrequentJourney
import app.booking.model.GetJourneyPrices
import app.booking.model.GetSeatSelection
import app.booking.model.Gifts
import app.booking.model.InfoPMRAssistance
import app.booking.model.InfoPMRAssistancePack
import app.booking.model.GetTrains
import app.booking.model.Schedule
import app.booking.model.JourneyPrices
import app.booking.model.JourneysDelay
import app.booking.model.RemoteMessage
import app.booking.model.Passenger
import app.booking.model.PayPalInfo
import app.booking.model.PhonePrefix
import app.booking.model.PmrPassengers
import app.booking.model.PointsSummary
import app.booking.model.PriceCalendar
import app.booking.model.RemoteProperties
import app.booking.model.GetTrainRoute
import app.booking.model.GetTicketPassbook
import app.booking.model.SeatSelection
import app.booking.model.Station
import app.booking.model.Ticket
import app.booking.model.TicketCancellation
import app.booking.model.TicketCancellationDetails
import app.booking.model.TicketDetails
import app.booking.model.TicketList
import app.booking.model.TicketPassbook
import app.booking.model.TicketValidityResult
import app.booking.model.TrainRoute
import app.booking.model.Train
import app.booking.model.TrainTimesAggregated
import app.booking.model.TravelFares
import app.booking.model.GetTravelFares
import app.booking.model.TravellerInfo
import app.booking.model.User
import app.booking.model.UpdateUser
import app.booking.model.UserPass
import app.booking.model.UserTravel

import com.zaldenia.ticket.data.model.AddPmrPostVntRequest
import com.zaldenia.ticket.data.model.AllowedPayMethodsRequest
import com.zaldenia.ticket.data.model.AncillaryAvailabilityRequest
import com.zaldenia.ticket.data.model.FrequentTravellersResponse
import com.zaldenia.ticket.data.model.InfoPmrAssistancePassRequest
import com.zaldenia.ticket.data.model.PmrPassengerRequest
import com.zaldenia.ticket.data.model.TicketLoyaltyRequest
import com.zaldenia.ticket.data.model.TrainListPassResponse
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState

import java.io.File
import java.io.IOException



/**
 * Coroutine repository for tickets, bookings, fares, seats, payments and sessions. Apart from
 * getAuthToken, setLanguage and clearSession, every method suspends through its Continuation.
 */
interface TicketRepository {
   suspend fun getAppVersion(): AppVersion

    /**
     * The force flag asks for a fresh fetch of the booking rather than a cached one.
     * languageContext picks the language of the response.
     */
    suspend fun getBooking(bookingId: String, languageContext: String, force: Boolean): Station

    /**
     * Results are Station values, the same type that getBooking returns for a single id.
     * fetchUserDetails is passed on as given.
     */
    suspend fun getBookings(fetchUserDetails: Boolean): List<Station>

   suspend fun getServices(): List<TravellerInfo>

   suspend fun getSession(): RemoteProperties

   /**
    * getTicketDetails takes the same BuyTicket and also returns a Ticket, but without a
    * BusinessFlow; at this level the two differ only in that argument.
    */
   suspend fun getBookingDetails(bookingInfo: BuyTicket, businessFlow: BusinessFlow): Ticket

   /**
    * Results are PhonePrefix values, the same type that showPersonalDataInfo receives in
    * AccessibilityManager.
    */
   suspend fun getPaymentMethods(): List<PhonePrefix>

   /**
    * Returns Unit, so success shows only as finishing without an exception; the same holds for the
    * other Unit-returning methods here.
    */
   suspend fun renameTravel(travelId: String, newName: String)

    suspend fun getReceipts(receiptQuery: GetTrainRoute): List<TrainRoute>

    suspend fun deleteTicket(ticketId: String)

    /**
     * This is a plain synchronous read and does not suspend. It returns null when no token is
     * held.
     */
    fun getAuthToken(): String?

   suspend fun getPaymentUrl(bookingId: String, user: RegisterUserData): String

    /**
     * Keyed by booking id, like getTicketCode, which also needs a token.
     */
    suspend fun getUserSettings(bookingId: String): ChangeableTicket

    suspend fun getTicketCode(bookingId: String, token: String): String

    suspend fun saveSettings(updatedUser: UpdateUser)

   /**
    * Returns a data-layer response type rather than a booking model, so callers of this method
    * depend on the data model package.
    */
   suspend fun getUserTravel(bookingParams: BuyPass): TrainListPassResponse

   suspend fun savePassengerData(userId: String, initialDate: String, finalDate: String, notes: String)

   suspend fun getFares(getFares: InfoPmrAssistancePassRequest): List<InfoPMRAssistance>

   /**
    * Outward and return feature lists are passed separately, alongside the search request and the
    * business flow.
    */
   suspend fun getTravelFares(travelFaresRequest: GetTravelFares, outwardFeatures: List<Train.Feature>, returnFeatures: List<Train.Feature>, businessFlow: BusinessFlow): TravelFares

    /**
     * validationDate is optional, while the other three identifiers are always required.
     */
   suspend fun getQrCode(userId: String, email: String, password: String, verificationCode: String?): String

   suspend fun getTrainStatus(bookingParams: BusinessFlow): Cards

   /**
    * A null userId is allowed, and the DefaultImpls default is also null.
    */
   suspend fun getUserPasses(userId: String? = null): List<UserPass>

    /**
     * Takes the data-layer AllowedPayMethodsRequest and returns the booking model
     * AllowedPayMethodsList.
     */
    suspend fun getCartSummary(bookingInfo: AllowedPayMethodsRequest): AllowedPayMethodsList

    suspend fun getStationInfo(stationId: String): CancelPassDataMessage

    /**
     * The result is nullable, so callers must handle null as well as exceptions; lookup follows
     * the same rule.
     */
    suspend fun getItemDetails(itemId: String): Schedule?

    suspend fun lookup(query: String): RemoteMessage?

    suspend fun getAncillaryOptions(businessFlow: BusinessFlow, request: ChangeTicketRequest): TicketList

    suspend fun getSavedTravelers(serverId: String, feature: String): List<UserTravel>

    suspend fun removeCard(ticketId: String)

    /**
     * Takes the same FrequentTravellersResponse as updateTravel; which of the two to call is the
     * caller's choice.
     */
    suspend fun saveTravel(travel: FrequentTravellersResponse)

   suspend fun getJourneys(): List<FrequentJourney>

    suspend fun cancelTicket(bookingInfo: CancelAccount)

    /**
     * Returns a java.io.File; where the file lives and how long it stays there are decided by the
     * implementation.
     */
    suspend fun getTicketFile(ticketId: String, filter: String): File

    /**
     * ticketIds and filter are two independent lists, and nothing in the signature ties their
     * lengths together.
     */
    suspend fun getSeats(ticketIds: List<String>, filter: List<String>): List<TicketCancellationDetails>

    /**
     * new and delete are separate lists, so one call can add and remove preferences together.
     */
    suspend fun updatePreferences(new: List<String>, delete: List<String>)

    suspend fun getCheckoutInfo(buyHandler: BuyTicket, businessFlow: BusinessFlow): PayPalInfo

    suspend fun getSchedules(scheduleQuery: GetTicketPassbook): List<TicketPassbook>

    suspend fun getUserProfile(): User

    suspend fun getInvoices(invoiceQuery: GetTrains, businessFlow: BusinessFlow): List<Train>

    /**
     * Many codes are checked in one call, with a single TicketValidityResult returned for the
     * whole list.
     */
    suspend fun getTrainInfo(verificationCodes: List<String>): TicketValidityResult

    suspend fun getTicketPdf(anci: AncillaryAvailabilityRequest, locCoach: String, businessFlow: BusinessFlow): ExtrasAndImages

   /**
    * A null locale is accepted, so callers can clear the language setting.
    */
   fun setLanguage(locale: String?)

   fun clearSession()

   /**
    * The boolean is the hSeatFilter flag. When it is left out, DefaultImpls sets it to false.
    */
   suspend fun getPMRTicket(infoPMRAssistancePack: GetJourneyPrices, passengers: List<Passenger>, s: String?, businessFlow: BusinessFlow, hSeatFilter: Boolean = false): InfoPMRAssistancePack

    suspend fun hasActiveSession(): Boolean

    suspend fun getCurrentUser(): User

    /**
     * TripDirection comes from the seat selection view state, so this repository method depends on
     * a presentation type.
     */
    suspend fun getSeatSelection(type: SeatSelectionViewState.TripDirection, seatSelection: GetSeatSelection, trainCode: String): SeatSelection

   /**
    * Returns a list of Boolean results rather than a single flag for the whole selection.
    */
   suspend fun getValidationResults(seatSelection: CheckSeatSelection): List<Boolean>

    suspend fun getTicketDetails(bookingInfo: BuyTicket): Ticket

    /**
     * urlPromo is a nullable Boolean, so it carries three states: true, false or not given.
     */
    suspend fun getPromoCode(promoCode: String, s: String?, businessFlow: BusinessFlow, urlPromo: Boolean?): List<TicketDetails>

   suspend fun getTripDetails(originStation: String, arrivalStation: String): PriceCalendar

    suspend fun getFareInfo(pass: String, rateCode: String, formalizeTicket: FormalizeTicket): FormalizationPriceTicket

    /**
     * Takes the same FormalizeTicket as getFareInfo but returns a FormalizedTicket instead of a
     * price.
     */
    suspend fun getAvailability(ticketId: String, formalizeTicket: FormalizeTicket): FormalizedTicket

    suspend fun getNotifications(fetchUserDetails: Boolean): JourneysDelay

    suspend fun getConfig(): Gifts

    /**
     * As well as possibly suspending, this can throw IOException. Callers must handle that
     * exception along with coroutine failure.
     */
    @Throws(IOException::class)
    suspend fun getTicketBytes(ticketId: String): ByteArray
   

    suspend fun updateTravel(travel: FrequentTravellersResponse)

    /**
     * Either list may be null, so origins and destinations can be updated on their own.
     */
    suspend fun saveFavorites(favOrigin: List<String>?, favDestiny: List<String>?)

    suspend fun getRefundQuote(request: TicketLoyaltyRequest): PointsSummary

    /**
     * The result is grouped as a list of lists of aggregated train times, one inner list per
     * group.
     */
    suspend fun getTimetable(originId: String, destinationId: String, date: String): List<List<TrainTimesAggregated>>

    suspend fun saveBooking(buyTicket: BuyTicket)

    /**
     * The String s may be null, and when it is left out DefaultImpls sets it to null.
     */
    suspend fun getJourneyPrices(infoPMRAssistancePack: GetJourneyPrices, passengers: List<Passenger>, s: String? = null, businessFlow: BusinessFlow, rewards: List<TravellerInfo>): JourneyPrices

    /**
     * All three values are plain ints and are not validated here. Any range rules belong to the
     * implementation.
     */
    suspend fun getCalendarDay(nDay: Int, day: Int, calendarMonth: Int): BackgroundImage

    /**
     * Returns the same UserTravel type as getSavedTravelers, but takes no arguments.
     */
    suspend fun getTrainList(): List<UserTravel>

    /**
     * Returns the same nested List<List<TrainTimesAggregated>> shape as getTimetable, keyed by one
     * station instead of an origin, a destination and a date.
     */
    suspend fun getDepartures(stationId: String): List<List<TrainTimesAggregated>>

   suspend fun getItinerary(request: PmrPassengerRequest): PmrPassengers

    /**
     * trainNumber is nullable, while locCoach and businessFlow are required.
     */
    suspend fun getStationStops(locCoach: String, trainNumber: String?, businessFlow: BusinessFlow): List<TicketCancellation>

    /**
     * Sends a whole list of AddPmrPostVntRequest values in one call; an empty list is passed on as
     * given.
     */
    suspend fun sendFeedback(query: List<AddPmrPostVntRequest>)

}
