/*
 * Deletes the SDK's saved event files and its named shared preference files to reset its local
 * state. Each step has its own catch, so a failure in the first still lets the second run, and
 * errors are only logged.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;
import com.oracle.cx.mobilesdk.utils.Logger;

import java.io.File;

class SdkResetTask extends DebuggableTask<Void> {

	private static final String LOG_TAG = "ORATaskSdkReset";
	/**
	 * Shared preference files cleared by the reset.
	 */
	private static final String[] PREF_NAMES = new String[]{
			"ORACLE_STATE_VARIABLES",
			"ORACLE_SETTINGS",
			"OraclePrefFile",
			"OracleConfig",
			"OracleMeta"
	};

	private final Context context;

	public SdkResetTask(Context context) {
		this.context = context;
	}

	@Override
	public EventBus.BusEventType getEventInfo() {
		return EventBus.BusEventType.RESET;
	}

	@Override
	public Void doWork() {
		try {
			// getDir creates the folder if it does not exist, then the whole tree is deleted.
			final File eventDir = context.getDir("ORAEvents", 0);
			SdkUtils.deleteRecursively(eventDir);
		} catch (RuntimeException rex) {
			Logger.errorWithThrowable(LOG_TAG, "RuntimeException while deleting previous event files:", rex);
		}

		try {
			SdkUtils.deleteSharedPrefs(context, PREF_NAMES);
		} catch (RuntimeException rex) {
			Logger.errorWithThrowable(LOG_TAG, "RuntimeException while deleting previous shared preferences: ", rex);
		}

		return null;
	}
}
