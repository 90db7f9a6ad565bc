package datetime;

public final class LongMathKt {
    public LongMathKt() {
    }

    /**
     * The sum is formed with wraparound first; a wrapped result is rejected with
     * ArithmeticException instead of returned.
     */
    public static final long plusExact(long $this$plusExact, long b) {
        long result = $this$plusExact + b;
        // overflow only when both operands share a sign and the result's sign differs
        if (($this$plusExact ^ result) >= 0L | ($this$plusExact ^ b) < 0L) {
            return result;
        } else {
            throw new ArithmeticException();
        }
    }
}
