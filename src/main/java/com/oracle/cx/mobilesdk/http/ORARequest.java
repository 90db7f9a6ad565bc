package com.oracle.cx.mobilesdk.http;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.cx.mobilesdk.StringUtils;
import com.oracle.cx.mobilesdk.exceptions.ORAInvalidRequestException;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Class represents a web request for the mobile SDK.
 */
public class ORARequest {

    /**
     * Use this constant to set the request type of this REST request as GET.
     *
     * @see #TYPE_POST
     * @see #setRequestType(int)
     */
    public static final int TYPE_GET = 1;
    /**
     * Use this constant to set the request type of this REST request as POST.
     *
     * @see #TYPE_GET
     * @see #setRequestType(int)
     */
    public static final int TYPE_POST = 2;
    /**
     * Use this constant to set the priority of this REST request as low.
     *
     * @see #setPriority(int)
     */
    public static final int PRIORITY_LOW = 1;
    /**
     * Use this constant to set the priority of this REST request as high.
     *
     * @see #setPriority(int)
     */
    public static final int PRIORITY_HIGH = 2;
    /**
     * Appended to the rejected URL to form the exception message, e.g. "abc" becomes "abc is
     * invalid url".
     */
    private static final String INVALID_URL_SUFFIX = " is invalid url";
    private Map<String, String> headers;
    private String tag;
    private String url;
    private String jsonPayload;
    private int requestType;
    private int priority;
    private boolean compress;
    private Map<String, String> payload;
    /**
     * Left at 0 by the JSON constructor but set to 1 by the map constructor.
     */
    private int retryCount;

    /**
     * Creates a new instance of ORARequest with the URL.
     *
     * @param url String of URL
     * @throws ORAInvalidRequestException Thrown if an ORARequest is being built with invalid parameters.
     * @see #ORARequest(String, Map)
     * @see #ORARequest(String, String)
     */
    public ORARequest(@NonNull final String url) {
        // Starts with an empty map, so getBody returns null until a payload or JSON is set.
        this(url, new HashMap<>());
    }

    /**
     * Creates a new instance of ORARequest with the URL and request body in JSON format.
     *
     * @param url         String of URL
     * @param jsonPayload String of the JSON payload
     * @throws ORAInvalidRequestException Thrown if an ORARequest is being built with invalid parameters.
     * @see #ORARequest(String)
     * @see #ORARequest(String, Map)
     */
    public ORARequest(@Nullable final String url, @Nullable final String jsonPayload) {
        // A null URL is accepted here and can be set later; only a non-null invalid URL is
        // rejected.
        if (url != null && !isValidUrl(url)) {
            throw new ORAInvalidRequestException(url.concat(INVALID_URL_SUFFIX));
        }
        this.url = url;
        this.jsonPayload = jsonPayload;
        requestType = TYPE_POST;
        priority = PRIORITY_LOW;
        compress = false;
    }

    /**
     * Creates a new instance of ORARequest with URL and request data. The ORARequest instance is created with the provided values.
     *
     * @param url     String of URL
     * @param payload Map contains the request data
     * @throws ORAInvalidRequestException Thrown if an ORARequest is being built with invalid parameters.
     * @see #ORARequest(String)
     * @see #ORARequest(String, String)
     */
    public ORARequest(@Nullable final String url, @Nullable final Map<String, String> payload) {
        // Same rule as the JSON constructor: null is allowed, a malformed URL throws.
        if (url != null && !isValidUrl(url)) {
            throw new ORAInvalidRequestException(url.concat(INVALID_URL_SUFFIX));
        }
        this.url = url;
        this.payload = payload;
        requestType = TYPE_POST;
        priority = PRIORITY_LOW;
        compress = false;
        // One retry by default for requests built with a map.
        retryCount = 1;
    }

