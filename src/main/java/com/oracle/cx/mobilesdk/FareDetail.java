/*
 * Sends SDK requests over HttpURLConnection: execute checks that the SDK is enabled, then routes
 * type 1 requests to doGet and all others to doPost. Both paths build their connection through
 * openConnection, which applies timeouts from AppResources and the caller's headers, and both read
 * reply bodies as UTF-8 text through readStream. doGet follows 301, 302 and 303 redirects by
 * calling itself. doPost may gzip the body and hands the status check to readResponse, which turns
 * 4xx replies into ORAEventSendDataException and 5xx replies into ORAEventSendException. Both
 * request methods close their stream and disconnect in finally blocks.
 */
package com.oracle.cx.mobilesdk;

import android.text.TextUtils;

import com.dynatrace.android.callback.a_2;
import app.bridge.HttpExecutor;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendDataException;
import com.oracle.cx.mobilesdk.exceptions.ORAEventSendException;
import com.oracle.cx.mobilesdk.http.ORARequest;
import com.oracle.cx.mobilesdk.http.ORAResponse;
import com.oracle.cx.mobilesdk.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Implementation of the default Http client, using custom headers.
 */
class FareDetail implements HttpExecutor {

    /**
     * Log tag passed to every Logger call in this class.
     */
    private static final String TAG = "ORAHttpHandler";

    public FareDetail() {}

    @Override
    public ORAResponse execute(ORARequest request) throws ORAEventSendException, ORAEventSendDataException, IOException {

        // check that the sdk is still enabled for requests
        if (!DataCollector.getInstance().isSdkEnabled()) {
            // No network call is made, yet the status is 200, so a status check alone cannot tell
            // this apart from a request that was sent.
            return new ORAResponse(HttpURLConnection.HTTP_OK, "Request Aborted", "SDK Disabled");
        }
        // request type 1 is a GET request, everything else is posted
        if (request.getRequestType() == 1) {
            // Only type 1 is sent as GET, and the body and compress flag are ignored on this path.
            return doGet(request.getUrl(), request.getHeaders());
        } else {
            return doPost(request.getUrl(), request.getHeaders(), request.getBody(), request.isCompress());
        }
    }

