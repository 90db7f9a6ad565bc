/*
 * Base for background work that runs as either a Runnable or a Callable; both paths go through
 * execute, which calls doWork and then publishes getEventInfo's event unless the task was
 * cancelled. A RuntimeException is logged and yields a null result.
 */
package com.oracle.cx.mobilesdk;

import androidx.annotation.Nullable;

import com.oracle.cx.mobilesdk.utils.TagLogger;

import java.util.concurrent.Callable;

abstract class DebuggableTask<T> implements Callable<T>, Runnable {

    private static final String TAG = "ORATask";
    private boolean cancelled;

    public DebuggableTask() {}

    private T execute() {
        T result = null;
        try {
            // Reads as (ENABLED valid and collector enabled) or not debug-only: a task whose
            // isDebugOnly stays false always runs, while a debug-only task runs only when both
            // flags are on.
            if (AppResources.ENABLED.isValid() &&
                DataCollector.getInstance().isEnabled() ||
                !isDebugOnly()) {

                result = doWork();

                EventBus.BusEventType event = getEventInfo();
                if (event != null && !cancelled)
                    EventBus.getInstance().publish(event, null);
            }

        } catch (RuntimeException e) {
            TagLogger.errorWithThrowable(TAG, "RuntimeException: Unable to run debug task", e);
        }
        return result;
    }

    public boolean isDebugOnly() {
        return false;
    }

    /**
     * Does not interrupt doWork; it only stops the event publish that follows it.
     */
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public T call() throws Exception {
        return execute();
    }

    /**
     * Override to have execute() return the value from doWork
     * 
     * @return the task's result, may be null.
     */
    @Nullable
    public abstract T doWork();

    @Nullable
    public EventBus.BusEventType getEventInfo() {
        return null;
    }

    @Override
    public void run() {
        execute();
    }
}
