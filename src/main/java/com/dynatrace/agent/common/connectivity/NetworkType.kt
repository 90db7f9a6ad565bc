/*
 * Maps each network type to a short string label and back, where fromLabel reverses label exactly
 * and logs any string it cannot match.
 */
package com.dynatrace.agent.common.connectivity

import app.agent.support.DebugLogger

enum class NetworkType {
    WIFI, CELLULAR, ETHERNET, OTHER, NONE;

    val label: String
        get() = when (this) {
            WIFI -> "wifi"
            CELLULAR -> "cell"
            ETHERNET -> "wired"
            OTHER -> "unknown"
            NONE -> "unavailable"
        }

    companion object {
        fun fromLabel(value: String): NetworkType {
            return when (value) {
                "wifi" -> WIFI
                "cell" -> CELLULAR
                "wired" -> ETHERNET
                "unknown" -> OTHER
                "unavailable" -> NONE
                else -> {
                    // Unmatched input, including different casing such as "WiFi", becomes NONE
                    // instead of throwing, so callers cannot tell it apart from a real
                    // "unavailable".
                    DebugLogger.log(
                        "dtxEnrichment",
                        "failed to resolve network type '$value'",
                    )

                    NONE
                }
            }
        }
    }
}
