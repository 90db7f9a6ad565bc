package com.oracle.cx.mobilesdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The class to define all the types of valid events. See {@link PathConstants} for more information about the
 * possible types of events.
 */
public class EventFactory {

  /**
   * Disable constructor
   */
  private EventFactory() {
  }

  /**
   * This is set by the DataCollector constructors. While it is null, events are built without the
   * IP mask flag or the extra params.
   */
  static BaseConfig configStore;

  /**
   * Creates an Event represented by a Pause Trigger
   *
   * @param eventParams parameters to add to event
   *
   * @return a event with a pause action already added to it.
   */
  public static Event pauseEvent(String screenName, Map<String,String> eventParams) {
    Event eventPause = new Event(
        PathConstants.ACTIVITY_PAUSE_PATH, screenName,
        screenName,
        PathConstants.PAUSE_TYPE, PathConstants.VALUE_61, eventParams
    );
    addDefaultParams(eventPause);
    return eventPause;
  }

  public static Event resumeEvent(String screenName, Map<String, String> eventParams) {
    Event resumeEvent = new Event(
      PathConstants.ACTIVITY_RESUME_PATH,
      screenName,
      screenName,
      PathConstants.RESUME_TYPE,
      PathConstants.VALUE_61,
      eventParams
    );
    addDefaultParams(resumeEvent);
    return resumeEvent;
  }


  public static Event startEvent(String screenName, Map<String, String> eventParams) {
    Event startEvent = new Event(
      PathConstants.ACTIVITY_START_PATH,
      screenName,
      screenName,
      PathConstants.START_TYPE,
      PathConstants.VALUE_61,
      eventParams
    );
    addDefaultParams(startEvent);
    return startEvent;
  }

  public static Event endEvent(String screenName, Map<String, String> eventParams) {
    Event endEvent = new Event(
      PathConstants.ACTIVITY_END_PATH,
      screenName,
      screenName,
      PathConstants.END_TYPE,
      PathConstants.VALUE_61,
      eventParams
    );
    addDefaultParams(endEvent);
    return endEvent;
  }

  public static Event backgroundEvent(String eventTag, Map<String, String> eventParams) {
    Event eventBackground = new Event(
      PathConstants.APPLICATION_BACKGROUND_PATH,
      eventTag,
      eventTag,
      PathConstants.BACKGROUND_TYPE,
      PathConstants.VALUE_61,
      eventParams
    );
    addDefaultParams(eventBackground);
    return eventBackground;
  }

  public static Event foregroundEvent(String eventTag, Map<String, String> eventParams) {
    Event eventForeground = new Event(
      PathConstants.APPLICATION_FOREGROUND_PATH,
      eventTag,
      eventTag,
      PathConstants.FOREGROUND_TYPE,
      PathConstants.VALUE_61,
      eventParams
    );
    addDefaultParams(eventForeground);
    return eventForeground;
  }

  public static Event errorEvent(String errorName, String errorMessage, Map<String, String> eventParams) {
    Event errorEvent = new Event(
      PathConstants.APPLICATION_ERROR_PATH,
      errorName,
      errorName,
      PathConstants.ERROR_TYPE,
      PathConstants.VALUE_64,
      eventParams
    );
    // The message is set before addDefaultParams, so an extra param named "wt.err" overrides it.
    errorEvent.putParam("wt.err", errorMessage);
    addDefaultParams(errorEvent);
    return errorEvent;
  }

  public static Event startupEvent(String eventTag, Map<String, String> eventParams) {
    Event startupEvent = new Event(
      PathConstants.APPLICATION_START_PATH,
      eventTag,
      eventTag,
      PathConstants.STARTUP_TYPE,
      PathConstants.VALUE_61,
      eventParams
    );
    addDefaultParams(startupEvent);
    return startupEvent;
  }

  public static Event exitEvent(String eventTag, Map<String, String> eventParams) {
    Event exitEvent = new Event(
      PathConstants.APPLICATION_TERMINATE_PATH,
      eventTag,
      eventTag,
      PathConstants.EXIT_TYPE,
      PathConstants.VALUE_61,
      eventParams
    );
    addDefaultParams(exitEvent);
    return exitEvent;
  }

  private static void addDefaultParams(Event event) {
    if (configStore != null) {
      Boolean isIpMasked = Boolean.parseBoolean(
          configStore.getValue("ora_dc_mask_ip_enabled").toString());
      if (isIpMasked) {
        event.putParam("dcsipa", "1");
      }
      // The cast assumes a HashMap. Extra params overwrite same-named event params.
      Map<String, String> extraParams = (HashMap<String, String>) configStore.getValue(
          "ora_dc_extra_params"
      );
      if (extraParams != null && !extraParams.isEmpty()) {
        event.putAllParams(extraParams);
      }
    }
  }

  /**
   * returns a custom event built from the given category
   * @param eventCategory
   * @return
   */

  public static Event customEvent(EventCategory eventCategory) {
    eventCategory = defaultIfNull(eventCategory);
    // A category with no path falls back to "/custom". A null category becomes an empty one, and
    // its name may be null.
    String category = defaultString(eventCategory.getPath(), PathConstants.CUSTOM_PATH);
    String name = eventCategory.getName();
    Event customEvent = new Event(
        category,
        name,
        name,
        PathConstants.CUSTOM_TYPE,
        PathConstants.VALUE_61,
        eventCategory.getParams(),
        eventCategory.getLabel()
    );
    addDefaultParams(customEvent);
    return customEvent;
  }

