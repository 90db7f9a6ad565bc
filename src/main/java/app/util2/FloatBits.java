package app.util2;

import kotlin.a0_2;

/**
 * Static helper that reinterprets a raw 32-bit pattern as a float.
 */
public final class FloatBits {
    @a0_2
    public static final float bitsToFloat(int bits) {
        // The bits are reused as they are, with no numeric conversion; 0x3F800000 gives 1.0f.
        return Float.intBitsToFloat(bits);
    }
}
