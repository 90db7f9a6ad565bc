package app.config.state

import com.dynatrace.agent.storage.preference.ServerConfigurationV4
import com.dynatrace.android.agent.conf.AgentConfiguration

/**
 * Pairs the agent state with the configurations currently known.
 * Either configuration may be absent.
 */
data class ServerDataUpdate(
    val state: AgentState,
    val config: ServerConfigurationV4?,
    val configV3: AgentConfiguration?,
)
