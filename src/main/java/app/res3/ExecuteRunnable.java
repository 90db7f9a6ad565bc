/*
 * When run, passes the presenter's request field to the presenter's execute. The field is read at
 * run time, so it must be set before the task runs.
 */
package app.res3;

import app.res3.BasePresenter.RequestModel;
import app.res3.BasePresenter.ResponseModel;

public final class ExecuteRunnable<T extends RequestModel, V extends ResponseModel> implements Runnable {

    public final BasePresenter<T, V> presenter;

    public ExecuteRunnable(final BasePresenter<T, V> presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.execute(presenter.request);
    }

}
