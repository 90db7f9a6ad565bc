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
 * The EventDataBuilder class provides a simple way to build and generate events.
 * </p>
 * <p>
 * The builder supports setting properties of several different types as well as setting the event duration.
 * </p>
 */
public final class EventDataBuilder {
    /**
     * Later puts with the same key overwrite earlier ones, so the last value wins.
     */
    private final Map<String, Object> customProperties = new HashMap<>();
    /**
     * Read only when isCustomDuration is set, so a zero default never reaches the event.
     */
    private long duration = 0;
    /**
     * Separates "never set" from an explicit duration of 0, which is still written.
     */
    private boolean isCustomDuration = false;

    /**
     * A null key is logged and dropped; the chain keeps going and build still succeeds.
     */
    public EventDataBuilder putDouble(String key, double value) {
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
     * @return The {@link EventDataBuilder}. The method can be chained.
     */
    public EventDataBuilder putInt(String key, int value) {
        if (key == null) {
            DebugLogger.log("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        } else {
            customProperties.put(key, value);
        }

        return this;
    }

    public EventDataBuilder putLong(String key, long value) {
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
     * @return The {@link EventDataBuilder}. The method can be chained.
     */
    public EventDataBuilder putString(String key, String value) {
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
     * @return The {@link EventDataBuilder}. The method can be chained.
     */
    public EventDataBuilder putBoolean(String key, boolean value) {
        if (key == null) {
            DebugLogger.log("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        } else {
            customProperties.put(key, value);
        }

        return this;
    }

    /**
     * Defines the duration for the event record.
     *
     * @param durationMilliseconds Custom duration in milliseconds.
     * @return The {@link EventDataBuilder}. The method can be chained.
     */
    public EventDataBuilder setDuration(long durationMilliseconds) {
        // The value is stored unchecked; zero or negative durations pass straight to the
        // properties builder.
        this.duration = durationMilliseconds;
        this.isCustomDuration = true;

        return this;
    }

    /**
     * Creates a valid {@link EventContent} Object.
     *
     * @return Returns the generated {@link EventContent}. Returns null if the {@link EventContent} cannot be generated.
     */
    EventContent build() {
        // Property order follows HashMap iteration, not the order of the put calls.
        EventPropertiesBuilder builder = new EventPropertiesBuilder("EventData");

        for (Map.Entry<String, Object> entry : customProperties.entrySet()) {
            builder.addProperty(entry.getKey(), entry.getValue());
        }

        final JSONObject builtObject;
        try {
            // Setting the duration inside the try lets a JSONException from it abort the whole
            // build.
            if (isCustomDuration) {
                // Duration will be set only if user has passed one manually
                builder.setDuration(duration);
            }
            builtObject = builder.toJson();
        } catch (JSONException ex) {
            DebugLogger.log("dtxEventGeneration", "Event cannot be generated.");
            // Callers get null instead of an exception and must check for it before dispatching.
            return null;
        }

        // Carries both the property map and the finished JSON, so both describe the same build.
        return new EventContent(builder.getProperties(), builtObject);
    }
}
