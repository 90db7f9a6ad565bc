/*
 * Callback interface that hands implementers the new, non-null AgentConfiguration when the
 * configuration changes.
 */
package com.dynatrace.agent;

import org.jetbrains.annotations.NotNull;

import com.dynatrace.android.agent.conf.AgentConfiguration;

public interface ConfigurationListener {
    void onConfigurationChanged(@NotNull AgentConfiguration newConfiguration);
}
