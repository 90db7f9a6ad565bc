/*
 * A Document that ignores every call made to it. It reports itself as already finished, returns
 * empty content, and takes its endpoint URL from AgentCore, so callers can use it without null
 * checks.
 */
package com.dynatrace.android.agent;

import java.net.HttpURLConnection;

final class NoOpAgentLog implements Document {
    /**
     * The only instance, because the constructor is private.
     */
    static final Document INSTANCE = new NoOpAgentLog();

    private NoOpAgentLog() {
    }

    public void putString(final String key, final String value) {
    }

    public void putLong(final String key, final long value) {
    }

    public void putDouble(final String key, final double value) {
    }

    public void cancel() {
    }

    public void putInt(final String key, final int value) {
    }

    public void logError(final String key, final Throwable value) {
    }

    public void logMessage(final String value) {
    }

    public void putStatus(final String key, final int value) {
    }

    public void finish() {
    }

    public String getContent() {
        return "";
    }

    public boolean isFinished() {
        // Returns true even though finish was never called, so callers treat this log as done.
        return true;
    }

    public void configureConnection(final HttpURLConnection connection) {
    }

    public String getEndpointUrl() {
        return AgentCore.getEndpointUrl();
    }
}
