/*
 * Holds whether the agent is disabled, or enabled and possibly limited to high-priority events.
 */
package app.config.state

sealed class AgentState {
    data object Disabled : AgentState()
    data class Enabled(
        val onlyHighPriorityEvents: Boolean,
    ) : AgentState()
}
