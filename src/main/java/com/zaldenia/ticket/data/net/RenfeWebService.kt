/*
 * Declares the app's REST calls for Retrofit to implement. Each method's annotations give the HTTP
 * verb and a path relative to the base address. They also mark which arguments become headers,
 * path segments, query parameters or the JSON body; a null header or query argument is left out of
 * the request. All methods are suspend functions, so callers run them in a coroutine and resume
 * once the response has arrived. A method returning a model gets only a parsed success body and
 * throws HttpException on a non-2xx status. A method returning Response<Unit> hands the status to
 * the caller instead. Network failures throw in both cases.
 */
package com.zaldenia.ticket.data.net

import com.zaldenia.ticket.data.model.AddPmrPostVntRequest
import com.zaldenia.ticket.data.model.CancelPassResponse
import com.zaldenia.ticket.data.model.ChangeFareMappingResponse
import com.zaldenia.ticket.data.model.ChangePasswordRequest
import com.zaldenia.ticket.data.model.CheckSeatSelectionRequest
import com.zaldenia.ticket.data.model.CheckSeatSelectionResponse
import com.zaldenia.ticket.data.model.FrequentTravellersResponse
import com.zaldenia.ticket.data.model.PayExtrasRequest
import com.zaldenia.ticket.data.model.PayTicketRequest
import com.zaldenia.ticket.data.model.RemotePropertiesResponse
import com.zaldenia.ticket.data.model.TrainSegment
import com.zaldenia.ticket.data.model.PayTicketResponse
import com.zaldenia.ticket.data.model.PurchaseResponse
import com.zaldenia.ticket.data.model.FrequentJourneysResponse
import com.zaldenia.ticket.data.model.PmrPassengerRequest
import com.zaldenia.ticket.data.model.GetBackgroundImage
import com.zaldenia.ticket.data.model.PmrPassengersResponse
import com.zaldenia.ticket.data.model.GetCardsResponse
import com.zaldenia.ticket.data.model.GetChangeableTicketResponse
import com.zaldenia.ticket.data.model.GetExtrasAndImagesResponse
import com.zaldenia.ticket.data.model.RegisterRequest
import com.zaldenia.ticket.data.model.AncillaryAvailabilityRequest
import com.zaldenia.ticket.data.model.GetFormalizationPriceTicketResponse
import com.zaldenia.ticket.data.model.RemoteMessageResponse
import com.zaldenia.ticket.data.model.GetJourneyPricesRequest
import com.zaldenia.ticket.data.model.GetJourneyPricesResponse
import com.zaldenia.ticket.data.model.StationResponse
import com.zaldenia.ticket.data.model.TicketAnnulmentRequest
import com.zaldenia.ticket.data.model.TicketInfoResponse
import com.zaldenia.ticket.data.model.TicketChangeRequest
import com.zaldenia.ticket.data.model.TicketLoyaltyRequest
import com.zaldenia.ticket.data.model.TokenResponse
import com.zaldenia.ticket.data.model.LoyaltyPoints
import com.zaldenia.ticket.data.model.GetPhonePrefixesResponse
import com.zaldenia.ticket.data.model.TraceDataRequest
import com.zaldenia.ticket.data.model.GetLorlavanResponse
import com.zaldenia.ticket.data.model.GetSeatSelectionRequest
import com.zaldenia.ticket.data.model.TrainListPassResponse
import com.zaldenia.ticket.data.model.GetSeatSelectionResponse
import com.zaldenia.ticket.data.model.GetStationScheduleResponse
import com.zaldenia.ticket.data.model.GetStationsResponse
import com.zaldenia.ticket.data.model.GetTicketCancellation
import com.zaldenia.ticket.data.model.TicketCancellationDetails
import com.zaldenia.ticket.data.model.UpdateFavoriteStationsRequest
import com.zaldenia.ticket.data.model.GetTicketCancellationRequest
import com.zaldenia.ticket.data.model.UpdateUserRequest
import com.zaldenia.ticket.data.model.AllowedPayMethodsListResponse
import com.zaldenia.ticket.data.model.GetTicketPassbookRequest
import com.zaldenia.ticket.data.model.UsualPassengerResponse
import com.zaldenia.ticket.data.model.AllowedPayMethodsRequest
import com.zaldenia.ticket.data.model.GetTicketPassbookResponse
import com.zaldenia.ticket.data.model.AssociatePassRequest
import com.zaldenia.ticket.data.model.GetTrainListResponse
import com.zaldenia.ticket.data.model.AssociateTicketRequest
import com.zaldenia.ticket.data.model.GetTrainRouteRequest
import com.zaldenia.ticket.data.model.GetTrainRouteResponse
import com.zaldenia.ticket.data.model.CalendarPricesResponse
import com.zaldenia.ticket.data.model.GetTrainScheduleResponse
import com.zaldenia.ticket.data.model.GetTravelFaresRequest
import com.zaldenia.ticket.data.model.GetTravelFaresResponse
import com.zaldenia.ticket.data.model.CancelAccountRequest
import com.zaldenia.ticket.data.model.GetUserResponse
import com.zaldenia.ticket.data.model.GetUserTravelsResponse
import com.zaldenia.ticket.data.model.GiftsResponse
import com.zaldenia.ticket.data.model.ChangeFareRequest
import com.zaldenia.ticket.data.model.InfoListPmrResponse
import com.zaldenia.ticket.data.model.InfoPmrAssistancePassRequest
import com.zaldenia.ticket.data.model.ChangePasswordResponse
import com.zaldenia.ticket.data.model.JourneyDelaysResponse
import com.zaldenia.ticket.data.model.CheckTicketValidityRequest
import com.zaldenia.ticket.data.model.LoginRequest
import com.zaldenia.ticket.data.model.LoginResponse
import com.zaldenia.ticket.data.model.CheckTicketValidityResponse
import com.zaldenia.ticket.data.model.GetUserPassesResponse




