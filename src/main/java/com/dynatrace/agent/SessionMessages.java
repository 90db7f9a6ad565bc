/*
 * Holds a private message constant for events discarded because the session is null.
 */
package com.dynatrace.agent;

import org.jetbrains.annotations.NotNull;

public final class SessionMessages {
    @NotNull
    private static final String NULL_SESSION_MESSAGE = "session is null, discarding event";
}
