/*
 * Four directions of which only DEPARTURE and DEPARTURE_FROM_SUMMARY count as departures. isReturn
 * is the negation of isDeparture.
 */
package app.booking.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Direction {
    DEPARTURE,
    RETURN,
    DEPARTURE_FROM_SUMMARY,
    RETURN_FROM_SUMMARY;

    private static final EnumEntries<Direction> ENTRIES = EnumEntriesKt.enumEntries(values());

    private Direction() {
    }

    @NotNull
    public static EnumEntries<Direction> getEntries() {
        return ENTRIES;
    }

    public final boolean isDeparture() {
        return this == DEPARTURE || this == DEPARTURE_FROM_SUMMARY;
    }

    /**
     * Example: RETURN_FROM_SUMMARY fails isDeparture, so this gives true; a newly added constant
     * would also count as a return.
     */
    public final boolean isReturn() {
        return !this.isDeparture();
    }
}
