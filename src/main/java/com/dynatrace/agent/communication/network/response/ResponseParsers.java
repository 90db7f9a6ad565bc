/*
 * Helpers for reading values from a JSON config response. They map a feature state string to an
 * AgentState and clamp an integer into a range, and each leaves the raw read to ResponseFields.
 * Callers outside the class reach the private helpers through the public access wrappers, which
 * forward their arguments unchanged.
 */
package com.dynatrace.agent.communication.network.response;

import org.jetbrains.annotations.NotNull;

import app.config.state.AgentState;

import org.json.JSONObject;

public final class ResponseParsers {
    /**
     * getStatusValues hands out this same array instance, not a copy.
     */
    @NotNull
    private static final String[] statusValues = {"OK", "ERROR"};

    /* Maps "enabled", "priority=high" and "disabled"; any other or missing value yields null */
    private static final AgentState parseFeatureStateValue(JSONObject json, String key) {
        String value = ResponseFields.readString(json, key);
        // A switch on a null String throws NullPointerException, so a missing key must be filtered
        // out first.
        if (value != null) {
            switch (value) {
                // The flag given to Enabled is true here and false for plain "enabled", which is
                // the only difference between the two cases.
                case "priority=high":
                    return new AgentState.Enabled(true);
                case "disabled":
                    return AgentState.Disabled.INSTANCE;
                case "enabled":
                    return new AgentState.Enabled(false);
                default:
                    break;
            }
        }
        return null;
    }

    /* Clamps the value into [minValue, maxValue]; defaultValue when the key is absent */
    private static final int readBoundedInt(JSONObject json, String key, int minValue, int maxValue, int defaultValue) {
        Integer value = ResponseFields.readInt(json, key);
        if (value != null) {
            // min caps the value at maxValue, then max lifts it to minValue; with range 1..10, 15
            // gives 10 and -3 gives 1. If minValue exceeds maxValue, the result is always
            // minValue.
            return Math.max(Math.min(value, maxValue), minValue);
        }
        return defaultValue;
    }

    public static final AgentState accessParseFeatureStateValue(JSONObject json, String key) {
        return parseFeatureStateValue(json, key);
    }

    public static final int accessReadBoundedInt(JSONObject json, String key, int minValue, int maxValue, int defaultValue) {
        return readBoundedInt(json, key, minValue, maxValue, defaultValue);
    }

    @NotNull
    public static final String[] getStatusValues() {
        return statusValues;
    }
}
