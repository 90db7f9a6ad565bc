/*
 * Adapts a shared EvdeNorManager instance, fetched lazily from the context, to the
 * NavigationController contract, turning each overridden call into a short sequence of manager
 * calls and logging outcomes through Timber. Most methods are fire-and-forget: results arrive in
 * callback objects that only log, so nothing is returned or thrown to the caller. getNotifications
 * is the exception: it suspends on a CompletableDeferred completed by whichever path finishes
 * first, which is the initial fetch, a refetch triggered by a registered update listener, an error
 * path or a ten-second timeout. Each path that completes or abandons the wait also detaches that
 * listener.
 */
package com.zaldenia.ticket.data.manager

import android.content.Context
import com.evdenor.manager.EvdeNorManager
import com.evdenor.manager.b0_2
import com.evdenor.manager.c0_2
import com.evdenor.manager.d0_2
import com.evdenor.manager.exception.PIOMCMessageException
import com.evdenor.manager.i0_2
import com.evdenor.manager.tasks.a_2
import com.evdenor.manager.y_2
import com.evdenor.manager.z_2
import app.contracts.NavigationController
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import app.booking.model.NotificationsList
import app.booking.model.PurchaseConversionData
import app.booking.model.User
import app.booking.model.toInboxMessages
import timber.log.Timber

