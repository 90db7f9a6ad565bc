package com.dynatrace.agent.storage.preference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dynatrace.agent.storage.db.EndPointInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Defines a set of operations to load, save, and clear snapshot data.
 */
public interface SnapshotPreferences {
	/**
	 * Suspends and resumes with the stored EndPointInfo. Clear and save also complete through a
	 * continuation.
	 */
	@Nullable
	Object loadSnapshot(@NotNull Continuation<? super EndPointInfo> continuation);

	@Nullable
	Object clearSnapshot(@NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object saveSnapshot(@NotNull EndPointInfo endPointInfo, @NotNull Continuation<? super Unit> continuation);

}
