/*
 * Gathers the fixed strings used to build tracking events: event codes, content types, media event
 * names with their matching clip event types, media error messages, parameter keys and the user
 * params path. It extends PathConstants, so its members sit beside the inherited path constants,
 * and the private constructor means it is never instantiated.
 */
package com.oracle.cx.mobilesdk;

class TrackingConstants extends PathConstants {

    static final String USER_PARAMS = "userParams";

    /**
     * Kept as strings because Event constructors store the event code as a string parameter under
     * wt.dl.
     */
    static final String EVENT_CODE_40 = "40";
    static final String EVENT_CODE_60 = "60";
    static final String EVENT_CODE_41 = "41";

    // Content types
    static final String AD_IMPRESSION_TYPE = "adimpression";
    /**
     * Content type values; like every other constant here they are plain lowercase or mixed-case
     * text used as-is.
     */
    static final String CONVERSION_TYPE = "conversion";
    static final String AD_CLICK_TYPE = "adclick";
    static final String PRODUCT_TYPE = "product";
    static final String BUTTON_TYPE = "button";
    static final String CONTENT_TYPE = "content";
    static final String SEARCH_TYPE = "search";
    static final String DRAG_AND_DROP_TYPE = "drag_and_drop";
    static final String TRANSACTION_TYPE = "transaction";

    // Media event names
    static final String LOAD_EVENT = "Load";
    /**
     * Media event names; each has a matching clip_ type in the next group.
     */
    static final String LOAD_META_EVENT = "LoadMeta";
    static final String PLAY_EVENT = "Play";
    static final String RESUME_EVENT = "Resume";
    static final String PAUSE_EVENT = "Pause";
    static final String SEEK_EVENT = "Seek";
    static final String COMPLETION_EVENT = "Completion";
    static final String VOLUME_CHANGE_EVENT = "VolumeChange";
    static final String QUARTILE_EVENT = "Quartile";
    static final String BEACON_EVENT = "Beacon";
    static final String ERROR_EVENT = "Error";

    // Media event types
    static final String CLIP_LOAD = "clip_load";
    /**
     * Clip event types, one for each media event name above, in the same order.
     */
    static final String CLIP_LOAD_META = "clip_load_meta";
    static final String CLIP_PLAY = "clip_play";
    static final String CLIP_RESUME = "clip_resume";
    static final String CLIP_PAUSE = "clip_pause";
    static final String CLIP_SEEK = "clip_seek";
    static final String CLIP_VOLUME_CHANGE = "clip_volume_change";
    static final String CLIP_COMPLETION = "clip_completion";
    static final String CLIP_QUARTILE = "clip_quartile";
    static final String CLIP_BEACON = "clip_beacon";
    static final String CLIP_ERROR = "clip_error";

    // Media error messages
    static final String ABORTED_ERROR_MESSAGE = "Error: You aborted the video playback.";
    /**
     * Fixed messages for media errors; UNKNOWN_ERROR_MESSAGE is the one without a specific cause.
     */
    static final String NETWORK_ERROR_MESSAGE = "Error: A network error caused the video download to fail part-way.";
    static final String DECODE_ERROR_MESSAGE = "Error: The video playback was aborted due to a corruption problem or because the video used features your player did not support.";
    static final String SOURCE_NOT_SUPPORTED_ERROR_MESSAGE = "Error: The video could not be loaded, either because the server or network failed or because the format is not supported.";
    static final String UNKNOWN_ERROR_MESSAGE = "Error: An unknown error occurred.";

    /**
     * Keys under which media and cart event data are stored.
     */
    static final String MEDIA_EVENT_KEY = "mediaEvent";
    static final String CART_EVENT_KEY = "cartEvent";

    /**
     * Path form of USER_PARAMS, with a leading slash.
     */
    public static final String USER_PARAMS_PATH = "/userParams";

    static final String MEDIA_TYPE = "media";

    /**
     * Private so the holder class cannot be instantiated.
     */
    private TrackingConstants() {
    }

}
