package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Callable;

import app.bridge.HttpResponseCallback;
import com.oracle.cx.mobilesdk.http.HttpExecutors;
import com.oracle.cx.mobilesdk.http.HttpExecutors.PausableExecutor;
import com.oracle.cx.mobilesdk.http.ORARequest;
import com.oracle.cx.mobilesdk.http.ResponseCallback;

/**
 * Provides a thread-safe implementation for handling HTTP requests.
 */
public class HttpRequestManager implements HttpResponseCallback {

    private static final String TAG = "ORAHTTPManager";
    private static final Object LOCK = new Object();
    private static HttpRequestManager instance;
    private PausableExecutor executor;

    /**
     * Private constructor
     */
    private HttpRequestManager() {
        Log.v(TAG, "ORAHTTPManager instance created.");
        this.executor = HttpExecutors.newExecutor();
    }

    /**
     * Returns the singleton instance, creating it on first use.
     * @return HttpRequestManager instance.
     */
    public static synchronized HttpRequestManager getInstance() {
        // Double-checked creation; the method is also synchronized, so the inner lock adds nothing
        // beyond it.
        if(instance == null) {
            synchronized (LOCK) {
                if(instance == null) {
                    instance = new HttpRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * Kept for callers that pass a context; the context is ignored.
     */
    @Deprecated
    public static synchronized HttpRequestManager getInstance(Context context) {
        return HttpRequestManager.getInstance();
    }

    /**
     * Queues an HTTP request described by an {@link ORARequest} instance for execution.
     * @param request Request to execute.
     * @param callback Result handler instance.
     */
    @Override
    public void onResponse(ORARequest request, ResponseCallback callback) {
        // A null request is rejected before queueing; a null callback is passed through to the
        // task.
        if (request == null) {
            throw new IllegalArgumentException();
        }
        HttpTask task = new HttpTask(request, callback);
        // Queued tasks wait while the executor is paused and run after resume.
        this.executor.submit((Callable) task);
        Log.v(TAG, "request added to the queue.");
    }

    /**
     * Pauses this executor.
     */
    public void pause() {
        this.executor.pause();
    }

    /**
     * Resumes this executor if it has been paused.
     */
    public void resume() {
        this.executor.resume();
    }

}
