/*
 * Holds the agent state together with a V4 server configuration and a V3 agent configuration as
 * one internal value.
 */
package com.dynatrace.agent.communication

import app.config.state.AgentState
import com.dynatrace.agent.storage.preference.ServerConfigurationV4
import com.dynatrace.android.agent.conf.AgentConfiguration

internal data class LocalServerData(
    val state: AgentState,
    val config: ServerConfigurationV4,
    val configV3: AgentConfiguration,
)
