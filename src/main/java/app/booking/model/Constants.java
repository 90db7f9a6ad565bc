/*
 * Holds DEFAULT_VERSION, an int constant of 1 that Java inlines into the code using it.
 */
package app.booking.model;

public final class Constants {
    public static final int DEFAULT_VERSION = 1;

    public Constants() {
    }
}
