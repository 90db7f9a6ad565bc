package com.oracle.cx.mobilesdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import bridge.DataCollectorApi;
import app.bridge.RequestInterceptor;
import bridge.Validator;
import app.bridge.WebRequestHandler;
import com.oracle.cx.mobilesdk.utils.Logger;
import listeners.Listener;
import listeners.ListenerGroups;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Entry point of the SDK: builds the config, identity, tracking store and session tracker, and
 * sends every event through one single-thread scheduler. Listeners are kept per group and sorted
 * by priority.
 */
public class DataCollector implements DataCollectorApi, WebRequestHandler {
  private static final String LOG_TAG = "ORABaseDataCollector";
  private static final String UNKNOWN_VALUE = "unknown";
  static final String JS_INTERFACE_NAME = "ora";
  private static DataCollector instance;
  protected BaseConfig configProvider;
  private VisitorSession identity;
  private PreferenceStore2 trackingManager;
  private Session sessionTracker;
  private ExecutorService eventExecutor;
  private ScheduledExecutorService scheduler;
  private HashMap<String, ArrayList<Listener>> groupListeners;

  /* Constructors */

  private DataCollector(Context appContext) {
    // The scheduler has to exist before submitTask is called on the next line. submitTask would
    // throw on a null scheduler.
    scheduler = Executors.newSingleThreadScheduledExecutor();
    // The initial config task is queued before configProvider is set. It runs on the scheduler
    // thread while this constructor goes on building components.
    submitTask(new InitialConfigTask(appContext));
    initConfig(appContext);
    initComponents(appContext);
    // EventFactory reads this static store to add the IP mask flag and extra params. It has to
    // point at the same config the collector uses.
    EventFactory.configStore = configProvider;
  }

  /**
   * This constructor skips the initial config task and refreshAll. It only becomes the singleton
   * when none exists, so a second call never replaces the first instance.
   */
  public DataCollector(Context appContext, boolean carefulWithThisConstructor) {
    Logger.debug(LOG_TAG, "ORADataCollector constructor visibility only for tests " + carefulWithThisConstructor);
    scheduler = Executors.newSingleThreadScheduledExecutor();
    // The null check comes after the scheduler is created, so a failed call still leaves behind an
    // idle scheduler thread.
    if (appContext == null) {
      throw new IllegalStateException(
          "Oracle must be initialized with a call to ORADataCollector.setApplication" +
          "(Application)"
      );
    }
    configProvider = new BaseConfig(appContext);
    EventFactory.configStore = configProvider;
    initComponents(appContext);
    if (instance == null) {
      instance = this;
    }
  }

  /* Static elements. */

  /**
   * Returns the singleton instance.
   * @throws IllegalStateException if the collector has not been initialized yet
   */
  public static synchronized DataCollector getInstance() {
    if (instance == null) {
      throw new IllegalStateException("Oracle must be initialized with a call to ORABaseDataCollector.setApplication(Application)");
    }
    return instance;
  }

  @Deprecated
  public static synchronized DataCollector getOrInitInstance(Context appContext) {
    if (instance == null) {
      // The cast assumes the application context is an Application, which Android guarantees.
      // register then fills the static instance through createInstance.
      DataCollector.register((Application) appContext.getApplicationContext());
    }
    return instance;
  }

  /**
   * Joins two strings with an "_". Used to build listener keys from a moduleId and a listener name.
   * @param part1 first part of the string
   * @param part2 second part of the string
   * @return part1 + "_" + part2
   */
  private String joinKeys(String part1, String part2) {
    // For example, moduleId "push" and name "open" give "push_open". Two pairs that join to the
    // same string count as the same listener.
    return TextUtils.concat(part1, "_", part2).toString();
  }

  /**
   * If the DataCollector has no instance, it creates one and assigns it
   * to the static field. Otherwise, does nothing.
   *
   * @param applicationContext The Context that the SDK will keep in memory.
   */
  private static synchronized void createInstance(Context applicationContext) {
    if (instance == null) {
      instance = new DataCollector(applicationContext);
    }
  }

