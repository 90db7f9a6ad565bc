package com.dynatrace.agent.api;

import org.json.JSONObject;

/**
 * Modifies an event according to a certain policy.
 */
@FunctionalInterface
public interface EventModifier {
    /**
     * Modifies the data of an event.
     *
     * @param eventData Event data to modify
     * @return Event data that will be processed further
     */
    JSONObject modify(JSONObject eventData);
}
