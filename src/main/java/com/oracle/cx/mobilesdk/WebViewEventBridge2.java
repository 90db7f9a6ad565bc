/*
 * Lets JavaScript in an embedded WebView report analytics events to the native DataCollector. Page
 * script calls sendJsEvent with a URL-encoded JSON array whose first element names the event and
 * whose second is an array of its arguments. dispatchEvent decodes the array, reads the arguments
 * by position and calls the matching DataCollector method. JSON, encoding and argument failures
 * are logged rather than thrown back into the page, and unknown event names are logged and
 * dropped.
 */
package com.oracle.cx.mobilesdk;

import android.webkit.JavascriptInterface;

import com.oracle.cx.mobilesdk.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONException;

public class WebViewEventBridge2 {
    private static final String TAG = "ORABaseWebViewJavaScrip";

    protected static final int TYPE_PRIMARY = 0;
    protected static final int TYPE_SECONDARY = 1;
    protected static final int PHASE_START = 0;
    protected static final int PHASE_RESUME = 1;
    protected static final int PHASE_PAUSE = 2;
    protected static final int LEVEL_LOW = 0;
    protected static final int LEVEL_HIGH = 1;
    protected static final int FLAG_ENABLED = 1;
    protected static final int KIND_NONE = 0;
    protected static final int KIND_ONE = 1;
    protected static final int KIND_TWO = 2;
    protected static final int KIND_THREE = 3;
    protected static final int KIND_FOUR = 4;
    protected static final int MODE_ALT = 2;


    /**
     * Each value must equal the name page script puts first in its message, since dispatchEvent
     * switches on these exact, case-sensitive strings.
     */
    public static class EventNames {
        static final String APP_START = "triggerApplicationStartEvent";
        static final String APP_ENTER_BACKGROUND = "triggerApplicationEnterBackgroundEvent";
        static final String APP_ENTER_FOREGROUND = "triggerApplicationEnterForegroundEvent";
        static final String APP_ERROR = "triggerApplicationErrorEvent";
        static final String APP_TERMINATE = "triggerApplicationTerminateEvent";

        static final String ACTIVITY_START = "triggerActivityStartEvent";
        static final String ACTIVITY_RESUME = "triggerActivityResumeEvent";
        static final String ACTIVITY_PAUSE = "triggerActivityPauseEvent";
        static final String ACTIVITY_STOP = "triggerActivityStopEvent";

        static final String FRAGMENT_START = "triggerFragmentStartEvent";
        static final String FRAGMENT_RESUME = "triggerFragmentResumeEvent";
        static final String FRAGMENT_PAUSE = "triggerFragmentPauseEvent";
        static final String FRAGMENT_STOP = "triggerFragmentStopEvent";
        static final String CUSTOM_EVENT = "triggerCustomEvent";
        static final String SCREEN_VIEW = "triggerScreenViewEvent";

        /**
         * Throws instead of relying only on private access, so even reflective instantiation
         * fails.
         */
        private EventNames() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Receives every recognised event; set once by the constructor.
     */
    private DataCollector handler;

    public WebViewEventBridge2(DataCollector handler) {
        this.handler = handler;
    }

