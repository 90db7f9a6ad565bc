package com.dynatrace.agent.metrics;

import org.jetbrains.annotations.NotNull;

/**
 * Source of aggregated metrics.
 */
public interface MetricsSource {
	/**
	 * The getter name says snapshot, but the returned type is AppVersion.
	 */
	@NotNull AppVersion getSnapshot();

	int getSampleCount();
}
