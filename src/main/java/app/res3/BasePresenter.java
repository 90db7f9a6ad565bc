/*
 * Generic base for presenters: a subclass runs execute on one request type and reports results
 * through a ResultListener typed to the response.
 */
package app.res3;

public abstract class BasePresenter<Q extends BasePresenter.RequestModel,P extends BasePresenter.ResponseModel> {

    public Q request;
    /**
     * Public and set by callers; execute does not receive the listener, so it must be assigned
     * before results are reported.
     */
    public ResultListener<P> listener;

    public interface ResultListener<T> {
        void onSuccess(T response);
        void onFailure(T response);
    }

    public interface RequestModel{}
    public interface ResponseModel{}

    public abstract void execute(Q request);
}
