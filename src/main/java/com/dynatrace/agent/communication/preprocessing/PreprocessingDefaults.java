/*
 * Preprocessing constants: an event count of 1000 and a flush interval of nine minutes, stored as
 * a Kotlin Duration.
 */
package com.dynatrace.agent.communication.preprocessing;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class PreprocessingDefaults {
    public static final int maxEvents = 1000;

    private static final long flushInterval = DurationKt.toDuration(9, DurationUnit.MINUTES);

    public static final long getFlushInterval() {
        return flushInterval;
    }
}
