/*
 * Wraps a RunnableFuture with a fixed priority so that a priority queue can order pending tasks;
 * every Future method forwards to the wrapped future.
 */
package com.oracle.cx.mobilesdk.http;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PriorityFuture<T> implements RunnableFuture<T> {
    /**
     * Puts higher priority first: compare(high=2, low=1) returns -1, so the high task is at the
     * queue's head. Equal priorities give 0 and leave their order to the queue. Both arguments
     * must be PriorityFuture, or the casts throw.
     */
    static final Comparator<Runnable> PRIORITY_COMPARATOR = new Comparator<Runnable>() {
        @Override
        public int compare(Runnable left, Runnable right) {
            if (left == null && right == null) return 0;
            if (left == null) return -1;
            if (right == null) return 1;
            int leftPriority = ((PriorityFuture<?>) left).getPriority();
            int rightPriority = ((PriorityFuture<?>) right).getPriority();
            if (leftPriority < rightPriority) return 1;
            return leftPriority == rightPriority ? 0 : -1;
        }
    };

    private final RunnableFuture<T> future;
    private final int priority;

    public PriorityFuture(RunnableFuture<T> other, int priority) {
        future = other;
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public boolean cancel(boolean b) {
        return future.cancel(b);
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public void run() {
        // Running the wrapper runs the wrapped task, so its result or exception reaches callers of
        // get.
        future.run();
    }

    @Override
    public T get(long l, @NonNull TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(l, timeUnit);
    }
}
