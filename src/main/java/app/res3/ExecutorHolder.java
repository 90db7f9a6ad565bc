/*
 * Holds a Handler bound to the creating thread's looper and a single-thread pool whose queue holds
 * one waiting task. While one task runs and one waits, a further submission is rejected.
 */
package app.res3;

import android.os.Handler;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder implements ExecutorSource {

    public final Handler mainHandler = new Handler();

    public ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new ArrayBlockingQueue<>(1));

}
