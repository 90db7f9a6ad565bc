package events.sanitize

import com.dynatrace.agent.events.enrichment.l_2
import org.json.JSONObject

/**
 * Sanitizes an event JSON object.
 *
 * Dropped entries are indicated by adding:
 * - `dt.support.api.has_dropped_properties = true` when any attribute is dropped
 * - `dt.support.api.has_dropped_custom_properties = true` when any custom property
 *   (prefix `event_properties.`) is dropped
 *
 * @return A [SanitizeResult] containing the sanitized JSON and dropped entries
 */
internal fun JSONObject.sanitizeEvent(): SanitizeResult {
    // The key rules for this event combine the common rule with the event-specific one; value,
    // nesting, array and limit rules follow.
    val sanitized = l_2.i(
        this,
        NotificationsState.keyRules(
            NotificationsState.commonKeyRule(),
            NotificationsState.eventKeyRule()
        ),
        NotificationsState.primitiveValueRule(),
        NotificationsState.nestedPayloadRule(),
        NotificationsState.arrayValueRule(),
        NotificationsState.limitRule()
    )

    // The prefix decides which dropped entries also count as custom properties.
    val result = NotificationsState.toSanitizeResult(sanitized, "event_properties.")

    // These flags are written into the sanitized JSON after sanitizing, so the sanitizer never
    // sees or drops them.
    if (result.droppedAttributes.isNotEmpty()) {
        result.sanitizedJson.put("dt.support.api.has_dropped_properties", true)
    }
    // A dropped custom property is also a dropped attribute, so both flags can be set together.
    if (result.droppedCustomAttributes.isNotEmpty()) {
        result.sanitizedJson.put("dt.support.api.has_dropped_custom_properties", true)
    }

    return result
}

/**
 * Sanitizes a session JSON object.
 *
 * Dropped entries are indicated by adding:
 * - `dt.support.api.has_dropped_properties = true` when any attribute is dropped
 * - `dt.support.api.has_dropped_custom_properties = true` when any custom property
 *   (prefix `session_properties.`) is dropped
 *
 * @return A [SanitizeResult] containing the sanitized JSON and dropped entries
 */
internal fun JSONObject.sanitizeSession(): SanitizeResult {
    // Same pipeline as for events, except the key rule is the session-specific one.
    val sanitized = l_2.i(
        this,
        NotificationsState.keyRules(
            NotificationsState.commonKeyRule(),
            NotificationsState.sessionKeyRule()
        ),
        NotificationsState.primitiveValueRule(),
        NotificationsState.nestedPayloadRule(),
        NotificationsState.arrayValueRule(),
        NotificationsState.limitRule()
    )

    // Session custom properties use their own prefix, which differs from the event prefix.
    val result = NotificationsState.toSanitizeResult(sanitized, "session_properties.")

    if (result.droppedAttributes.isNotEmpty()) {
        result.sanitizedJson.put("dt.support.api.has_dropped_properties", true)
    }
    if (result.droppedCustomAttributes.isNotEmpty()) {
        result.sanitizedJson.put("dt.support.api.has_dropped_custom_properties", true)
    }

    return result
}
