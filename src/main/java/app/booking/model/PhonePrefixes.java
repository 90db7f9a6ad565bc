/*
 * Holds two dial prefix strings. ALTERNATE_PHONE_PREFIX has the same text as
 * CateringState.DIAL_CODE_0021 but is defined separately.
 */
package app.booking.model;

import org.jetbrains.annotations.NotNull;

public final class PhonePrefixes {
    @NotNull
    public static final String DEFAULT_PHONE_PREFIX = "+34";
    @NotNull
    public static final String ALTERNATE_PHONE_PREFIX = "0021";

    public PhonePrefixes() {
    }
}
