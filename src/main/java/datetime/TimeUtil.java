/*
 * Time unit conversion constants plus two calendar helpers; the caller passes isLeapYear's result
 * into daysInMonth to get February's length.
 */
package datetime;

public final class TimeUtil {
    public static final int SECONDS_PER_HOUR = 3600;
    public static final int SECONDS_PER_MINUTE = 60;
    public static final int MINUTES_PER_HOUR = 60;
    public static final int HOURS_PER_DAY = 24;
    public static final int SECONDS_PER_DAY = 86400;
    public static final int NANOS_PER_SECOND = 1000000000;
    public static final int MICROS_PER_SECOND = 1000000;
    public static final int MILLIS_PER_SECOND = 1000;
    public static final long NANOS_PER_DAY = 86400000000000L;
    public static final long NANOS_PER_MINUTE = 60000000000L;
    public static final long NANOS_PER_HOUR = 3600000000000L;
    public static final int MILLIS_PER_DAY = 86400000;
    /**
     * Equals 10000 × 365.2425 days × 86400 seconds, the mean Gregorian year length.
     */
    public static final long SECONDS_PER_10000_YEARS = 315569520000L;

    public TimeUtil() {
    }

    public static final boolean isLeapYear(int year) {
        // (3 & year) == 0 tests divisibility by 4 and also holds for negative years. Example: 1900
        // is divisible by 100 but not 400, so false; 2000 and 2024 give true.
        return (3L & (long)year) == 0L && ((long)year % 100L != 0L || (long)year % 400L == 0L);
    }

    public static final int daysInMonth(int month, boolean isLeapYear) {
        // month is 1-based with 2 for February; any other value not 4, 6, 9 or 11, including 0 or
        // 13, yields 31.
        if (month != 2) {
            return month != 4 && month != 6 && month != 9 && month != 11 ? 31 : 30;
        } else {
            return isLeapYear ? 29 : 28;
        }
    }
}
