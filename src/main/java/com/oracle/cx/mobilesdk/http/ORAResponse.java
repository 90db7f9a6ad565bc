package com.oracle.cx.mobilesdk.http;

/**
 * Class represents a response of the SDK web requests
 */
public class ORAResponse {
    /**
     * Either an HTTP status or an SDK-specific code.
     */
    private int responseCode;
    private String message;
    private String body;
    private Exception exception;
    private String requestTag;

    /**
     * For completed requests; exception and request tag stay null.
     */
    public ORAResponse(int code, String message, String body) {
        responseCode = code;
        this.message = message;
        this.body = body;
    }

    /**
     * For failed requests; message stays null, and the tag is set so the caller can match the
     * request.
     */
    public ORAResponse(int code, Exception exception, String body, String requestTAG) {
        responseCode = code;
        this.body = body;
        this.exception = exception;
        requestTag = requestTAG;
    }

    /**
     * Returns response data as a String
     *
     * @return Response data as a String
     */
    public String getBody() {
        return body;
    }

    /**
     * Returns  response as Exception, it this exception occurred on HTTP request
     *
     * @return response as Exception, it this exception occurred on HTTP request
     */
    public Exception getException() {
        return exception;
    }

    /**
     * Returns Message describing this response
     *
     * @return Message describing this response
     */
    public String getMessage() {
        return message;
    }

    /**
     * Returns TAG which was sent as part of this request
     *
     * @return TAG which was sent as part of this request
     */
    public String getRequestTag() {
        return requestTag;
    }

    /**
     * Returns Http or Custom code, describing this response
     *
     * @return Http or Custom code
     */
    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Sets the request tag
     */
    public void setRequestTag(String tag) {
        requestTag = tag;
    }

    @Override
    public String toString() {
        return "ORAResponse{" +
                "mResponseCode=" + responseCode +
                ", mMessage='" + message + '\'' +
                ", mBody='" + body + '\'' +
                ", exception=" + exception +
                ", requestTAG='" + requestTag + '\'' +
                '}';
    }
}
