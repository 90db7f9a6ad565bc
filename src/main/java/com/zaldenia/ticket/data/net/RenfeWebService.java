package com.zaldenia.ticket.data.net;

import com.zaldenia.ticket.data.model.AddPmrPostVntRequest;
import com.zaldenia.ticket.data.model.CancelPassResponse;
import com.zaldenia.ticket.data.model.ChangeFareMappingResponse;
import com.zaldenia.ticket.data.model.ChangePasswordRequest;
import com.zaldenia.ticket.data.model.CheckSeatSelectionRequest;
import com.zaldenia.ticket.data.model.CheckSeatSelectionResponse;
import com.zaldenia.ticket.data.model.FrequentTravellersResponse;
import com.zaldenia.ticket.data.model.PayExtrasRequest;
import com.zaldenia.ticket.data.model.PayTicketRequest;
import com.zaldenia.ticket.data.model.RemotePropertiesResponse;
import com.zaldenia.ticket.data.model.TrainSegment;
import com.zaldenia.ticket.data.model.PayTicketResponse;
import com.zaldenia.ticket.data.model.PurchaseResponse;
import com.zaldenia.ticket.data.model.FrequentJourneysResponse;
import com.zaldenia.ticket.data.model.PmrPassengerRequest;
import com.zaldenia.ticket.data.model.BackgroundImage;
import com.zaldenia.ticket.data.model.PmrPassengersResponse;
import com.zaldenia.ticket.data.model.GetCardsResponse;
import com.zaldenia.ticket.data.model.GetChangeableTicketResponse;
import com.zaldenia.ticket.data.model.GetExtrasAndImagesResponse;
import com.zaldenia.ticket.data.model.RegisterRequest;
import com.zaldenia.ticket.data.model.AncillaryAvailabilityRequest;
import com.zaldenia.ticket.data.model.GetFormalizationPriceTicketResponse;
import com.zaldenia.ticket.data.model.RemoteMessageResponse;
import com.zaldenia.ticket.data.model.GetJourneyPricesRequest;
import com.zaldenia.ticket.data.model.GetJourneyPricesResponse;
import com.zaldenia.ticket.data.model.StationResponse;
import com.zaldenia.ticket.data.model.TicketAnnulmentRequest;
import com.zaldenia.ticket.data.model.TicketInfoResponse;
import com.zaldenia.ticket.data.model.TicketChangeRequest;
import com.zaldenia.ticket.data.model.TicketLoyaltyRequest;
import com.zaldenia.ticket.data.model.TokenResponse;
import com.zaldenia.ticket.data.model.LoyaltyPoints;
import com.zaldenia.ticket.data.model.GetPhonePrefixesResponse;
import com.zaldenia.ticket.data.model.TraceDataRequest;
import com.zaldenia.ticket.data.model.GetLorlavanResponse;
import com.zaldenia.ticket.data.model.GetSeatSelectionRequest;
import com.zaldenia.ticket.data.model.TrainListPassResponse;
import com.zaldenia.ticket.data.model.GetSeatSelectionResponse;
import com.zaldenia.ticket.data.model.GetStationScheduleResponse;
import com.zaldenia.ticket.data.model.GetStationsResponse;
import com.zaldenia.ticket.data.model.GetTicketCancellation;
import com.zaldenia.ticket.data.model.TicketCancellationDetails;
import com.zaldenia.ticket.data.model.UpdateFavoriteStationsRequest;
import com.zaldenia.ticket.data.model.GetTicketCancellationRequest;
import com.zaldenia.ticket.data.model.UpdateUserRequest;
import com.zaldenia.ticket.data.model.AllowedPayMethodsListResponse;
import com.zaldenia.ticket.data.model.GetTicketPassbookRequest;
import com.zaldenia.ticket.data.model.UsualPassengerResponse;
import com.zaldenia.ticket.data.model.AllowedPayMethodsRequest;
import com.zaldenia.ticket.data.model.GetTicketPassbookResponse;
import com.zaldenia.ticket.data.model.AssociatePassRequest;
import com.zaldenia.ticket.data.model.GetTrainListResponse;
import com.zaldenia.ticket.data.model.AssociateTicketRequest;
import com.zaldenia.ticket.data.model.GetTrainRouteRequest;
import com.zaldenia.ticket.data.model.GetTrainRouteResponse;
import com.zaldenia.ticket.data.model.CalendarPricesResponse;
import com.zaldenia.ticket.data.model.GetTrainScheduleResponse;
import com.zaldenia.ticket.data.model.GetTravelFaresRequest;
import com.zaldenia.ticket.data.model.GetTravelFaresResponse;
import com.zaldenia.ticket.data.model.CancelAccountRequest;
import com.zaldenia.ticket.data.model.GetUserResponse;
import com.zaldenia.ticket.data.model.GetUserTravelsResponse;
import com.zaldenia.ticket.data.model.GiftsResponse;
import com.zaldenia.ticket.data.model.ChangeFareRequest;
import com.zaldenia.ticket.data.model.InfoListPmrResponse;
import com.zaldenia.ticket.data.model.InfoPmrAssistancePassRequest;
import com.zaldenia.ticket.data.model.ChangePasswordResponse;
import com.zaldenia.ticket.data.model.JourneyDelaysResponse;
import com.zaldenia.ticket.data.model.CheckTicketValidityRequest;
import com.zaldenia.ticket.data.model.LoginRequest;
import com.zaldenia.ticket.data.model.LoginResponse;
import com.zaldenia.ticket.data.model.CheckTicketValidityResponse;
import com.zaldenia.ticket.data.model.GetUserPassesResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.GET;
import retrofit2.http.DELETE;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import retrofit2.Response;

