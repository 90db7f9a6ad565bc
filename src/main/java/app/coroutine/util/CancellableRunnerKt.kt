/*
 * Starts suspend work in a cancellable way through the continuation's dispatcher. Each starter
 * gets a continuation, wraps it with intercepted(), and resumes it with Unit. Any Throwable raised
 * while starting is passed on by resumeWithException, which fails a continuation and then rethrows
 * to the caller.
 */
package app.coroutine.util

import kotlin.Function0 as NoArgAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.I0_2
import kotlinx.coroutines.internal.resumeCancellableWith

// Hands the failure to the continuation, then rethrows it to the caller.
private fun resumeWithException(continuation: Continuation<*>, throwable: Throwable) {
    continuation.resumeWith(Result.failure(throwable))
    throw throwable
}

/**
 * Runs function, and if it throws, fails continuation and rethrows.
 */
private fun callSafely(continuation: Continuation<*>, function: NoArgAction<Unit>) {
    try {
        function.invoke()
    } catch (throwable: Throwable) {
        resumeWithException(continuation, throwable)
    }
}

/**
 * Resumes an already created continuation, but a start-up failure goes to receiver, not to
 * continuation.
 */
fun startCoroutineCancellable(continuation: Continuation<in Unit>, receiver: Continuation<*>) {
    try {
        continuation.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (throwable: Throwable) {
        resumeWithException(receiver, throwable)
    }
}

@I0_2
fun <T> startCoroutineCancellableBlock(
    function: suspend () -> T,
    continuation: Continuation<T>
) {
    try {
        // This builds the coroutine with continuation as its completion, without starting it.
        val completion = function.createCoroutineUnintercepted(continuation)
        // Resuming with Unit runs the body from its start, through the dispatcher.
        completion.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (throwable: Throwable) {
        resumeWithException(continuation, throwable)
    }
}

fun <R, T> startCoroutineCancellableWithReceiver(
    function: suspend R.() -> T,
    receiver: R,
    continuation: Continuation<T>
) {
    try {
        // Here receiver is bound as this inside the body.
        val completion = function.createCoroutineUnintercepted(receiver, continuation)
        completion.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (throwable: Throwable) {
        resumeWithException(continuation, throwable)
    }
}
