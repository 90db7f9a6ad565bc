/*
 * Declares two callbacks: one takes a q_2 configuration, the other an AgentState change.
 */
package app.config;

import app.config.state.AgentState;

import com.dynatrace.android.agent.conf.q_2;

public interface SettingsObserver {

    void applySettings(q_2 configuration );
    void notifyChange(AgentState state);
}