class NotificationsManager(
    private val context: Context,
) : NavigationController {

    /**
     * Created on first access by any method below, not at construction; Kotlin's default lazy is
     * synchronized, so concurrent first calls still get one value.
     */
    private val manager: EvdeNorManager by lazy { createManager() }

    override fun navigateTo(data: PurchaseConversionData) {
        // Fills the y_2 object from the order id, amount and quantity of data plus the fixed value
        // 7, then hands it to l1; the outcome is only logged, so callers cannot tell whether it
        // succeeded.
        val conversion: y_2? = y_2().apply {
            f(7)
            h(data.orderId)
            g(data.amount)
            i(data.quantity)
        }
        manager.l1(conversion, object : z_2 {
            override fun onSuccess() {
                Timber.d("PUSH CONVERSION MANAGER - Purchase successfully registered")
            }

            override fun c(e: Exception) {
                Timber.e("PUSH CONVERSION MANAGER - Error registering the purchase: ${e.message}")
            }
        })
    }

    override fun navigateBack() {
        manager.r1(1, object : a_2 {
            override fun a() {
                Timber.d("PUSH NOTIFICATION MANAGER - Open notification successfully registered")
            }

            override fun b(errorReason: String) {
                Timber.e("PUSH NOTIFICATION MANAGER - Error registering the opening of the notification")
            }
        })
    }

    override fun navigateHome() {
        // There is no callback here, so the log line only records that G1 was called.
        manager.G1()
        Timber.d("PUSH NOTIFICATION MANAGER - unRegisterUserId")
    }

    /**
     * Once the wait starts, any error, exception or timeout yields an empty NotificationsList
     * instead of throwing.
     */
    override suspend fun getNotifications(): NotificationsList {
        manager.x1("READ MESSAGE CENTER")
        // A stored id from O() is passed back to q0; when O() returns null, this step is skipped.
        val userId = manager.O()
        if (userId != null) manager.q0(userId)

        // The initial fetch, the update listener and the timeout path all share this deferred;
        // each completion checks isCompleted, so the first result wins and later ones are dropped.
        val deferred = CompletableDeferred<NotificationsList>()
        // lateinit lets the listener's lambda refer to the listener itself so fetchUpdates can
        // detach it; the lambda reads the variable only when invoked, after the assignment below.
        lateinit var updateListener: i0_2
        updateListener = i0_2 { msgs -> fetchUpdates(deferred, updateListener, msgs) }
        manager.c(updateListener)
        // R0(true) runs only when V() returns false, the same guard used before t in
        // clearBackStack and openUrl.
        if (!manager.V())
            manager.R0(true)

        try {
            manager.t(
                null,
                object : d0_2 {
                    override fun a(
                        mc: String,
                        err: c0_2,
                    ) {
                        Timber.w("Initial fetch error: ${err.h()}")
                        if (!deferred.isCompleted) {
                            deferred.complete(NotificationsList(emptyList()))
                        }
                        removeUpdateListener(updateListener)
                    }

                    override fun b(
                        mc: String,
                        msgs: List<out b0_2>,
                    ) {
                        // An empty list leaves the deferred open and the listener attached, so a
                        // later update or the timeout decides. For example, zero messages now and
                        // one on the next update yields that one message.
                        if (msgs.isNotEmpty()) {
                            if (!deferred.isCompleted) {
                                deferred.complete(msgs.toInboxMessages(context))
                            }
                            removeUpdateListener(updateListener)
                        }
                    }
                },
            )
        } catch (e: PIOMCMessageException) {
            Timber.e(e, "Initial fetch exception")
            if (!deferred.isCompleted) {
                deferred.complete(NotificationsList(emptyList()))
            }
            removeUpdateListener(updateListener)
        }

        Timber.d("PUSH NOTIFICATION MANAGER - showResponsysMessages")
        return try {
            // With TIMEOUT_MILLIS at 10_000, the caller waits at most ten seconds before the
            // timeout branch returns an empty list.
            withTimeout(TIMEOUT_MILLIS) {
                deferred.await()
            }
        } catch (e: TimeoutCancellationException) {
            Timber.w("MC fetch timeout; returning empty list")
            removeUpdateListener(updateListener)
            NotificationsList(emptyList())
        } catch (e: Exception) {
            Timber.e(e, "MC fetch failure; returning empty list")
            removeUpdateListener(updateListener)
            NotificationsList(emptyList())
        }
    }

    /**
     * Uses the same V/R0 guard and t call as getNotifications, with callbacks that only log the
     * outcome.
     */
    override fun clearBackStack() {
        manager.x1("CLEAR ALL NOTIFICATIONS")
        Timber.d("PUSH NOTIFICATION MANAGER - Clearing all notifications")

        if (!manager.V())
            manager.R0(true)

        manager.t(
            null,
            object : d0_2 {
                override fun a(
                    messageCenter: String,
                    messageError: c0_2,
                ) {
                    Timber.e("PUSH NOTIFICATION MANAGER - Error clearing notifications: ${messageError.h()}")
                }

                override fun b(
                    messageCenter: String,
                    messages: List<out b0_2>,
                ) {
                    Timber.d("PUSH NOTIFICATION MANAGER - All notifications cleared successfully in local and SDK")
                }
            },
        )
    }

    override fun refresh() {
        manager.k0()
        manager.o(true)
        manager.i1()
        // P0 and O0 are called on the EvdeNorManager class, not on the lazily created instance.
        EvdeNorManager.P0(true)
        EvdeNorManager.O0(2)
        Timber.d("PUSH NOTIFICATION MANAGER - device registered")
    }

    override fun reset() {
        manager.x1("TEST_RESPONSYS")
        manager.i1()
        Timber.d("PUSH NOTIFICATION MANAGER - showRichPush")
    }

    override fun openDestination(user: User) {
        val userId = manager.O()
        // The user id is set only when none is stored; an existing non-empty id is kept even if it
        // differs from user.clientId.
        if (userId.isNullOrEmpty()) {
            manager.q0(user.clientId)
            Timber.d("PUSH NOTIFICATION MANAGER - registered user -> ${user.clientId}")
        } else
            Timber.d("PUSH NOTIFICATION MANAGER - user already registered -> ${manager.O()}")
    }

    override fun openUrl(notificationId: String) {
        // Uses the same guard and t call as clearBackStack; its callback only searches the
        // delivered messages and logs the result.
        manager.x1("DELETE NOTIFICATION")

        if (!manager.V())
            manager.R0(true)

        manager.t(
            null,
            object : d0_2 {
                override fun a(
                    messageCenter: String,
                    messageError: c0_2,
                ) {
                    Timber.e("PUSH NOTIFICATION MANAGER - Error deleting notification $notificationId: ${messageError.h()}")
                }

                override fun b(
                    messageCenter: String,
                    messages: List<out b0_2>,
                ) {
                    // find returns the first message whose e() equals notificationId, or null when
                    // none matches, including when the list is empty.
                    val msgToDelete = messages.find { it.e() == notificationId }
                    if (msgToDelete != null)
                        Timber.d("PUSH NOTIFICATION MANAGER - Deleted notification $notificationId")
                    else
                        Timber.w("PUSH NOTIFICATION MANAGER - Notification $notificationId not found")
                }
            },
        )
    }

    /**
     * Called only from the lazy delegate, so every method shares the instance that getInstance
     * returns for this context.
     */
    private fun createManager(): EvdeNorManager = EvdeNorManager.getInstance(context)

    // Failures while detaching the listener are ignored
    private fun removeUpdateListener(updateListener: i0_2) {
        // The same listener can reach this more than once, for example when the initial fetch and
        // a listener refetch both finish. runCatching catches any Throwable, so a repeated removal
        // does not reach the caller.
        runCatching {
            manager.s0(updateListener)
        }
    }

    /**
     * Runs when the update listener fires and fetches again with t. Unlike the initial fetch, it
     * completes the deferred even with an empty list, so the first update settles the result.
     */
    private fun fetchUpdates(
        deferred: CompletableDeferred<NotificationsList>,
        updateListener: i0_2,
        msgs: List<out b0_2>,
    ) {
        try {
            manager.t(
                null,
                object : d0_2 {
                    override fun a(
                        mc: String,
                        err: c0_2,
                    ) {
                        Timber.w("MC update fetch error: ${err.h()}")
                        if (!deferred.isCompleted) {
                            deferred.complete(NotificationsList(emptyList()))
                        }
                        removeUpdateListener(updateListener)
                    }

                    override fun b(
                        mc: String,
                        msgs: List<out b0_2>,
                    ) {
                        if (!deferred.isCompleted) {
                            deferred.complete(msgs.toInboxMessages(context))
                        }
                        removeUpdateListener(updateListener)
                    }
                },
            )
        } catch (e: PIOMCMessageException) {
            // As in the initial fetch, only PIOMCMessageException is turned into an empty result
            // here.
            Timber.e(e, "MC update exception")
            if (!deferred.isCompleted) {
                deferred.complete(NotificationsList(emptyList()))
            }
            removeUpdateListener(updateListener)
        }

        // Logged after t returns, whether or not its callbacks have run yet.
        Timber.d("PUSH NOTIFICATION MANAGER - update received")
    }

    companion object {
        /**
         * Ten seconds in milliseconds; it bounds only the wait in getNotifications.
         */
        private const val TIMEOUT_MILLIS = 10_000L
    }
}
