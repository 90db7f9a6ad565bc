/*
 * Implements TicketRepository by turning each repository call into one request on a
 * RenfeWebService Retrofit proxy, then mapping the response into app.booking models. The proxies
 * publicApi and authenticatedApi come from the pinned clientBuilder. setLanguage replaces both
 * whenever login, registration or a password change returns a token, so later requests carry an
 * AuthTokenInterceptor with that token. plainApi comes from a builder that uses the platform's
 * default trust managers and has no pins; it only fetches raw URLs and is never rebuilt. The
 * instance also holds three pieces of shared state: the last token, a cached User and a cached
 * phone prefix list. Callers must therefore let one of the token-returning calls finish before
 * making requests that depend on the token.
 */
package com.zaldenia.ticket.data.repository

import android.content.Context
import com.zaldenia.kit.ReleaseServerConfig
import com.zaldenia.ticket.data.model.AddPmrPostVntRequest
import com.zaldenia.ticket.data.model.AllowedPayMethodsRequest
import com.zaldenia.ticket.data.model.BuyPassMapper
import com.zaldenia.ticket.data.model.toGetJourneyPricesRequest
import com.zaldenia.ticket.data.model.toOperationCode
import com.zaldenia.ticket.data.model.toPurchaseRequest
import com.zaldenia.ticket.data.model.toExtrasPurchaseRequest
import com.zaldenia.ticket.data.model.toReceiptQueryRequest
import com.zaldenia.ticket.data.model.toScheduleQueryRequest
import com.zaldenia.ticket.data.model.toTravellerInfoRequest
import com.zaldenia.ticket.data.model.toChangeTicketRequest
import com.zaldenia.ticket.data.model.ChangePasswordRequest
import com.zaldenia.ticket.data.model.AncillaryAvailabilityRequest
import com.zaldenia.ticket.data.model.GetTicketCancellationRequest
import com.zaldenia.ticket.data.model.InfoPmrAssistancePassRequest
import com.zaldenia.ticket.data.model.LoginRequest
import com.zaldenia.ticket.data.model.AssociateTicketRequest
import com.zaldenia.ticket.data.model.PmrPassengerRequest
import com.zaldenia.ticket.data.model.AssociatePassRequest
import com.zaldenia.ticket.data.model.TicketLoyaltyRequest
import com.zaldenia.ticket.data.model.UpdateFavoriteStationsRequest
import com.zaldenia.ticket.data.model.FrequentTravellersResponse
import com.zaldenia.ticket.data.model.TrainListPassResponse
import com.zaldenia.ticket.data.model.CheckTicketValidityRequest
import com.zaldenia.ticket.data.model.TraceDataRequest
import com.zaldenia.ticket.data.model.TicketAnnulmentRequest
import com.zaldenia.ticket.data.model.toModel
import com.zaldenia.ticket.data.model.toRegisterRequest
import com.zaldenia.ticket.data.net.ErrorResponseMapper
import com.zaldenia.ticket.data.net.RenfeWebService
import com.zaldenia.ticket.domain.repository.TicketRepository
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState
import app.crypto.TripleDesDecryptor
import app.booking.model.AllowedPayMethodsList
import app.booking.model.BackgroundImage
import app.booking.model.BusinessFlow
import app.booking.model.BuyTicket
import app.booking.model.CancelAccount
import app.booking.model.CancelPassDataMessage
import app.booking.model.Cards
import app.booking.model.TicketList
import app.booking.model.ChangeTicketRequest
import app.booking.model.ChangeableTicket
import app.booking.model.CheckSeatSelection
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
import app.booking.model.JourneyPrices
import app.booking.model.JourneysDelay
import app.booking.model.Passenger
import app.booking.model.PayPalInfo
import app.booking.model.PhonePrefix
import app.booking.model.PmrPassengers
import app.booking.model.PriceCalendar
import app.booking.model.Ticket
import app.booking.model.AppVersion
import app.booking.model.RegisterUserData
import app.booking.model.RemoteMessage
import app.booking.model.RemoteProperties
import app.booking.model.GetTicketPassbook
import app.booking.model.SeatSelection
import app.booking.model.Station
import app.booking.model.Schedule
import app.booking.model.TicketCancellation
import app.booking.model.TicketCancellationDetails
import app.booking.model.TicketDetails
import app.booking.model.PointsSummary
import app.booking.model.TicketPassbook
import app.booking.model.TicketValidityResult
import app.booking.model.Train
import app.booking.model.TrainRoute
import app.booking.model.GetTrainRoute
import app.booking.model.GetTrains
import app.booking.model.TrainTimesAggregated
import app.booking.model.TravelFares
import app.booking.model.GetTravelFares
import app.booking.model.TravellerInfo
import app.booking.model.UpdateUser
import app.booking.model.User
import app.booking.model.UserPass
import app.booking.model.BuyPass
import app.booking.model.UserTravel
import errorhandling.ErrorInterceptor
import es.galvadex.cdm.utils.net.HttpClient
import es.galvadex.cdm.utils.net.RetrofitFactory
import app.text2.writeToFile
import interceptor.AuthTokenInterceptor
import interceptor.HeadersInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import security.createTrustManagers
import java.io.File
import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Network implementation of [TicketRepository].
 *
 * Keeps three [RenfeWebService] instances:
 * - [publicApi] and [authenticatedApi]: built from the pinned client, rebuilt with the session token in [setLanguage]
 * - [plainApi]: built without certificate pins, used for raw URL downloads
 */
