/*
 * Carries the outcome of sanitizing an event or session JSON object.
 */
package events.sanitize

import org.json.JSONObject

/**
 * sanitizeEvent and sanitizeSession flag sanitizedJson whenever either dropped list is non-empty.
 */
internal class SanitizeResult(
    val sanitizedJson: JSONObject,
    val droppedAttributes: List<Settings2>,
    val droppedCustomAttributes: List<Settings2>
)
