/*
 * Volley success listener that casts each response to MessageResponse and forwards it to the
 * ResultCallback given at construction.
 */
package app.network2;

import com.android.volley.Response;

import app.message.MessageResponse;
import app.service.RequestService;

public final class SuccessCallbackAdapter implements Response.Listener {
    public final RequestService.ResultCallback callback;

    public SuccessCallbackAdapter(RequestService.ResultCallback resCall) {
        callback = resCall;
    }

    @Override
    public final void onResponse(Object messResponse0) {
        // A response of any other type throws ClassCastException before the callback runs.
        final MessageResponse messResponse = (MessageResponse) messResponse0;
        callback.onSuccess(messResponse);
        messResponse.getMessage();
    }
}
