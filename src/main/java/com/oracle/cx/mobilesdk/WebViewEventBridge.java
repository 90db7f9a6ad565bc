/*
 * Receives events that a page in an embedded WebView sends through sendJsEvent and turns each into
 * a call on the OracleDataCollector given at construction. sendJsEvent passes the raw string to
 * dispatchEvent, which URL-decodes it and reads a two-element JSON array of event name and
 * argument array. From the argument array, slots 0 to 3 always form an EventCategory. A switch on
 * the name then reads event-specific slots from index 4 onward, building ClipInfo for video events
 * and ConfigArrays for product and cart events, before calling the tracker. Names the switch does
 * not match go to the superclass, and JSON, encoding and illegal-argument failures are caught and
 * logged in sendJsEvent.
 */
package com.oracle.cx.mobilesdk;

import android.webkit.JavascriptInterface;

import com.oracle.cx.mobilesdk.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * JavaScript interface that receives events from an embedded WebView and forwards them
 * to the matching tracking call of the data collector.
 */
class WebViewEventBridge extends WebViewEventBridge2 {

    /**
     * Slot read as the single string argument of ad-click events; it is the same slot 4 that the
     * other event cases read first.
     */
    private static final int FALLBACK_ARG_INDEX = 4;

    /**
     * Tag passed to every Logger call in this class.
     */
    private static final String LOG_TAG = "ORAWebViewJavaScriptInterface";

    /**
     * Collector that receives every event name matched by the switch in dispatchEvent.
     */
    private OracleDataCollector eventTracker;

    /**
     * eventTracker must not be null, because getCore() is called on it before the field is
     * assigned. The superclass is built from the tracker's core, and it is the superclass that
     * receives event names this class does not match.
     */
    public WebViewEventBridge(OracleDataCollector eventTracker) {
        super(eventTracker.getCore());
        this.eventTracker = eventTracker;
    }

