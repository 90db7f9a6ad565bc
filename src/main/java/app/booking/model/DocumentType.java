/*
 * Three identity document kinds, listed by getEntries in declaration order from a list built once
 * from values().
 */
package app.booking.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentType {
    DNI,
    NIE,
    PASSPORT;

    private static final EnumEntries<DocumentType> ENTRIES = EnumEntriesKt.enumEntries(values());

    private DocumentType() {
    }

    @NotNull
    public static EnumEntries<DocumentType> getEntries() {
        return ENTRIES;
    }
}
