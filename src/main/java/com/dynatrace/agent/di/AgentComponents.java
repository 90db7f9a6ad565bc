/*
 * Groups accessors for a SessionInformationProvider, a PropertyRecorder and a MetricsSource, each
 * non-null.
 */
package com.dynatrace.agent.di;

import org.jetbrains.annotations.NotNull;

import com.dynatrace.agent.metrics.MetricsSource;

public interface AgentComponents {
	@NotNull
	SessionInformationProvider getMetricsComponent();

	@NotNull
	PropertyRecorder getPropertyRecorder();

	@NotNull
	MetricsSource getMetrics();

}
