/*
 * Carries capture settings and size limits in KiB, plus a DEFAULT instance at revision 0 that
 * enables capture with no interaction types listed.
 */
package com.dynatrace.agent.storage.preference

internal data class ServerConfigurationV4(
    val revision: Long,
    val maxBeaconSizeKib: Int,
    val maxEventSizeKib: Int,
    val capture: Boolean,
    val userInteractionsCapture: List<String>,
    val tracestateKeyPrefix: String = ""
) {
    fun isCaptureAllInteractions(): Boolean {
        // Only an element exactly equal to "all" counts, so the empty list in DEFAULT returns
        // false.
        return userInteractionsCapture.contains("all")
    }

    companion object {
        val DEFAULT = ServerConfigurationV4(
            revision = 0,
            maxBeaconSizeKib = 1024,
            maxEventSizeKib = 256,
            capture = true,
            userInteractionsCapture = emptyList(),
            tracestateKeyPrefix = ""
        )
    }
}
