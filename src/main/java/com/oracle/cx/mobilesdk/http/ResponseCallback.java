package com.oracle.cx.mobilesdk.http;

/**
 * Interface definition for a callback to be invoked when a response is available.
 */
public interface ResponseCallback {

    /**
     * Called once the request finishes, with either a body or an exception in the response.
     */
    void onResponse(ORAResponse oraResponse);
}
