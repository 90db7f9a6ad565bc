package com.dynatrace.agent.communication

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CommunicationContextTaskScheduler(
    private val scope: CoroutineScope,
    private val interval: Duration = 5.minutes,
) {
    private var job: Job? = null

    private fun startTimer(block: suspend () -> Unit) {
        // Cancelling first keeps at most one timer coroutine running.
        cancelTimer()
        job = scope.launch {
            while (isActive) {
                // The block first runs one interval after start, not immediately: with the
                // default, five minutes later.
                delay(interval)
                block()
            }
        }
    }

    private fun cancelTimer() {
        job?.cancel()
        // Clearing the reference lets schedule start a new timer later, since it checks job ==
        // null.
        job = null
    }

    // Starts the periodic timer only when not already running and the state is active; stops it when the state is not active
    fun schedule(state: CommunicationState, block: suspend () -> Unit) {
        if (job == null && state == CommunicationState.Active) {
            startTimer(block)
        } else if (state != CommunicationState.Active) {
            cancelTimer()
        }
    }

    fun stop() {
        cancelTimer()
    }
}