  public static Event customEventSimple(String eventTag, Map<String, String> eventParams) {
    // This uses the five-argument Event constructor, with the tag placed after the type and data
    // layer.
    Event customEvent = new Event(
      PathConstants.CUSTOM_PATH,
      PathConstants.CUSTOM_TYPE,
      PathConstants.VALUE_61,
      eventTag,
      eventParams
    );
    addDefaultParams(customEvent);
    return customEvent;
  }

  // ensure that event is never null
  public static EventCategory defaultIfNull(EventCategory eventCategory) {
    // Use this instead of null checks, since every later getter call on the category depends on
    // it.
    return eventCategory == null? new EventCategory(null, null, null, null):eventCategory;
  }

  private static String defaultString(String eventCategory, String defaultValue) {
    return eventCategory == null ? defaultValue : eventCategory;
  }

  public static Event fragmentPauseEvent(String eventTag, String screenEventName, Map<String, String> eventParams) {
    Event fragmentPauseEvent = new Event(
      PathConstants.FRAGMENT_PAUSE_PATH, eventTag, screenEventName, PathConstants.FRAGMENT_PAUSE_TYPE,
      PathConstants.VALUE_61, eventParams
    );
    addDefaultParams(fragmentPauseEvent);
    return fragmentPauseEvent;
  }

  public static Event fragmentResumeEvent(String eventTag, String screenEventName, Map<String, String> eventParams) {
    Event fragmentResumeEvent = new Event(
      PathConstants.FRAGMENT_RESUME_PATH,
      eventTag,
      screenEventName,
      PathConstants.FRAGMENT_RESUME_TYPE,
      PathConstants.VALUE_61,
      eventParams
    );
    addDefaultParams(fragmentResumeEvent);
    return fragmentResumeEvent;
  }

  public static Event fragmentStartEvent(String eventTag, String screenEventName, Map<String, String> eventParams) {
    Event fragmentStartEvent = new Event(
      PathConstants.FRAGMENT_START_PATH,
      eventTag,
      screenEventName,
      PathConstants.FRAGMENT_START_TYPE,
      PathConstants.VALUE_61,
      eventParams
    );
    addDefaultParams(fragmentStartEvent);
    return fragmentStartEvent;
  }

  public static Event fragmentStopEvent(String eventTag, String screenEventName, Map<String, String> eventParams) {
    Event fragmentStopEvent = new Event(
      PathConstants.FRAGMENT_STOP_PATH,
      eventTag,
      screenEventName,
      PathConstants.FRAGMENT_STOP_TYPE,
      PathConstants.VALUE_61,
      eventParams
    );
    addDefaultParams(fragmentStopEvent);
    return fragmentStopEvent;
  }

  /**
   * Event fired when a push notification is opened ("push_open")
   * @param eventTag
   * @param eventIdentifier
   * @param eventParams
   * @return
   */
  public static Event pushOpenEvent(String eventTag, String eventIdentifier, Map<String, String> eventParams) {
    Event pushOpenEvent = new Event(
      PathConstants.NOTIFICATION_PATH,
      eventTag,
      eventIdentifier,
      PathConstants.PUSH_OPEN_TYPE,
      PathConstants.VALUE_ONE,
      eventParams
    );
    addDefaultParams(pushOpenEvent);
    return pushOpenEvent;
  }

  /**
   * Creates a screen event from the given category and adds the screen name, screen id
   * and the given message to it.
   *
   * @param errorMessage the value stored in the "wt.cg_n" param
   *
   * @return the screen event
   */
  public static Event screenEventWithData(String title, String data, EventCategory eventCategory, String errorMessage) {
    eventCategory = defaultIfNull(eventCategory);
    String category = defaultString(eventCategory.getPath(), PathConstants.SCREEN_VIEW_PATH);
    String name = eventCategory.getName();
    Event screenEvent = new Event(
      category,
      name,
      name,
      PathConstants.SCREEN_TYPE,
      PathConstants.VALUE_ZERO,
      eventCategory.getParams(),
      eventCategory.getLabel()
    );
    addDefaultParams(screenEvent);
    // These three are added after the defaults, so they override any same-named extra params, even
    // when their value is null.
    screenEvent.putParam("wt.cg_n", errorMessage);
    screenEvent.putParam("ora.screen_id", data);
    screenEvent.putParam("ora.screen_name", title);
    return screenEvent;
  }

  /**
   * Gives the definition of the event related to a manually triggered screen view. If you want to record a
   * fragment view automatically, please see {@link #fragmentStartEvent(String, String, Map)}
   *
   * @param eventTag the name for the manually triggered screen view
   * @param identifier the identifier of the screen to be recorded.
   * @param eventParams the remaining parameters to be sent in this {@link Event}
   *
   * @return the given screen view {@link Event}
   */
  public static Event screenViewEvent(String eventTag, String identifier, Map<String, String> eventParams) {
    // Screen views have a null identifier argument and the fixed label "screenView". The element
    // params below carry the identity instead.
    Event screenEvent = new Event(PathConstants.SCREEN_VIEW_PATH, eventTag, null, PathConstants.SCREEN_TYPE,
        PathConstants.VALUE_ZERO, "screenView", eventParams
    );
    addDefaultParams(screenEvent);

    screenEvent.putParam("ora.element_id", identifier);
    screenEvent.putParam("ora.element_name", eventTag);
    screenEvent.putParam("ora.element_type", PathConstants.SCREEN_TYPE);
    return screenEvent;
  }
}
