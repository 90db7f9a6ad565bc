/*
 * Loading, clearing and saving a ServerConfigurationV4 are suspending calls, while
 * getConfigStorage returns one synchronously. Each suspending method takes a Kotlin Continuation
 * and returns Object, which is either the result or a suspension marker.
 */
package com.dynatrace.agent.storage.preference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Defines a set of operations to load, save, and clear configuration data.
 */
public interface ConfigPreferences {
	@Nullable
	Object loadConfig(@NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object clearConfig(@NotNull Continuation<? super Unit> continuation);

	@NotNull
	ServerConfigurationV4 getConfigStorage();

	@Nullable
	Object saveConfig(@NotNull ServerConfigurationV4 serverConfigurationV4, @NotNull Continuation<? super Unit> continuation);

}