    /**
     * Decodes the URL-encoded JSON array [eventName, args] and dispatches it to the matching tracker call.
     * Event names not handled here are passed on to the superclass.
     *
     * @param encodedJson - URL-encoded JSON array received from the WebView
     */
    private void dispatchEvent(String encodedJson) throws JSONException, UnsupportedEncodingException {

        // The whole string is URL-decoded as UTF-8 before parsing, so the page must encode the
        // JSON; a malformed escape raises IllegalArgumentException, which sendJsEvent catches and
        // logs.
        JSONArray jsonObject = new JSONArray(URLDecoder.decode(encodedJson, "UTF-8"));

        // Element 0 is the event name and element 1 the argument array. These calls throw
        // JSONException when the decoded array has fewer than two elements or element 1 is not an
        // array; sendJsEvent catches and logs that exception.
        String eventName = jsonObject.getString(0);
        JSONArray argsArray = jsonObject.getJSONArray(1);

        // The category is built before the name is checked, so slots 0 to 3 are read for every
        // event, including names later sent on to the superclass. For example, the decoded text
        // ["triggerButtonClickEvent",["a","b","c",{}]] gives a category from a, b, c and slot 3,
        // and then only trackButtonClick is called.
        EventCategory category = new EventCategory(
            SdkUtils.getStringOrNull(argsArray, 0),
            SdkUtils.getStringOrNull(argsArray, 1),
            SdkUtils.getStringOrNull(argsArray, 2),
            SdkUtils.getStringMap(argsArray, 3)
        );

        // Each case reads its own slots beyond index 3. A change to the argument layout the page
        // sends must be matched in the index constants and in the literal indexes used below.
        switch (eventName) {
            // Every video case reads a clip map from slot 4. When getStringMap returns null for
            // that slot, the case breaks without calling the tracker and without logging anything.
            case EventNames.VIDEO_PLAY_EVENT: {
                Map<String, String> clipInfoMap = SdkUtils.getStringMap(argsArray, PAYLOAD_INDEX);
                if (clipInfoMap == null) {
                    break;
                }
                // A key that is absent from the map passes null to the matching builder method;
                // build() runs only after all fields are set.
                ClipInfo clipInfo = buildClipInfo(clipInfoMap).build();
                eventTracker.trackVideoPlay(category, clipInfo);
                break;
            }
            case EventNames.VIDEO_PAUSE_EVENT: {
                Map<String, String> clipInfoMap = SdkUtils.getStringMap(argsArray, PAYLOAD_INDEX);
                if (clipInfoMap == null) {
                    break;
                }
                ClipInfo clipInfo = buildClipInfo(clipInfoMap).build();
                eventTracker.trackVideoPause(category, clipInfo);
                break;
            }
            // QUARTILE_INDEX equals PAYLOAD_INDEX (4), so the quartile clip map is read from the
            // same slot as in the other video events.
            case EventNames.VIDEO_QUARTILE_EVENT: {
                Map<String, String> clipInfoMap = SdkUtils.getStringMap(argsArray, QUARTILE_INDEX);
                if (clipInfoMap == null) {
                    break;
                }
                ClipInfo clipInfo = buildClipInfo(clipInfoMap).build();
                eventTracker.trackVideoQuartile(category, clipInfo);
                break;
            }
            case EventNames.VIDEO_COMPLETION_EVENT: {
                Map<String, String> clipInfoMap = SdkUtils.getStringMap(argsArray, PAYLOAD_INDEX);
                if (clipInfoMap == null) {
                    break;
                }
                ClipInfo clipInfo = buildClipInfo(clipInfoMap).build();
                eventTracker.trackVideoCompletion(category, clipInfo);
                break;
            }
            case EventNames.VIDEO_BEACON_EVENT: {
                Map<String, String> clipInfoMap = SdkUtils.getStringMap(argsArray, PAYLOAD_INDEX);
                if (clipInfoMap == null) {
                    break;
                }
                ClipInfo clipInfo = buildClipInfo(clipInfoMap).build();
                eventTracker.trackVideoBeacon(category, clipInfo);
                break;
            }
            case EventNames.VIDEO_ERROR_EVENT: {
                Map<String, String> clipInfoMap = SdkUtils.getStringMap(argsArray, PAYLOAD_INDEX);
                if (clipInfoMap == null) {
                    break;
                }
                ClipInfo clipInfo = buildClipInfo(clipInfoMap).build();
                eventTracker.trackVideoError(category, clipInfo);
                break;
            }
            case EventNames.VIDEO_VOLUME_CHANGE_EVENT: {
                Map<String, String> clipInfoMap = SdkUtils.getStringMap(argsArray, PAYLOAD_INDEX);
                if (clipInfoMap == null) {
                    break;
                }
                ClipInfo clipInfo = buildClipInfo(clipInfoMap).build();
                eventTracker.trackVolumeChange(category, clipInfo);
                break;
            }
            case EventNames.VIDEO_LOAD_EVENT: {
                Map<String, String> clipInfoMap = SdkUtils.getStringMap(argsArray, PAYLOAD_INDEX);
                if (clipInfoMap == null) {
                    break;
                }
                ClipInfo clipInfo = buildClipInfo(clipInfoMap).build();
                eventTracker.trackVideoLoad(category, clipInfo);
                break;
            }
            case EventNames.VIDEO_LOAD_META_EVENT: {
                Map<String, String> clipInfoMap = SdkUtils.getStringMap(argsArray, PAYLOAD_INDEX);
                if (clipInfoMap == null) {
                    break;
                }
                ClipInfo clipInfo = buildClipInfo(clipInfoMap).build();
                eventTracker.trackVideoLoadMeta(category, clipInfo);
                break;
            }
            case EventNames.VIDEO_RESUME_EVENT: {
                Map<String, String> clipInfoMap = SdkUtils.getStringMap(argsArray, PAYLOAD_INDEX);
                if (clipInfoMap == null) {
                    break;
                }
                ClipInfo clipInfo = buildClipInfo(clipInfoMap).build();
                eventTracker.trackVideoResume(category, clipInfo);
                break;
            }
            case EventNames.VIDEO_SEEK_EVENT: {
                Map<String, String> clipInfoMap = SdkUtils.getStringMap(argsArray, PAYLOAD_INDEX);
                if (clipInfoMap == null) {
                    break;
                }
                ClipInfo clipInfo = buildClipInfo(clipInfoMap).build();
                eventTracker.trackVideoSeek(category, clipInfo);
                break;
            }
            // Cart transactions take product arrays from slots 5 to 9 through buildProductInfo, a
            // string from slot 4 and a trailing string from slot 10. Slot 10 is the highest slot
            // any event reads.
            case EventNames.CART_TRANSACTION_EVENT: {
                ConfigArrays productArrays = buildProductInfo(argsArray);
                eventTracker.trackCartTransaction(category,
                        SdkUtils.getStringOrNull(argsArray, POSITION_INDEX), productArrays,
                        SdkUtils.getStringOrNull(argsArray, TAIL_ARG_INDEX));
                break;
            }
            // Drag-and-drop and button-click events use only the shared category from slots 0 to
            // 3.
            case EventNames.DRAG_AND_DROP_EVENT: {
                eventTracker.trackDragAndDrop(category);
                break;
            }
            case EventNames.BUTTON_CLICK_EVENT: {
                eventTracker.trackButtonClick(category);
                break;
            }
            case EventNames.AD_CLICK_EVENT: {
                eventTracker.trackAdClick(category,
                        SdkUtils.getStringOrNull(argsArray, FALLBACK_ARG_INDEX));
                break;
            }
            // Ad impressions read slot 4 as a string array, not as a single string.
            case EventNames.AD_IMPRESSION_EVENT: {
                eventTracker.trackAdImpression(category,
                        SdkUtils.getStringArray(argsArray, 4));
                break;
            }
            // Conversion and search events both pass slots 4 and 5 as two separate strings.
            case EventNames.CONVERSION_EVENT: {
                eventTracker.trackConversion(category,
                        SdkUtils.getStringOrNull(argsArray, 4),
                        SdkUtils.getStringOrNull(argsArray, 5));
                break;
            }
            case EventNames.SEARCH_EVENT: {
                eventTracker.trackSearch(category,
                        SdkUtils.getStringOrNull(argsArray, 4),
                        SdkUtils.getStringOrNull(argsArray, 5));
                break;
            }
            // Product events read slot 4 as a string and slots 5 to 9 through buildProductInfo;
            // unlike cart transactions, they read nothing from slot 10.
            case EventNames.PRODUCT_EVENT: {
                ConfigArrays productArrays = buildProductInfo(argsArray);
                eventTracker.trackProduct(category,
                        SdkUtils.getStringOrNull(argsArray, PAYLOAD_INDEX), productArrays);
                break;
            }
            case EventNames.CONTENT_VIEW_EVENT: {
                eventTracker.trackContentView(category,
                        SdkUtils.getStringOrNull(argsArray, 4));
                break;
            }
            // Media events read slot 4 as a string and slots 5 to 7 into a ConversionInfo. This
            // case has no braces, so conversionInfo stays in scope for the rest of the switch
            // body, and a later case cannot declare a variable with the same name.
            case EventNames.MEDIA_EVENT:
                ConversionInfo conversionInfo = new ConversionInfo(
                        SdkUtils.getStringOrNull(argsArray, 5),
                        SdkUtils.getStringOrNull(argsArray, 6),
                        SdkUtils.getStringOrNull(argsArray, 7)
                );
                eventTracker.trackMedia(category,
                        SdkUtils.getStringOrNull(argsArray, PAYLOAD_INDEX),
                        conversionInfo
                );
                break;
            // Unmatched names go to the superclass with the original, still-encoded string, not
            // with the parsed array.
            default:
                super.sendJsEvent(encodedJson);
        }
    }

