/*
 * Provides and, or, xor and inverse for byte and short. Each method widens its arguments to int,
 * applies the Java operator and narrows the result back. Every method is private, so only code
 * inside this class can call them.
 */
package app.unsigned;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

/**
 * Bitwise operations on byte and short values.
 */
public final class BitwiseOpsKt {
    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final byte and(byte b, byte b2) {
        return (byte) (b & b2);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final byte or(byte b, byte b2) {
        return (byte) (b | b2);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final byte xor(byte b, byte b2) {
        return (byte) (b ^ b2);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final byte inv(byte b) {
        // XOR with 255 flips the low eight bits of the sign-extended int, and after the cast this
        // equals ~b: 15 gives 240, which casts to -16, the same as ~15.
        return (byte) (b ^ 255);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final short and(short s, short s2) {
        return (short) (s & s2);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final short or(short s, short s2) {
        return (short) (s | s2);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final short xor(short s, short s2) {
        return (short) (s ^ s2);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    private static final short inv(short s) {
        // XOR with 65535 does the same for sixteen bits, so the result equals ~s.
        return (short) (s ^ 65535);
    }
}
