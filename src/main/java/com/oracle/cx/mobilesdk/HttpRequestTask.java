/*
 * Runs one HTTP request through DefaultHttpTransport and passes the response to an optional
 * callback. Failed sends are retried up to the request's retry count, and once retries run out a
 * failure response holding the exception is built, so the callback is always given a response.
 */
package com.oracle.cx.mobilesdk;

import app.bridge.HttpExecutor;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendDataException;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendException;
import com.oracle.cx.mobilesdk.http.ORARequest;
import com.oracle.cx.mobilesdk.http.ORAResponse;
import com.oracle.cx.mobilesdk.http.PrioritizedCallable;
import com.oracle.cx.mobilesdk.http.ResponseCallback;
import com.oracle.cx.mobilesdk.utils.Logger;

import java.io.IOException;

class HttpRequestTask extends DebuggableTask<ORAResponse> implements PrioritizedCallable<ORAResponse> {
	
	private static final String LOG_TAG = "ORATaskRequest";
	private static final int FAILURE_STATUS = -1;

	private final ORARequest request;
	private ResponseCallback callback;
	private final HttpExecutor transport;

	/**
	 * Copied from the request at construction and decremented on each failure, so a task retries
	 * at most that many times in total.
	 */
	private int retriesLeft;

	public HttpRequestTask(ORARequest request, ResponseCallback callback) {
		this.request = request;
		this.callback = callback;
		this.transport = new DefaultHttpTransport();
		this.retriesLeft = request.getRetryCount();
	}
	
	private ORAResponse execute() {
		Logger.verbose(LOG_TAG, "processing request - " + request);
		try {
			ORAResponse resp = transport.execute(request);
			resp.setRequestTag(request.getTag());
			if (callback != null) {
				callback.onResponse(resp);
			}
			return resp;
		} catch (ORAEventSendException | ORAEventSendDataException | IOException ioEx) {
			if (retriesLeft > 0) {
				Logger.debug(LOG_TAG, "Retrying request - " + request);
				retriesLeft--;
				// Recursive retry; with a retry count of 2 the request is sent up to three times.
				return execute();
			} else {
				// Status -1 marks a failure made locally, not an HTTP status from the server.
				ORAResponse resp = new ORAResponse(FAILURE_STATUS, ioEx, ioEx.getLocalizedMessage(), request.getTag());
				if (callback != null) {
					callback.onResponse(resp);
				}
				return resp;
			}
		}
	}

	@Override
	public int getPriority() {
		return request.getPriority();
	}

	@Override
	public ORAResponse doWork() {
		return execute();
	}
}
