package es.galvadex.easymvvm.core.concurrency

import kotlinx.coroutines.CoroutineScope

/**
 * PARAM [block]: Code to try
 * PARAM [catchBlock]: Code to catch an error
 * PARAM [handleCancellationExceptionManually]: Pass kotlinx.coroutines.CancellationException to [catchBlock] instead of rethrowing it
 * */
@Suppress(
    "INACCESSIBLE_TYPE", "RedundantSuspendModifier"
)
suspend fun CoroutineScope.tryCatch(
    block: suspend CoroutineScope.() -> Unit, catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
    handleCancellationExceptionManually: Boolean = false
) {
    try {
        block.invoke(this)
    } catch(error: Throwable) {
        // Rethrowing keeps cancellation propagating; catchBlock never sees it unless
        // handleCancellationExceptionManually is set.
        if (error is kotlinx.coroutines.CancellationException && !handleCancellationExceptionManually) throw error
        else catchBlock.invoke(this, error)
    }
}

@Suppress(
    "INACCESSIBLE_TYPE", "RedundantSuspendModifier"
)
suspend fun CoroutineScope.tryCatchFinally(
    block: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
    finallyBlock: suspend CoroutineScope.() -> Unit,
    handleCancellationExceptionManually: Boolean = false
) {
    try {
        block.invoke(this)
    } catch(error: Throwable) {
        // A rethrown cancellation runs finallyBlock before leaving.
        if (error is kotlinx.coroutines.CancellationException && !handleCancellationExceptionManually) {
            finallyBlock.invoke(this)
            throw error
        } else try {
            catchBlock.invoke(this, error)
        } catch(error: Throwable) {
            // Runs finallyBlock once, then rethrows the catchBlock error rather than the original
            // one.
            finallyBlock.invoke(this)
            throw error
        }
    }
    // Reached after success or a handled error, so finallyBlock runs exactly once on those paths.
    finallyBlock.invoke(this)
}

@Suppress(
    "INACCESSIBLE_TYPE", "RedundantSuspendModifier"
)
suspend fun CoroutineScope.tryFinally(
    block: suspend CoroutineScope.() -> Unit,
    finallyBlock: suspend CoroutineScope.() -> Unit,
    suppressCancellationException: Boolean = false
) {
    try {
        block.invoke(this)
    } catch(error: kotlinx.coroutines.CancellationException) {
        // A suppressed cancellation still runs the finally block below
        if (!suppressCancellationException) {
            finallyBlock.invoke(this)
            throw error
        }
    } catch(error: Throwable) {
        // Other errors run finallyBlock before propagating, as does an unsuppressed cancellation.
        finallyBlock.invoke(this)
        throw error
    }
    finallyBlock.invoke(this)
}
