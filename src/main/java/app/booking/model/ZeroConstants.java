/*
 * Holds ZERO, an int constant of 0 that Java inlines into the code using it.
 */
package app.booking.model;

public final class ZeroConstants {
    public static final int ZERO = 0;

    public ZeroConstants() {
    }
}
