/*
 * Runs presenter work on a background pool and hands results back through a Handler. execute
 * stores the request and a CallbackBridge on the presenter, then queues an ExecuteRunnable. When
 * the bridge's onSuccess or onFailure is called, it posts a SuccessNotifier or FailureNotifier, so
 * the caller's listener runs on the handler's thread.
 */
package app.res3;

import app.res3.BasePresenter.RequestModel;
import app.res3.BasePresenter.ResponseModel;
import app.res3.BasePresenter.ResultListener;

public final class ServiceProvider {

    public static ServiceProvider instance;

    public final ExecutorSource executorHolder;

    public ServiceProvider(final ExecutorSource executorHolder) {
        this.executorHolder = executorHolder;
    }

    /**
     * Creates the instance with a new ExecutorHolder on the first call and returns that same
     * object afterwards; because instance is public, a value assigned to it directly is returned
     * instead.
     */
    public static ServiceProvider getInstance() {
        return instance == null ?
                instance = new ServiceProvider(new ExecutorHolder()) :
                instance;
    }

    public final <T extends RequestModel, R extends ResponseModel> void execute(final BasePresenter<T, R> presenter,
                                                                                final T requestModel,
                                                                                final ResultListener<R> resultListener) {
        // Set before queuing because ExecuteRunnable reads presenter.request only when it runs.
        // The cast below requires executorHolder to be an ExecutorHolder; any other ExecutorSource
        // fails with ClassCastException.
        presenter.request = requestModel;
        presenter.listener = new CallbackBridge<>(resultListener, this);

        ((ExecutorHolder) executorHolder).executor.execute(new ExecuteRunnable<>(presenter));
    }

    /**
     * Forwards results to the wrapped listener on the main thread.
     */
    public static final class CallbackBridge<V extends ResponseModel> implements ResultListener<V> {

        public final ResultListener<V> callback;

        public final ServiceProvider runner;

        public CallbackBridge(final ResultListener<V> callback,
                              final ServiceProvider runner) {
            this.callback = callback;
            this.runner = runner;
        }

        /**
         * Wraps the response in a SuccessNotifier and posts it rather than calling the listener
         * directly, so the listener never runs on the calling thread.
         */
        @Override
        public final void onSuccess(final V response) {
            ((ExecutorHolder) runner.executorHolder).mainHandler.post(new SuccessNotifier<>(callback, response));
        }

        @Override
        public final void onFailure(final V response) {
            ((ExecutorHolder) runner.executorHolder).mainHandler.post(new FailureNotifier<>(callback, response));
        }

    }

}
