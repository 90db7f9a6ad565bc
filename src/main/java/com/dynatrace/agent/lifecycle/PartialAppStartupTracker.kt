/*
 * Records startup stages from lifecycle callbacks using only start callbacks. Every end callback
 * is ignored, and a stage's end is synthesized with the timestamp of the next stage's start, but
 * only if the previous stage was the last instant recorded. The startup finishes at
 * ACTIVITY_RESUME_START, so the resume stage itself is never measured. State and helpers come from
 * AbstractAppStartupTracker, and a startup event is sent when the instant list holds exactly one
 * entry after a call.
 */
package com.dynatrace.agent.lifecycle

import app.startup2.AppStartupInstant
import app.startup2.StartupType
import app.startup2.VisibilityState
import com.dynatrace.agent.StartupEventDispatcher
import com.dynatrace.agent.di.SessionInformationProvider
import com.dynatrace.agent.view.NavigationTracker
import logging.ActivityStateReader
import kotlin.Function0 as NoArgAction
import time.TimeProvider

/**
 * Tracks partial app startup process.
 * This class listens for AppStartupInstants and processes them accordingly.
 * End instants are ignored; the end of a stage is recorded when the next stage starts,
 * and the process ends when the activity resume starts.
 */
internal class PartialAppStartupTracker(
    timeProvider: TimeProvider,
    appStartupLogger: ActivityStateReader,
    rumEventDispatcher: StartupEventDispatcher,
    sessionInformationProvider: SessionInformationProvider,
    navigationTracker: NavigationTracker,
    visibilityStatusProvider: NoArgAction<out VisibilityState>
) :
    AbstractAppStartupTracker(
        timeProvider,
        appStartupLogger,
        rumEventDispatcher,
        sessionInformationProvider,
        navigationTracker,
        visibilityStatusProvider
    ) {
    override fun onAppStartupInstant(appStartupInstantType: StartupType) {
        // Callbacks are ignored entirely while the inherited enabled flag is false.
        if (!this.enabled) {
            return
        }

        // This one timestamp serves as both the synthesized end and the following start, so
        // consecutive stages share a boundary.
        val timestamp = timeProvider.now()

        when (appStartupInstantType) {
            StartupType.APPLICATION_CREATE_START -> addInstant(AppStartupInstant(StartupType.APPLICATION_CREATE_START, timestamp))
            // End callbacks carry no timing here; the next start supplies the end time.
            StartupType.APPLICATION_CREATE_END -> Unit
            StartupType.ACTIVITY_CREATE_START -> {
                if (instants.isNotEmpty() && instants.last().kind == StartupType.APPLICATION_CREATE_START) {
                    addInstant(AppStartupInstant(StartupType.APPLICATION_CREATE_END, timestamp))
                    completeStage()
                }
                addInstant(AppStartupInstant(StartupType.ACTIVITY_CREATE_START, timestamp))
            }
            StartupType.ACTIVITY_CREATE_END -> Unit
            StartupType.ACTIVITY_START_START -> {
                // For example, ACTIVITY_CREATE_START at 300 followed by ACTIVITY_START_START at
                // 420 records ACTIVITY_CREATE_END at 420 and completes the 300–420 stage. If the
                // last instant was anything else, only the new start is added.
                if (instants.isNotEmpty() && instants.last().kind == StartupType.ACTIVITY_CREATE_START) {
                    addInstant(AppStartupInstant(StartupType.ACTIVITY_CREATE_END, timestamp))
                    completeStage()
                }
                addInstant(AppStartupInstant(StartupType.ACTIVITY_START_START, timestamp))
            }
            StartupType.ACTIVITY_START_END -> Unit
            StartupType.ACTIVITY_RESUME_START -> {
                // Resume start ends the startup only when an activity start stage is open;
                // otherwise this callback records nothing.
                if (instants.isNotEmpty() && instants.last().kind == StartupType.ACTIVITY_START_START) {
                    addInstant(AppStartupInstant(StartupType.ACTIVITY_START_END, timestamp))
                    completeStage()
                    completeStartup()
                    // Returning here skips the single-instant check below once the startup has
                    // been completed.
                    return
                }
            }
            StartupType.ACTIVITY_RESUME_END -> Unit
        }
        // This check is reached from every branch except the completed-startup return, including
        // ignored end callbacks.
        if (instants.size == 1) {
            this.sendStartupEvent()
        }
    }
}
