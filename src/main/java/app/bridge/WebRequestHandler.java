/*
 * Declares a web-facing request handler whose methods mostly match ApiRequestHandler's in name and
 * parameter types, plus isReady. Most take a String with a string map, or two Strings with a
 * string map, and return a string map. parseError and parseResponse take y_2 and are deprecated
 * here as they are there.
 */
package app.bridge;

import android.webkit.WebView;

import com.oracle.cx.mobilesdk.y_2;

import java.util.Map;

public interface WebRequestHandler {
    @Deprecated
    Map<String, String> parseError(y_2 e, String p);
    Map<String, String> sendRequest(String t, String p, Map<String, String> c);
    Map<String, String> validateParams(String u, Map<String, String> p);
    Map<String, String> buildUrl(String u, Map<String, String> p);
    Map<String, String> sendMultipart(String u, String d, Map<String, String> p);
    Map<String, String> applyDefaults(String u, Map<String, String> p);
    Map<String, String> serializeBody(String u, Map<String, String> p);
    Map<String, String> sendSecure(String u, String d, Map<String, String> p);
    Map<String, String> prepareHeaders(String u, Map<String, String> h);
    /**
     * Named sendPut, unlike sendPutRequest in ApiRequestHandler, so a class implementing both
     * interfaces needs two separate methods; sendDelete and sendPatch differ in the same way.
     */
    Map<String, String> sendPut(String u, String d, Map<String, String> h);
    Map<String, String> sendDelete(String u, String d, Map<String, String> h);
    Map<String, String> encryptPayload(String u, Map<String, String> p);
    Map<String, String> sendPatch(String u, String d, Map<String, String> h);
    Map<String, String> encodeQuery(String u, Map<String, String> p);
    @Deprecated
    Map<String, String> parseResponse(y_2 e);
    Map<String, String> signRequest(String u, Map<String, String> p);
    Map<String, String> buildQuery(String u, Map<String, String> p);
    Map<String, String> sendPost(String u, String d, Map<String, String> h);
    void attachToWebView(WebView wv);
    boolean isReady();
}
