/*
 * Launches each block on a new scope made from the caller's context plus a fresh Job or
 * SupervisorJob, and tracks the resulting Deferred in a list guarded by its own monitor. Entries
 * leave the list on completion or through cancel and cancelAll.
 */
package es.galvadex.easymvvm.core.concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Keeps track of the launched deferreds so they can be cancelled together
 */
class DefaultAsyncManager: AsyncManager {

    /**
     * Every access synchronizes on this list because completion handlers can run on other threads.
     */
    private val deferreds = mutableListOf<Deferred<*>>()

    override fun cancel(deferred: Deferred<*>) {
        synchronized(deferreds) {
            // Only a deferred still tracked here is cancelled.
            if (deferreds.remove(deferred)) deferred.cancel()
        }
    }

    @Suppress("INACCESSIBLE_TYPE", "RedundantSuspendModifier")
    override suspend fun <T : Any?> async(
        coroutineContext: CoroutineContext,
        supervisor: Boolean,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> {
        // The fresh Job replaces any Job in coroutineContext, so cancelling the caller's job does
        // not cancel this work.
        val coroutineScope = if (supervisor) {
            CoroutineScope(coroutineContext + SupervisorJob())
        } else {
            CoroutineScope(coroutineContext + Job())
        }
        val deferred = coroutineScope.async { block.invoke(this) }
        synchronized(deferreds) {
            deferreds.add(deferred)
            // This handler is registered under the lock, so completion cannot remove the entry
            // before it is added.
            deferred.invokeOnCompletion {
                synchronized(deferreds) {
                    deferreds.remove(deferred)
                }
            }
        }
        return deferred
    }

    override fun cancelAll() {
        synchronized(deferreds) {
            // The loop iterates over a copy because a cancel call can run completion handlers that
            // remove entries from deferreds.
            val copy = mutableListOf<Deferred<*>>()
            copy.addAll(deferreds)
            copy.forEach { deferred ->
                if (deferred.isActive) deferred.cancel()
            }
            deferreds.clear()
        }
    }

    override suspend fun <T : Any?> asyncAwait(
        coroutineContext: CoroutineContext,
        supervisor: Boolean,
        block: suspend CoroutineScope.() -> T
    ): T {
        // await rethrows the block's failure or cancellation to the caller.
        return async(coroutineContext, supervisor, block).await()
    }

}
