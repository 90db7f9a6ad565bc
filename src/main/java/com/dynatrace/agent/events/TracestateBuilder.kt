/*
 * Keeps configuration in a singleton and builds a tracestate entry from it and a caller's parent
 * id. The new entry goes ahead of any incoming tracestate. configure must run first, because
 * buildTracestate returns null until all four configured values and the parent id are non-empty.
 * Joined results longer than 512 characters are shortened by trimListEntries.
 */
package com.dynatrace.agent.events

object TracestateBuilder {

    private const val VERSION = "@dtr=1"
    private const val ZERO = 0

    private var keyPrefix = ""

    private var instanceId = ""

    private var userSessionId = ""

    private var applicationId = ""

    /**
     * Builds the dynatrace tracestate for outgoing web requests
     */
    fun buildTracestate(traceState: String?, parentId: String): String? {
        if (keyPrefix.isEmpty() || instanceId.isEmpty() || userSessionId.isEmpty() || applicationId.isEmpty() || parentId.isEmpty()) return null

        // Fields are separated by semicolons: the prefix with "@dtr=1", the parent id, a literal
        // 0, the application id's first three dash-separated parts joined without dashes
        // ("aa-bb-cc-dd" gives "aabbcc"), then the instance id and the session id.
        var dynatraceTraceState =
                "$keyPrefix$VERSION;$parentId;$ZERO;${firstSegments(applicationId)};$instanceId;$userSessionId"
        if (traceState != null) {
            // The new entry comes first, so the tail trimming below drops incoming entries before
            // it.
            dynatraceTraceState += ",$traceState"
        }

        return trimListEntries(dynatraceTraceState)
    }

    /**
     * Configure the [TracestateBuilder] with the key prefix, instance id, user session id and application id
     */
    @Suppress("ReturnCount")
    fun configure(
            tracestateKeyPrefix: String,
            instanceId: String,
            userSessionId: String,
            applicationId: String,
    ) {
        keyPrefix = tracestateKeyPrefix
        this.instanceId = instanceId
        this.userSessionId = userSessionId
        this.applicationId = applicationId
    }

    /**
     * standardized trimming algorithm of tracestate values
     */
    @Suppress("ReturnCount")
    private fun trimListEntries(
            tracestate: String,
            maxListLength: Int = 512,
            maxListEntryLength: Int = 128
    ): String {
        if (tracestate.length <= maxListLength) return tracestate
        var entries = tracestate.split(",").toMutableList()
        val trimmedEntries = entries.toMutableList()
        var trimmedTracestate = trimmedEntries.joinToString(",")

        // The first pass removes entries longer than 128 characters in list order and stops as
        // soon as the joined list fits. remove drops only the first equal entry.
        for (entry in entries) {
            if (!(trimmedTracestate.length > maxListLength)) break

            if (entry.length > maxListEntryLength) {
                trimmedEntries.remove(entry)
                trimmedTracestate = trimmedEntries.joinToString(",")
            }
        }

        // The second pass drops entries from the end. It returns an empty string if the first
        // entry alone exceeds 512 characters.
        while (trimmedTracestate.length > maxListLength && trimmedEntries.isNotEmpty()) {
            trimmedEntries.removeAt(trimmedEntries.size - 1)
            trimmedTracestate = trimmedEntries.joinToString(",")
        }

        return trimmedTracestate
    }

    // returns the first 3 segments of a uuid
    private fun firstSegments(uuid: String, segmentCount: Int = 3): String {
        // remove the "-" symbols
        return uuid.split("-").take(segmentCount).joinToString("")
    }
}
