/*
 * Bridges Duration arguments to coroutine and Flow helpers that take milliseconds. Each public
 * method first converts its Duration with toSafeMillis, then makes one helper call with that long
 * and its other arguments unchanged; nothing is stored between calls. delayFor alone changes the
 * helper's result before returning it.
 */
package app.timeout;

import j$.time.Duration;
import j$.time.temporal.ChronoUnit;

import k5.l_2;
import k5.m_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.b_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.D0;
import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.k_2;
import kotlinx.coroutines.selects.c_2;
import kotlinx.coroutines.x1_2;

public final class TimeoutUtils {

    /**
     * Converts the duration to milliseconds: non-positive gives 0, up to one millisecond gives 1,
     * and values beyond the range of a long saturate at Long.MAX_VALUE.
     */
    private static final long toSafeMillis(Duration duration) {
        if (duration.compareTo(Duration.ZERO) <= 0) {
            return 0L;
        }
        // ChronoUnit.MILLIS.getDuration() is exactly one millisecond, so 500 microseconds or 1 ms
        // both return 1 here instead of truncating to 0.
        if (duration.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0) {
            return 1L;
        }
        long seconds = duration.getSeconds();
        // Long.MAX_VALUE / 1000 is 9223372036854775 seconds with 807 ms left over, hence
        // 807_000_000 nanoseconds: from there the millisecond count reaches Long.MAX_VALUE, and
        // beyond it Duration.toMillis throws ArithmeticException, so the cap is returned first.
        if (seconds >= Long.MAX_VALUE / 1000 &&
                (seconds != Long.MAX_VALUE / 1000 || duration.getNano() >= 807_000_000)) {
            return Long.MAX_VALUE;
        }
        // Truncates the sub-millisecond part: 2.9 ms gives 2, and one second plus 1 ns gives 1000.
        return duration.toMillis();
    }

    @D0
    @l_2
    public static final <T> Flow<T> sampleFlow(@l_2 Flow<? extends T> flow, @l_2 Duration duration) {
        return k_2.a0(flow, toSafeMillis(duration));
    }

    @m_2
    public static final Object delayFor(@l_2 Duration duration, @l_2 Continuation<? super Unit> continuation) {
        Object result = d0_2.b(toSafeMillis(duration), continuation);
        return result == b_2.l() ? result : Unit.INSTANCE;
    }

    public static final <R> void onTimeout(@l_2 c_2<? super R> builder, @l_2 Duration duration, @l_2 Function1<? super Continuation<? super R>, ? extends Object> block) {
        kotlinx.coroutines.selects.b_2.a(builder, toSafeMillis(duration), block);
    }

    @D0
    @l_2
    public static final <T> Flow<T> debounceFlow(@l_2 Flow<? extends T> flow, @l_2 Duration duration) {
        return k_2.A1(flow, toSafeMillis(duration));
    }

    @m_2
    public static final <T> Object withTimeoutOrNull(@l_2 Duration duration, @l_2 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @l_2 Continuation<? super T> continuation) {
        return x1_2.c(toSafeMillis(duration), block, continuation);
    }

    @m_2
    public static final <T> Object withTimeout(@l_2 Duration duration, @l_2 Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @l_2 Continuation<? super T> continuation) {
        return x1_2.e(toSafeMillis(duration), block, continuation);
    }
}
