/*
 * Overflow-checked int and long add and multiply. The int forms use Math.addExact and
 * Math.multiplyExact, which throw ArithmeticException on overflow, and the long add uses
 * LongMathKt.plusExact.
 */
package datetime;

public final class ExactMathKt {
    public ExactMathKt() {
    }

    public static final int addExact(int a, int b) {
        return Math.addExact(a, b);
    }

    public static final long addExactLong(long a, long b) {
        return LongMathKt.plusExact(a, b);
    }

    public static final int multiplyExact(int a, int b) {
        return Math.multiplyExact(a, b);
    }

    public static final long multiplyExactLong(long a, long b) {
        return LongMultiplyKt.multiply(a, b);
    }
}
