package app.res3;

/**
 * Each request ends in exactly one of these callbacks.
 */
public interface ResponseListener {
    void onSuccess(AppResources response);
    void onError(ErrorResponse error);
}
