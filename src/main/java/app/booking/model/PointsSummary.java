/*
 * Serializable holder of four optional strings set once by the constructor; any getter may return
 * null. Without an equals override, two instances compare by identity.
 */
package app.booking.model;

import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public final class PointsSummary implements Serializable {
    @Nullable
    private final String numDoc;
    @Nullable
    private final String name;
    @Nullable
    private final String email;
    @Nullable
    private final String surname1;

    /**
     * The argument order is numDoc, name, email, surname1, which differs from the getter order.
     * All four are String, so arguments swapped by mistake still compile.
     */
    public PointsSummary(@Nullable String numDoc, @Nullable String name, @Nullable String email, @Nullable String surname1) {
        this.numDoc = numDoc;
        this.name = name;
        this.email = email;
        this.surname1 = surname1;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getSurname1() {
        return this.surname1;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getNumDoc() {
        return this.numDoc;
    }
}
