/*
 * Turns a Volley error into an ErrorResponse and passes it to the ResultCallback given at
 * construction. The error's class picks a text label, tested in a fixed order. Every failure is
 * reported with the same code, 5550.
 */
package app.network2;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import app.res3.ErrorResponse;
import app.service.RequestService;

public final class ErrorCallbackAdapter implements Response.ErrorListener {
    public final RequestService.ResultCallback callback;

    public ErrorCallbackAdapter(RequestService.ResultCallback resCall) {
        callback = resCall;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        String error0;
        // TimeoutError and NoConnectionError share TIME_OUT. In Volley, NoConnectionError extends
        // NetworkError, so this test must come before the NetworkError branch or such errors would
        // be labelled NETWORK_ERROR.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            error0 = "TIME_OUT";
        }
        else if (error instanceof AuthFailureError) {
            error0 = "AUTH_FAILURE_ERROR";
        }
        else if (error instanceof ServerError) {
            error0 = "SERVER_ERROR";
        }
        else if (error instanceof NetworkError) {
            error0 = "NETWORK_ERROR";
        }
        else if (error instanceof ParseError) {
            error0 = "PARSE_ERROR";
        }
        else {
            // Any other VolleyError, or a null error (instanceof is false for null), falls through
            // to an empty label.
            error0 = "";
        }
        callback.onError(new ErrorResponse("5550", error0));
    }
}