import okhttp3.ResponseBody

import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.GET
import retrofit2.http.DELETE
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import retrofit2.Response

/**
 * Internal, so only this module sees it. No path starts with a slash, so each one is resolved
 * under the base address's own path rather than at the host root. That base address must end in a
 * slash for Retrofit to accept it.
 */
internal interface RenfeWebService {

    // region Station info
    @GET("wsmRestApi/v1/stations")
    suspend fun getStations(@Query("punctuality") punctuality: Boolean? = false): GetStationsResponse

    /**
     * The first argument goes out as "origen" and the second as "destino", whatever the parameter
     * names suggest. Swapping the arguments swaps the route that is queried.
     */
    @GET("wsmRestApi/v3/stations/minPriceTrains")
    suspend fun getMinPriceTrains(@Query("origen") departureCode: String, @Query("destino") originCode: String): CalendarPricesResponse

    /**
     * This and the next two methods share one path. The server tells them apart only by which
     * query parameters are present. A null stationCode sends the request with no query at all.
     */
    @GET("wsmRestApi/v3/trains/punctuality")
    suspend fun getStationPunctuality(@Query("stationCode") stationCode: String): GetStationScheduleResponse

    /**
     * All three codes are sent together here. The ticket-based variant below is the alternative
     * when only a ticket code is at hand.
     */
    @GET("wsmRestApi/v3/trains/punctuality")
    suspend fun getTrainPunctuality(@Query("trainCode") trainCode: String, @Query("originStationCode") originStationCode: String, @Query("arrivalStationCode") arrivalStationCode: String): GetTrainScheduleResponse

    /**
     * Sends ticketCode as the only query parameter. The answer is parsed into the same
     * GetTrainScheduleResponse the three-code variant uses, so callers read both results the same
     * way.
     */
    @GET("wsmRestApi/v3/trains/punctuality")
    suspend fun getTrainPunctualityByTicket(@Query("ticketCode") ticketCode: String): GetTrainScheduleResponse

    /**
     * Takes no arguments, so every call is the same request. The answer is parsed into
     * GetPhonePrefixesResponse, and a failing status throws rather than producing an empty list.
     */
    @GET("wsmRestApi/v1/getPhonePrefixes")
    suspend fun getPhonePrefixes(): GetPhonePrefixesResponse

    /**
     * Coordinates travel as strings, so the caller decides their formatting and precision. The
     * primitive coreStation is always sent, as true or false.
     */
    @GET("wsmRestApi/v1/stations/nearest")
    suspend fun getNearestStations(@Query("lat") lat: String, @Query("lon") lon: String, @Query("coreStation") coreStation: Boolean): StationResponse
    // endregion

    // region User basic data
    @GET("wsmRestApi/v1/user")
    suspend fun getUser(): GetUserResponse

