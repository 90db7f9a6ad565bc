/*
 * Creates pausable thread pools for HTTP work that take queued tasks highest priority first.
 * PausableExecutor keeps a fixed number of workers, read once from the config setting, and queues
 * tasks in a priority queue ordered by PriorityFuture's comparator. newTaskFor wraps each
 * submitted callable in a PriorityFuture carrying its priority. pause and resume share one lock
 * and condition with beforeExecute, which holds a worker before its next task while paused.
 */
package com.oracle.cx.mobilesdk.http;

import com.oracle.cx.mobilesdk.BaseConfigSetting;

import java.util.concurrent.Callable;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class HttpExecutors {

    private static final int threadCount = BaseConfigSetting.HTTP_THREAD_COUNT.intValue();

    private HttpExecutors() {
    }

    public static int getThreadCount() {
        return threadCount;
    }

    public static PausableExecutor newExecutor() {
        return new PausableExecutor();
    }

    public static class PausableExecutor extends ThreadPoolExecutor implements AutoCloseable {
        private boolean paused;
        private ReentrantLock lock;
        private Condition resumed;

        public PausableExecutor() {
            // Core and maximum size are equal, so the pool stays at the configured count. The 10
            // is only the queue's starting capacity, and the queue grows without bound.
            super(HttpExecutors.getThreadCount(), HttpExecutors.getThreadCount(), 0L, TimeUnit.MILLISECONDS,
                    new PriorityBlockingQueue<>(10, PriorityFuture.PRIORITY_COMPARATOR));
            lock = new ReentrantLock();
            resumed = lock.newCondition();
        }

        public boolean isPaused() {
            return paused;
        }

        @Override
        public void beforeExecute(Thread t, Runnable r) {
            super.beforeExecute(t, r);
            lock.lock();
            try {
                while (paused) resumed.await();
            } catch (InterruptedException ie) {
                t.interrupt();
            } finally {
                lock.unlock();
            }
        }

        public void pause() {
            lock.lock();
            try {
                paused = true;

            } finally {
                lock.unlock();
            }
        }

        @Override
        public void close() {
            androidx.camera.core.impl.utils.executor.e_2.a(this);
        }

        public void resume() {
            lock.lock();
            try {
                paused = false;
                resumed.signalAll();
            } finally {
                lock.unlock();
            }
        }

        @Override
        public <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
            RunnableFuture<T> runnableFuture = super.newTaskFor(callable);
            // Submitted callables must implement PrioritizedCallable, or this cast throws
            // ClassCastException.
            return new PriorityFuture<>(runnableFuture, ((PrioritizedCallable) callable).getPriority());
        }
    }
}
