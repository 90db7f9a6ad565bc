/*
 * Declares one call that turns a c_2 into a d_2. Callers must handle the two SDK send exceptions
 * and IOException.
 */
package app.bridge;

import com.oracle.cx.mobilesdk.exceptions.ORAEventSendDataException;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendException;
import com.oracle.cx.mobilesdk.http.c_2;
import com.oracle.cx.mobilesdk.http.d_2;

import java.io.IOException;

public interface HttpExecutor {
    d_2 execute(c_2 req) throws ORAEventSendException, ORAEventSendDataException, IOException;
}
