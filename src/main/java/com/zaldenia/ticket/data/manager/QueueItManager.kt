/*
 * Suspends the caller until a Queue-it run for the given customer, event and target URL ends, and
 * returns whether the caller may go on. checkConfirmation builds a QueueITEngine on the UI thread
 * and awaits a CompletableDeferred, which its QueueItEventListener completes. Passed, disabled,
 * unavailable and error outcomes all complete it with true; only a closed web view gives false. A
 * session restart calls g on the engine again, with the same listener and on the UI thread.
 */
package com.zaldenia.ticket.data.manager

import android.app.Activity
import com.queue_it.androidsdk.QueueDisabledInfo
import com.queue_it.androidsdk.QueueITEngine
import com.queue_it.androidsdk.QueueListener
import com.queue_it.androidsdk.QueuePassedInfo
import com.queue_it.androidsdk.b_2
import app.contracts.ConfirmationChecker
import kotlinx.coroutines.CompletableDeferred
import timber.log.Timber
import java.util.Locale

class QueueItManager(private val activity: Activity) : ConfirmationChecker {

    override suspend fun checkConfirmation(customerId: String, eventId: String, targetUrl: String): Boolean {
        var result = false
        val completableDeferred = CompletableDeferred<Boolean>()
        var queueListener: QueueItEventListener? = QueueItEventListener(completableDeferred, activity)
        val language = Locale.getDefault().toLanguageTag()
        try {
            activity.runOnUiThread {
                QueueITEngine(
                    activity,
                    customerId,
                    eventId,
                    targetUrl,
                    language,
                    queueListener
                )
                    .g(activity)
            }
            // The first complete call decides the result; later completions are ignored because
            // the deferred is already done.
            result = completableDeferred.await()
        } catch (e: Throwable) {
            // Any throwable raised while starting the engine or waiting counts as confirmed.
            result = true
            Timber.e(e)
        }

        queueListener = null
        completableDeferred.cancel()
        return result
    }

    /**
     * activity is nullable; when it is null, a session restart is skipped.
     */
    class QueueItEventListener(private val def: CompletableDeferred<Boolean>, @Volatile var activity: Activity?) : QueueListener() {

        override fun onError(error: b_2?, message: String?) {
            Timber.d("onError")
            def.complete(true)
        }

        override fun onQueueDisabled(queueDisabledInfo: QueueDisabledInfo) {
            Timber.d("onQueueDisabled")
            def.complete(true)
        }

        override fun onQueueItUnavailable() {
            Timber.d("onQueueItUnavailable")
            def.complete(true)
        }

        override fun onQueuePassed(queuePassedInfo: QueuePassedInfo) {
            Timber.d("onQueuePassed")
            def.complete(true)
        }

        override fun onQueueViewWillOpen() {
            Timber.d("onQueueViewWillOpen")
        }

        override fun onSessionRestart(queueITEngine: QueueITEngine) {
            Timber.d("onSessionRestart")
            // The restart is posted to the UI thread, just as the first engine start was.
            activity?.runOnUiThread {
                restartQueueEngine(queueITEngine, this)
            }
        }

        override fun onWebViewClosed() {
            Timber.d("onWebViewClosed")
            // This is the only outcome that reports false to checkConfirmation.
            def.complete(false)
        }

        companion object {
            private fun restartQueueEngine(queueITEngine: QueueITEngine, eventListener: QueueItEventListener) {
                queueITEngine.g(eventListener.activity)
            }
        }
    }

}
