/*
 * Enumerates six flow kinds and exposes them through getEntries as one EnumEntries list. That list
 * is built once from values() in declaration order, so the ordinals shift if a constant is
 * inserted.
 */
package app.booking.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BusinessFlow {
    PURCHASE,
    DETAIL,
    CHANGE,
    CANCELATION,
    ADD_EXTRAS,
    ADD_ASSISTANCE;

    private static final EnumEntries<BusinessFlow> ENTRIES = EnumEntriesKt.enumEntries(values());

    private BusinessFlow() {
    }

    @NotNull
    public static EnumEntries<BusinessFlow> getEntries() {
        return ENTRIES;
    }
}
