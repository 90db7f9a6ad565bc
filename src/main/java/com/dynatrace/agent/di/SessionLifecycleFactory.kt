/*
 * Builds the lifecycle hub that links app startup tracking with visibility, navigation and
 * current-view tracking. The factory keeps the collaborators it is given and, on each
 * createLifecycleTracker call, picks a startup tracker and passes it with the visibility manager,
 * view tracker and application to a new LifecycleHub.
 */
package com.dynatrace.agent.di

import android.app.Application
import android.os.Build
import timing.TimeProvider
import com.dynatrace.agent.StartupEventDispatcher
import com.dynatrace.agent.lifecycle.AbstractAppStartupTracker
import com.dynatrace.agent.lifecycle.FullAppStartupTracker
import com.dynatrace.agent.lifecycle.LifecycleHub
import com.dynatrace.agent.lifecycle.PartialAppStartupTracker
import com.dynatrace.agent.lifecycle.VisibilityManager
import com.dynatrace.agent.view.NavigationTracker
import viewtracking.CurrentViewTracker
import activitystate.ActivityStateReader

internal class SessionLifecycleFactory(
    private val timeProvider: TimeProvider,
    private val application: Application,
    private val rumStartupEventDispatcher: StartupEventDispatcher,
    private val sessionInformationProvider: SessionInformationProvider,
    private val navigationTracker: NavigationTracker,
    private val currentViewTracker: CurrentViewTracker,
    private val visibilityManager: VisibilityManager,
) {
    fun createLifecycleTracker(): LifecycleHub {
        // The startup tracker variant depends on the platform API level.
        val appStartupTracker: AbstractAppStartupTracker = when {
            // On Android 10 (Q) and above the full tracker is chosen, otherwise the partial one;
            // both get identical arguments, a fresh ActivityStateReader, and a lambda that queries
            // the visibility manager each time it runs instead of capturing one state.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> FullAppStartupTracker(
                timeProvider,
                ActivityStateReader(),
                rumStartupEventDispatcher,
                sessionInformationProvider,
                navigationTracker,
            ) { visibilityManager.visibilityState() }

            else -> PartialAppStartupTracker(
                timeProvider,
                ActivityStateReader(),
                rumStartupEventDispatcher,
                sessionInformationProvider,
                navigationTracker,
            ) { visibilityManager.visibilityState() }
        }

        // Every call yields a new hub and tracker, while the visibility manager is shared by the
        // hub and the tracker's lambda.
        return LifecycleHub(appStartupTracker, visibilityManager, currentViewTracker, application)
    }
}
