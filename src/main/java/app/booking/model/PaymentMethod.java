/*
 * Ten payment kinds listed by getEntries in declaration order. NULL is an ordinary constant,
 * distinct from a Java null reference.
 */
package app.booking.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMethod {
    NEW_CARD,
    NULL,
    CASH,
    CARD,
    DOC_6191,
    POINT_CARD,
    PAY_PAL,
    AMAZON_PAY,
    PROMO,
    DISCOUNT;

    private static final EnumEntries<PaymentMethod> ENTRIES = EnumEntriesKt.enumEntries(values());

    private PaymentMethod() {
    }

    @NotNull
    public static EnumEntries<PaymentMethod> getEntries() {
        return ENTRIES;
    }
}