  /**
   * Creates the initial components needed to run the DataCollector.
   */
  private void initComponents(Context appContext) {
    ClientInfo.initParams(appContext);
    identity = new VisitorSession(appContext, configProvider);
    trackingManager = new PreferenceStore2(appContext, configProvider);
    HealthStatus healthStatus = new HealthStatus(appContext, configProvider);
    sessionTracker = new Session(configProvider, trackingManager, healthStatus, scheduler);
    // the session tracker starts disabled
    sessionTracker.enabled = Boolean.FALSE;
    groupListeners = createGroupMap();
  }

  private boolean isListenerRegistered(Listener listener) {
    for (String group : ListenerGroups.getAllGroups()) {
      // Every group key is filled in by createGroupMap, so get never returns null here. A group
      // added to ListenerGroups after that call would throw.
      if (groupListeners.get(group).contains(listener)) {
        return true;
      }
    }
    return false;
  }

  private void initConfig(Context appContext) {
    BaseConfig baseConfig = new BaseConfig(appContext);
    // refreshAll runs before configProvider is assigned, so the collector never holds a config
    // that was not refreshed.
    baseConfig.refreshAll();
    configProvider = baseConfig;
  }

  private HashMap<String, ArrayList<Listener>> createGroupMap() {
    // This also assigns the field. The return value is just that same map.
    groupListeners = new HashMap<>();
    for (String groupKey : ListenerGroups.getAllGroups()) {
      groupListeners.put(groupKey, new ArrayList<Listener>());
    }
    return groupListeners;
  }

  /**
   * Send campaignReferrer event
   * @param referrerURL
   */
  private void sendCampaignReferrer(String referrerURL) {
    Event campaignEvent = new Event();
    campaignEvent.putAllParams(SdkUtils.parseUrlParams(referrerURL));
    // The data layer and timestamp are set up front. addTimingParams then keeps "61" and does not
    // overwrite it.
    campaignEvent.putParam("wt.dl", "61");
    campaignEvent.putParam("wt.sys", "referrer");
    campaignEvent.putParam("dcsref", referrerURL);
    campaignEvent.putParam("wt.fr", referrerURL);
    // The event is rebuilt through customEvent from its category, so the referrer params travel as
    // category params.
    parseResponse(new EventCategory(
        "/CampaignReferrer",
        "Campaign Referrer",
        "Referrer Check",
        campaignEvent.getParams()));
  }

  /**
   * Use this method to initialize the DataCollector.
   * @param application your application
   */
  public static void register(Application application) {
    createInstance(application.getApplicationContext()); // creates an instance if none exists
    // support multiple invocations of register
    application.unregisterActivityLifecycleCallbacks(getLifecycleCallbacks());
    application.registerActivityLifecycleCallbacks(getLifecycleCallbacks());
  }

  private void addTimingParams(Event event) {
    // Only set the timestamp and data layer when the caller did not provide them
    if (!event.hasParam("wt.ets")) {
      event.putParam("wt.ets", String.valueOf(System.currentTimeMillis()));
    }
    if (!event.hasParam("wt.dl")) {
      event.putParam("wt.dl", "61");
    }
  }

  private Map<String, String> sendSynchronously(Event event) {
    addGlobalParams(event);
    addTimingParams(event);
    new SynchronousEventTask(event, configProvider, getIdentity(), getTrackingManager(), getSessionTracker()).doWork();
    return event.getParams();
  }

  /**
   * Waits in steps of 10 milliseconds for the referrer to be stored, at most for the
   * configured referrer check timeout.
   * @param sharedPreferences the store where the referrer should have been saved
   */
  private void waitForReferrer(PreferenceStore sharedPreferences) {
    final int millisSleepTime = 10;
    // The +1 and the "< 0" test allow up to timeout/10 + 2 sleeps. For example, a 100 ms timeout
    // gives 12 sleeps, roughly 120 ms.
    int amountOfTimes = (BaseConfigSetting.REFERRER_CHECK_TIMEOUT_MILLIS.getIntValue() / millisSleepTime) + 1;
    while (!sharedPreferences.hasKey("referrer")) {
      if (amountOfTimes-- < 0) {
        break;
      }
      try {
        Thread.sleep(millisSleepTime);
      } catch (InterruptedException e) {
        Logger.errorWithThrowable(LOG_TAG, "InterruptedException when Thread sleep in waitForReferrer: ", e);
        // The interrupt flag is restored, but the loop keeps going. Every later sleep then throws
        // at once, so the remaining tries use up the count with no real waiting.
        Thread.currentThread().interrupt();
      } catch (RuntimeException e) {
        Logger.errorWithThrowable(LOG_TAG, "RuntimeException when Thread sleep in waitForReferrer: ", e);
      }
    }
  }