    /**
     * Returns null for null or empty input. Keys and values are URL-encoded and joined with "&",
     * e.g. {a=1 2} gives "a=1+2"; order follows the map's iteration order.
     */
    private String buildQuery(@Nullable final Map<String, String> params) {
        if (params == null || params.size() == 0) {
            return null;
        }
        StringBuilder nameValue = new StringBuilder();
        for (Map.Entry<String, String> nameValuePair : params.entrySet()) {
            if (nameValue.length() > 0) {
                nameValue.append("&");
            }
            // A null key or value throws NullPointerException here.
            nameValue.append(String.format("%s=%s", encode(nameValuePair.getKey().toString()), encode(nameValuePair.getValue().toString())));
        }
        return nameValue.toString();
    }

    private static boolean isValidUrl(String url) {
        try {
            new URL(url).toURI();
            return true;
        } catch (URISyntaxException | MalformedURLException exception) {
            return false;
        }
    }

    /**
     * Returns an encoded string using the UTF-8 encoding scheme.
     *
     * @param s String to encode
     * @return An encoded string using the UTF-8 encoding scheme.
     */
    public static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch is not expected to run; it is rethrown
            // unchecked.
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * Adds a request header for this REST request.
     *
     * @param key   String of key
     * @param value String of value
     */
    public void addHeader(@NonNull final String key, @NonNull final String value) {
        if (headers == null) {
            // Created lazily so requests with no headers keep a null map and getHeaders returns
            // null.
            headers = new HashMap<>(1);
        }
        headers.put(key, value);
    }

    /**
     * Adds all request headers for this REST request.
     *
     * @param additionalHeaders Map of request headers
     */
    public void addHeaders(@NonNull final Map<String, String> additionalHeaders) {
        if (headers == null) {
            headers = new HashMap<>(additionalHeaders.size());
        }
        // Later values replace earlier ones with the same key.
        headers.putAll(additionalHeaders);
    }

    /**
     * Returns the request data of this REST request instance.
     *
     * @return Map of request data
     * @see #setPayload(Map)
     */
    @Nullable
    public Map<String, String> getPayload() {
        return payload;
    }

    /**
     * Returns the priority of this REST request instance.
     *
     * @return One of the integer constants: {@link #PRIORITY_LOW} and {@link #PRIORITY_HIGH}
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Returns the request headers of this REST request instance.
     *
     * @return Map of request headers
     */
    @Nullable
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Returns the request body of this REST request instance: the JSON payload if set, otherwise the
     * request data as a UTF-8 URL-encoded query string.
     *
     * @return String of request body
     */
    @Nullable
    public String getBody() {
        String requestBody;
        // A non-empty JSON payload wins over the map payload; an empty JSON string falls through
        // to the map.
        if (!TextUtils.isEmpty(jsonPayload)) {
            requestBody = jsonPayload;
        } else {
            if (payload != null && payload.size() > 0) {
                requestBody = buildQuery(payload);
            } else {
                requestBody = null;
            }
        }
        return requestBody;
    }

    /**
     * Returns the request type of this REST request instance.
     *
     * @return One of the integer constants: {@link #TYPE_GET} and {@link #TYPE_POST}
     */
    public int getRequestType() {
        return requestType;
    }

    /**
     * Returns the retry count value which indicates the number of times the request should be retried if a failure occurs.
     *
     * @return Int of retry count
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Returns the tag of this REST request instance.
     *
     * @return String of the tag
     * @see #setTag(String)
     */
    @Nullable
    public String getTag() {
        return tag;
    }

    /**
     * Returns the absolute URL for this REST request instance.
     *
     * @return String of URL
     * @see #setUrl(String)
     */
    @Nullable
    public String getUrl() {
        return url;
    }

    /**
     * Checks whether the request data will be compressed, while posting data to the request instance.
     *
     * @return <code>true</code> when compression is enabled, otherwise <code>false</code>
     * @see #setCompress(boolean)
     */
    public boolean isCompress() {
        return compress;
    }

    /**
     * Sets whether to enable payload compression of this REST request instance.
     *
     * @param enabled <code>true</code> if payload compression is enabled, otherwise <code>false</code>
     * @see #isCompress()
     */
    public void setCompress(boolean enabled) {
        compress = enabled;
    }

