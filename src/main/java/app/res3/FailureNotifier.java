/*
 * Runnable that delivers a stored result to a listener's onFailure. CallbackBridge posts it to a
 * Handler, so the callback runs on that handler's thread.
 */
package app.res3;

import app.res3.BasePresenter.ResponseModel;
import app.res3.BasePresenter.ResultListener;

public final class FailureNotifier<V extends ResponseModel> implements Runnable {

    public final ResultListener<V> callback;

    public final V result;

    public FailureNotifier(final ResultListener<V> callback,
                           final V result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.onFailure(result);
    }

}