public interface RenfeWebService {

    // region Station info
    @GET("wsmRestApi/v1/stations")
    Object getStations(@Query("punctuality") @Nullable Boolean punctuality,
                       Continuation<? super GetStationsResponse> el);

    /**
     * The first argument goes out as "origen" and the second as "destino", whatever the parameter
     * names suggest. Swapping the arguments swaps the route that is queried.
     */
    @GET("wsmRestApi/v3/stations/minPriceTrains")
    Object getMinPriceTrains(@Query("origen") @NotNull String departureCode,
                             @Query("destino") @NotNull String originCode,
                             Continuation<? super CalendarPricesResponse> el);

    /**
     * This and the next two methods share one path. The server tells them apart only by which
     * query parameters are present. A null stationCode sends the request with no query at all.
     */
    @GET("wsmRestApi/v3/trains/punctuality")
    Object getStationPunctuality(@Query("stationCode") String stationCode,
                                 Continuation<? super GetStationScheduleResponse> el);

    /**
     * All three codes are sent together here. The ticket-based variant below is the alternative
     * when only a ticket code is at hand.
     */
    @GET("wsmRestApi/v3/trains/punctuality")
    Object getTrainPunctuality(@Query("trainCode") @NotNull String trainCode,
                               @Query("originStationCode") @NotNull String originStationCode,
                               @Query("arrivalStationCode") @NotNull String arrivalStationCode,
                               Continuation<? super GetTrainScheduleResponse> el);

    @GET("wsmRestApi/v3/trains/punctuality")
    Object getTrainPunctualityByTicket(@Query("ticketCode") @NotNull String ticketCode,
                                       Continuation<? super GetTrainScheduleResponse> el);

    @GET("wsmRestApi/v1/getPhonePrefixes")
    Object getPhonePrefixes(Continuation<? super GetPhonePrefixesResponse> el);

    /**
     * Coordinates travel as strings, so the caller decides their formatting and precision. The
     * primitive coreStation is always sent, as true or false.
     */
    @GET("wsmRestApi/v1/stations/nearest")
    Object getNearestStations(@Query("lat") @NotNull String lat,
                              @Query("lon") @NotNull String lon,
                              @Query("coreStation") boolean coreStation,
                              Continuation<? super StationResponse> el);
    // endregion

    // region User basic data
    @GET("wsmRestApi/v1/user")
    Object getUser(Continuation<? super GetUserResponse> el);

    @PUT("wsmRestApi/v1/user")
    Object updateUser(@NotNull @Body UpdateUserRequest request, Continuation<? super Unit> el);

    /**
     * Registration and login both carry the DeviceID header. HTTP header names are
     * case-insensitive, so this and the "deviceId" header further down reach the server as the
     * same header.
     */
    @POST("wsmRestApi/v1/user")
    Object registerUser(@NotNull @Header("DeviceID") String deviceId,
                        @NotNull @Body RegisterRequest request,
                        Continuation<? super LoginResponse> el);

    @POST("wsmRestApi/v1/user/delete")
    Object deleteUser(@NotNull @Body CancelAccountRequest request,
                      Continuation<? super Response<Unit>> el);

    @PUT("wsmRestApi/v1/user/password")
    Object changePassword(@NotNull @Body ChangePasswordRequest request,
                          Continuation<? super ChangePasswordResponse> el);
    // endregion

