/*
 * Holds one tracking event as a flat map of string parameters whose keys are lowercased with
 * Locale.ENGLISH on every put, get, has and remove, so lookups ignore case. The constructors fill
 * standard fields: timestamp, URI, system type, event code and user agent, plus title/page id or
 * event name. Caller parameters are merged last. copy() gives an independent map, while
 * getParams() hands out the live map.
 */
package com.oracle.cx.mobilesdk;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A tracking event.
 */
public final class Event {

    /**
     * Keys are lowercased by putParam, but maps written straight through getParams() skip that
     * step.
     */
    private Map<String, String> params = new HashMap<>();

    public Event() {
    }

    public Event copy() {
        final Event out = new Event();
        // The clone is shallow, but keys and values are immutable strings, so the copy can be
        // changed without touching this event; the cast holds because params is only ever assigned
        // a HashMap here.
        out.params = (HashMap) ((HashMap) this.params).clone();
        return out;
    }

    public boolean hasParam(final Object paramKey) {
        // Any object is accepted and matched by its toString() text, so a null key gives false
        // rather than an exception.
        return paramKey != null && params.containsKey(paramKey.toString().toLowerCase(Locale.ENGLISH));
    }

    public String getParam(final String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return params.get(key.toLowerCase(Locale.ENGLISH));
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * A null key is ignored, but a null value is stored as a null entry.
     */
    public void putParam(final String key, final String value) {
        if (key == null) {
            return;
        }
        params.put(key.toLowerCase(Locale.ENGLISH), value);
    }

    public void putAllParams(final Map<String, String> paramsToPut) {
        if (paramsToPut != null) {
            for (final Map.Entry<String, String> entry : paramsToPut.entrySet()) {
                // String.valueOf turns a null value into the text "null", unlike a direct putParam
                // call.
                putParam(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    public void removeParam(final String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        params.remove(key.toLowerCase(Locale.ENGLISH));
    }

    public int size() {
        return params.size();
    }

    public Event(final String url, final String title, final String pageId, final String systemType,
                 final String eventCode,
                 final String eventName,
                 final Map<String, String> params) {
        this(url, title, pageId, systemType, eventCode, params);
        // The event name is added after the delegate constructor has merged params, so it
        // overrides any wt.ev key supplied there.
        putParam("wt.ev", eventName);
    }

    public Event(final String url, final String title, final String pageId,
                 final String systemType,
                 final String eventCode,
                 final Map<String, String> params) {
        putParam("wt.ets", String.valueOf(System.currentTimeMillis()));
        putParam("dcsuri", url);
        putParam("wt.ti", title);
        putParam("wt.pi", pageId);
        putParam("wt.sys", systemType);
        putParam("wt.dl", eventCode);
        putParam("user-agent", SdkUtils.getUserAgent());
        // Merged last, so a caller key such as "WT.ti" lowercases to "wt.ti" and replaces the
        // title set above.
        this.putAllParams(params);
    }

    public Event(final String url, final String systemType, final String eventCode,
                 final String eventName, final Map<String, String> customParams) {
        putParam("dcsuri", url);
        putParam("wt.sys", systemType);
        putParam("wt.dl", eventCode);
        putParam("wt.ev", eventName);
        putParam("user-agent", SdkUtils.getUserAgent());
        putParam("wt.ets", String.valueOf(System.currentTimeMillis()));
        putAllParams(customParams);
    }


}
