/*
 * Turns application and activity lifecycle callbacks into a timed list of startup instants. Each
 * stage is closed at its own end callback, and the startup finishes once the activity resume ends.
 * Every call reads one timestamp, appends instants and calls completeStage after each end instant.
 * The enabled flag, the instants list and the helper methods are inherited from
 * AbstractAppStartupTracker, and a startup event is sent whenever the list holds exactly one
 * instant after a call.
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
 * Tracks the full app startup process.
 * This class listens for AppStartupInstants and processes them accordingly,
 * recording an end instant for every stage before the startup is completed.
 */
internal class FullAppStartupTracker(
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
        // While the inherited enabled flag is false, every callback is dropped before a timestamp
        // is read.
        if (!this.enabled) {
            return
        }

        // One timestamp is read per call, so a synthesized end and the start recorded with it
        // share this exact value and the stages meet without a gap.
        val timestamp = timeProvider.now()

        when (appStartupInstantType) {
            StartupType.APPLICATION_CREATE_START -> addInstant(AppStartupInstant(StartupType.APPLICATION_CREATE_START, timestamp))
            // The real application-create end is not recorded; the ACTIVITY_CREATE_START branch
            // writes it instead.
            StartupType.APPLICATION_CREATE_END -> Unit
            StartupType.ACTIVITY_CREATE_START -> {
                // The application-create end is synthesized only when application creation was the
                // last recorded instant. For example, APPLICATION_CREATE_START at 100 followed by
                // ACTIVITY_CREATE_START at 250 records APPLICATION_CREATE_END at 250 and completes
                // the 100–250 stage.
                if (instants.isNotEmpty() && instants.last().kind == StartupType.APPLICATION_CREATE_START) {
                    addInstant(AppStartupInstant(StartupType.APPLICATION_CREATE_END, timestamp))
                    completeStage()
                }
                addInstant(AppStartupInstant(StartupType.ACTIVITY_CREATE_START, timestamp))
            }
            StartupType.ACTIVITY_CREATE_END -> {
                addInstant(AppStartupInstant(StartupType.ACTIVITY_CREATE_END, timestamp))
                completeStage()
            }
            StartupType.ACTIVITY_START_START -> addInstant(AppStartupInstant(StartupType.ACTIVITY_START_START, timestamp))
            StartupType.ACTIVITY_START_END -> {
                addInstant(AppStartupInstant(StartupType.ACTIVITY_START_END, timestamp))
                completeStage()
            }
            StartupType.ACTIVITY_RESUME_START -> addInstant(AppStartupInstant(StartupType.ACTIVITY_RESUME_START, timestamp))
            StartupType.ACTIVITY_RESUME_END -> {
                addInstant(AppStartupInstant(StartupType.ACTIVITY_RESUME_END, timestamp))
                completeStage()
                // Resume end closes the last stage, so completeStartup runs after that stage is
                // completed.
                completeStartup()
            }
        }
        // This check runs after every branch, including the ignored ones. It fires whenever the
        // list holds exactly one instant after this call.
        if (instants.size == 1) {
            this.sendStartupEvent()
        }
    }
}