    // region Authentication
    @POST("wsmRestApi/v1/login")
    Object login(@NotNull @Header("DeviceID") String deviceId,
                 @NotNull @Body LoginRequest request,
                 Continuation<? super LoginResponse> el);

    /**
     * The id is substituted into the path and URL-encoded by Retrofit. A value containing "/"
     * becomes %2F rather than adding a path segment.
     */
    @POST("wsmRestApi/v1/user/{twoFactorId}/resend")
    Object resendTwoFactorCode(@NotNull @Path("twoFactorId") String idTwoFactorResendCode,
                               Continuation<? super Response<Unit>> el);
    // endregion

    // region Card
    @GET("wsmRestApi/v1/card")
    Object getCard(@NotNull @Header("businessFlow") String businessFlow,
                   Continuation<? super GetCardsResponse> el);

    @POST("wsmRestApi/v1/card/loyalty")
    Object addLoyaltyCard(@NotNull @Body TicketLoyaltyRequest request,
                          Continuation<? super LoyaltyPoints> el);
    // endregion

    // region Update user profile fields
    @PUT("wsmRestApi/v1/stations/updateFavs")
    Object updateFavouriteStations(@NotNull @Body UpdateFavoriteStationsRequest request,
                                   Continuation<? super Response<Unit>> el);

    @GET("wsmRestApi/v1/user/frequentJourneys")
    Object getFrequentJourneys(Continuation<? super FrequentJourneysResponse> el);
    // endregion

    // region Gift and promos
    @GET("wsmRestApi/v1/gifts")
    Object getGifts(Continuation<? super GiftsResponse> el);

    @GET("wsmRestApi/v1/app/text/{keyText}")
    Object getAppText(@NotNull @Path("keyText") String keyText,
                      Continuation<? super RemoteMessageResponse> el);
    // endregion

    // region Journey data
    @POST("wsmRestApi/v1/trace")
    Object sendTrace(@NotNull @Body TraceDataRequest request,
                     Continuation<? super Response<Unit>> el);

    /**
     * The businessFlow header is required on pricing, ticket creation, update, fare and extras
     * calls. The same request type is also posted to the per-ticket assistances endpoint below.
     */
    @POST("wsmRestApi/v3/prices")
    Object getPrices(@NotNull @Header("businessFlow") String businessFlow,
                     @NotNull @Body GetJourneyPricesRequest request,
                     Continuation<? super GetJourneyPricesResponse> el);

    @GET
    Object fetchUrl(@NotNull @Url String url,
                    Continuation<? super ResponseBody> el);

    /**
     * purchaseTicketCode is always sent. A null idJourney is omitted from the query.
     */
    @GET("wsmRestApi/v3/ticket/searchVoidable")
    Object searchVoidableTickets(@NotNull @Header("businessFlow") String businessFlow,
                                 @NotNull @Query("purchaseTicketCode") String localizador,
                                 @Nullable @Query("idJourney") String idJourney,
                                 Continuation<? super GetTicketCancellation> el);

    @POST("wsmRestApi/v3/ticket/annulmentDetails")
    Object getAnnulmentDetails(@NotNull @Body GetTicketCancellationRequest request,
                               Continuation<? super TicketCancellationDetails> el);

    @POST("wsmRestApi/v3/ticket/annulment")
    Object annulTicket(@NotNull @Body TicketAnnulmentRequest request,
                       Continuation<? super Unit> el);
    // endregion

    // region Assistance data
    @POST("wsmRestApi/v1/pmr/availableAssistances")
    Object getPmrAssistances(@NotNull @Body PmrPassengerRequest request,
                             Continuation<? super PmrPassengersResponse> el);

    @POST("wsmRestApi/v1/pmr/availableAssistances/ticket")
    Object getAvailableAssistancesForTicket(@NotNull @Header("businessFlow") String businessFlow,
                                            @NotNull @Body GetJourneyPricesRequest request,
                                            Continuation<? super InfoListPmrResponse> el);

    @POST("wsmRestApi/v1/pmr/availableAssistances/pass")
    Object getPmrAssistancesForPass(@NotNull @Body InfoPmrAssistancePassRequest request,
                                    Continuation<? super InfoListPmrResponse> el);

    /**
     * The whole list goes in one request body. An empty list still makes the call.
     */
    @POST("wsmRestApi/v1/pmr/postvnt")
    Object postPmrAssistances(@NotNull @Body List<AddPmrPostVntRequest> requests,
                              Continuation<? super Response<Unit>> el);
    // endregion

