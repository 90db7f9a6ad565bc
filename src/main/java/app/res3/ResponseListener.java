/*
 * Callback that receives either a SuccessResponse or an ErrorResponse.
 */
package app.res3;

import payment.SuccessResponse;

public interface ResponseListener {
    void onSuccess(SuccessResponse response);
    void onError(ErrorResponse error);
}