@Suppress("LargeClass", "TooManyFunctions")
class NetworkRepository(
    context: Context,
    private val decryptor: TripleDesDecryptor,
    versionName: String,
) : TicketRepository {

    /**
     * Pinned builder shared by publicApi, authenticatedApi and every rebuild in setLanguage. Nulls
     * are serialized only when ReleaseServerConfig.DEBUGGABLE is true, HTTP logging is off, trust
     * managers come from createTrustManagers(context), and PIN_HOST is pinned to every entry of
     * PINS through the spread operator.
     */
    private val clientBuilder = RetrofitFactory.Builder()
        .setBaseUrl(ReleaseServerConfig.HOST)
        .setSerializeNulls(ReleaseServerConfig.DEBUGGABLE)
        .setLogLevel(HttpLoggingInterceptor.Level.NONE)
        .setTrustManagers(createTrustManagers(context))
        .addCertificatePin(
            ReleaseServerConfig.PIN_HOST,
            *ReleaseServerConfig.PINS,
        )

    // Builder without certificate pins, used for raw URL fetches
    private val plainClientBuilder = RetrofitFactory.Builder()
        .setBaseUrl(ReleaseServerConfig.HOST)
        .setSerializeNulls(true)
        .setLogLevel(HttpLoggingInterceptor.Level.NONE)
        .setTrustManagers(platformTrustManagers())

    /**
     * Base interceptor list: HeadersInterceptor, which receives the context and versionName, and
     * ErrorInterceptor, which maps error bodies through ErrorResponseMapper. setLanguage builds a
     * new list with `interceptors + AuthTokenInterceptor(it)`, and Kotlin's List.plus returns a
     * copy, so this list never gains a token interceptor.
     */
    private val interceptors = listOf(
        HeadersInterceptor(context, versionName),
        ErrorInterceptor(ErrorResponseMapper(context)),
    )

    /**
     * Starts without a token interceptor and is a var because setLanguage replaces it. Most calls
     * in this class go through it. It is built with buildServiceWithFlag(false, false).
     */
    private var publicApi = clientBuilder
        .setInterceptors(interceptors)
        .buildServiceWithFlag(false, false)
        .create(RenfeWebService::class.java)

    /**
     * Built like publicApi except that the first flag of buildServiceWithFlag is true. Only
     * getTripDetails, getUserProfile, lookup, getTrainList and the authenticated branch of
     * getPromoCode use it.
     */
    private var authenticatedApi = clientBuilder
        .setInterceptors(interceptors)
        .buildServiceWithFlag(true, false)
        .create(RenfeWebService::class.java)

    /**
     * A val, so setLanguage never touches it and it never carries the token interceptor. It still
     * shares the header and error interceptors. getTicketFile and getTicketBytes use it.
     */
    private val plainApi = plainClientBuilder
        .setInterceptors(interceptors)
        .buildServiceWithFlag(false, false)
        .create(RenfeWebService::class.java)

    /**
     * Cached profile. getUserProfile and getCurrentUser fill it, clearSession and saveSettings
     * reset it to null, and hasActiveSession only checks whether it is set.
     */
    private var currentUser: User? = null
    /**
     * Assigned only in setLanguage, including null when setLanguage receives null, and read back
     * through getAuthToken.
     */
    private var sessionToken: String? = null
    /**
     * Filled on the first successful getPaymentMethods call and never cleared in this class, so
     * the prefix list is fetched at most once per instance unless that request fails.
     */
    private var phonePrefixes: List<PhonePrefix>? = null

    /**
     * Reads the entire response body of the raw URL into memory through plainApi, then hands the
     * bytes to writeToFile with the target directory and returns the File it produces.
     */
    override suspend fun getTicketFile(url: String, directory: String): File {
        val bytes = plainApi.fetchUrl(url).bytes()
        return bytes.writeToFile(directory)
    }

    /**
     * Sets each leg's seat fare from the passenger list, then asks the server which assistances
     * are available for the outward and return journeys.
     */
    override suspend fun getPMRTicket(
        journey: GetJourneyPrices,
        services: List<Passenger>,
        reservationType: String?,
        platform: BusinessFlow,
        hSeatFilter: Boolean,
    ): InfoPMRAssistancePack {
        // Each outward leg gets the seatFare that toDepartureServices builds for its own index.
        // For example, a trip with two outward legs calls it with idx 0 and idx 1.
        val updatedTickets = journey.outwardJourneyPriceData.mapIndexed { idx, t ->
            t.copy(seatFare = BuyPassMapper.toDepartureServices(services, idx, reservationType))
        }
        // backJourneyPriceData goes through `?.mapIndexed`, so a one-way journey with a null
        // return list stays null rather than becoming empty. hSeatFilter is copied in unchanged
        // from the argument.
        val updatedJourney = journey.copy(
            outwardJourneyPriceData = updatedTickets,
            backJourneyPriceData = journey.backJourneyPriceData?.mapIndexed { idx, t ->
                t.copy(seatFare = BuyPassMapper.toReturnServices(services, idx, reservationType))
            },
            hSeatFilter = hSeatFilter,
        )
        // The request is built from the rewritten copy, not the original journey, so the per-leg
        // seat fares set above are what the server receives.
        val params = updatedJourney.toGetJourneyPricesRequest(platform)
        val result = publicApi.getAvailableAssistancesForTicket(
            platform.toOperationCode(),
            params,
        )
        // Either direction can be absent from the response. A null list is turned into an empty
        // list on the next lines, so InfoPMRAssistancePack always receives two non-null lists.
        val outward = result.availableAssistancesOutward?.map { it.toAssistance() }
        val return_ = result.availableAssistancesReturn?.map { it.toAssistance() }
        return InfoPMRAssistancePack(outward ?: emptyList(), return_ ?: emptyList())
    }

    /**
     * Sends the extras purchase request under the fixed operation code "POST-VNT" and discards the
     * response. Any failure reaches the caller only as an exception.
     */
    override suspend fun saveBooking(
        ticket: BuyTicket,
    ) {
        publicApi.payAncillary(
            "POST-VNT",
            ticket.toExtrasPurchaseRequest(),
        )
    }

    /**
     * Sends the current and new password to changePassword. The returned token is passed to
     * setLanguage before it is returned, so both proxies already carry it when the caller receives
     * the string.
     */
    override suspend fun getTicketCode(
        currentPassword: String,
        newPassword: String,
    ): String {
        val response = publicApi.changePassword(
            ChangePasswordRequest(
                currentPassword = currentPassword,
                newPassword = newPassword,
            ),
        )
        return response.token.also {
            setLanguage(it)
        }
    }

    /**
     * Fetches the frequent travellers and maps them with toPassengers.
     */
    override suspend fun getServices(): List<TravellerInfo> {
        return publicApi.getFrequentTravellers().toPassengers()
    }

    /**
     * One of the few calls that goes through authenticatedApi. origin and destination are passed
     * as they are.
     */
    override suspend fun getTripDetails(
        origin: String,
        destination: String,
    ): PriceCalendar {
        return authenticatedApi.getMinPriceTrains(origin, destination).toPriceCalendar()
    }

    /**
     * Prices a pass by locator and surname, converting the FormalizeTicket into a traveller info
     * request first.
     */
    override suspend fun getFareInfo(
        locator: String,
        surname: String,
        request: FormalizeTicket,
    ): FormalizationPriceTicket {
        return publicApi.getPassPrice(
            locator,
            surname,
            request.toTravellerInfoRequest(),
        ).toPrice()
    }

    /**
     * Only request.locator goes in the path. The rest of request is converted by
     * toReceiptQueryRequest.
     */
    override suspend fun getSchedules(request: GetTicketPassbook): List<TicketPassbook> {
        return publicApi.getTicketPassbook(
            request.locator,
            request.toReceiptQueryRequest(),
        ).toPassbookList()
    }

    /**
     * Always asks the server through authenticatedApi and overwrites the cache. getCurrentUser, by
     * contrast, returns the cache when it is present.
     */
    override suspend fun getUserProfile(): User {
        return authenticatedApi.getUser().toUserProfile()
            .also { currentUser = it }
    }

    /**
     * Only reflects whether a profile is cached. A stored token with no fetched profile still
     * yields false, and so does any state after clearSession or saveSettings.
     */
    override suspend fun hasActiveSession(): Boolean = currentUser != null

    /**
     * Registers the user with the given header. As with login, the returned token is stored
     * through setLanguage before it is returned.
     */
    override suspend fun getPaymentUrl(
        header: String,
        userData: RegisterUserData,
    ): String {
        return publicApi.registerUser(header, userData.toRegisterRequest()).token.also {
            setLanguage(it)
        }
    }

    /**
     * Wraps the codes list in a single CheckTicketValidityRequest, so all codes are checked in one
     * request.
     */
    override suspend fun getTrainInfo(codes: List<String>): TicketValidityResult {
        return publicApi.checkTicketValidity(
            CheckTicketValidityRequest(codes),
        ).toValidityResult()
    }

    /**
     * The request body is built only from journeyItem through BuyPassMapper.toTicketDocument, and
     * journeyId goes in as a separate argument.
     */
    override suspend fun getSeatSelection(
        ticket: SeatSelectionViewState.TripDirection,
        journeyItem: GetSeatSelection,
        journeyId: String,
    ): SeatSelection {
        return publicApi.getTrainSeats(
            journeyId,
            BuyPassMapper.toTicketDocument(journeyItem),
        ).toSeatSelection()
    }

    /**
     * Asks whether ancillaries are available for journeyId under the flow's operation code,
     * sending the request unchanged.
     */
    override suspend fun getTicketPdf(
        request: AncillaryAvailabilityRequest,
        journeyId: String,
        platform: BusinessFlow,
    ): ExtrasAndImages {
        return publicApi.checkAncillaryAvailability(
            journeyId,
            platform.toOperationCode(),
            request,
        ).toDomain()
    }

    /**
     * The card response is mapped with toModel(decryptor), which gives that mapping access to the
     * injected TripleDesDecryptor.
     */
    override suspend fun getTrainStatus(platform: BusinessFlow): Cards {
        return publicApi
            .getCard(platform.toOperationCode())
            .toModel(decryptor)
    }

    /**
     * The BuyPass is flattened into ticketData, and its fields are passed by position. Their order
     * must match the parameter order of searchTrainPasses.
     */
    override suspend fun getUserTravel(request: BuyPass): TrainListPassResponse {
        val ticketData = BuyPassMapper.toTicketData(request)
        // The travel time is always "00:00", so the search starts at midnight of the travel date.
        return publicApi.searchTrainPasses(
            ticketData.outwardStation,
            ticketData.returnStation,
            ticketData.travelDate,
            MIDNIGHT_TIME,
            ticketData.classCode,
            ticketData.operator,
            ticketData.discountRate,
            ticketData.passType,
            ticketData.accessibilitySeat,
        )
    }

    /**
     * Links a booking reference to the user by sending surname, station code and journey date to
     * associateTicket. The response is discarded.
     */
    override suspend fun savePassengerData(
        reference: String,
        surname: String,
        stationCode: String,
        journeyDate: String,
    ) {
        publicApi.associateTicket(
            reference,
            AssociateTicketRequest(surname, stationCode, journeyDate),
        )
    }

    override suspend fun getTravelFares(
        request: GetTravelFares,
        outwardFares: List<Train.Feature>,
        returnFares: List<Train.Feature>,
        platform: BusinessFlow,
    ): TravelFares {
        val faresRequest = BuyPassMapper.toTravelFaresRequest(request)
        return publicApi.getTravelFares(
            platform.toOperationCode(),
            faresRequest,
        ).toDomain()
    }

    /**
     * Logs in with the header, username, password and an optional device token. The returned token
     * goes through setLanguage, which rebuilds both proxies, and is then returned.
     */
    override suspend fun getQrCode(
        header: String,
        username: String,
        password: String,
        deviceToken: String?,
    ): String {
        return publicApi.login(
            header,
            LoginRequest(username, password, deviceToken),
        ).token.also {
            setLanguage(it)
        }
    }

    /**
     * Drops only the cached user. sessionToken and the rebuilt proxies keep the last token, and
     * only setLanguage(null) removes it.
     */
    override fun clearSession() {
        currentUser = null
    }

    /**
     * Converts the purchase into a request for the given flow and creates the ticket under that
     * flow's operation code.
     */
    override suspend fun getBookingDetails(
        ticket: BuyTicket,
        platform: BusinessFlow,
    ): Ticket {
        val request = ticket.toPurchaseRequest(platform)
        return publicApi.createTicket(
            platform.toOperationCode(),
            request,
        ).toDomain()
    }

    /**
     * Sends the traveller info built from request to getPass for the given id.
     */
    override suspend fun getAvailability(
        id: String,
        request: FormalizeTicket,
    ): FormalizedTicket {
        return publicApi.getPass(
            id,
            request.toTravellerInfoRequest(),
        ).toDomain()
    }

    override suspend fun cancelTicket(request: CancelAccount) {
        publicApi.deleteUser(request.toCancelAccountRequest())
    }

    /**
     * Rewrites each leg's seatFare per index exactly as getPMRTicket does. This copy sets
     * travellers from services instead of hSeatFilter, then fetches prices for the flow.
     */
    override suspend fun getJourneyPrices(
        journey: GetJourneyPrices,
        passengers: List<Passenger>,
        reservationType: String?,
        platform: BusinessFlow,
        services: List<TravellerInfo>,
    ): JourneyPrices {
        val updatedTickets = journey.outwardJourneyPriceData.mapIndexed { idx, t ->
            t.copy(seatFare = BuyPassMapper.toDepartureServices(passengers, idx, reservationType))
        }
        val updatedJourney = journey.copy(
            outwardJourneyPriceData = updatedTickets,
            backJourneyPriceData = journey.backJourneyPriceData?.mapIndexed { idx, t ->
                t.copy(seatFare = BuyPassMapper.toReturnServices(passengers, idx, reservationType))
            },
            travellers = services,
        )
        val params = updatedJourney.toGetJourneyPricesRequest(platform)
        return publicApi.getPrices(
            platform.toOperationCode(),
            params,
        ).toDomain()
    }

    /**
     * Converts the change request with toChangeFareRequest and maps the response with toModel.
     */
    override suspend fun getAncillaryOptions(
        platform: BusinessFlow,
        request: ChangeTicketRequest,
    ): TicketList {
        return publicApi.changeFareMapping(
            platform.toOperationCode(),
            BuyPassMapper.toChangeFareRequest(request),
        ).toModel()
    }

    /**
     * Wraps id in a TraceDataRequest and sends it to sendTrace. Nothing is returned.
     */
    override suspend fun removeCard(id: String) {
        publicApi.sendTrace(TraceDataRequest(id))
    }

    /**
     * Returns the last value passed to setLanguage, or null before any call.
     */
    override fun getAuthToken(): String? = sessionToken

    /**
     * Sends both lists together in one TicketAnnulmentRequest.
     */
    override suspend fun updatePreferences(
        reference: List<String>,
        surname: List<String>,
    ) {
        publicApi.annulTicket(
            TicketAnnulmentRequest(reference, surname),
        )
    }

    /**
     * Returns the cached user when there is one. Otherwise it fetches through publicApi, not
     * authenticatedApi, and caches the result.
     */
    override suspend fun getCurrentUser(): User {
        return currentUser ?: publicApi.getUser().toUserProfile()
            .also { currentUser = it }
    }

    /**
     * The cache is reset only after updateUser returns, so the next getCurrentUser fetches fresh
     * data. If updateUser throws, the old cached user stays.
     */
    override suspend fun saveSettings(request: UpdateUser) {
        publicApi.updateUser(BuyPassMapper.toUpdateUserRequest(request))
        currentUser = null
    }

    /**
     * Passes id to resendTwoFactorCode and discards the response.
     */
    override suspend fun deleteTicket(id: String) {
        publicApi.resendTwoFactorCode(
            id,
        )
    }

    /**
     * Like getTicketFile but returns the bytes without writing them to disk.
     */
    override suspend fun getTicketBytes(url: String): ByteArray {
        return plainApi.fetchUrl(url).bytes()
    }

    /**
     * filterNotNull removes null rows from the nested schedule list. For example, rows [a, null,
     * b] become [a, b], and the inner lists are left as they are.
     */
    override suspend fun getTimetable(
        origin: String,
        destination: String,
        date: String,
    ): List<List<TrainTimesAggregated>> {
        return publicApi.getTrainPunctuality(origin, destination, date).getScheduleRows().filterNotNull()
    }

    /**
     * The dates are passed as named arguments, fromDate as travelDateFrom and toDate as
     * travelDateTo.
     */
    override suspend fun getSavedTravelers(fromDate: String, toDate: String): List<UserTravel> {
        return publicApi.getPastUserTravels(travelDateFrom = fromDate, travelDateTo = toDate).toTravels()
    }

    /**
     * Only the outward assistances are used. A missing outward list gives an empty result.
     */
    override suspend fun getFares(request: InfoPmrAssistancePassRequest): List<InfoPMRAssistance> {
        return publicApi.getPmrAssistancesForPass(request).availableAssistancesOutward?.map { it.toAssistance() } ?: emptyList()
    }

    /**
     * A null code is replaced by the fixed string "00001" before searchVoidableTickets is called.
     */
    override suspend fun getStationStops(
        locator: String,
        code: String?,
        platform: BusinessFlow,
    ): List<TicketCancellation> {
        return publicApi.searchVoidableTickets(
            platform.toOperationCode(),
            locator,
            code ?: "00001",
        ).toTicketCancellations()
    }

    /**
     * Sends the traveller response object unchanged as the request body.
     */
    override suspend fun saveTravel(travel: FrequentTravellersResponse) {
        publicApi.addFrequentTraveller(
            travel,
        )
    }

    /**
     * forceServerRequest is passed through to getStations, and the result is mapped to domain
     * stations.
     */
    override suspend fun getBookings(forceServerRequest: Boolean): List<Station> {
        return publicApi.getStations(
            forceServerRequest,
        ).toDomainStations()
    }

    /**
     * Returns only firstStation from the nearest-stations response.
     */
    override suspend fun getBooking(
        latitude: String,
        longitude: String,
        isCommuter: Boolean,
    ): Station {
        return publicApi.getNearestStations(
            latitude,
            longitude,
            isCommuter,
        ).firstStation
    }

    /**
     * Despite its parameter name, this stores the value as sessionToken. A non-null value rebuilds
     * both proxies with AuthTokenInterceptor appended to the base interceptors, and null rebuilds
     * them with the base list only. For example, after login returns token T, every later
     * publicApi and authenticatedApi request goes through AuthTokenInterceptor(T). plainApi is
     * left unchanged.
     */
    override fun setLanguage(countryCode: String?) {
        sessionToken = countryCode
        authenticatedApi = clientBuilder
            .setInterceptors(countryCode?.let { interceptors + AuthTokenInterceptor(it) } ?: interceptors)
            .buildServiceWithFlag(true, false)
            .create(RenfeWebService::class.java)
        publicApi = clientBuilder
            .setInterceptors(countryCode?.let { interceptors + AuthTokenInterceptor(it) } ?: interceptors)
            .buildServiceWithFlag(false, false)
            .create(RenfeWebService::class.java)
    }

    /**
     * Fetches the text for id through authenticatedApi and maps it with toMessage.
     */
    override suspend fun lookup(id: String): RemoteMessage? {
        return authenticatedApi.getAppText(id).toMessage()
    }

    /**
     * Sixteen values are passed by position, the last five taken from search.filter. Their order
     * must match searchTrains exactly.
     */
    override suspend fun getInvoices(search: GetTrains, platform: BusinessFlow): List<Train> {
        return publicApi.searchTrains(
            platform.toOperationCode(),
            search.originStation,
            search.originDate,
            search.destinationStation,
            search.returnDate,
            search.adults,
            search.kids,
            search.babies,
            search.youth,
            search.goldenCards,
            search.promoCode,
            search.filter.tripWithoutLink,
            search.filter.hSeat,
            search.filter.assistance,
            search.filter.dog,
            search.filter.bike,
        ).toDomain()
    }

    override suspend fun getConfig(): Gifts {
        return publicApi.getGifts().toModel()
    }

    /**
     * Either list may be null and is placed into UpdateFavoriteStationsRequest as it is.
     */
    override suspend fun saveFavorites(favorites: List<String>?, locale: List<String>?) {
        publicApi.updateFavouriteStations(
            UpdateFavoriteStationsRequest(
                favorites,
                locale,
            ),
        )
    }

    override suspend fun getNotifications(refresh: Boolean): JourneysDelay {
        return publicApi.getJourneysDelay(refresh).toDelayUiState()
    }

    /**
     * The request carries travellerId, newName and the display name that BuyPassMapper derives
     * from newName.
     */
    override suspend fun renameTravel(travellerId: String, newName: String) {
        publicApi.associatePass(
            AssociatePassRequest(travellerId, newName, BuyPassMapper.toDisplayName(newName)),
        )
    }

    /**
     * Returns the cached prefix list when present. Otherwise it fetches the list, maps it and
     * caches it for later calls.
     */
    override suspend fun getPaymentMethods(): List<PhonePrefix> {
        return phonePrefixes ?: publicApi.getPhonePrefixes().toPrefixModels()
            .also { phonePrefixes = it }
    }

    /**
     * Converts the seat selection with toCheckSeatSelectionRequest and maps the response into one
     * Boolean flag per entry through toSelectionFlags.
     */
    override suspend fun getValidationResults(request: CheckSeatSelection): List<Boolean> {
        return publicApi.checkGraphicalSelection(
            BuyPassMapper.toCheckSeatSelectionRequest(request),
        ).toSelectionFlags()
    }

    /**
     * Returns scheduleDetails from the station punctuality response, which may be null.
     */
    override suspend fun getItemDetails(stationCode: String): Schedule? {
        return publicApi.getStationPunctuality(stationCode).scheduleDetails
    }

    /**
     * Only `authenticated == true` selects authenticatedApi. Both null and false fall through to
     * publicApi. Either way the same four values are sent, with ZERO_CODE last.
     */
    override suspend fun getPromoCode(
        locator: String,
        surname: String?,
        platform: BusinessFlow,
        authenticated: Boolean?,
    ): List<TicketDetails> {
        if (authenticated == true) {
            return authenticatedApi.getUserTicket(
                platform.toOperationCode(),
                locator,
                surname,
                ZERO_CODE,
            ).toModels()
        }
        return publicApi.getUserTicket(
            platform.toOperationCode(),
            locator,
            surname,
            ZERO_CODE,
        ).toModels()
    }

    /**
     * Fetches frequent journeys and maps them with toJourneyRequests.
     */
    override suspend fun getJourneys(): List<FrequentJourney> {
        return publicApi.getFrequentJourneys().toJourneyRequests()
    }

    /**
     * Sends the ticket and seat lists together in one GetTicketCancellationRequest.
     */
    override suspend fun getSeats(
        tickets: List<String>,
        seats: List<String>,
    ): List<TicketCancellationDetails> {
        return publicApi.getAnnulmentDetails(
            GetTicketCancellationRequest(tickets, seats),
        ).getDetails()
    }

    override suspend fun getAppVersion(): AppVersion {
        return publicApi.getLorlavanTicket().toModel()
    }

    /**
     * Converts the route query with toScheduleQueryRequest and returns the station routes from the
     * response.
     */
    override suspend fun getReceipts(request: GetTrainRoute): List<TrainRoute> {
        return publicApi.getTrainRoute(
            request.toScheduleQueryRequest(),
        ).getStationRoutes()
    }

    override suspend fun getSession(): RemoteProperties {
        return publicApi.getAppProperties().toProperties()
    }

    /**
     * Lists the user's tickets through authenticatedApi with ZERO_CODE as the argument.
     */
    override suspend fun getTrainList(): List<UserTravel> {
        return authenticatedApi.getUserTickets(ZERO_CODE).toTravels()
    }

    override suspend fun getUserSettings(locator: String): ChangeableTicket {
        return publicApi.searchChangeTickets(locator).toDomain()
    }

    /**
     * Converts the purchase with toChangeTicketRequest for the flow and creates a PayPal payment
     * under that flow's operation code.
     */
    override suspend fun getCheckoutInfo(ticket: BuyTicket, platform: BusinessFlow): PayPalInfo {
        val request = ticket.toChangeTicketRequest(platform)
        return publicApi.createPaypalPayment(
            platform.toOperationCode(),
            request,
        ).toDomain()
    }

    override suspend fun getItinerary(request: PmrPassengerRequest): PmrPassengers {
        return publicApi.getPmrAssistances(request).toModel()
    }

    override suspend fun getCartSummary(request: AllowedPayMethodsRequest): AllowedPayMethodsList {
        return publicApi.getAllowedPaymentMethods(request).toAllowedPaymentMethods()
    }

    /**
     * locale may be null and is passed straight to getPassByPurchaseCode.
     */
    override suspend fun getUserPasses(locale: String?): List<UserPass> {
        return publicApi.getPassByPurchaseCode(locale).toPassList()
    }

    /**
     * Posts the whole list in a single request and discards the response.
     */
    override suspend fun sendFeedback(reasons: List<AddPmrPostVntRequest>) {
        publicApi.postPmrAssistances(reasons)
    }

    /**
     * Sends the loyalty request and maps the response with toPointsSummary.
     */
    override suspend fun getRefundQuote(request: TicketLoyaltyRequest): PointsSummary {
        return publicApi.addLoyaltyCard(request).toPointsSummary()
    }

    /**
     * Passes the screen width, height and density unchanged and maps the returned image with
     * toModel.
     */
    override suspend fun getCalendarDay(width: Int, height: Int, density: Int): BackgroundImage {
        return publicApi.getAppImage(width, height, density).toModel()
    }

    /**
     * Null schedule rows are dropped here the same way as in getTimetable.
     */
    override suspend fun getDepartures(stationCode: String): List<List<TrainTimesAggregated>> {
        return publicApi.getTrainPunctualityByTicket(stationCode).getScheduleRows().filterNotNull()
    }

    override suspend fun updateTravel(travel: FrequentTravellersResponse) {
        publicApi.deleteFrequentTraveller(travel)
    }

    /**
     * Calls deletePass with id and maps the response with toSummary.
     */
    override suspend fun getStationInfo(id: String): CancelPassDataMessage {
        return publicApi.deletePass(id).toSummary()
    }

    /**
     * Ignores any platform choice. The request is always built for BusinessFlow.CHANGE and sent
     * under the fixed operation code "CMB".
     */
    override suspend fun getTicketDetails(ticket: BuyTicket): Ticket {
        return publicApi.updateTicket(
            "CMB",
            ticket.toPurchaseRequest(BusinessFlow.CHANGE),
        ).toDomain()
    }

    /**
     * ZERO_CODE is the last argument of getUserTicket and the only argument of getUserTickets, and
     * MIDNIGHT_TIME is the fixed search time in getUserTravel.
     */
    companion object {
        const val ZERO_CODE = "0"
        const val MIDNIGHT_TIME = "00:00"

        /**
         * Initializing a TrustManagerFactory with a null KeyStore makes it use the platform's
         * default trust store. Only X509TrustManager instances are kept, because that is the type
         * the builder accepts.
         */
        private fun platformTrustManagers(): List<X509TrustManager> {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            return factory.trustManagers.filterIsInstance<X509TrustManager>()
        }
    }
}