    /**
     * Slot of the single string passed to trackCartTransaction ahead of the product arrays.
     */
    private static final int POSITION_INDEX = 4;
    /**
     * Slot of the leading string passed to ConfigArrays by buildProductInfo.
     */
    private static final int SIZE_INDEX = 5;
    /**
     * Slot of the last cart-transaction argument.
     */
    private static final int TAIL_ARG_INDEX = 10;
    /**
     * Slot of the clip map for video events, and of the single string for product and media
     * events.
     */
    private final static int PAYLOAD_INDEX = 4;
    private final static int QUARTILE_INDEX = 4;
    private final static int BEACON_INDEX = 5;
    private final static int VOLUME_INDEX = 5;
    private final static int RATE_INDEX = 6;
    private final static int SEEK_INDEX = 7;
    /**
     * Event names the page sends as element 0. The switch in dispatchEvent matches them exactly,
     * case included, and any other name falls through to the superclass.
     */
    public static class EventNames {
        static final String AD_CLICK_EVENT = "triggerAdClickEvent";
        static final String AD_IMPRESSION_EVENT = "triggerAdImpressionEvent";
        static final String BUTTON_CLICK_EVENT = "triggerButtonClickEvent";
        static final String CONVERSION_EVENT = "triggerConversionEvent";
        static final String MEDIA_EVENT = "triggerMediaEvent";
        static final String PRODUCT_EVENT = "triggerProductEvent";
        static final String CONTENT_VIEW_EVENT = "triggerContentViewEvent";
        static final String SEARCH_EVENT = "triggerSearchEvent";
        static final String DRAG_AND_DROP_EVENT = "triggerDragAndDropEvent";
        static final String CART_TRANSACTION_EVENT = "triggerCartTransactionEvent";
        static final String VIDEO_LOAD_EVENT = "triggerVideoLoadEvent";
        static final String VIDEO_LOAD_META_EVENT = "triggerVideoLoadMetaEvent";
        static final String VIDEO_PLAY_EVENT = "triggerVideoPlayEvent";
        static final String VIDEO_PAUSE_EVENT = "triggerVideoPauseEvent";
        static final String VIDEO_RESUME_EVENT = "triggerVideoResumeEvent";
        static final String VIDEO_SEEK_EVENT = "triggerVideoSeekEvent";
        static final String VIDEO_COMPLETION_EVENT = "triggerVideoCompletionEvent";
        static final String VIDEO_QUARTILE_EVENT = "triggerVideoQuartileEvent";
        static final String VIDEO_BEACON_EVENT = "triggerVideoBeaconEvent";
        static final String VIDEO_VOLUME_CHANGE_EVENT = "triggerVideoVolumeChangeEvent";
        static final String VIDEO_ERROR_EVENT = "triggerVideoErrorEvent";

