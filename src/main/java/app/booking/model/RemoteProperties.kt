/*
 * Maps property names to string values; Java serialization succeeds only if the map instance is
 * serializable too.
 */
package app.booking.model

import java.io.Serializable

data class RemoteProperties(
    val properties: Map<String, String>
): Serializable
