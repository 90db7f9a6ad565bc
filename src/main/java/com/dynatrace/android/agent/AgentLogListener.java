package com.dynatrace.android.agent;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface AgentLogListener {
	/**
     * @param agentLog implementation to log agent calls
     */
    void register(AgentLog agentLog);
}
