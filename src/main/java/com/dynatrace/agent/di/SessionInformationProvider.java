package com.dynatrace.agent.di;

import org.jetbrains.annotations.NotNull;

import com.dynatrace.agent.metrics.MetricsSnapshot;

/**
 * Provides access to the metrics snapshot.
 */
public interface SessionInformationProvider {
	/**
	 * Returns the MetricsSnapshot.
	 */
	@NotNull MetricsSnapshot getMetricsRegistry();
}
