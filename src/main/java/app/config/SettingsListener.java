/*
 * Declares two callbacks: one takes a q_2 configuration, the other an integer version.
 */
package app.config;

import com.dynatrace.android.agent.conf.q_2;

public interface SettingsListener {
    void applySettings(q_2 agentConfiguration);
    void setVersion(int version);
}