    /**
     * After decoding it expects e.g. ["triggerFragmentStartEvent",["Main","Detail",{"k":"v"}]]:
     * element 0 is the method name and element 1 the argument array, and a missing or wrongly
     * typed element throws JSONException.
     */
    private void dispatchEvent(String jsonEvent) throws JSONException, UnsupportedEncodingException {
        // URLDecoder turns '+' into a space and rejects malformed % escapes with
        // IllegalArgumentException, so page script has to percent-encode the whole JSON text.
        JSONArray eventData = new JSONArray(URLDecoder.decode(jsonEvent, "UTF-8"));
        String method = eventData.getString(0);
        JSONArray parameters = eventData.getJSONArray(1);

        // Built for every message from positions 0 to 3 whatever the method; only the custom and
        // screen view cases pass it on.
        EventCategory category = new EventCategory(
                SdkUtils.getStringOrNull(parameters, 0),
                SdkUtils.getStringOrNull(parameters, 1),
                SdkUtils.getStringOrNull(parameters, 2),
                SdkUtils.getStringMap(parameters, 3)
        );

        switch (method) {
            // Activity and application lifecycle events take a name at position 0 and an attribute
            // map at position 1.
            case EventNames.ACTIVITY_PAUSE:
                handler.triggerActivityPauseEvent(SdkUtils.getStringOrNull(parameters, 0), SdkUtils.getStringMap(parameters, 1));
                break;
            case EventNames.ACTIVITY_RESUME:
                handler.triggerActivityResumeEvent(SdkUtils.getStringOrNull(parameters, 0), SdkUtils.getStringMap(parameters, 1));
                break;
            case EventNames.ACTIVITY_STOP:
                handler.triggerActivityStopEvent(SdkUtils.getStringOrNull(parameters, 0), SdkUtils.getStringMap(parameters, 1));
                break;
            case EventNames.ACTIVITY_START:
                handler.triggerActivityStartEvent(SdkUtils.getStringOrNull(parameters, 0), SdkUtils.getStringMap(parameters, 1));
                break;
            case EventNames.CUSTOM_EVENT:
                handler.triggerCustomEvent(category);
                break;
            case EventNames.APP_START:
                handler.triggerApplicationStartEvent(SdkUtils.getStringOrNull(parameters, 0), SdkUtils.getStringMap(parameters, 1));
                break;
            case EventNames.APP_ENTER_BACKGROUND:
                handler.triggerApplicationEnterBackgroundEvent(SdkUtils.getStringOrNull(parameters, 0), SdkUtils.getStringMap(parameters, 1));
                break;
            case EventNames.APP_ENTER_FOREGROUND:
                handler.triggerApplicationEnterForegroundEvent(SdkUtils.getStringOrNull(parameters, 0), SdkUtils.getStringMap(parameters, 1));
                break;
            // Errors and fragment events carry two strings at positions 0 and 1 before the map at
            // position 2.
            case EventNames.APP_ERROR:
                handler.triggerApplicationErrorEvent(SdkUtils.getStringOrNull(parameters, 0), SdkUtils.getStringOrNull(parameters, 1), SdkUtils.getStringMap(parameters, 2));
                break;
            case EventNames.APP_TERMINATE:
                handler.triggerApplicationTerminateEvent(SdkUtils.getStringOrNull(parameters, 0), SdkUtils.getStringMap(parameters, 1));
                break;
            case EventNames.FRAGMENT_START:
                handler.triggerFragmentStartEvent(SdkUtils.getStringOrNull(parameters, 0), SdkUtils.getStringOrNull(parameters, 1), SdkUtils.getStringMap(parameters, 2));
                break;
            case EventNames.FRAGMENT_RESUME:
                handler.triggerFragmentResumeEvent(SdkUtils.getStringOrNull(parameters, 0), SdkUtils.getStringOrNull(parameters, 1), SdkUtils.getStringMap(parameters, 2));
                break;
            case EventNames.FRAGMENT_PAUSE:
                handler.triggerFragmentPauseEvent(SdkUtils.getStringOrNull(parameters, 0), SdkUtils.getStringOrNull(parameters, 1), SdkUtils.getStringMap(parameters, 2));
                break;
            case EventNames.FRAGMENT_STOP:
                handler.triggerFragmentStopEvent(SdkUtils.getStringOrNull(parameters, 0), SdkUtils.getStringOrNull(parameters, 1), SdkUtils.getStringMap(parameters, 2));
                break;
            // Screen views reuse the category from positions 0 to 3 and add a fifth string from
            // position 4.
            case EventNames.SCREEN_VIEW:
                handler.triggerScreenViewEvent(category, SdkUtils.getStringOrNull(parameters, 4));
                break;
            default:
                Logger.error(TAG, "Unrecognized event method: " + method);
        }
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void sendJsEvent(String jsonEvent) {
        try {
            dispatchEvent(jsonEvent);
        } catch (JSONException e) {
            Logger.errorWithThrowable(TAG, SdkUtils.joinStrings("JSONException parsing JSON from embedded webview: ", jsonEvent, " ", e.toString()), e);
        } catch (UnsupportedEncodingException e) {
            Logger.errorWithThrowable(TAG, SdkUtils.joinStrings("UnsupportedEncodingException decoding JSON from embedded webview: ", jsonEvent, " ", e.toString()), e);
        } catch (IllegalArgumentException e) {
            Logger.errorWithThrowable(TAG, SdkUtils.joinStrings("Exception decoding JSON from embedded webview: ", String.valueOf(jsonEvent), " ", e.toString()), e);
        }
    }
}
