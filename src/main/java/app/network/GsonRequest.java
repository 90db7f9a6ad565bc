/*
 * Volley POST request that returns the caller's parameter map from B when one was given, decodes
 * the response body with the charset from its headers, and parses it with Gson into a
 * MessageResponse. Volley parses before delivering, so the listener receives only successfully
 * parsed objects.
 */
package app.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.message.MessageResponse;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public final class GsonRequest<T> extends Request<T> {

    public final Gson gson = new Gson();
    /**
     * Every response is parsed as MessageResponse whatever T is, and the cast is unchecked, so T
     * must match that class.
     */
    public final Class<T> responseType = (Class<T>) MessageResponse.class;
    public final Map<String, String> headers = null;
    public final Response.Listener<T> listener;
    public final Map<String, String> params;

    /**
     * params may be null, in which case B falls back to the superclass result.
     */
    public GsonRequest(String url, Map params, Response.Listener listener, Response.ErrorListener errorListener) {
        // method 1 is POST
        super(1, url, errorListener);
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final Map<String, String> B() throws AuthFailureError {
        return this.params != null ? this.params : super.B();
    }

    @Override
    public final Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from HttpHeaderParser reading the response headers.
            String str = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(gson.fromJson(str, this.responseType), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e2) {
            return Response.error(new ParseError(e2));
        }
    }

    @Override
    public final void deliverResponse(T t) {
        listener.onResponse(t);
    }

    @Override
    public final Map<String, String> y() throws AuthFailureError {
        return this.headers != null ? this.headers : super.y();
    }
}
