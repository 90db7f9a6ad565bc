/*
 * Declares a callback that receives a c_2 together with a b_2.
 */
package app.bridge;

import com.oracle.cx.mobilesdk.http.b_2;
import com.oracle.cx.mobilesdk.http.c_2;

public interface HttpResponseCallback {
    void onResponse(c_2 req, b_2 cb);
}
