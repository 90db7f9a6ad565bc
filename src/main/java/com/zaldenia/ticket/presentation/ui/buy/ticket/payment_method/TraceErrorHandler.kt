/*
 * A suspend error handler that logs the throwable through Timber and does nothing with the scope.
 */
package com.zaldenia.ticket.presentation.ui.buy.ticket.payment_method

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class TraceErrorHandler: suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        Timber.e(error)
    }
}