        /**
         * Throws on every instantiation attempt, including reflective ones, so the class only
         * holds constants.
         */
        private EventNames() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Reads slot 5 as a string and slots 6 to 9 as string arrays. The constructor receives them in
     * slot order 5, 6, 7, 8, 9, and the last three constructor arguments are always null on this
     * path.
     */
    private ConfigArrays buildProductInfo(JSONArray argsArray) throws JSONException {
        String[] productsIdArray = SdkUtils.getStringArray(argsArray, 8);
        String[] prices = SdkUtils.getStringArray(argsArray, 9);
        String[] currencies = SdkUtils.getStringArray(argsArray, 7);
        String[] quantities = SdkUtils.getStringArray(argsArray, 6);

        return new ConfigArrays(
                SdkUtils.getStringOrNull(argsArray, SIZE_INDEX),
                quantities,
                currencies,
                productsIdArray,
                prices,
                null,
                null,
                null
        );
    }

    /**
     * Copies fixed map keys onto ClipInfo.Builder: clipName and clipType go to the constructor and
     * the rest go to setters. The keys do not always follow the setter names (playerResolution has
     * no clip prefix), so the page must spell them exactly. The method returns the unbuilt
     * builder, and each caller calls build() itself.
     */
    private ClipInfo.Builder buildClipInfo(Map<String, String> clipInfoMap) {
        return new ClipInfo.Builder(
                clipInfoMap.get("clipName"),
                clipInfoMap.get("clipType")
        ).durationInSeconds(clipInfoMap.get("clipDurationInSeconds"))
                .durationInMinutes(clipInfoMap.get("clipDurationInMinutes"))
                .source(clipInfoMap.get("clipSource"))
                .durationBasedOnBins(clipInfoMap.get("clipDurationBasedOnBins"))
                .extension(clipInfoMap.get("clipExtension"))
                .provider(clipInfoMap.get("clipProvider"))
                .screenMode(clipInfoMap.get("clipScreenMode"))
                .resolution(clipInfoMap.get("clipResolution"))
                .playerResolution(clipInfoMap.get("playerResolution"))
                .volume(clipInfoMap.get("clipVolume"))
                .currentDurationInMinutes(clipInfoMap.get("clipCurrentDurationInMinutes"))
                .currentDurationInSeconds(clipInfoMap.get("clipCurrentDurationInSeconds"))
                .percentage(clipInfoMap.get("clipPercentage"));
    }

    /**
     * The annotation exposes this method to page scripts, which call it on a WebView background
     * thread rather than the UI thread. A successful dispatch returns early, so the log call at
     * the end runs only after one of the catches.
     */
    @Override
    @JavascriptInterface
    public void sendJsEvent(String jsonString) {
        // Exactly one catch block assigns errorMessage and e together, before the log call reads
        // them.
        String errorMessage = null;
        Exception e = null;
        try {
            this.dispatchEvent(jsonString);
            return;
        } catch (JSONException e2) {
            errorMessage = SdkUtils.joinStrings("JSONException parsing JSON from embedded webview: ",
                jsonString, " ", e2.toString());
            e = e2;
        } catch (UnsupportedEncodingException e2) {
            errorMessage = SdkUtils.joinStrings("UnsupportedEncodingException decoding JSON from embedded webview: ",
                    jsonString, " ", e2.toString());
            e = e2;
        } catch (IllegalArgumentException e2) {
            errorMessage = SdkUtils.joinStrings("IllegalArgumentException decoding JSON from embedded webview: ",
                    jsonString, " ", e2.toString());
            e = e2;
        }
        // Only the JSON, encoding and illegal-argument failures reach here; the raw input is
        // included in the message.
        Logger.errorWithThrowable(LOG_TAG, errorMessage, e);
    }
}
