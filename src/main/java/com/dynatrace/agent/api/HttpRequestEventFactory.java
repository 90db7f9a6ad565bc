package com.dynatrace.agent.api;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Interface representing a factory for transforming HTTP request events into JSON objects.
 * Implementations of this interface are responsible for generating a {@link JSONObject}
 * representation of the given HTTP request.
 */
public interface HttpRequestEventFactory {

    /**
     * Create a {@link JSONObject} instance with the content of an HTTP request event.
     *
     * @param request       the current {@link Request} instance.
     * @param response      the current {@link Response} instance.
     * @return the JSONObject instance with the event properties.
     */
    JSONObject createRequestEvent(Request request,
                                  Response response);

    /**
     * Create a {@link JSONObject} instance with the content of an HTTP request event.
     *
     * @param request       the current {@link Request} instance.
     * @param error        an exception occurred during request execution.
     * @return the JSONObject instance with the event properties.
     */
    JSONObject createErrorEvent(Request request,
                                Throwable error);
}
