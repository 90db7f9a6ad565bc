/*
 * Exposes two int values, an active count and a total count.
 */
package com.dynatrace.agent.metrics;

/**
 * Metric counts.
 */
public interface MetricCounts {
	int getActiveCount();

	int getTotalCount();
}
