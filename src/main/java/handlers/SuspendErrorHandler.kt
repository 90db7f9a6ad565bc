/*
 * Implementations may suspend and get the failing scope, so they can launch follow-up work in it.
 */
package handlers

import kotlinx.coroutines.CoroutineScope

/**
 * Receives the error of a coroutine step launched by a view model, with the scope it ran in.
 */
interface SuspendErrorHandler {
    suspend operator fun invoke(scope: CoroutineScope, error: Throwable)
}
