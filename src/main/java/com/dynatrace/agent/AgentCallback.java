package com.dynatrace.agent;

import org.jetbrains.annotations.Nullable;

import org.json.JSONObject;

import org.jetbrains.annotations.NotNull;

/**
 * Callback interface used to receive notifications
 * about the agent's events or failures.
 */
public interface AgentCallback {
    /**
     * Invoked when the agent has been initialized.
     */
    void onInitialized();

    /**
     * Called when a new event has been received.
     *
     * @param eventData A {@link JSONObject} representing the event payload.
     */
    void onEventReceived(@NotNull JSONObject eventData);

    /**
     * Called when a failure occurs.
     *
     * @param message A message describing the error. Can be null
     *                if no message is available.
     */
    void onFailure(@Nullable String message);
}
