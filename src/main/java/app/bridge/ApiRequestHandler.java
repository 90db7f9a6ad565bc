/*
 * Declares the bridge operations an implementation must supply. Every method except showDialog and
 * attachToWebView returns a string-to-string map; those two take an Activity and a WebView and
 * return nothing. Most methods take either a String followed by more strings or a string map, or
 * the SDK type y_2 followed by further arguments. sendBatch, submitProduct and fetchBulk instead
 * take M_2 items or a String array. The signatures declare no required call order.
 */
package app.bridge;

import android.app.Activity;
import android.webkit.WebView;

import com.oracle.cx.mobilesdk.M_2;
import com.oracle.cx.mobilesdk.N_2;
import com.oracle.cx.mobilesdk.a0_2;
import com.oracle.cx.mobilesdk.x_2;
import com.oracle.cx.mobilesdk.y_2;

import java.util.List;
import java.util.Map;

/**
 * No inheritance links this interface to WebRequestHandler, yet many signatures match it exactly,
 * such as sendRequest, buildUrl and attachToWebView. A class implementing both supplies one body
 * for each shared method.
 */
public interface ApiRequestHandler {
    void showDialog(Activity a, String m);
    /**
     * loadNotices, loadPrices, loadCatalog, loadProfile, loadOffers, loadReceipts,
     * loadSubscriptions, loadCart, loadSettings and loadHistory share this exact (y_2, a0_2)
     * signature and differ only by name.
     */
    Map<String, String> loadDocuments(y_2 e, a0_2 s);
    Map<String, String> sendRequest(String u, String m, Map<String, String> c);
    Map<String, String> validateParams(String u, Map<String, String> p);
    Map<String, String> buildQuery(String u, Map<String, String> p);
    Map<String, String> sendAsync(String u, Map<String, String> p);
    Map<String, String> sendSecure(String u, String d, Map<String, String> p);
    Map<String, String> submitProduct(M_2 i, Map<String, String> m);
    Map<String, String> sendTracking(String u, String d, Map<String, String> h);
    @Deprecated
    Map<String, String> submitOrder(y_2 e, String o, N_2 c, String f);
    Map<String, String> buildUrl(String u, Map<String, String> p);
    Map<String, String> loadNotices(y_2 e, a0_2 s);
    Map<String, String> sendBatch(List<M_2> b, String u, Map<String, String> h);
    Map<String, String> loadPrices(y_2 e, a0_2 s);
    Map<String, String> serializeBody(String u, Map<String, String> p);
    /**
     * fetchPage is the only method here that takes a primitive int.
     */
    Map<String, String> fetchPage(String u, int p, Map<String, String> h);
    Map<String, String> loadCatalog(y_2 e, a0_2 s);
    Map<String, String> loadProfile(y_2 e, a0_2 s);
    Map<String, String> fetchBulk(String[] i, Map<String, String> h);
    Map<String, String> loadOffers(y_2 e, a0_2 s);
    Map<String, String> prepareHeaders(String u, Map<String, String> h);
    /**
     * saveOrder has the same first three parameter types as the deprecated submitOrder, without
     * its trailing String.
     */
    Map<String, String> saveOrder(y_2 e, String o, N_2 c);
    Map<String, String> submitForm(String u, Map<String, String> p);
    @Deprecated
    Map<String, String> loadDetails(y_2 e, String i);
    Map<String, String> sendPutRequest(String u, String d, Map<String, String> h);
    Map<String, String> signRequest(String u, Map<String, String> p);
    @Deprecated
    Map<String, String> fetchMultiple(y_2 e, String[] i);
    Map<String, String> loadReceipts(y_2 e, a0_2 s);
    @Deprecated
    Map<String, String> parseError(y_2 e, String p);
    @Deprecated
    Map<String, String> processPayment(y_2 e, String o, x_2 i);
    @Deprecated
    Map<String, String> downloadFile(y_2 e, String u, String f);
    @Deprecated
    Map<String, String> readHeaders(y_2 e);
    Map<String, String> sendAuthorized(String u, String t, String b, Map<String, String> h);
    Map<String, String> loadSubscriptions(y_2 e, a0_2 s);
    @Deprecated
    Map<String, String> uploadFile(y_2 e, String p, String f);
    Map<String, String> applyDefaults(String u, Map<String, String> p);
    Map<String, String> sendPatchRequest(String u, String d, Map<String, String> h);
    Map<String, String> loadCart(y_2 e, a0_2 s);
    Map<String, String> encryptPayload(String u, Map<String, String> p);
    Map<String, String> encodeQuery(String u, Map<String, String> p);
    Map<String, String> loadSession(y_2 e);
    Map<String, String> sendMessage(String u, String d, Map<String, String> h);
    @Deprecated
    Map<String, String> parseResponse(y_2 e);
    void attachToWebView(WebView wv);
    Map<String, String> sendMultipart(String u, String d, Map<String, String> p);
    Map<String, String> loadSettings(y_2 e, a0_2 s);
    Map<String, String> sendPost(String u, String d, Map<String, String> h);
    Map<String, String> sendDeleteRequest(String u, String d, Map<String, String> h);
    Map<String, String> loadHistory(y_2 e, a0_2 s);
    @Deprecated
    Map<String, String> fetchAccount(y_2 e, String i);
}