    // region Extras
    @POST("wsmRestApi/v1/ancillary/pay")
    Object payAncillary(@NotNull @Header("businessFlow") String businessFlow,
                        @NotNull @Body PayExtrasRequest request,
                        Continuation<? super Response<Unit>> el);
    // endregion

    // region Seat choice
    @POST("wsmRestApi/v3/trains/graphicalSelection/check")
    Object checkGraphicalSelection(@NotNull @Body CheckSeatSelectionRequest request,
                                   Continuation<? super CheckSeatSelectionResponse> el);
    // endregion

    // region New ticket
    @POST("wsmRestApi/v1/trains/{trainCode}/seats")
    Object getTrainSeats(@NotNull @Path("trainCode") String trainCode,
                         @NotNull @Body GetSeatSelectionRequest request,
                         Continuation<? super GetSeatSelectionResponse> el);

    /**
     * This is the only call here that needs both a device header and businessFlow. The lower-case
     * "deviceId" spelling is equivalent to "DeviceID" on the wire.
     */
    @POST("wsmRestApi/v3/ancillary/checkAvailabilityByPassengerWithMenus")
    Object checkAncillaryAvailability(@NotNull @Header("deviceId") String deviceId,
                                      @NotNull @Header("businessFlow") String businessFlow,
                                      @NotNull @Body AncillaryAvailabilityRequest request,
                                      Continuation<? super GetExtrasAndImagesResponse> el);

    /**
     * Every filter is mandatory. isHSeat, being primitive, is always appended as hSeat=true or
     * hSeat=false.
     */
    @GET("wsmRestApi/v2/trains/pass")
    Object searchTrainPasses(@NotNull @Query("outwardStation") String origin,
                             @NotNull @Query("returnStation") String destination,
                             @NotNull @Query("travelDate") String travelDate,
                             @NotNull @Query("travelTime") String travelTime,
                             @NotNull @Query("classCode") String trainClass,
                             @NotNull @Query("operator") String operator,
                             @NotNull @Query("discountRate") String discountRate,
                             @NotNull @Query("passType") String passType,
                             @Query("hSeat") boolean isHSeat,
                             Continuation<? super TrainListPassResponse> el);

    /**
     * Passenger counts travel as strings, so the caller must supply a value such as "0" for an
     * absent passenger type; null is not allowed. returnDate and promoCode are omitted when null.
     * The five boolean filters are always sent.
     */
    @GET("wsmRestApi/v3/trains")
    Object searchTrains(@NotNull @Header("businessFlow") String businessFlow,
                        @NotNull @Query("outwardStation") String origin,
                        @NotNull @Query("outwardDate") String travelDate,
                        @NotNull @Query("returnStation") String destination,
                        @Nullable @Query("returnDate") String ticketDate,
                        @NotNull @Query("adult") String adultPassengers,
                        @NotNull @Query("child") String childPassengers,
                        @NotNull @Query("babyUnderFour") String babyUnderFourPassengers,
                        @NotNull @Query("young") String youngPassengers,
                        @NotNull @Query("senior") String seniorPassengers,
                        @Nullable @Query("promoCode") String promoCode,
                        @Query("tripWithoutLink") boolean generateTripWithoutLink,
                        @Query("hSeatFilter") boolean hSeatFilter,
                        @Query("assistanceFilter") boolean assistanceFilter,
                        @Query("dogFilter") boolean dogFilter,
                        @Query("bikeFilter") boolean bikeFilter,
                        Continuation<? super GetTrainListResponse> el);

    @POST("wsmRestApi/v3/ticket")
    Object createTicket(@NotNull @Header("businessFlow") String businessFlow,
                        @NotNull @Body PayTicketRequest createTicketRequest,
                        Continuation<? super PayTicketResponse> el);
    // endregion

    @POST("wsmRestApi/v1/pass/{pass}")
    Object getPass(@NotNull @Path("pass") String pass,
                   @NotNull @Body TrainSegment trainSegment,
                   Continuation<? super PurchaseResponse> el);

    /**
     * The second path value comes from prodefCode and fills the {rateCode} placeholder.
     */
    @POST("wsmRestApi/v1/pass/price/{pass}/{rateCode}")
    Object getPassPrice(@NotNull @Path("pass") String pass,
                        @NotNull @Path("rateCode") String prodefCode,
                        @NotNull @Body TrainSegment trainSegment,
                        Continuation<? super GetFormalizationPriceTicketResponse> el);

