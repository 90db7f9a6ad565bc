package com.dynatrace.agent.api;

import java.util.HashMap;
import java.util.Map;

import com.dynatrace.agent.events.EventContent;
import com.dynatrace.agent.events.EventPropertiesBuilder;

import app.agent.support.DebugLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * The SessionPropertyEventBuilder class provides a simple way to build and generate session-level events.
 * </p>
 * <p>
 * The builder supports setting attributes of several different types.
 * </p>
 */
public final class SessionPropertyEventBuilder {
    /**
     * Duplicate keys collapse to the last value put.
     */
    private final Map<String, Object> customProperties;

    public SessionPropertyEventBuilder() {
        this.customProperties = new HashMap<>();
    }

    /**
     * A null key is logged and skipped, leaving the builder usable.
     */
    public SessionPropertyEventBuilder putDouble(String key, double value) {
        if (key == null) {
            DebugLogger.log("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        } else {
            customProperties.put(key, value);
        }

        return this;
    }

    /**
     * Defines a key-value-pair that will be sent as part of the event. The given value type is integer.
     *
     * @param key   key for the property
     * @param value value for the property
     * @return The {@link SessionPropertyEventBuilder}. The method can be chained.
     */
    public SessionPropertyEventBuilder putInt(String key, int value) {
        if (key == null) {
            DebugLogger.log("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        } else {
            customProperties.put(key, value);
        }

        return this;
    }

    public SessionPropertyEventBuilder putLong(String key, long value) {
        if (key == null) {
            DebugLogger.log("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        } else {
            customProperties.put(key, value);
        }

        return this;
    }

    /**
     * Defines a key-value-pair that will be sent as part of the event. The given value type is string.
     *
     * @param key   key for the property
     * @param value value for the property
     * @return The {@link SessionPropertyEventBuilder}. The method can be chained.
     */
    public SessionPropertyEventBuilder putString(String key, String value) {
        if (key == null) {
            DebugLogger.log("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        } else {
            customProperties.put(key, value);
        }

        return this;
    }

    /**
     * Defines a key-value-pair that will be sent as part of the event. The given value type is boolean.
     *
     * @param key   key for the property
     * @param value value for the property
     * @return The {@link SessionPropertyEventBuilder}. The method can be chained.
     */
    public SessionPropertyEventBuilder putBoolean(String key, boolean value) {
        if (key == null) {
            DebugLogger.log("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        } else {
            customProperties.put(key, value);
        }

        return this;
    }

    /**
     * Creates a valid {@link EventContent} Object.
     *
     * @return Returns the generated {@link EventContent}. Returns null if the {@link EventContent} cannot be generated.
     */
    EventContent build() {
        // The "session_properties." prefix keeps these keys separate from plain event properties.
        EventPropertiesBuilder builder = new EventPropertiesBuilder("session_properties.", "SessionPropertyEventData");

        for (Map.Entry<String, Object> entry : customProperties.entrySet()) {
            builder.addProperty(entry.getKey(), entry.getValue());
        }

        final JSONObject builtObject;
        try {
            builtObject = builder.toJson();
        } catch (JSONException ex) {
            DebugLogger.log("dtxEventGeneration", "SessionPropertyEvent cannot be generated.");
            // A JSON failure gives null, so no partial session properties are emitted.
            return null;
        }

        // The property map and the JSON both come from the same builder, so they stay in step.
        return new EventContent(builder.getProperties(), builtObject);
    }
}
