/*
 * Builds counters for one view from a stream of JSON events, between a start and a reset. A view
 * starts from a name pair or from response fields, and those fields are passed on into snapshots.
 * addEvent counts error, exception, request-outcome and crash flags, and getSnapshot reports them
 * with a duration. Fields are plain vars with no locking.
 */
package com.dynatrace.agent.view

import com.dynatrace.agent.util.IdGenerator
import com.dynatrace.agent.communication.network.response.ResponseFields
import org.json.JSONObject

class ViewAccumulator {
    /**
     * Zero until a start call, so an earlier snapshot's duration equals endTime itself.
     */
    private var startTime: Long = 0
    /**
     * Only startFromFields sets this, so start keeps any earlier value until reset.
     */
    private var eventFields: JSONObject? = null

    private var errorCount = 0
    private var exceptionCount = 0
    private var clientErrorCount = 0
    private var serverErrorCount = 0
    private var failedRequestCount = 0
    private var failureCount = 0
    private var crashed = false

    /**
     * Null before any start and after reset.
     */
    private var viewContext: ViewContext? = null

    fun start(
        name: String?,
        detectedName: String?,
        startTime: Long,
    ) {
        this.startTime = startTime
        viewContext =
            ViewContext(
                id = IdGenerator.generate(8),
                name = name,
                detectedName = detectedName,
            )
    }

    /**
     * Names come from the view.name and view.detected_name keys. The whole object is kept for
     * snapshots.
     */
    fun startFromFields(
        fields: JSONObject,
        startTime: Long,
    ) {
        this.startTime = startTime
        eventFields = fields

        viewContext =
            ViewContext(
                id = IdGenerator.generate(8),
                name = ResponseFields.optStringOrNull(fields, "view.name"),
                detectedName = ResponseFields.optStringOrNull(fields, "view.detected_name"),
            )
    }

    /**
     * Missing flags read as false, and a missing status code reads as -1.
     */
    fun addEvent(jsonEvent: JSONObject) {
        val hasRequest = jsonEvent.optBoolean("characteristics.has_request")
        val hasError = jsonEvent.optBoolean("characteristics.has_error")
        val hasException = jsonEvent.optBoolean("characteristics.has_exception")
        val hasFailedRequest = jsonEvent.optBoolean("characteristics.has_failed_request")
        val statusCode = jsonEvent.optInt("http.response.status_code", -1)

        // Sticky: once any event reports a crash, it stays true until reset.
        crashed = crashed || jsonEvent.optBoolean("characteristics.has_crash")
        if (hasException) exceptionCount++
        if (hasError) errorCount++
        if (hasRequest) {
            // For example, 404 counts as a client error and 503 as a server error. A 200 or 700
            // counts only when flagged as a failed request. Any negative code, such as -1
            // (absent), counts as a failure when it is flagged failed or has an exception.
            when {
                statusCode in 400..499 -> clientErrorCount++
                statusCode in 500..599 -> serverErrorCount++
                statusCode in 0..399 || statusCode in 600..Int.MAX_VALUE -> {
                    if (hasFailedRequest) failedRequestCount++
                }
                // no status code present
                else -> {
                    if (hasFailedRequest || hasException) failureCount++
                }
            }
        }
    }

    /**
     * Start 1000 and end 1500 give a duration of 500. eventFields is passed as the same JSONObject
     * reference.
     */
    fun getSnapshot(endTime: Long): ViewSnapshot =
        ViewSnapshot(
            startTime = this.startTime,
            duration = endTime - this.startTime,
            errorCount = errorCount,
            exceptionCount = exceptionCount,
            clientErrorCount = clientErrorCount,
            serverErrorCount = serverErrorCount,
            failedRequestCount = failedRequestCount,
            failureCount = failureCount,
            crashed = crashed,
            eventFields = this.eventFields,
        )

    /**
     * Returns to the state of a new instance, so the next view counts from zero.
     */
    fun reset() {
        viewContext = null
        eventFields = null
        startTime = 0

        errorCount = 0
        exceptionCount = 0
        clientErrorCount = 0
        serverErrorCount = 0
        failedRequestCount = 0
        failureCount = 0
        crashed = false
    }

    fun getViewContext() = viewContext
}