    /**
     * Sets the request body of this REST request instance in JSON format.
     *
     * @param jsonPayload String of the JSON payload
     */
    public void setJsonPayload(@NonNull final String jsonPayload) {
        // Rejects null despite the annotation, since callers may ignore it.
        if (jsonPayload == null) {
            throw new ORAInvalidRequestException("Invalid payload");
        }
        this.jsonPayload = jsonPayload;
    }

    /**
     * Sets the request parameters of this REST request instance.
     *
     * @param keyValuePair Map containing the payload in key-value pairs
     */
    public void setPayload(@NonNull final Map<String, String> keyValuePair) {
        // An empty map is rejected too, so a payload set this way always yields a body.
        if (keyValuePair == null || keyValuePair.size() == 0) {
            throw new ORAInvalidRequestException("Invalid payload");
        }
        payload = keyValuePair;
    }

    /**
     * Sets the priority for this REST request instance. During high-request load, a {@link #PRIORITY_HIGH} request is processed ahead
     * of a {@link #PRIORITY_LOW} request from the request queue.
     *
     * @param priority One of the integer constants: {@link #PRIORITY_LOW} and {@link #PRIORITY_HIGH}. The default value is
     *                 {@link #PRIORITY_LOW}.
     */
    public void setPriority(@RequestPriority int priority) {
        // Not range-checked; any int is stored and compared by the executor queue.
        this.priority = priority;
    }

    /**
     * Sets the request type for this REST request instance. The possible request types are {@link #TYPE_GET} and {@link #TYPE_POST}.
     *
     * @param requestType One of the integer constants: {@link #TYPE_GET} and {@link #TYPE_POST}. The default value is
     *                    {@link #TYPE_POST}.
     */
    public void setRequestType(@RequestType int requestType) {
        this.requestType = requestType;
    }

    /**
     * Sets the number of times the request should be retried if a failure occurs. The value is clamped to the range 0 to 15.
     * A value of 0 indicates that the request will not be retried.
     *
     * @param count The number of retry count
     */
    public void setRetryCount(int count) {
        // Clamps to 0 to 15, e.g. -3 becomes 0 and 20 becomes 15.
        if (count < 0) {
            count = 0;
        }
        retryCount = count > 15 ? 15 : count;
    }

    /**
     * Sets a tag for this REST request instance.
     *
     * @param tag String of the tag
     * @see #getTag()
     */
    public void setTag(@NonNull final String tag) {
        this.tag = tag;
    }

    /**
     * Sets a url for this REST request instance.
     *
     * @param url String of URL
     * @see #getUrl()
     */
    public void setUrl(@NonNull final String url) {
        // Unlike the constructors, null is not accepted here, since URL parsing rejects it.
        if (!isValidUrl(url)) {
            throw new ORAInvalidRequestException(StringUtils.concat(url, INVALID_URL_SUFFIX));
        }
        this.url = url;
    }

    @Override
    public String toString() {
        // Includes headers and payloads in full, so the output can hold any values placed in them.
        return "ORARequest{" +
                "url='" + url + '\'' +
                ", payload=" + payload +
                ", jsonPayload='" + jsonPayload + '\'' +
                ", requestType=" + requestType +
                ", requestHeaders=" + headers +
                ", compress=" + compress +
                ", priority=" + priority +
                ", retryCount=" + retryCount +
                ", mTAG='" + tag + '\'' +
                '}';
    }

    /**
     * Specifies the possible values of the integer constants for the priority of
     * the ORARequest.
     *
     * @see #PRIORITY_LOW
     * @see #PRIORITY_HIGH
     */
    @IntDef({PRIORITY_LOW, PRIORITY_HIGH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestPriority {
    }

    /**
     * Specifies the possible values of the integer constants for the type of ORARequest supported by the SDK.
     *
     * @see #TYPE_POST
     * @see #TYPE_GET
     */
    @IntDef({TYPE_GET, TYPE_POST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RequestType {
    }
}
