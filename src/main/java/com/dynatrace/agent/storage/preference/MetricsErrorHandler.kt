/*
 * Handles a failure while mapping stored metrics data by logging the error and its throwable under
 * the dtxStorage tag.
 */
package com.dynatrace.agent.storage.preference

import kotlinx.coroutines.flow.FlowCollector
import app.agent.support.DebugLogger

internal class MetricsErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<MetricsData?>,
        error: Throwable,
    ) {
        DebugLogger.logError("dtxStorage", "mapping data: Metrics could not be retrieved", error)
    }
}
