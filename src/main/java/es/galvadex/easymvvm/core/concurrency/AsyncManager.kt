/*
 * Declares coroutine launching that can be cancelled later: async starts the block on the given
 * context, optionally as a supervisor, and returns its Deferred; asyncAwait also waits for the
 * result; cancel stops one deferred and cancelAll stops them all.
 */
package es.galvadex.easymvvm.core.concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * Launches deferreds and cancels them, one or all together (DefaultAsyncManager).
 */
interface AsyncManager {

    fun cancel(deferred: Deferred<*>)

    suspend fun <T : Any?> async(
        coroutineContext: CoroutineContext,
        supervisor: Boolean,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T>

    fun cancelAll()

    suspend fun <T : Any?> asyncAwait(
        coroutineContext: CoroutineContext,
        supervisor: Boolean,
        block: suspend CoroutineScope.() -> T
    ): T
}
