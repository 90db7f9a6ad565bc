/*
 * Holds one delayed request job, and each schedule call cancels and awaits the previous job before
 * launching the next.
 */
package com.dynatrace.agent.communication

import kotlin.time.Duration
import kotlin.time.Duration.Companion.ZERO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestScheduler(private val scope: CoroutineScope) {
    private var job: Job? = null

    suspend fun schedule(time: Duration = ZERO, block: suspend () -> Unit) {
        // A pending request is cancelled before the new one is scheduled
        job?.cancelAndJoin()
        job = scope.launch {
            delay(time)
            block()
        }
    }

    /**
     * Cancels the pending request and suspends until it has ended, so a block still in its delay
     * never runs.
     */
    suspend fun join() {
        job?.cancelAndJoin()
    }
}
