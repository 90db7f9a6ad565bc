package com.oracle.cx.mobilesdk.http;

import java.util.concurrent.Callable;

/**
 * Interface represents a task that has a priority.
 */
public interface PrioritizedCallable<T> extends Callable<T> {

    /**
     * Returns the priority of the request.
     * High priority requests will be performed before low priority requests.
     *
     * @return Int of priority
     */
    int getPriority();

}
