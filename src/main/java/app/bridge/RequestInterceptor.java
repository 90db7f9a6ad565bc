/*
 * Declares a w_2-to-w_2 hook. Because the input and output types match, several interceptors can
 * run one after another.
 */
package app.bridge;

import com.oracle.cx.mobilesdk.w_2;

public interface RequestInterceptor {
    w_2 intercept(w_2 ev);
}
