package com.zaldenia.ticket.domain.repository;

import app.booking.model.RegisterUserData;
import app.booking.model.AppVersion;
import app.booking.model.BackgroundImage;
import app.booking.model.BuyPass;
import app.booking.model.BuyTicket;
import app.booking.model.BusinessFlow;
import app.booking.model.CancelAccount;
import app.booking.model.CancelPassDataMessage;
import app.booking.model.CheckSeatSelection;
import app.booking.model.ChangeableTicket;
import app.booking.model.ChangeTicketRequest;
import app.booking.model.Cards;
import app.booking.model.AllowedPayMethodsList;
import app.booking.model.ExtrasAndImages;
import app.booking.model.FormalizationPriceTicket;
import app.booking.model.FormalizeTicket;
import app.booking.model.FormalizedTicket;
import app.booking.model.FrequentJourney;
import app.booking.model.GetJourneyPrices;
import app.booking.model.GetSeatSelection;
import app.booking.model.Gifts;
import app.booking.model.InfoPMRAssistance;
import app.booking.model.InfoPMRAssistancePack;
import app.booking.model.InvoiceQuery;
import model.ItemDetails;
import app.booking.model.JourneyPrices;
import app.booking.model.JourneysDelay;
import model.LookupResult;
import model.Passenger;
import app.booking.model.PayPalInfo;
import app.booking.model.PhonePrefix;
import app.booking.model.PmrPassengers;
import app.booking.model.PointsSummary;
import app.booking.model.PriceCalendar;
import app.booking.model.RemoteProperties;
import app.booking.model.ReceiptQuery;
import app.booking.model.ScheduleQuery;
import app.booking.model.SeatSelection;
import app.booking.model.Station;
import app.booking.model.Ticket;
import app.booking.model.TicketCancellation;
import app.booking.model.TicketCancellationDetails;
import app.booking.model.TicketDetails;
import app.booking.model.TicketList;
import app.booking.model.TicketPassbook;
import app.booking.model.TicketValidityResult;
import app.booking.model.TrainRoute;
import app.booking.model.Train;
import app.booking.model.TrainTimesAggregated;
import app.booking.model.TravelFares;
import app.booking.model.TravelFaresRequest;
import app.booking.model.TravellerInfo;
import app.booking.model.User;
import app.booking.model.UpdateUser;
import app.booking.model.UserPass;
import app.booking.model.UserTravel;

import com.zaldenia.ticket.data.model.AddPmrPostVntRequest;
import com.zaldenia.ticket.data.model.AllowedPayMethodsRequest;
import com.zaldenia.ticket.data.model.AncillaryAvailabilityRequest;
import com.zaldenia.ticket.data.model.FrequentTravellersResponse;
import com.zaldenia.ticket.data.model.InfoPmrAssistancePassRequest;
import com.zaldenia.ticket.data.model.PmrPassengerRequest;
import com.zaldenia.ticket.data.model.TicketLoyaltyRequest;
import com.zaldenia.ticket.data.model.TrainListPassResponse;
import com.zaldenia.ticket.presentation.ui.buy.seat_selection.SeatSelectionViewState;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine repository for tickets, bookings, fares, seats, payments and sessions. Apart from
 * getAuthToken, setLanguage and clearSession, every method suspends through its Continuation.
 */
public interface TicketRepository {
    @Nullable
   public abstract Object getAppVersion(@NotNull Continuation<? super AppVersion> $completion);

    /**
     * The force flag asks for a fresh fetch of the booking rather than a cached one.
     * languageContext picks the language of the response.
     */
    @Nullable
    public abstract Object getBooking(@NotNull String bookingId, @NotNull String languageContext, boolean force, @NotNull Continuation<? super Station> $completion);

    @Nullable
    public abstract Object getBookings(boolean fetchUserDetails, @NotNull Continuation<? super List<Station>> $completion);

   @Nullable
   public abstract Object getServices(@NotNull Continuation<? super List<TravellerInfo>> $completion);

   @Nullable
   public abstract Object getSession(@NotNull Continuation<? super RemoteProperties> $completion);

   @Nullable
   public abstract Object getBookingDetails(@NotNull BuyTicket bookingInfo, @NotNull BusinessFlow businessFlow, @NotNull Continuation<? super Ticket> $completion);

