/*
 * Runs submitted suspend blocks one at a time, in submission order, on one collector coroutine in
 * the given scope.
 */
package com.dynatrace.agent.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EventFlowGovernor(
    private val flow: MutableSharedFlow<suspend () -> Unit> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = Int.MAX_VALUE
    ),
    private val scope: CoroutineScope
) {
    init {
        // Runs the enqueued blocks one after another
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            flow.onEach { block -> block() }
                .collect()
        }
    }

    fun enqueue(body: suspend () -> Unit) {
        // The unbounded buffer lets tryEmit accept without suspending.
        flow.tryEmit(body)
    }
}
