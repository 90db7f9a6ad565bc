/*
 * Holds at most one current view navigation, stamped with the injected time source's now().
 * Starting a new one overwrites the old one and only logs that it did, while clearing drops it.
 */
package com.dynatrace.agent.view

import app.agent.support.DebugLogger
import time.TimeProvider
import java.util.concurrent.atomic.AtomicReference

class NavigationTracker(
    private val timeProvider: TimeProvider,
) {
    /**
     * AtomicReference lets the unsynchronized get and clear calls see whole values.
     */
    private val activeNavigation = AtomicReference<ViewNavigation?>(null)

    fun clearActive() = activeNavigation.set(null)

    fun getActiveNavigation(): ViewNavigation? = activeNavigation.get()

    /**
     * Synchronized so concurrent starts don't interleave the check and the replacement.
     */
    @Synchronized
    fun startNavigation(
        name: String? = null,
        detectedName: String? = null,
        isNewNavigation: Boolean,
    ): ViewNavigation {
        if (activeNavigation.get() != null) {
            DebugLogger.log(
                "dtxNavigation",
                "Replacing active navigation with a new one",
            )
        }

        val viewNavigation = ViewNavigation(name, detectedName, timeProvider.now(), isNewNavigation)
        activeNavigation.set(viewNavigation)

        return viewNavigation
    }
}
