package com.dynatrace.agent.lifecycle;

import org.jetbrains.annotations.NotNull;

import app.startup2.VisibilityState;

/**
 * Manages the aggregated visibility state of the host application.
 * <p>
 * Implementations track activity-level visibility changes and expose a combined {@link VisibilityState}.
 *
 * @see VisibilityState
 */
public interface VisibilityManager {
	/**
	 * Updates the visibility state for a given activity identified by its ID.
	 *
	 * @param activityId the unique identifier of the activity
	 * @param isVisible  {@code true} if the activity is currently visible, {@code false} otherwise
	 */
	void onVisibilityChanged(int activityId, boolean isVisible);

	/**
	 * Lifecycle start of an activity, keyed by the same ID used in onVisibilityChanged.
	 */
	void onActivityStarted(int activityId);

	/**
	 * Counterpart to onActivityStarted for the same activity ID.
	 */
	void onActivityStopped(int activityId);

	/**
	 * Retrieves the current aggregated visibility state.
	 *
	 * @return the current {@link VisibilityState}
	 */
	@NotNull VisibilityState getStateSource();
}
