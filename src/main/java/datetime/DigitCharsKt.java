/*
 * Helpers for ASCII digits: isDigit accepts only '0' to '9', since ':' follows '9', and digitValue
 * subtracts '0' without any range check.
 */
package datetime;

public final class DigitCharsKt {
    public DigitCharsKt() {
    }

    public static final int digitValue(char $this$digitValue) {
        return $this$digitValue - 48;
    }

    public static final boolean isDigit(char $this$isDigit) {
        return '0' <= $this$isDigit && $this$isDigit < ':';
    }
}
