/*
 * Holds a ten-minute default timeout, built once at class load and stored as Duration's encoded
 * long, not a plain minute or millisecond count.
 */
package app.model;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class ConfigDefaults {

    private static final long timeout;

    static {
        Duration.Companion companion = Duration.Companion;
        timeout = DurationKt.toDuration(10L, DurationUnit.MINUTES);
    }

    public static final long getTimeout() {
        return timeout;
    }
}
