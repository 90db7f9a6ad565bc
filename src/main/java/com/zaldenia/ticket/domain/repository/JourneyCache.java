/*
 * Declares suspending cache operations for two lists, frequent journeys and stations, each with
 * save, age-limited read and clear, plus clearAllCache; each returns Object to fit Kotlin's
 * suspend calling convention.
 */
package com.zaldenia.ticket.domain.repository;

import app.booking.model.FrequentJourney;
import app.booking.model.Station;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface JourneyCache {
   @Nullable
   public abstract Object saveJourneys(@NotNull List<FrequentJourney> journeys, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object getCachedJourneys(long maxAge, @NotNull Continuation<? super List<FrequentJourney>> $completion);

   /**
    * Unlike the journey read, this read also takes a forceRefresh flag alongside maxAge.
    */
   @Nullable
   public abstract Object getCachedBookings(boolean forceRefresh, long maxAge, @NotNull Continuation<? super List<Station>> $completion);

   @Nullable
   public abstract Object clearCachedJourneys(@NotNull Continuation<? super Unit> $completion);

    /**
     * saveBookings takes the same forceRefresh flag as getCachedBookings.
     */
    @Nullable
    public abstract Object saveBookings(@NotNull List<Station> bookings, boolean forceRefresh, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object clearBookings(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    public abstract Object clearAllCache(@NotNull Continuation<? super Unit> $completion);
}
