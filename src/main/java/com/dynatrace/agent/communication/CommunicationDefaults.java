/*
 * Fixed communication settings: a buffer size of 1024, a retry limit of 1 and a 120-second
 * timeout.
 */
package com.dynatrace.agent.communication;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/* Communication defaults */
public final class CommunicationDefaults {
    public static final long bufferSize = 1024L;
    public static final int retryLimit = 1;
    /**
     * The long holds a Kotlin Duration in its internal encoded form, not a plain count of seconds
     * or milliseconds.
     */
    private static final long timeout = DurationKt.toDuration(120L, DurationUnit.SECONDS);

    public static final long getTimeout() {
        return timeout;
    }
}
