/*
 * Reinterprets an int's IEEE 754 bit pattern as a float with the same bits.
 */
package app.util2;

import kotlin.jvm.JvmStatic;

public final class FloatBits {
    @JvmStatic
    public static final float bitsToFloat(int bits) {
        return Float.intBitsToFloat(bits);
    }
}
