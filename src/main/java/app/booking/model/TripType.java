/*
 * Two trip kinds, each carrying a fixed int id: ONE_WAY is 0 and ROUND is 1. The id is stored
 * apart from the ordinal, so reordering the constants does not change getId.
 */
package app.booking.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripType {
    ONE_WAY(0),
    ROUND(1);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    private TripType(int id) {
        this.id = id;
    }

    @NotNull
    public static EnumEntries<TripType> getEntries() {
        return ENTRIES;
    }

    public final int getId() {
        return id;
    }
}
