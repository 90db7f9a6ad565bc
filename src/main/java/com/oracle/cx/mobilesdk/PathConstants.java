/*
 * Holds the string constants that EventFactory combines into each event: a path, an event type and
 * a data-layer value. For example, startupEvent pairs APPLICATION_START_PATH with STARTUP_TYPE and
 * VALUE_61. Paths are public, while types and values are package-private, so only code in this
 * package can read them.
 */
package com.oracle.cx.mobilesdk;

/**
 * Defines the paths, types and data layer values of the events.
 */
public class PathConstants {

  /* Values */

  static final String CUSTOM_TYPE = "custom";
  /**
   * Each application type is passed with its matching /application path: startup with start, exit
   * with terminate, and error with error.
   */
  static final String STARTUP_TYPE = "startup";
  static final String BACKGROUND_TYPE = "background";
  static final String FOREGROUND_TYPE = "foreground";
  static final String ERROR_TYPE = "error";
  static final String EXIT_TYPE = "exit";

  /**
   * Activity types pair with the /activity paths of the same name.
   */
  static final String START_TYPE = "start";
  static final String RESUME_TYPE = "resume";
  static final String PAUSE_TYPE = "pause";
  static final String END_TYPE = "end";
  /**
   * Fragment factories pass these types along with a separate screen event name as well as the
   * tag.
   */
  static final String FRAGMENT_START_TYPE = "fr_start";
  static final String FRAGMENT_RESUME_TYPE = "fr_resume";
  static final String FRAGMENT_PAUSE_TYPE = "fr_pause";
  static final String FRAGMENT_STOP_TYPE = "fr_stop";
  /**
   * screenViewEvent uses this both as the event type and as the "ora.element_type" param.
   */
  static final String SCREEN_TYPE = "screen";
  public static final String APPLICATION_BACKGROUND_PATH = "/application/background";
  /**
   * pushOpenEvent pairs this with NOTIFICATION_PATH and VALUE_ONE.
   */
  static final String PUSH_OPEN_TYPE = "push_open";
  public static final String APPLICATION_FOREGROUND_PATH = "/application/foreground";

  /**
   * Used only by the two screen event factories.
   */
  static final String VALUE_ZERO = "0";
  public static final String APPLICATION_TERMINATE_PATH = "/application/terminate";

  static final String VALUE_ONE = "1";
  public static final String APPLICATION_START_PATH = "/application/start";

  /**
   * Most factories pass this, and DataCollector also fills a missing "wt.dl" param with the same
   * literal "61".
   */
  static final String VALUE_61 = "61";
  public static final String APPLICATION_ERROR_PATH = "/application/error";

  /**
   * Only errorEvent uses this value.
   */
  static final String VALUE_64 = "64";
  public static final String ACTIVITY_RESUME_PATH = "/activity/resume";
  public static final String ACTIVITY_START_PATH = "/activity/start";
  public static final String ACTIVITY_PAUSE_PATH = "/activity/pause";
  public static final String ACTIVITY_END_PATH = "/activity/end";
  public static final String FRAGMENT_START_PATH = "/fragment/start";
  public static final String FRAGMENT_RESUME_PATH = "/fragment/resume";
  public static final String FRAGMENT_PAUSE_PATH = "/fragment/pause";
  public static final String FRAGMENT_STOP_PATH = "/fragment/stop";
  /**
   * screenEventWithData falls back to this path when its EventCategory has no path.
   */
  public static final String SCREEN_VIEW_PATH = "/screen/view";
  public static final String NOTIFICATION_PATH = "/application/notification";
  /**
   * customEvent falls back to this path when the category path is null, and customEventSimple
   * always uses it.
   */
  public static final String CUSTOM_PATH = "/custom";
  public static final String AD_IMPRESSION_PATH = "/ad/impression";
  public static final String PRODUCT_PATH = "/product";
  public static final String CONTENT_VIEW_PATH = "/content/view";
  public static final String CONVERSION_PATH = "/conversion";
  public static final String AD_CLICK_PATH = "/ad/click";
  public static final String SEARCH_PATH = "/search";
  public static final String BUTTON_PATH = "/button";
  public static final String MEDIA_PATH = "/media";
  public static final String DRAG_AND_DROP_PATH = "/application/drag_and_drop";
  public static final String CART_TRANSACTION_PATH = "/cart/transaction";

  // VIDEO PATHS
  public static final String VIDEO_LOAD_PATH = "/video/load";
  public static final String VIDEO_LOAD_META_PATH = "/video/load_meta";
  public static final String VIDEO_PLAY_PATH = "/video/play";
  public static final String VIDEO_RESUME_PATH = "/video/resume";
  public static final String VIDEO_PAUSE_PATH = "/video/pause";
  public static final String VIDEO_SEEK_PATH = "/video/seek";
  public static final String VIDEO_VOLUME_CHANGE_PATH = "/video/volume_change";
  public static final String VIDEO_COMPLETION_PATH = "/video/completion";
  public static final String VIDEO_QUARTILE_PATH = "/video/quartile";
  public static final String VIDEO_BEACON_PATH = "/video/beacon";
  public static final String VIDEO_ERROR_PATH = "/video/error";

}