   @Nullable
   public abstract Object getPaymentMethods(@NotNull Continuation<? super List<PhonePrefix>> $completion);

   @Nullable
   public abstract Object renameTravel(@NotNull String travelId, @NotNull String newName, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object getReceipts(@NotNull ReceiptQuery receiptQuery, @NotNull Continuation<? super List<TrainRoute>> $completion);

    @Nullable
    public abstract Object deleteTicket(@NotNull String ticketId, @NotNull Continuation<? super Unit> $completion);

    /**
     * This is a plain synchronous read and does not suspend. It returns null when no token is
     * held.
     */
    @Nullable
    public abstract String getAuthToken();

   @Nullable
   public abstract Object getPaymentUrl(@NotNull String bookingId, @NotNull RegisterUserData user, @NotNull Continuation<? super String> $completion);

    @Nullable
    public abstract Object getUserSettings(@NotNull String bookingId, @NotNull Continuation<? super ChangeableTicket> $completion);

    @Nullable
    public abstract Object getTicketCode(@NotNull String bookingId, @NotNull String token, @NotNull Continuation<? super String> $completion);

    @Nullable
    public abstract Object saveSettings(@NotNull UpdateUser updatedUser, @NotNull Continuation<? super Unit> $completion);

   @Nullable
   public abstract Object getUserTravel(@NotNull BuyPass bookingParams, @NotNull Continuation<? super TrainListPassResponse> $completion);

   @Nullable
   public abstract Object savePassengerData(@NotNull String userId, @NotNull String initialDate, @NotNull String finalDate, @NotNull String notes, @NotNull Continuation<? super Unit> $completion);

   @Nullable
   public abstract Object getFares(@NotNull InfoPmrAssistancePassRequest getFares, @NotNull Continuation<? super List<InfoPMRAssistance>> $completion);

   @Nullable
   public abstract Object getTravelFares(@NotNull TravelFaresRequest travelFareRequest, @NotNull List<Train.Feature> singleBookings, @NotNull List<Train.Feature> groupBookings, @NotNull BusinessFlow businessFlow, @NotNull Continuation<? super TravelFares> $completion);

    /**
     * validationDate is optional, while the other three identifiers are always required.
     */
    @Nullable
   public abstract Object getQrCode(@NotNull String locCoach, @NotNull String noTren, @NotNull String source, @Nullable String validationDate, @NotNull Continuation<? super String> $completion);

   @Nullable
   public abstract Object getTrainStatus(@NotNull BusinessFlow bookingParams, @NotNull Continuation<? super Cards> $completion);

   /**
    * A null userId is allowed, and the DefaultImpls default is also null.
    */
   @Nullable
   public abstract Object getUserPasses(@Nullable String userId, @NotNull Continuation<? super List<UserPass>> $completion);

    @Nullable
    public abstract Object getCartSummary(@NotNull AllowedPayMethodsRequest bookingInfo, @NotNull Continuation<? super AllowedPayMethodsList> $completion);

    @Nullable
    public abstract Object getStationInfo(@NotNull String stationId, @NotNull Continuation<? super CancelPassDataMessage> $completion);

    @Nullable
    public abstract Object getItemDetails(@NotNull String itemId, @NotNull Continuation<? super ItemDetails> $completion);

    @Nullable
    public abstract Object lookup(@NotNull String query, @NotNull Continuation<? super LookupResult> $completion);

    @Nullable
    public abstract Object getAncillaryOptions(@NotNull BusinessFlow businessFlow, @NotNull ChangeTicketRequest changeRequest, @NotNull Continuation<? super TicketList> $completion);

    @Nullable
    public abstract Object getSavedTravelers(@NotNull String serverId, @NotNull String feature, @NotNull Continuation<? super List<UserTravel>> $completion);

    @Nullable
    public abstract Object removeCard(@NotNull String ticketId, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object saveTravel(@NotNull FrequentTravellersResponse travel, @NotNull Continuation<? super Unit> $completion);

   @Nullable
   public abstract Object getJourneys(@NotNull Continuation<? super List<FrequentJourney>> $completion);

    @Nullable
    public abstract Object cancelTicket(@NotNull CancelAccount bookingInfo, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object getTicketFile(@NotNull String ticketId, @NotNull String filter, @NotNull Continuation<? super File> $completion);

    @Nullable
    public abstract Object getSeats(@NotNull List<String> ticketIds, @NotNull List<String> filter, @NotNull Continuation<? super List<TicketCancellationDetails>> $completion);

    @Nullable
    public abstract Object updatePreferences(@NotNull List<String> trainTypes, @NotNull List<String> travelTicketsOnly, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object getCheckoutInfo(@NotNull BuyTicket checkoutParams, @NotNull BusinessFlow businessFlow, @NotNull Continuation<? super PayPalInfo> $completion);

    @Nullable
    public abstract Object getSchedules(@NotNull ScheduleQuery scheduleQuery, @NotNull Continuation<? super List<TicketPassbook>> $completion);

    @Nullable
    public abstract Object getUserProfile(@NotNull Continuation<? super User> $completion);

    @Nullable
    public abstract Object getInvoices(@NotNull InvoiceQuery invoiceQuery, @NotNull BusinessFlow businessFlow, @NotNull Continuation<? super List<Train>> $completion);

    @Nullable
    public abstract Object getTrainInfo(@NotNull List<String> verificationCodes, @NotNull Continuation<? super TicketValidityResult> $completion);

    @Nullable
    public abstract Object getTicketPdf(@NotNull AncillaryAvailabilityRequest anci, @NotNull String locCoach, @NotNull BusinessFlow businessFlow, @NotNull Continuation<? super ExtrasAndImages> $completion);

   /**
    * A null locale is accepted, so callers can clear the language setting.
    */
   public abstract void setLanguage(@Nullable String locale);

   public abstract void clearSession();

   /**
    * The boolean is the refresh flag. When it is left out, DefaultImpls sets it to false.
    */
   @Nullable
   public abstract Object getPMRTicket(@NotNull GetJourneyPrices infoPMRAssistancePack, @NotNull List<Passenger> passengers, @Nullable String s, @NotNull BusinessFlow businessFlow, boolean refresh, @NotNull Continuation<? super InfoPMRAssistancePack> $completion);

    @Nullable
    public abstract Object hasActiveSession(@NotNull Continuation<? super Boolean> $completion);

    @Nullable
    public abstract Object getCurrentUser(@NotNull Continuation<? super User> $completion);

    @Nullable
    public abstract Object getSeatSelection(@NotNull SeatSelectionViewState.TripDirection tripDirection, @NotNull GetSeatSelection seatSelectionData, @NotNull String coach, @NotNull Continuation<? super SeatSelection> $completion);

    @Nullable
   public abstract Object getValidationResults(@NotNull CheckSeatSelection seatSelection, @NotNull Continuation<? super List<Boolean>> $completion);

    @Nullable
    public abstract Object getTicketDetails(@NotNull BuyTicket bookingInfo, @NotNull Continuation<? super Ticket> $completion);

    @Nullable
    public abstract Object getPromoCode(@NotNull String promoCode, @Nullable String s, @NotNull BusinessFlow businessFlow, @Nullable Boolean urlPromo, @NotNull Continuation<? super List<TicketDetails>> $completion);

   @Nullable
   public abstract Object getTripDetails(@NotNull String topId, @NotNull String hand, @NotNull Continuation<? super PriceCalendar> $completion);

    @Nullable
    public abstract Object getFareInfo(@NotNull String coupon, @NotNull String reference, @NotNull FormalizeTicket formalizeTicket, @NotNull Continuation<? super FormalizationPriceTicket> $completion);

    @Nullable
    public abstract Object getAvailability(@NotNull String ticketId, @NotNull FormalizeTicket formalizeTicket, @NotNull Continuation<? super FormalizedTicket> $completion);

    @Nullable
    public abstract Object getNotifications(boolean fetchUserDetails, @NotNull Continuation<? super JourneysDelay> $completion);

    @Nullable
    public abstract Object getConfig(@NotNull Continuation<? super Gifts> $completion);

    /**
     * As well as possibly suspending, this can throw IOException. Callers must handle that
     * exception along with coroutine failure.
     */
    @Nullable
    public abstract Object getTicketBytes(@NotNull String ticketId, @NotNull Continuation<? super byte[]> $completion) throws IOException;
   

    @Nullable
    public abstract Object updateTravel(@NotNull FrequentTravellersResponse travel, @NotNull Continuation<? super Unit> $completion);

    /**
     * Either list may be null, so origins and destinations can be updated on their own.
     */
    @Nullable
    public abstract Object saveFavorites(@Nullable List<String> favOrigin, @Nullable List<String> favDestiny, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object getRefundQuote(@NotNull TicketLoyaltyRequest loyaltyRequest, @NotNull Continuation<? super PointsSummary> $completion);

    /**
     * The result is grouped as a list of lists of aggregated train times, one inner list per
     * group.
     */
    @Nullable
    public abstract Object getTimetable(@NotNull String originId, @NotNull String destinationId, @NotNull String date, @NotNull Continuation<? super List<? extends List<TrainTimesAggregated>>> $completion);

    @Nullable
    public abstract Object saveBooking(@NotNull  BuyTicket buyTicket, @NotNull Continuation<? super Unit> $completion);

    /**
     * The String s may be null, and when it is left out DefaultImpls sets it to null.
     */
    @Nullable
    public abstract Object getJourneyPrices(@NotNull GetJourneyPrices infoPMRAssistancePack, @NotNull List<Passenger> passengers, @Nullable
    String s, @NotNull BusinessFlow businessFlow, @NotNull List<TravellerInfo> rewards, @NotNull Continuation<? super JourneyPrices> $completion);

    /**
     * All three values are plain ints and are not validated here. Any range rules belong to the
     * implementation.
     */
    @Nullable
    public abstract Object getCalendarDay(int nDay, int day, int calendarMonth, @NotNull Continuation<? super BackgroundImage> $completion);

    @Nullable
    public abstract Object getTrainList(@NotNull Continuation<? super List<UserTravel>> $completion);

    @Nullable
    public abstract Object getDepartures(@NotNull String stationId, @NotNull Continuation<? super List<? extends List<TrainTimesAggregated>>> $completion);

    @Nullable
   public abstract Object getItinerary(@NotNull PmrPassengerRequest request, @NotNull Continuation<? super PmrPassengers> $completion);

    @Nullable
    public abstract Object getStationStops(@NotNull String locCoach, @Nullable String trainNumber, @NotNull BusinessFlow businessFlow, @NotNull Continuation<? super List<TicketCancellation>> $completion);

    @Nullable
    public abstract Object sendFeedback(@NotNull List<AddPmrPostVntRequest> query, @NotNull Continuation<? super Unit> $completion);

    // Applies the default values for parameters whose bit is set in mask.
    public static final class DefaultImpls {
        /**
         * Bit 16 (value 16) stands for the fifth parameter, isReturn. If it is set, isReturn
         * becomes false. For example, mask 16 with isReturn true still passes false.
         */
        public static Object getPMRTicket(TicketRepository repository, GetJourneyPrices bookingDetails, List passengers, String parentId, BusinessFlow businessFlow, boolean isReturn, Continuation continuation, int mask, Object object) {
            // A non-null trailing object means a super call with defaults, which this target
            // rejects.
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPMRTicket");
            }
            isReturn = (mask & 16) != 0 ? false : isReturn;
            return repository.getPMRTicket(bookingDetails, passengers, parentId, businessFlow, isReturn, continuation);
        }

        /**
         * Bit 4 (value 4) stands for the third parameter, parentId. If it is set, null replaces
         * it. For example, mask 4 turns "x" into null.
         */
        public static Object getJourneyPrices(TicketRepository repository, GetJourneyPrices bookingDetails, List passengers, String parentId, BusinessFlow businessFlow, List rewards, Continuation continuation, int mask, Object object) {
            // The same guard applies here: super calls with default arguments are not supported on
            // this target.
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getJourneyPrices");
            }
            parentId = (mask & 4) != 0 ? null : parentId;
            return repository.getJourneyPrices(bookingDetails, passengers, parentId, businessFlow, rewards, continuation);
        }

        /**
         * Bit 1 (value 1) stands for the first parameter, userId. If it is set, null is passed to
         * getUserPasses.
         */
        public static Object getUserPasses(TicketRepository repository, String userId, Continuation continuation, int mask, Object object) {
            // A super call with defaults cannot be routed here, so it throws instead.
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserPasses");
            }
            userId = (mask & 1) != 0 ? null : userId;
            return repository.getUserPasses(userId, continuation);
        }
    }
}
