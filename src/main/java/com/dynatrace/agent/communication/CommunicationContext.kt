/*
 * Groups a wait duration, the communication state and an optional server data update into one
 * value.
 */
package com.dynatrace.agent.communication

import app.config.state.ServerDataUpdate
import kotlin.time.Duration

data class CommunicationContext(
    val waitingTime: Duration,
    val commState: CommunicationState,
    val serverData: ServerDataUpdate?,
)