    /**
     * A null or empty map leaves the connection's default headers. Properties can only be set
     * before the connection is used, which openConnection ensures by calling this before
     * returning.
     */
    private void setRequestHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }

        Iterator<Map.Entry<String, String>> entries = headers.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, String> entry = entries.next();
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Closes Input Stream quietly.
     *
     * @param inputStream, input stream
     */
    private void closeQuietly(InputStream inputStream) {
        // Logs instead of throwing, so it can run in a finally block without hiding the exception
        // already in flight.
        try {
            if (inputStream != null)
                inputStream.close();
        } catch (IOException e) {
            Logger.errorWithThrowable(TAG, "Error while closing input streams: ", e);
        }
    }

    /**
     * An IOException, including a malformed URL, becomes ORAEventSendException. Any other
     * exception becomes ORAEventSendDataException.
     */
    private ORAResponse doGet(String urlString, Map<String, String> headers)
            throws ORAEventSendException, ORAEventSendDataException {
        InputStream input = null;
        HttpURLConnection connection = null;
        try {
            Logger.info(TAG, "Starting GET to: " + urlString);
            URL url = new URL(urlString);
            connection = openConnection(url, headers, "GET");

            int responseCode = a_2.y(connection);
            String responseMessage = a_2.z(connection);

            // A 301, 302 or 303 with a non-empty Location is retried at that URL with the same
            // headers. A redirect without Location falls through, and its own body is read and
            // returned.
            if (responseCode == HttpURLConnection.HTTP_MOVED_PERM
                    || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                    || responseCode == HttpURLConnection.HTTP_SEE_OTHER) {
                String location = a_2.m(connection, "Location");
                if (!TextUtils.isEmpty(location)) {
                    Logger.info(TAG, "Response code is " + responseCode + ", Redirecting to " + location);
                    return doGet(location, headers);
                }
            }

            Logger.debug(TAG, "Response code: " + responseCode);
            Logger.debug(TAG, "Response message: " + responseMessage);

            // If the normal stream throws, openInputStream falls back to the error stream, so a
            // non-2xx reply is returned with its status and body instead of throwing.
            input = openInputStream(connection);
            String responseBody = readStream(input);

            logResponseBody(responseBody);
            return new ORAResponse(responseCode, responseMessage, responseBody);

        } catch (IOException e) {
            Logger.errorWithThrowable(TAG, "Error getting data from: " + urlString, e);
            throw new ORAEventSendException(e);
        } catch (Exception e) {
            Logger.errorWithThrowable(TAG, "unknown exception", e);
            throw new ORAEventSendDataException(e);
        } finally {
            // This also runs after a recursive redirect call returns, so each hop's connection is
            // disconnected. On a redirect hop, input is still null.
            try {
                if (input != null) {
                    input.close();
                }

                if (connection != null) {
                    connection.disconnect();
                }

            } catch (IOException e) {
                Logger.errorWithThrowable(TAG, "Error while closing input stream: ", e);
            }
        }
    }

    /**
     * Timeouts are in milliseconds, and caching is off so each call reaches the server. Output is
     * enabled only for POST, which doPost needs before it can obtain the output stream.
     */
    private HttpURLConnection openConnection(URL url, Map<String, String> headers
            , String requestType) throws IOException {
        URLConnection urlConnection = url.openConnection();
        a_2.Q(urlConnection);
        HttpURLConnection connection = (HttpURLConnection) urlConnection;
        connection.setConnectTimeout(AppResources.HTTP_CONNECT_TIMEOUT_MILLIS.getIntValue());
        connection.setReadTimeout(AppResources.HTTP_READ_TIMEOUT_MILLIS.getIntValue());
        connection.setDoInput(true);
        connection.setUseCaches(false);
        setRequestHeaders(connection, headers);
        connection.setRequestMethod(requestType);
        if (requestType.equals("POST")) {
            connection.setDoOutput(true);
        }
        return connection;
    }

    /**
     * The error-stream fallback may return null, and that null is handed to the caller unchanged.
     */
    private InputStream openInputStream(HttpURLConnection connection) {
        InputStream input;
        try {
            input = a_2.t(connection);
        } catch (IOException e) {
            Logger.errorWithThrowable(TAG, "Error while getting input stream: ", e);
            input = a_2.j(connection);
        }
        return input;
    }

    //-----------------------------------------------------------------------------------------------------------------------------------
    //POST REQUESTS
    //-----------------------------------------------------------------------------------------------------------------------------------

    private ORAResponse doPost(String urlString, Map<String, String> headers, String postBody, boolean isCompress) throws ORAEventSendException, ORAEventSendDataException, IOException {
        Logger.debug(TAG, "Starting POST to: " + urlString);

        // Stays an empty array when the body is null, so the POST sends zero bytes with a fixed
        // length of 0.
        byte[] data = new byte[0];
        OutputStream output = null;
        HttpURLConnection connection = null;
        ORAResponse response = null;
        if (postBody != null) {
            if (isCompress) {
                data = gzipCompress(postBody);
            } else {
                data = postBody.getBytes(SdkUtils.utf8Charset());
            }
        }

        // The uncompressed body, possibly null, is published before any connection is tried, so
        // listeners see it even when the send then fails.
        EventBus.getInstance().publish(EventBus.BusEventType.HTTP_POST, postBody);

        try {

            URL url = new URL(urlString);
            connection = openConnection(url, headers, "POST");
            // Fixed-length mode must be set before the output stream is requested, and the bytes
            // written must equal data.length. A gzipped body therefore declares its compressed
            // length, not the string's length.
            connection.setFixedLengthStreamingMode(data.length);

            output = a_2.w(connection);
            output.write(data);
            output.flush();
            response = readResponse(connection);

        } catch (IOException e) {
            // Connect and write failures reach the caller of execute as a plain IOException, not a
            // send exception.
            throw e;
        } catch (ORAEventSendException e) {
            throw new ORAEventSendException(e);
        } catch (Exception e) {
            // Any other exception, including one from readResponse that is not an
            // ORAEventSendException, is wrapped as ORAEventSendDataException.
            throw new ORAEventSendDataException(e);
        } finally {
            try {

                if (output != null) {
                    output.close();
                }

                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                Logger.errorWithThrowable(TAG, "Error while closing output streams: ", e);
            }
        }
        // Only reached after readResponse returned normally, so response is never null here.
        return response;
    }

    /**
     * Collects the whole stream in 1024-byte chunks and decodes it once as UTF-8, so a multibyte
     * character split across two chunks still decodes correctly. The caller owns the stream and
     * closes it.
     */
    private String readStream(InputStream is) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = is.read(buffer, 0, buffer.length)) != -1) {
            bo.write(buffer, 0, bytesRead);
        }
        bo.flush();
        byte[] data = bo.toByteArray();
        bo.close();
        return new String(data, SdkUtils.utf8Charset());
    }

    /**
     * The GZIP trailer is only written when the stream is closed, so the bytes are taken after
     * close. Write and close errors are logged, not thrown.
     */
    private byte[] gzipCompress(String content) {
        byte[] byteContent = content.getBytes(SdkUtils.utf8Charset());
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;

        try {
            gzip = new GZIPOutputStream(byteArrayOutputStream);
            gzip.write(byteContent);
        } catch (IOException e) {
            Logger.errorWithThrowable(TAG, "IOException while compress bytes array: ", e);
        }

        if (gzip != null) {
            try {
                gzip.close();
            } catch (IOException e) {
                Logger.errorWithThrowable(TAG, "IOException while close gzip output stream: ", e);
            }
        }

        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Read the InputStream from connection. If response code is ok, return response body.
     * In case of error, read from error stream and throw exception.
     *
     * @param connection, HTTP URL Connection
     * @return ORAResponse
     */
    private ORAResponse readResponse(HttpURLConnection connection) throws ORAEventSendException, ORAEventSendDataException {
        InputStream input = null;
        // Starts at 0, so an IOException raised before the code is read falls into the send-error
        // branch below.
        int status = 0;
        try {
            status = a_2.y(connection);
            Logger.debug(TAG, "Response code: " + status);

            String responseBody = null;
            if (status >= 200 && status <= 299) {
                input = a_2.t(connection);
                responseBody = readStream(input);
                logResponseBody(responseBody);
            } else {

                // Logged as-is when the connection has no error stream.
                String errorResponse = "<none>";
                if (a_2.j(connection) != null) {
                    input = a_2.j(connection);
                    errorResponse = readStream(input);
                }

                logResponseBody(errorResponse);

                // Non-2XX response does not mean error in some cases.
                // 400 group is a client error and the event is dropped,
                // 500 group is a server error.

                if (400 <= status && 499 >= status) {
                    ORAEventSendDataException originalException = new ORAEventSendDataException("http post responseCode: " + status);
                    Logger.errorWithThrowable(TAG, "Client Error: ", originalException);
                    Logger.errorWithThrowable(TAG, "Event send data exception. Event dropped: ",
                            originalException);
                    throw originalException;
                } else if (500 <= status && 599 >= status) {
                    ORAEventSendException originalException = new ORAEventSendException("http post responseCode: " + status);
                    Logger.errorWithThrowable(TAG, "Server Error: ", originalException);
                    throw originalException;
                }
            }

            // Reached for 2xx and for statuses outside 400-599. A 304, for example, yields
            // ORAResponse(304, null, null) because responseBody was never set. The body is passed
            // as both message and body.
            return new ORAResponse(status, responseBody, responseBody);
        } catch (IOException e) {
            // An I/O failure after a 2xx status becomes ORAEventSendDataException. Any other
            // status, including 0 when the code could not be read, becomes ORAEventSendException.
            if (200 <= status && 299 >= status) {
                Logger.error(TAG, "Error with data " + e.getMessage());
                throw new ORAEventSendDataException(e);
            } else {
                Logger.error(TAG, "Error posting data to " + e.getMessage());
                throw new ORAEventSendException(e);
            }
        } finally {
            // Closes quietly, so a close failure cannot replace the exception thrown above.
            closeQuietly(input);
        }
    }

    /**
     * Null and empty bodies both log the empty-body message.
     */
    private void logResponseBody(String responseBody) {
        Logger.debug(TAG, TextUtils.isEmpty(responseBody) ?
                "Response body is empty" : "Response body: " + responseBody);
    }
}
