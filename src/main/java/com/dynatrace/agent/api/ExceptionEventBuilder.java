package com.dynatrace.agent.api;

import java.util.HashMap;
import java.util.Map;

import com.dynatrace.agent.events.EventContent;
import com.dynatrace.agent.events.EventPropertiesBuilder;

import app.agent.support.DebugLogger;

import exception.ExceptionDetails;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * The ExceptionEventBuilder class offers a straightforward method for constructing exception events.
 * It provides an easy-to-use API for capturing exceptions and relevant metadata.
 * </p>
 * <p>
 * Users can chain property additions, such as custom attributes, and supports adding properties of various types.
 * This ensures flexibility in capturing event information.
 * </p>
 * Features:
 * <ul>
 *   <li>Add properties of different types (double, int, long, string, boolean).</li>
 *   <li>Automatically adds exception information, including message, stack trace, and type.</li>
 *   <li>Includes predefined event characteristics ("characteristics.has_error" and "characteristics.has_exception").</li>
 * </ul>
 */
public final class ExceptionEventBuilder {
    /**
     * A repeated key keeps only the last value put.
     */
    private final Map<String, Object> customProperties;
    private final Throwable throwable;

    /**
     * A null throwable is accepted here; the rejection happens only in build.
     */
    public ExceptionEventBuilder(Throwable throwable) {
        this.throwable = throwable;
        this.customProperties = new HashMap<>();
    }

    public ExceptionEventBuilder putDouble(String key, double value) {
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
     * @return The {@link ExceptionEventBuilder}. The method can be chained.
     */
    public ExceptionEventBuilder putInt(String key, int value) {
        if (key == null) {
            DebugLogger.log("dtxEventGeneration", "Event property with key 'null' is not allowed and thus ignored");
        } else {
            customProperties.put(key, value);
        }

        return this;
    }

    public ExceptionEventBuilder putLong(String key, long value) {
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
     * @return The {@link ExceptionEventBuilder}. The method can be chained.
     */
    public ExceptionEventBuilder putString(String key, String value) {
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
     * @return The {@link ExceptionEventBuilder}. The method can be chained.
     */
    public ExceptionEventBuilder putBoolean(String key, boolean value) {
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
        // Checked before any JSON work, so a null throwable yields null and never a partial event.
        if (throwable == null) {
            DebugLogger.log("dtxEventGeneration", "Exception event is rejected, throwable cannot be null.");
            return null;
        }
        EventPropertiesBuilder builder = new EventPropertiesBuilder("ExceptionEventData");

        for (Map.Entry<String, Object> entry : customProperties.entrySet()) {
            builder.addProperty(entry.getKey(), entry.getValue());
        }

        final JSONObject builtObject;
        try {
            // The error flags and exception fields are added after toJson, so they go into
            // builtObject only and not into builder.getProperties().
            builtObject = builder.toJson();

            // Written after the custom properties, so these two keys override any custom value
            // with the same name.
            builtObject.put("characteristics.has_error", true);
            builtObject.put("characteristics.has_exception", true);

            ExceptionDetails.ExceptionInfo exceptionInfo = ExceptionDetails.fromThrowable(throwable);

            // Each exception field is added only when non-null, so an exception without a message
            // has no exception.message key.
            if (exceptionInfo.getMessage() != null) {
                builtObject.put("exception.message", exceptionInfo.getMessage());
            }

            if (exceptionInfo.getType() != null) {
                builtObject.put("exception.type", exceptionInfo.getType());
            }


            if (exceptionInfo.getStackTrace() != null) {
                builtObject.put("exception.stack_trace", exceptionInfo.getStackTrace());
            }

        } catch (JSONException ex) {
            // Any failing put discards the whole event, including properties already added.
            DebugLogger.log("dtxEventGeneration", "Exception event cannot be generated.");
            return null;
        }

        return new EventContent(builder.getProperties(), builtObject);
    }
}
