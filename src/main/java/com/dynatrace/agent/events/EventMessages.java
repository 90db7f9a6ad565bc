/*
 * Holds the message text for an event property whose key is null.
 */
package com.dynatrace.agent.events;

import org.jetbrains.annotations.NotNull;

/* Diagnostic strings for event handling. */
public final class EventMessages {
    @NotNull
    public static final String nullKeyMessage =
            "Event property with key 'null' is not allowed and thus ignored";
}