    /**
     * Sends the whole UpdateUserRequest as the PUT body to the same path that getUser reads and
     * registerUser posts to. Only the HTTP method tells the three apart, and with no declared
     * result nothing of the response is returned.
     */
    @PUT("wsmRestApi/v1/user")
    suspend fun updateUser(@Body request: UpdateUserRequest)

    /**
     * Registration and login both carry the DeviceID header. HTTP header names are
     * case-insensitive, so this and the "deviceId" header further down reach the server as the
     * same header.
     */
    @POST("wsmRestApi/v1/user")
    suspend fun registerUser(@Header("DeviceID") deviceId: String, @Body request: RegisterRequest): LoginResponse

    /**
     * Account deletion is a POST with a CancelAccountRequest body to a delete path, not an HTTP
     * DELETE. Response<Unit> lets the caller check the status, and no exception is thrown for a
     * failing one.
     */
    @POST("wsmRestApi/v1/user/delete")
    suspend fun deleteUser(@Body request: CancelAccountRequest): Response<Unit>

    /**
     * A PUT with the password request in the body. A success is parsed into
     * ChangePasswordResponse, while a failing status throws before that model exists.
     */
    @PUT("wsmRestApi/v1/user/password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): ChangePasswordResponse
    // endregion

    // region Authentication
    @POST("wsmRestApi/v1/login")
    suspend fun login(@Header("DeviceID") deviceId: String, @Body request: LoginRequest): LoginResponse

    /**
     * The id is substituted into the path and URL-encoded by Retrofit. A value containing "/"
     * becomes %2F rather than adding a path segment.
     */
    @POST("wsmRestApi/v1/user/{twoFactorId}/resend")
    suspend fun resendTwoFactorCode(@Path("twoFactorId") idTwoFactorResendCode: String): Response<Unit>
    // endregion

    // region Card
    @GET("wsmRestApi/v1/card")
    suspend fun getCard(@Header("businessFlow") businessFlow: String): GetCardsResponse

    /**
     * Posts the loyalty card request and returns the LoyaltyPoints model parsed from the answer.
     * Unlike getCard above, it sends a body and no businessFlow header.
     */
    @POST("wsmRestApi/v1/card/loyalty")
    suspend fun addLoyaltyCard(@Body request: TicketLoyaltyRequest): LoyaltyPoints
    // endregion

    // region Update user profile fields
    @PUT("wsmRestApi/v1/stations/updateFavs")
    suspend fun updateFavouriteStations(@Body request: UpdateFavoriteStationsRequest): Response<Unit>

    /**
     * A plain GET with no query, header or body set here. The journeys returned depend only on the
     * server and on what the client attaches to every request.
     */
    @GET("wsmRestApi/v1/user/frequentJourneys")
    suspend fun getFrequentJourneys(): FrequentJourneysResponse
    // endregion

    // region Gift and promos
    @GET("wsmRestApi/v1/gifts")
    suspend fun getGifts(): GiftsResponse

    /**
     * keyText fills the last path segment and is URL-encoded, so a space goes out as %20 and a
     * slash as %2F. The text stays one segment either way.
     */
    @GET("wsmRestApi/v1/app/text/{keyText}")
    suspend fun getAppText(@Path("keyText") keyText: String): RemoteMessageResponse
    // endregion

    // region Journey data
    @POST("wsmRestApi/v1/trace")
    suspend fun sendTrace(@Body request: TraceDataRequest): Response<Unit>

    /**
     * The businessFlow header is required on pricing, ticket creation, update, fare and extras
     * calls. The same request type is also posted to the per-ticket assistances endpoint below.
     */
    @POST("wsmRestApi/v3/prices")
    suspend fun getPrices(@Header("businessFlow") businessFlow: String, @Body request: GetJourneyPricesRequest): GetJourneyPricesResponse

    @GET
    suspend fun fetchUrl(@Url url: String): ResponseBody

    /**
     * purchaseTicketCode is always sent. A null idJourney is omitted from the query.
     */
    @GET("wsmRestApi/v3/ticket/searchVoidable")
    suspend fun searchVoidableTickets(@Header("businessFlow") businessFlow: String, @Query("purchaseTicketCode") localizador: String, @Query("idJourney") idJourney: String?): GetTicketCancellation

    /**
     * Posts GetTicketCancellationRequest and parses the cancellation details. Unlike
     * searchVoidableTickets above, no businessFlow header goes with it.
     */
    @POST("wsmRestApi/v3/ticket/annulmentDetails")
    suspend fun getAnnulmentDetails(@Body request: GetTicketCancellationRequest): TicketCancellationDetails

    /**
     * The annulment itself. With no declared result, success is known only because the call
     * returns without throwing, and nothing from the response body reaches the caller.
     */
    @POST("wsmRestApi/v3/ticket/annulment")
    suspend fun annulTicket(@Body request: TicketAnnulmentRequest)
    // endregion

    // region Assistance data
    @POST("wsmRestApi/v1/pmr/availableAssistances")
    suspend fun getPmrAssistances(@Body request: PmrPassengerRequest): PmrPassengersResponse

    /**
     * Answers with InfoListPmrResponse, the same type as the pass variant below, whereas
     * getPmrAssistances above answers with PmrPassengersResponse.
     */
    @POST("wsmRestApi/v1/pmr/availableAssistances/ticket")
    suspend fun getAvailableAssistancesForTicket(@Header("businessFlow") businessFlow: String, @Body request: GetJourneyPricesRequest): InfoListPmrResponse

    /**
     * Pass counterpart of the ticket call above: it has its own InfoPmrAssistancePassRequest body
     * and no businessFlow header.
     */
    @POST("wsmRestApi/v1/pmr/availableAssistances/pass")
    suspend fun getPmrAssistancesForPass(@Body request: InfoPmrAssistancePassRequest): InfoListPmrResponse

    /**
     * The whole list goes in one request body. An empty list still makes the call.
     */
    @POST("wsmRestApi/v1/pmr/postvnt")
    suspend fun postPmrAssistances(@Body requests: List<AddPmrPostVntRequest>): Response<Unit>
    // endregion

    // region Extras
    @POST("wsmRestApi/v1/ancillary/pay")
    suspend fun payAncillary(@Header("businessFlow") businessFlow: String, @Body request: PayExtrasRequest): Response<Unit>
    // endregion

    // region Seat choice
    @POST("wsmRestApi/v3/trains/graphicalSelection/check")
    suspend fun checkGraphicalSelection(@Body request: CheckSeatSelectionRequest): CheckSeatSelectionResponse
    // endregion

    // region New ticket
    @POST("wsmRestApi/v1/trains/{trainCode}/seats")
    suspend fun getTrainSeats(@Path("trainCode") trainCode: String, @Body request: GetSeatSelectionRequest): GetSeatSelectionResponse

    /**
     * This is the only call here that needs both a device header and businessFlow. The lower-case
     * "deviceId" spelling is equivalent to "DeviceID" on the wire.
     */
    @POST("wsmRestApi/v3/ancillary/checkAvailabilityByPassengerWithMenus")
    suspend fun checkAncillaryAvailability(@Header("deviceId") deviceId: String, @Header("businessFlow") businessFlow: String, @Body request: AncillaryAvailabilityRequest): GetExtrasAndImagesResponse

    /**
     * Every filter is mandatory. isHSeat, being primitive, is always appended as hSeat=true or
     * hSeat=false.
     */
    @GET("wsmRestApi/v2/trains/pass")
    suspend fun searchTrainPasses(@Query("outwardStation") origin: String, @Query("returnStation") destination: String, @Query("travelDate") travelDate: String, @Query("travelTime") travelTime: String, @Query("classCode") trainClass: String, @Query("operator") operator: String, @Query("discountRate") discountRate: String, @Query("passType") passType: String, @Query("hSeat") isHSeat: Boolean): TrainListPassResponse

    /**
     * Passenger counts travel as strings, so the caller must supply a value such as "0" for an
     * absent passenger type; null is not allowed. returnDate and promoCode are omitted when null.
     * The five boolean filters are always sent.
     */
    @GET("wsmRestApi/v3/trains")
    suspend fun searchTrains(@Header("businessFlow") businessFlow: String, @Query("outwardStation") origin: String, @Query("outwardDate") travelDate: String, @Query("returnStation") destination: String, @Query("returnDate") ticketDate: String?, @Query("adult") adultPassengers: String, @Query("child") childPassengers: String, @Query("babyUnderFour") babyUnderFourPassengers: String, @Query("young") youngPassengers: String, @Query("senior") seniorPassengers: String, @Query("promoCode") promoCode: String?, @Query("tripWithoutLink") generateTripWithoutLink: Boolean, @Query("hSeatFilter") hSeatFilter: Boolean, @Query("assistanceFilter") assistanceFilter: Boolean, @Query("dogFilter") dogFilter: Boolean, @Query("bikeFilter") bikeFilter: Boolean): GetTrainListResponse

    /**
     * businessFlow is a plain non-null String sent as given, so even empty text goes out as the
     * header value. The PayTicketRequest body is serialised whole, and a failing status throws
     * rather than returning a PayTicketResponse.
     */
    @POST("wsmRestApi/v3/ticket")
    suspend fun createTicket(@Header("businessFlow") businessFlow: String, @Body createTicketRequest: PayTicketRequest): PayTicketResponse
    // endregion

    @POST("wsmRestApi/v1/pass/{pass}")
    suspend fun getPass(@Path("pass") pass: String, @Body trainSegment: TrainSegment): PurchaseResponse

    /**
     * The second path value comes from prodefCode and fills the {rateCode} placeholder.
     */
    @POST("wsmRestApi/v1/pass/price/{pass}/{rateCode}")
    suspend fun getPassPrice(@Path("pass") pass: String, @Path("rateCode") prodefCode: String, @Body trainSegment: TrainSegment): GetFormalizationPriceTicketResponse

    /**
     * wallet=false is fixed in the path and sent on every call. It cannot be varied per request.
     */
    @GET("wsmRestApi/v1/ticket/lorlavan?wallet=false")
    suspend fun getLorlavanTicket(): GetLorlavanResponse

    /**
     * A null purchaseTicketCode requests the path with no query.
     */
    @GET("wsmRestApi/v1/pass")
    suspend fun getPassByPurchaseCode(@Query("purchaseTicketCode") purchaseTicketCode: String?): GetUserPassesResponse

    /**
     * showAnnulled is a string, not a boolean, so the caller controls its exact text. idJourney is
     * dropped when null.
     */
    @GET("wsmRestApi/v1/user/tickets/{id}")
    suspend fun getUserTicket(@Header("businessFlow") businessFlow: String, @Path("id") purchaseTicketCode: String, @Query("idJourney") idJourney: String?, @Query("showAnnulled") showAnnulled: String): TicketInfoResponse

    /**
     * Same path and body type as createTicket. Only the HTTP method, PUT here versus POST there,
     * distinguishes the two.
     */
    @PUT("wsmRestApi/v3/ticket")
    suspend fun updateTicket(@Header("businessFlow") businessFlow: String, @Body createTicketRequest: PayTicketRequest): PayTicketResponse

    /**
     * Fare lookup is a POST under the businessFlow header, so its filters travel inside
     * GetTravelFaresRequest rather than in the query.
     */
    @POST("wsmRestApi/v3/fares")
    suspend fun getTravelFares(@Header("businessFlow") businessFlow: String, @Body request: GetTravelFaresRequest): GetTravelFaresResponse

    /**
     * Posts ChangeFareRequest under the businessFlow header and parses ChangeFareMappingResponse.
     * A failing status throws rather than returning an empty mapping.
     */
    @POST("wsmRestApi/v3/changeFareMapping")
    suspend fun changeFareMapping(@Header("businessFlow") businessFlow: String, @Body request: ChangeFareRequest): ChangeFareMappingResponse

    /**
     * A DELETE with no body. The pass code in the path is the only input.
     */
    @DELETE("wsmRestApi/v1/pass/{ticketPassCode}")
    suspend fun deletePass(@Path("ticketPassCode") ticketPassCode: String): CancelPassResponse

    @POST("wsmRestApi/v3/paypal")
    suspend fun createPaypalPayment(@Header("businessFlow") businessFlow: String, @Body request: TicketChangeRequest): TokenResponse

    // region User travels
    @GET("wsmRestApi/v1/user/tickets")
    suspend fun getUserTickets(@Query("showAnnulled") showAnnulled: String): GetUserTravelsResponse

    /**
     * locator fills the path segment and is URL-encoded, while the passbook request travels as the
     * POST body.
     */
    @POST("wsmRestApi/v1/user/tickets/{locator}/passbook")
    suspend fun getTicketPassbook(@Path("locator") locator: String, @Body getTicketPassbookRequest: GetTicketPassbookRequest): GetTicketPassbookResponse

    /**
     * The query key here is purchaseTicket, not the purchaseTicketCode that several other ticket
     * calls use; the argument is sent under this key as given.
     */
    @GET("wsmRestApi/v1/ticket/searchAvailableChangeTickets")
    suspend fun searchChangeTickets(@Query("purchaseTicket") purchaseTicket: String): GetChangeableTicketResponse

    /**
     * All eight filters are nullable, and each null one is omitted. Calling with every argument
     * null requests the bare path. The Defaults helper below relies on this.
     */
    @GET("wsmRestApi/v1/user/tickets/historic")
    suspend fun getPastUserTravels(@Query("purchaseTicketCode") purchaseTicketCode: String? = null, @Query("originTrainStationCode") originStation: String? = null, @Query("arrivalTrainStationCode") arrivalStation: String? = null, @Query("travelDateFrom") travelDateFrom: String? = null, @Query("travelDateTo") travelDateTo: String? = null, @Query("buyDateFrom") buyDateFrom: String? = null, @Query("buyDateTo") buyDateTo: String? = null, @Query("showAnnulled") showAnnulled: String? = null): GetUserTravelsResponse

    /**
     * Validity is requested with a POST body rather than query parameters. A failing status throws
     * before any CheckTicketValidityResponse exists.
     */
    @POST("wsmRestApi/v1/user/tickets/checkValidity")
    suspend fun checkTicketValidity(@Body request: CheckTicketValidityRequest): CheckTicketValidityResponse

    /**
     * ticketId fills the path and is URL-encoded. Response<Unit> returns the status to the caller
     * without throwing on a failing one.
     */
    @POST("wsmRestApi/v1/user/tickets/{ticketId}/associate")
    suspend fun associateTicket(@Path("ticketId") ticketId: String, @Body request: AssociateTicketRequest): Response<Unit>
    // endregion

    // region Train information
    @GET("wsmRestApi/v3/journeysDelay")
    suspend fun getJourneysDelay(@Query("fullJourneys") fullJourneys: Boolean): JourneyDelaysResponse

    /**
     * Route lookup posts GetTrainRouteRequest instead of using query parameters, unlike the GET
     * punctuality calls in the station section.
     */
    @POST("wsmRestApi/v3/trains/route")
    suspend fun getTrainRoute(@Body request: GetTrainRouteRequest): GetTrainRouteResponse
    // endregion

    @GET("wsmRestApi/v1/user/frequentTravellers")
    suspend fun getFrequentTravellers(): UsualPassengerResponse

    /**
     * Adding and deleting a frequent traveller both post the same body type. Only the path
     * differs.
     */
    @POST("wsmRestApi/v1/user/frequentTravellers")
    suspend fun addFrequentTraveller(@Body request: FrequentTravellersResponse): Response<Unit>

    /**
     * Deletion is a POST to its own path, not an HTTP DELETE, and the status comes back in
     * Response<Unit> without a throw.
     */
    @POST("wsmRestApi/v1/user/deleteFrequentTravellers")
    suspend fun deleteFrequentTraveller(@Body request: FrequentTravellersResponse): Response<Unit>

    /**
     * Fetches the remote properties with no arguments, so the same request goes out each time. The
     * answer is parsed into RemotePropertiesResponse, and a failing status or a body the converter
     * cannot read throws rather than yielding defaults.
     */
    @GET("wsmRestApi/v1/app/properties")
    suspend fun getAppProperties(): RemotePropertiesResponse

    /**
     * Width, height and position are primitives and are always sent.
     */
    @GET("wsmRestApi/v1/app/image")
    suspend fun getAppImage(@Query("width") width: Int, @Query("height") height: Int, @Query("id") imagePosition: Int): GetBackgroundImage

    /**
     * Posts AllowedPayMethodsRequest and parses the list of allowed methods. No businessFlow
     * header is sent, unlike payAncillary or createPaypalPayment.
     */
    @POST("wsmRestApi/v1/app/allowedPaymentMethods")
    suspend fun getAllowedPaymentMethods(@Body request: AllowedPayMethodsRequest): AllowedPayMethodsListResponse

    // region Associate pass
    @POST("wsmRestApi/v1/pass/associate")
    suspend fun associatePass(@Body request: AssociatePassRequest): Response<Unit>
    // endregion

}
