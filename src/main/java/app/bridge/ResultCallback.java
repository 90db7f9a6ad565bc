/*
 * Declares a completion callback that receives two nested o_2 types and an Exception.
 */
package app.bridge;

import com.oracle.cx.mobilesdk.o_2;

public interface ResultCallback {
    void onComplete(o_2.b_2 o, o_2.a_2 t, Exception e);
}
