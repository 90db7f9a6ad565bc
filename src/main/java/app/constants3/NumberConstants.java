/*
 * Zero defaults for the primitive numeric types int, float, double, long and short, each typed to
 * match its own type.
 */
package app.constants3;

/**
 * Constantes numéricas con valor por defecto.
 */
public final class NumberConstants {

    /**
     * A plain 0 literal; the float, double and long constants below carry suffixes so their
     * literals match their declared types.
     */
    public static final int DEFAULT_INT = 0;
    public static final float DEFAULT_FLOAT = 0f;
    public static final double DEFAULT_DOUBLE = 0d;
    public static final long DEFAULT_LONG = 0L;
    public static final short DEFAULT_SHORT = 0;
}
