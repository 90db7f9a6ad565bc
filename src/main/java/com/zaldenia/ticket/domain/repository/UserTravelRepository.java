package com.zaldenia.ticket.domain.repository;

import app.booking.model.FrequentPassStations;
import app.booking.model.Gifts;
import app.booking.model.JourneysDelay;
import app.booking.model.RecentSearch;
import app.booking.model.TicketDetails;
import app.booking.model.User;
import app.booking.model.UserPass;
import app.booking.model.UserTravel;

import com.google.firebase.messaging.U_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine repository for user account data, saved travels, favourites, travellers and settings.
 * Every method takes a Continuation and returns either its result or a suspension marker.
 */
public interface UserTravelRepository {
    @Nullable
    public abstract Object logout(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object clearUserData(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object changeEmail(@NotNull String newEmail, @NotNull String token, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object resetPassword(@NotNull String email, @NotNull Continuation<? super Unit> $completion);

    /**
     * When onlyValid is null, no filter flag is passed on. Kotlin callers who leave the argument
     * out get FALSE through DefaultImpls.
     */
    @Nullable
    public abstract Object getAllUserTravels(@NotNull String userId, @Nullable Boolean onlyValid, @NotNull Continuation<? super List<UserTravel>> $completion);

    @Nullable
    public abstract Object getTravelsByDate(@NotNull String date, @NotNull Continuation<? super List<TicketDetails>> $completion);

    /**
     * destination may be null, which leaves the route open at one end. origin and date are always
     * required.
     */
    @Nullable
    public abstract Object getTravelsByRoute(@NotNull String origin, @Nullable String destination, @NotNull String date, @NotNull Continuation<? super List<TicketDetails>> $completion);

    @Nullable
    public abstract Object getTravelToken(@NotNull String travellerId, @NotNull Continuation<? super String> $completion);

    @Nullable
    public abstract Object addTravel(@NotNull RecentSearch travel, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object sendPushToken(@NotNull U_2 token, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object getAllSavedTravels(@NotNull Continuation<? super List<User.Notification>> $completion);

    @Nullable
    public abstract Object removeUserTravel(@NotNull String id, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    abstract Object getStationsForTravel(@NotNull String id, @NotNull Continuation<? super List<RecentSearch>> $completion);

    /**
     * isFavorite and isFavoriteStation take the same parameter type but are separate lookups. They
     * should not be merged without checking their implementations.
     */
    @Nullable
    public abstract Object isFavorite(@NotNull FrequentPassStations travel, @NotNull Continuation<? super Boolean> $completion);

    @Nullable
    public abstract Object isFavoriteStation(@NotNull FrequentPassStations station, @NotNull Continuation<? super Boolean> $completion);

    @Nullable
    public abstract Object getFavorites(@NotNull Continuation<? super List<FrequentPassStations>> $completion);

    @Nullable
    public abstract Object updateSettings(@NotNull JourneysDelay settings, @NotNull Continuation<? super Unit> $completion);

    /**
     * Passing forceRefresh as true asks for settings that bypass any cached copy.
     */
    @Nullable
    public abstract Object getSettings(boolean forceRefresh, @NotNull Continuation<? super JourneysDelay> $completion);

    @Nullable
    public abstract Object clearFavorites(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object clearTravels(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object getUserEmails(@NotNull Continuation<? super List<String>> $completion);

    /**
     * username may be null while token is required, so the token alone must be enough to store the
     * travels.
     */
    @Nullable
    public abstract Object saveTravels(@NotNull List<TicketDetails> ticketDetails, boolean forceRefresh, @Nullable String username, @NotNull String token, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object updateProfile(@NotNull User currentUser, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object getAllTravelsSummary(@NotNull Continuation<? super List<User.Notification>> $completion);

    @Nullable
    public abstract Object getAppConfig(@NotNull Continuation<? super Gifts.DraviNoData> $completion);

    @Nullable
    public abstract Object updateConfig(@NotNull Gifts.DraviNoData config, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object refreshSession(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object clearNotifications(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object getCurrentProfile(@NotNull Continuation<? super User> $completion);

    @Nullable
    public abstract Object removeTravel(@NotNull String id, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object getUserTravelers(@NotNull String userId, @NotNull Continuation<? super List<UserPass>> $completion);

    @Nullable
    public abstract Object getTraveler(@NotNull String uid, @NotNull String travelerId, @NotNull Continuation<? super UserPass> $completion);

    @Nullable
    public abstract Object updateTravelers(@NotNull List<UserPass> userPasses, @NotNull String userId, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object removeTraveler(@NotNull String travelerId, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object updateValue(@NotNull String value, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object removeTravels(@NotNull List<String> travelersIds, @NotNull Continuation<? super Unit> $completion);

    /**
     * Kotlin default-argument bridge. Callers outside Kotlin must go through these methods to get
     * the defaults.
     */
    public static final class DefaultImpls {
        // Applies the default values for parameters whose bit is set in mask.
        public static Object getAllUserTravels(UserTravelRepository repository, String userId, Boolean onlyCurrentUser, Continuation continuation, int mask, Object object) {
            // A non-null last argument marks a super call with defaults, which this target cannot
            // handle, so the call fails instead of dispatching.
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllUserTravels");
            }
            // Bit 2 (value 2) stands for the second parameter, onlyCurrentUser. If it is set, the
            // caller left it out and FALSE replaces the passed value. For example, mask 2 turns
            // null into FALSE.
            onlyCurrentUser = (mask & 2) != 0 ? Boolean.FALSE : onlyCurrentUser;
            return repository.getAllUserTravels(userId, onlyCurrentUser, continuation);
        }
    }
}
