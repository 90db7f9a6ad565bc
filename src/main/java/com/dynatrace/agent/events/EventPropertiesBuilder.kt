/*
 * Collects custom event properties whose keys carry a required prefix, and stores nulls and
 * non-finite doubles as JSON null. It records whether any property was dropped or nulled. toJson
 * turns those records into agent flags, while getProperties exposes the collected values.
 */
package com.dynatrace.agent.events

import org.json.JSONException
import org.json.JSONObject
import app.agent.support.DebugLogger

/**
 * Java callers get an overload taking only builderName; Kotlin callers that leave out namespace
 * must pass builderName by name.
 */
class EventPropertiesBuilder @JvmOverloads constructor(
    private val namespace: String = "event_properties.",
    private val builderName: String
) {
    private val properties: JSONObject = JSONObject()
    private var hasDroppedCustomProperties = false
    private var hasNonFiniteValues = false

    fun toJson(): JSONObject {
        val result = JSONObject()
        if (hasDroppedCustomProperties) {
            result.put("dt.support.api.has_dropped_custom_properties", true)
        }
        if (hasNonFiniteValues) {
            result.put("dt.support.has_nfn_values", true)
        }
        // Always set, whatever was added; the collected properties themselves are not included
        // here.
        result.put("characteristics.is_api_reported", true)

        return result
    }

    /**
     * Returns the live object, so later additions show up in it.
     */
    fun getProperties() = properties

    fun setDuration(duration: Long) {
        properties.put("duration", duration)
    }

    fun addProperty(key: String, value: Any?) {
        // With the default prefix, 'event_properties.color' is kept and 'color' is dropped.
        if (!key.startsWith(this.namespace)) {
            DebugLogger.log("dtxEventGeneration", "$builderName: dropped property '$key' as it did not start with prefix '$namespace'")
            hasDroppedCustomProperties = true
            return
        }
        try {
            if (value == null) {
                this.properties.put(key, JSONObject.NULL)
            } else if (value is Double && (value.isNaN() || value.isInfinite())) {
                // Non-finite numbers cannot be represented in JSON
                this.properties.put(key, JSONObject.NULL)
                this.hasNonFiniteValues = true
            } else {
                this.properties.put(key, value)
            }
        } catch (e: JSONException) {
            DebugLogger.log("dtxEventGeneration", "$builderName: dropped property '$key' as it could not be parsed into JSON")
            this.hasDroppedCustomProperties = true
        }
    }
}