    /**
     * wallet=false is fixed in the path and sent on every call. It cannot be varied per request.
     */
    @GET("wsmRestApi/v1/ticket/lorlavan?wallet=false")
    Object getLorlavanTicket(Continuation<? super GetLorlavanResponse> el);

    /**
     * A null purchaseTicketCode requests the path with no query.
     */
    @GET("wsmRestApi/v1/pass")
    Object getPassByPurchaseCode(@Nullable @Query("purchaseTicketCode") String purchaseTicketCode,
                                 Continuation<? super GetUserPassesResponse> el);

    /**
     * showAnnulled is a string, not a boolean, so the caller controls its exact text. idJourney is
     * dropped when null.
     */
    @GET("wsmRestApi/v1/user/tickets/{id}")
    Object getUserTicket(@NotNull @Header("businessFlow") String businessFlow,
                         @NotNull @Path("id") String purchaseTicketCode,
                         @Nullable @Query("idJourney") String idJourney,
                         @NotNull @Query("showAnnulled") String showAnnulled,
                         Continuation<? super TicketInfoResponse> el);

    /**
     * Same path and body type as createTicket. Only the HTTP method, PUT here versus POST there,
     * distinguishes the two.
     */
    @PUT("wsmRestApi/v3/ticket")
    Object updateTicket(@NotNull @Header("businessFlow") String businessFlow,
                        @NotNull @Body PayTicketRequest createTicketRequest,
                        Continuation<? super PayTicketResponse> el);

    @POST("wsmRestApi/v3/fares")
    Object getTravelFares(@NotNull @Header("businessFlow") String businessFlow,
                          @NotNull @Body GetTravelFaresRequest request,
                          Continuation<? super GetTravelFaresResponse> el);

    @POST("wsmRestApi/v3/changeFareMapping")
    Object changeFareMapping(@NotNull @Header("businessFlow") String businessFlow,
                             @NotNull @Body ChangeFareRequest request,
                             Continuation<? super ChangeFareMappingResponse> el);

    /**
     * A DELETE with no body. The pass code in the path is the only input.
     */
    @DELETE("wsmRestApi/v1/pass/{ticketPassCode}")
    Object deletePass(@NotNull @Path("ticketPassCode") String ticketPassCode,
                      Continuation<? super CancelPassResponse> el);

    @POST("wsmRestApi/v3/paypal")
    Object createPaypalPayment(@NotNull @Header("businessFlow") String businessFlow,
                               @NotNull @Body TicketChangeRequest request,
                               Continuation<? super TokenResponse> el);

    // region User travels
    @GET("wsmRestApi/v1/user/tickets")
    Object getUserTickets(@NotNull @Query("showAnnulled") String showAnnulled,
                          Continuation<? super GetUserTravelsResponse> el);

    @POST("wsmRestApi/v1/user/tickets/{locator}/passbook")
    Object getTicketPassbook(@NotNull @Path("locator") String locator,
                             @NotNull @Body GetTicketPassbookRequest getTicketPassbookRequest,
                             Continuation<? super GetTicketPassbookResponse> el);

    @GET("wsmRestApi/v1/ticket/searchAvailableChangeTickets")
    Object searchChangeTickets(@NotNull @Query("purchaseTicket") String purchaseTicket,
                               Continuation<? super GetChangeableTicketResponse> el);

    /**
     * All eight filters are nullable, and each null one is omitted. Calling with every argument
     * null requests the bare path. The Defaults helper below relies on this.
     */
    @GET("wsmRestApi/v1/user/tickets/historic")
    Object getPastUserTravels(@Nullable @Query("purchaseTicketCode") String purchaseTicketCode,
                              @Nullable @Query("originTrainStationCode") String originStation,
                              @Nullable @Query("arrivalTrainStationCode") String arrivalStation,
                              @Nullable @Query("travelDateFrom") String travelDateFrom,
                              @Nullable @Query("travelDateTo") String travelDateTo,
                              @Nullable @Query("buyDateFrom") String buyDateFrom,
                              @Nullable @Query("buyDateTo") String buyDateTo,
                              @Nullable @Query("showAnnulled") String showAnnulled,
                              Continuation<? super GetUserTravelsResponse> el);

    @POST("wsmRestApi/v1/user/tickets/checkValidity")
    Object checkTicketValidity(@NotNull @Body CheckTicketValidityRequest request,
                               Continuation<? super CheckTicketValidityResponse> el);