  private void addToGroup(String group, Listener listener) {
    groupListeners.get(group).add(listener);
    // after adding, we sort elements (just the current list) via priority.
    Collections.sort(groupListeners.get(group), new Comparator<Listener>() {
      public int compare(Listener listener1, Listener listener2) {
        return listener1.getPriority() - listener2.getPriority();
      }
    });
  }

  /**
   * Adds the IP masking flag and the configured extra params to the event.
   * @param event The event where all the params will be added
   */
  private void addGlobalParams(Event event) {
    if (configProvider != null) {

      // getValue must not return null for this key, or toString throws. Any value whose text is
      // not "true" counts as false.
      Boolean isIpMasked = Boolean.parseBoolean(configProvider.getValue("ora_dc_mask_ip_enabled").toString());
      if (isIpMasked) {
        event.putParam("dcsipa", "1");
      }
      // The cast assumes the config holds a HashMap under this key. These extra params overwrite
      // event params that use the same names.
      Map<String, String> extraParams = (HashMap<String, String>) configProvider.getValue("ora_dc_extra_params");
      if (extraParams != null && !extraParams.isEmpty()) {
        event.putAllParams(extraParams);
      }
    }
  }

  /**
   * Returns the SdkActivityLifecycle instance
   * @return SdkActivityLifecycle instance
   */
  private static synchronized Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
    return SdkActivityLifecycle.getInstance();
  }

  /**
   * Pauses the session tracking.
   */
  @Override
  public void pause() {
    sessionTracker.pause();
  }

  /**
   * Resumes the session tracking.
   */
  @Override
  public void resume() {
    sessionTracker.resume();
  }

  public BaseConfig getConfigProvider() {
    return configProvider;
  }

  public Context getContext() {
    return configProvider.getContext();
  }

  public Session getSessionTracker() {
    return sessionTracker;
  }

  /**
   * Manually stops the current session right away.
   */
  @Override
  public void stopSession() {
    // The first argument sets the session state. The second argument is always true for manual
    // start and stop.
    sessionTracker.setSessionActive(false, true);
  }

  public PreferenceStore2 getTrackingManager() {
    return trackingManager;
  }

  @Override
  public void handleDeepLink(Activity activity) {
    Uri deepLinkData = activity.getIntent().getData();
    if (deepLinkData != null) {
      Event eventWithParams = new Event();
      // getQuery can return null when the link has no query part. How that is handled is up to
      // SdkUtils.parseQueryString.
      Map<String, String> parsedParams = SdkUtils.parseQueryString(deepLinkData.getQuery());
      eventWithParams.putAllParams(parsedParams);
      // Check that all the necessary parameters are present
      if (eventWithParams.hasParam("ora_vtvs") &&
          eventWithParams.hasParam("ora_vt_f_tlh") &&
          eventWithParams.hasParam("ora_vtid")) {
        // The task is submitted only when all three ora_vt params are present. Otherwise the deep
        // link is ignored without any log.
        submitTask(EventBuilder.buildDeepLinkTask(identity, eventWithParams));
      }
    }
  }

  public Map<String, ArrayList<Listener>> getGroups() {
    return groupListeners;
  }

  public VisitorSession getIdentity() {
    return identity;
  }

  public String getConfigValue(String key) {
    try {
      // String.valueOf turns a missing value into the text "null", not a null reference. Null is
      // returned only when getValue throws.
      return String.valueOf(configProvider.getValue(key));
    } catch (RuntimeException e) {
      Logger.errorWithThrowable(LOG_TAG, "RuntimeException to get config value", e);
      return null;
    }
  }

  public void startReferrerThread(final Context context) {
    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        // readReferrer may sleep for the whole referrer timeout, so it runs on its own thread to
        // keep the caller from blocking.
        readReferrer(context);
      }
    });
    thread.start();
  }

  public boolean isCxEnabled() { // For enabling/disabling sdk
    // The SDK is enabled by default when the flag has never been stored.
    return new PreferenceStore("rsys", getContext()).getBooleanOrDefault("cx_enabled", true);
  }

  public boolean isShutdown() {
    return scheduler.isShutdown();
  }

  /**
   * Asynchronously returns the parameters of the current session for the given request type.
   *
   * @param requestType
   */
  @Override
  public Future<String> getSessionParams(String requestType) {
    return submitTask(EventBuilder.buildSessionParamsTask(identity, requestType));
  }

  /**
   * Manually starts a session right away.
   */
  @Override
  public void startSession() {
    sessionTracker.setSessionActive(true, true);
  }

  public void readReferrer(Context context) {
    PreferenceStore referrerStore = new PreferenceStore("ORAReferrerStore", context);
    waitForReferrer(referrerStore);
    if (!referrerStore.hasKey("referrer")) {
      // Storing "unknown" marks that the check finished without a referrer, so later runs skip the
      // wait.
      referrerStore.putString("referrer", DataCollector.UNKNOWN_VALUE);
    } else {
      String referrerURL = referrerStore.getString("referrer");
      String lastReferrerSentURL = referrerStore.getString("lastReferrerSent");
      // The lastReferrerSent check makes sure each referrer is sent only once across launches.
      if (!referrerURL.equals(DataCollector.UNKNOWN_VALUE) && !referrerURL.equals(lastReferrerSentURL)) {
        referrerStore.putString("lastReferrerSent", referrerURL);
        sendCampaignReferrer(referrerURL);
      }
    }
  }

  public boolean removeListener(String moduleId, String listenerToRemove) {
    boolean removed = false;
    // This is a key-only probe. remove relies on Listener equality, which must compare the joined
    // key alone.
    Listener finalRemoved = new Listener(joinKeys(moduleId, listenerToRemove));
    int size = 0;
    for (String currentGroup : ListenerGroups.getAllGroups()) {
      if (groupListeners.get(currentGroup) != null && !groupListeners.get(currentGroup).isEmpty()) {
        if (groupListeners.get(currentGroup).remove(finalRemoved)) {
          removed = true;
        }
        size += groupListeners.get(currentGroup).size();
      }
    }
    // Empty and missing groups add nothing to the count. When every group ends up empty, the event
    // executor is shut down, and sendAsync recreates it on the next event.
    if (size == 0) {
      // No listeners are left, so we shutdown the ExecutorService
      if (eventExecutor != null) {
        eventExecutor.shutdown();
      }
    }
    return removed;
  }

  /**
   * Sends a fragment stop event asynchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> sendRequest(String tag, String screenName, Map<String, String> jsonOptions) {
    Event fragmentEvent = EventFactory.fragmentStopEvent(tag, screenName, jsonOptions);
    sendAsync(fragmentEvent);
    return fragmentEvent.getParams();
  }

  /**
   * Submits the task to the scheduler.
   * @return the task's future, or null if the scheduler is shut down
   */
  public Future submitTask(DebuggableTask task) {
    // The raw Callable cast requires every DebuggableTask to also be a Callable, or submit throws
    // ClassCastException.
    return scheduler.isShutdown() ? null : scheduler.submit((Callable) task);
  }

  /**
   * Sends an application error event synchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> sendPost(String tag, String screenName, Map<String, String> jsonOptions) {
    Event errorEvent = EventFactory.errorEvent(tag, screenName, jsonOptions);
    sendSynchronously(errorEvent);
    return errorEvent.getParams();
  }

  @Override
  public int getTaskCount() {
    // A return value of -1 means the tracking manager has not been set, which is different from an
    // empty count of 0.
    return trackingManager == null ? -1 : trackingManager.getCount();
  }

  /**
   * Sends an application terminate event asynchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> encodeQuery(String tag, Map<String, String> jsonOptions) {
    Event exitEvent = EventFactory.exitEvent(tag, jsonOptions);
    sendAsync(exitEvent);
    return exitEvent.getParams();
  }

  /**
   * Sends a fragment resume event asynchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> sendPut(String tag, String screenName, Map<String, String> customOptions) {
    Event fragmentEvent = EventFactory.fragmentResumeEvent(tag, screenName, customOptions);
    sendAsync(fragmentEvent);
    return fragmentEvent.getParams();
  }

  /**
   * Sends an activity resume event asynchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> prepareHeaders(String tag, Map<String, String> jsonOptions) {
    Event resumeEvent = EventFactory.resumeEvent(tag, jsonOptions);
    sendAsync(resumeEvent);
    return resumeEvent.getParams();
  }

  public void setConfigProvider(BaseConfig configProvider) {
    this.configProvider = configProvider;
  }

  /**
   * Sends a fragment start event asynchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> sendDelete(String tag, String screenName, Map<String, String> jsonOptions) {
    Event fragmentEvent = EventFactory.fragmentStartEvent(tag, screenName, jsonOptions);
    sendAsync(fragmentEvent);
    return fragmentEvent.getParams();
  }

  public void setTrackingManager(PreferenceStore2 trackingManager) {
    this.trackingManager = trackingManager;
  }

  @Override
  public void attachToWebView(WebView webView) {
    // The bridge is exposed to page scripts as window.ora. Without JavaScript enabled, the pages
    // could not call it.
    webView.getSettings().setJavaScriptEnabled(true);
    WebViewEventBridge2 webViewEventBridge = new WebViewEventBridge2(this);
    webView.addJavascriptInterface(webViewEventBridge, JS_INTERFACE_NAME);
  }

  /**
   * Registers a module with its data
   * @param activeModule active module to register
   */
  public void sendEventToOra(String activeModule, Map<String, String> module) {
    ModuleDataContainer
        .getInstance(getContext())
        .registerModule(activeModule, module);
  }

  /**
   * Sends a push notification open event ("push_open") asynchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> sendPatch(String tag, String screenName, Map<String, String> jsonOptions) {
    Event pushEvent = EventFactory.pushOpenEvent(tag, screenName, jsonOptions);
    sendAsync(pushEvent);
    return pushEvent.getParams();
  }

  /**
   * Sends a custom event built from the given category asynchronously.
   *
   * @param category an object to define the fields of the category of the event {@link EventCategory}
   * @return the final built HashMap of params
   */
  @Deprecated
  @Override
  public Map<String, String> parseResponse(EventCategory category) {
    Event customEvent = EventFactory.customEvent(category);
    sendAsync(customEvent);
    return customEvent.getParams();
  }

  public void setCxEnabled(boolean cxEnabled) {
    new PreferenceStore("rsys", getContext()).putBoolean("cx_enabled", cxEnabled);
    // The flag is saved before the session is paused or resumed, so isCxEnabled already reflects
    // the new state during the call.
    if (cxEnabled) {
      resume();
    } else {
      pause();
    }
  }

  @Override
  public boolean isRunning() {
    return !sessionTracker.isStopped();
  }

  /**
   * Sends an activity pause event asynchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> buildQuery(String tag, Map<String, String> jsonOptions) {
    Event pauseEvent = EventFactory.pauseEvent(tag, jsonOptions);
    sendAsync(pauseEvent);
    return pauseEvent.getParams();
  }

  public void setIdentity(VisitorSession identity) {
    this.identity = identity;
  }

  /**
   * Sends an application foreground event asynchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> signRequest(String tag, Map<String, String> jsonOptions) {
    Event foregroundEvent = EventFactory.foregroundEvent(tag, jsonOptions);
    sendAsync(foregroundEvent);
    return foregroundEvent.getParams();
  }

  /**
   * Sets a user value, checking whether the value is allowed.
   *
   * @param key   the setting key
   * @param value the value
   */
  public void setUserValue(String key, String value) {
    setUserValueAndSend(key, value, true);
  }

  /**
   * Sends an application startup event asynchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> encryptPayload(String tag, Map<String, String> jsonOptions) {
    Event startEvent = EventFactory.startupEvent(tag, jsonOptions);
    sendAsync(startEvent);
    return startEvent.getParams();
  }

  /**
   * Sets a user value by submitting a task for it.
   *
   * @param key   the setting key
   * @param value the value
   * @param checkDenied passed on to the user value task
   * @return false if the setting for the key does not allow the value
   */
  public boolean setUserValueAndSend(String key, String value, boolean checkDenied) {
    Validator validator = BaseConfigSetting.findByKey(key);
    // A key with no validator is always allowed. The task is submitted even when the value is
    // rejected, and only the return value reports the rejection.
    boolean isAllowed = validator == null || validator.isAllowed(value);
    submitTask(EventBuilder.buildUserValueTask(configProvider, key, value, checkDenied));
    return isAllowed;
  }

  /**
   * Sends a screen view event asynchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> sendSecure(String tag, String screenName, Map<String, String> customOptions) {
    Event screenViewEvent = EventFactory.screenViewEvent(tag, screenName, customOptions);
    sendAsync(screenViewEvent);
    return screenViewEvent.getParams();
  }

  /**
   * Kills the thread scheduler immediately.
   */
  public void shutdownNow() {
    scheduler.shutdownNow();
  }

  /**
   * Sends an application background event asynchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> validateParams(String tag, Map<String, String> jsonOptions) {
    Event backgroundEvent = EventFactory.backgroundEvent(tag, jsonOptions);
    sendAsync(backgroundEvent);
    return backgroundEvent.getParams();
  }

  /**
   * Sends a custom event asynchronously.
   * @return the final built HashMap of params, or null if the event name is null
   */
  @Override
  public Map<String, String> serializeBody(String tag, Map<String, String> customOptions) {
    if (tag == null) {
      Logger.error(LOG_TAG, "event name cannot be null");
    } else {
      Event customEvent = EventFactory.customEventSimple(tag, customOptions);
      sendAsync(customEvent);
      return customEvent.getParams();
    }
    return null;
  }

  /**
   * Asynchronously sends the event created with the given params.
   * @param event the event you are sending
   * @return the event with its params
   */
  public Map<String, String> sendAsync(Event event) {
    addGlobalParams(event);
    addTimingParams(event);
    // The executor is created lazily and rebuilt after removeListener shuts it down. It is handed
    // to the task to run listeners, but the task itself goes to the scheduler.
    if (eventExecutor == null || eventExecutor.isShutdown()) { // It is shut down when no listeners are left.
      eventExecutor = Executors.newSingleThreadExecutor();
    }
    submitTask(new AsyncEventTask(
      event,
      configProvider,
      getIdentity(),
      getTrackingManager(),
      getSessionTracker(),
      eventExecutor,
      groupListeners,
      false));
    return event.getParams();
  }

  /**
   * Sends a fragment pause event asynchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> sendMultipart(String tag, String userAgent, Map<String, String> jsonOptions) {
    Event fragmentEvent = EventFactory.fragmentPauseEvent(tag, userAgent, jsonOptions);
    sendAsync(fragmentEvent);
    return fragmentEvent.getParams();
  }

  /**
   * Synchronously sends the event created with the given params.
   * @param event the event you are sending
   * @return the event with its params
   */
  public Map<String, String> sendSync(Event event) {
    addGlobalParams(event);
    addTimingParams(event);
    // The executor is prepared here, but the synchronous task below is not given it.
    if (eventExecutor == null || eventExecutor.isShutdown()) { // It is shut down when no listeners are left.
      eventExecutor = Executors.newSingleThreadExecutor();
    }
    new SynchronousEventTask(
      event,
      configProvider,
      this.identity,
      getTrackingManager(),
      this.sessionTracker,
      true
    ).doWork();
    return event.getParams();
  }

  /**
   * Sends an activity end event asynchronously.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> buildUrl(String tag, Map<String, String> jsonOptions) {
    Event endEvent = EventFactory.endEvent(tag, jsonOptions);
    sendAsync(endEvent);
    return endEvent.getParams();
  }

  /**
   * Sends a screen event built from the given category asynchronously.
   *
   * @param category an object to define the fields of the category of the event {@link EventCategory}
   * @param error the value stored in the event's "wt.cg_n" param
   */
  @Override
  @Deprecated
  public Map<String, String> parseError(EventCategory category, String error) {
    Event event = EventFactory.screenEventWithData(
        null, null, category, error);
    sendAsync(event);
    return event.getParams();
  }

  /**
   * Sends an activity start event asynchronously. When screen views with activity views are
   * enabled, a screen view event is sent as well.
   * @return the final built HashMap of params
   */
  @Override
  public Map<String, String> applyDefaults(String tag, Map<String, String> jsonOptions) {
    Event startEvent = EventFactory.startEvent(tag, jsonOptions);
    sendAsync(startEvent);
    if (BaseConfigSetting.SEND_SCREEN_VIEW_WITH_ACTIVITY_VIEW_ENABLED.isEnabled()) {
      Map<String, String> customOptions = jsonOptions;
      if (customOptions == null) {
        customOptions = new HashMap<>();
      }
      // This writes into the caller's map when one was given. An unmodifiable map would throw
      // here.
      customOptions.put("wt.cg_n", "triggered by automatic event");
      sendSecure(tag, null, customOptions);
    }
    return startEvent.getParams();
  }

  /**
   * @return true if the app is not in the background
   */
  @Override
  public boolean isReady() {
    return !SdkActivityLifecycle.getInstance().isAppInBackground(getContext());
  }

  /**
   * Waits for the result of {@link #getSessionParams(String)} for the given key.
   * @param key
   * @return the result, or null if it could not be obtained
   */
  @Override
  public String resolveToken(String key){
    try {
      Future<String> spiToken = getSessionParams(key);
      // This blocks the caller until the scheduler runs the task. Null means the scheduler was
      // already shut down.
      return (spiToken != null) ? spiToken.get() : null;
    } catch (InterruptedException | ExecutionException e) {
      Logger.errorWithThrowable(LOG_TAG, "Exception while append session params to url", e);
      // The interrupt flag is also set after an ExecutionException, even though the thread was not
      // interrupted.
      Thread.currentThread().interrupt();
    } catch (RuntimeException e) {
      Logger.errorWithThrowable(LOG_TAG, "RuntimeException to get config value", e);
    }
    return null;
  }

  /**
   * Adds a listener to the given groups. Listeners with a lower priority value run first.
   * @param listener - an implementation of a request interceptor
   * @param moduleId - Prefixed to the listener name to make the listener key.
   * @param listenerName - the name of the listener. A listener with the same key is replaced.
   * @param groups - the list of groups that the listener belongs to; "all" registers it in every group
   * @param priority - Priority lies between 1 to 16; any other value is replaced by 16.
   */
  public boolean addListener(RequestInterceptor listener, String moduleId, String listenerName, List<String> groups, int priority) {
    String info;
    if (groups == null || groups.isEmpty() || listener == null) {
      info = "listener and groups values should not be null";
    } else {
      if (TextUtils.isEmpty(moduleId)) {
        info = "moduleId should not be null or empty";
      } else if (TextUtils.isEmpty(listenerName)) {
        info = "listenerName should not be null or empty";
      } else {
        // if the group contains "all" then all groupListeners will be registered
        if (groups.contains("all")) {
          // The caller's list is swapped for every group, so the stored Listener gets all groups.
          groups = ListenerGroups.getAllGroups();
        }
        for (String currentGroup : groups) {
          if (!ListenerGroups.isValidGroup(currentGroup)) {
            info = "Invalid group name. Listener not added.";
            Logger.info(LOG_TAG, info);
            return false;
          }
        }
        // Out-of-range values fall to 16, the last position, instead of being rejected.
        if (priority < 1 || priority > 16) {
          Logger.info(LOG_TAG, "Priority is not in range of min, max, assigning 16 by default");
          priority = 16;
        }
        Listener handlerModule = new Listener(listener, joinKeys(moduleId, listenerName), priority, groups);
        // The same key is replaced, not duplicated. If the old entry was the only one,
        // removeListener may shut down the event executor in the process.
        if (isListenerRegistered(handlerModule)) {
          info = "A listener with same name " + listenerName + " already exists. Overriding with new configuration.";
          Logger.info(LOG_TAG, info);
          removeListener(moduleId, listenerName);
        }
        for (String currentGroup : handlerModule.getGroups()) {
          addToGroup(currentGroup, handlerModule);
        }
        return true;
      }
    }
    Logger.info(LOG_TAG, info);
    return false;
  }

  public void executeTask(DebuggableTask task) {
    submitTask(task);
  }
}
