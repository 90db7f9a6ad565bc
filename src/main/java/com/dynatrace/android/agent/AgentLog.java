/*
 * Describes a log that collects typed key-value entries, errors and messages, can be cancelled or
 * finished, and returns its collected text.
 */
package com.dynatrace.android.agent;

public interface AgentLog {

	public abstract void putString(String key, String value);
	public abstract void putLong(String key, long value);
	public abstract void putDouble(String key, double value);
	public abstract void cancel();
	public abstract void putInt(String key, int value);
	public abstract void logError(String key, Throwable value);
	public abstract void logMessage(String value);
	public abstract void putStatus(String key, int value);
	public abstract void logFinish(String value);
	public abstract String getContent();
}