    @POST("wsmRestApi/v1/user/tickets/{ticketId}/associate")
    Object associateTicket(@NotNull @Path("ticketId") String ticketId,
                           @NotNull @Body AssociateTicketRequest request,
                           Continuation<? super Response<Unit>> el);
    // endregion

    // region Train information
    @GET("wsmRestApi/v3/journeysDelay")
    Object getJourneysDelay(@Query("fullJourneys") boolean fullJourneys,
                            Continuation<? super JourneyDelaysResponse> el);

    @POST("wsmRestApi/v3/trains/route")
    Object getTrainRoute(@NotNull @Body GetTrainRouteRequest request,
                         Continuation<? super GetTrainRouteResponse> el);
    // endregion

    @GET("wsmRestApi/v1/user/frequentTravellers")
    Object getFrequentTravellers(Continuation<? super UsualPassengerResponse> el);

    /**
     * Adding and deleting a frequent traveller both post the same body type. Only the path
     * differs.
     */
    @POST("wsmRestApi/v1/user/frequentTravellers")
    Object addFrequentTraveller(@NotNull @Body FrequentTravellersResponse request,
                                Continuation<? super Response<Unit>> el);

    @POST("wsmRestApi/v1/user/deleteFrequentTravellers")
    Object deleteFrequentTraveller(@NotNull @Body FrequentTravellersResponse request,
                                   Continuation<? super Response<Unit>> e);

    @GET("wsmRestApi/v1/app/properties")
    Object getAppProperties(Continuation<? super RemotePropertiesResponse> el);

    /**
     * Width, height and position are primitives and are always sent.
     */
    @GET("wsmRestApi/v1/app/image")
    Object getAppImage(@Query("width") int width,
                       @Query("height") int height,
                       @Query("id") int imagePosition,
                       Continuation<? super BackgroundImage> el);

    @POST("wsmRestApi/v1/app/allowedPaymentMethods")
    Object getAllowedPaymentMethods(@NotNull @Body AllowedPayMethodsRequest request,
                                    Continuation<? super AllowedPayMethodsListResponse> el);

    // region Associate pass
    @POST("wsmRestApi/v1/pass/associate")
    Object associatePass(@NotNull @Body AssociatePassRequest request,
                         Continuation<? super Response<Unit>> el);
    // endregion

    final class Defaults {
        /**
         * Default-argument bridge for getStations. Bit 1 of mask set means the caller left out
         * punctuality. It then becomes Boolean.FALSE, which sends punctuality=false rather than
         * leaving the parameter out. Example: mask 0 passes the caller's value, while mask 1 sends
         * false.
         */
        public static Object getStations(RenfeWebService instance, Boolean punctuality,
                       Continuation<? super GetStationsResponse> el, int mask, Object marker) {
            // A non-null marker stands for a super call, which this bridge cannot route. It fails
            // immediately instead of reaching an implementation.
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target," +
                                " function: getStations");
            }
            return instance.getStations(((mask & 1) != 0 ? Boolean.FALSE : punctuality), el);

        }

        /**
         * Default-argument bridge for getPastUserTravels. Bit values 1, 2, 4, and so on up to 128
         * map in order to the eight filters. A set bit replaces that argument with null, and
         * Retrofit then leaves that filter out of the query.
         */
        public static Object getPastUserTravels(RenfeWebService instance, String purchaseTicketCode,
                             String originStation, String arrivalStation,String travelDateFrom,
                             String travelDateTo, String buyDateFrom, String buyDateTo, String showAnnulled,
                             Continuation<? super GetUserTravelsResponse> el, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target," +
                                " function: getPastUserTravels");
            }
            // Example: mask 6 (2 | 4) clears originStation and arrivalStation and keeps the rest.
            // Mask 255 clears all eight and sends no query parameters. Bits above 128 have no
            // effect.
            return instance.getPastUserTravels(((mask & 1) != 0 ?
                            null : purchaseTicketCode), ((mask & 2) != 0 ?
                            null : originStation), ((mask & 4) != 0 ?
                            null: arrivalStation), ((mask & 8) != 0 ?
                            null : travelDateFrom), ((mask & 16) != 0 ?
                            null : travelDateTo), 
                            ((mask & 32) != 0 ? 
                                    null : buyDateFrom), ((mask & 64) != 0 ?
                            null : buyDateTo), ((mask & 128) != 0 ?
                            null : showAnnulled), el);
        }
    }
}
