/*
 * Enumerates two compression modes, each carrying a fixed lowercase label returned by
 * getDescription; getEntries exposes a list built once from values() in declaration order.
 */
package app.compression2;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CompressionType {

    UNCOMPRESSED("uncompressed"), GZIP("gzip");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String description;

    private CompressionType(String description) {
        this.description = description;
    }

    @NotNull
    public static EnumEntries<CompressionType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getDescription() {
        return description;
    }
}
