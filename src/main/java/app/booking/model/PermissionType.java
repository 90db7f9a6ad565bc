/*
 * Five device permission kinds, exposed through getEntries as one list built once from values() in
 * declaration order.
 */
package app.booking.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionType {
    CALENDAR,
    CAMERA,
    LOCATION,
    FILE,
    POST_NOTIFICATIONS;

    private static final EnumEntries<PermissionType> ENTRIES = EnumEntriesKt.enumEntries(values());

    private PermissionType() {
    }

    @NotNull
    public static EnumEntries<PermissionType> getEntries() {
        return ENTRIES;
    }
}
