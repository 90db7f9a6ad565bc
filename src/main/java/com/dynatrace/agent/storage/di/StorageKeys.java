package com.dynatrace.agent.storage.di;

import org.jetbrains.annotations.NotNull;

/**
 * Keys required for the storage subcomponent.
 */
public final class StorageKeys {
	/**
	 * Name of the storage.
	 */
	public static final @NotNull String storageName = "dtxStorage";
}
