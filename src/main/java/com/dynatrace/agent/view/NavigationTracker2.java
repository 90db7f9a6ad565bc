/*
 * Contract for tracking navigation: storeContext records source names, reportNavigation takes a
 * view as JSON, endNavigation ends it, and getCurrentView returns the current ViewContext or null.
 * DefaultImpls provides a static storeContext that takes a bitmask and passes null in place of
 * arguments marked as omitted.
 */
package com.dynatrace.agent.view;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONObject;

/**
 * Tracks navigation between views.
 * <p>
 * Stores the navigation source context, reports navigation data and ends navigation.
 */
public interface NavigationTracker2 {
	@Nullable ViewContext getCurrentView();

	void storeContext(@Nullable String sourceName, @Nullable String sourceDetectedName);

	void reportNavigation(@NotNull JSONObject view);

	void endNavigation();

	static final class DefaultImpls {
		@SuppressWarnings("unused")
		public static void storeContext(NavigationTracker2 navigationTracker2, String sourceName,
				String sourceDetectedName, int mask, Object unused) {
			// Any non-null last argument throws UnsupportedOperationException before anything is
			// stored.
			if (unused != null) {
				throw new UnsupportedOperationException(
						"Super calls with default arguments not supported in this target, function: storeContext");
			}
			// Bit 1 of the mask nulls sourceName and bit 2 nulls sourceDetectedName; mask 3 passes
			// (null, null), while mask 0 passes both values as given.
			String navigationTracker2_final = (mask & 1) != 0 ? null : sourceName;
			String navigationTracker2_final1 = (mask & 2) != 0 ? null : sourceDetectedName;
			navigationTracker2.storeContext(navigationTracker2_final, navigationTracker2_final1);
		}
	}
}
