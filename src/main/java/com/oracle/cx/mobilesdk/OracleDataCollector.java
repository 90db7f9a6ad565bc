/*
 * Public entry point that forwards to a shared OraDataCollector core. setApplication registers the
 * application with the core and then creates the single instance, whose constructor loads
 * AppConfig, sends an "infy" event and hands the config to EventFactory2; getInstance throws until
 * that has happened. Many tracking methods build an Event with EventFactory2, queue it through
 * core.sendAsync and return the event's params, while the request, URL, header and session methods
 * pass straight through to the core. trackEventChecked and setUserParams turn configuration values
 * and user parameters into work for the same core.
 */
package com.oracle.cx.mobilesdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.oracle.cx.mobilesdk.utils.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;

public class OracleDataCollector implements
        DataCollectorApi.BackgroundTaskRunner,
        DataCollectorApi.ApiRequestHandler {
    private static final String TAG = "ORADataCollector";

    /**
     * Name under which the bridge object attached by attachToWebView is exposed to the page's
     * JavaScript.
     */
    static final String JS_INTERFACE_NAME = "ora";

    private OraDataCollector core;
    /**
     * Set by createInstance or the test constructor; nothing in this class sets it back to null,
     * so after reset getInstance still returns the same object.
     */
    private static OracleDataCollector instance;
    /**
     * Read by getConfigValue and getContext, and shared with EventFactory2 through its static
     * appConfig field.
     */
    private AppConfig config;

    private OracleDataCollector(final Context context) {
        // The core is fetched before loadConfig because the failure path in loadConfig calls
        // core.shutdownNow.
        core = OraDataCollector.getInstance();
        loadConfig(context);
        core.sendEventToOra("infy", null);
        // EventFactory2 keeps the config in a static field, so it holds the config of whichever
        // instance was constructed last.
        EventFactory2.appConfig = config;
    }

    private PreferenceStore2 getStore() {
        return core.getTrackingManager();
    }


    /**
     * Throws IllegalStateException until setApplication or the test constructor has stored an
     * instance; afterwards every call returns that same object.
     */
    public static OracleDataCollector getInstance() {
        if (instance == null) {
            throw new IllegalStateException(
                    "Oracle must be initialized with a call to ORADataCollector.setApplication(Application)");
        }

        return instance;
    }

    /**
     * Gets the visitor session.
     *
     * @return the visitor session
     */
    private VisitorSession getSettings() {
        return core.getIdentity();
    }

    /**
     * Creates the shared instance if none exists yet.
     */
    private static synchronized void createInstance(Context context) {
        // Runs only inside synchronized methods, so two concurrent setApplication calls still
        // build one instance, and later calls keep the first one.
        if (null == instance) {
            instance = new OracleDataCollector(context);
        }
    }

    /**
     * Loads the configuration; on failure the core is shut down and the error rethrown.
     */
    private void loadConfig(final Context context) {
        try {
            // refreshAll runs before the field is set, so config is assigned only when both
            // construction and refresh finish without a RuntimeException.
            AppConfig cfg = new AppConfig(context);
            cfg.refreshAll();
            config = cfg;
        } catch (RuntimeException e) {
            Logger.errorWithThrowable(
                    "Unable to load: \"/res/values/oracle.xml\" You may have a misconfiguration or missing \"oracle.xml\"",
                    null,
                    e);
            // On failure the core is shut down and the exception leaves the constructor, so
            // createInstance never stores an instance and getInstance keeps throwing.
            core.shutdownNow();
            throw e;
        }
    }

    /**
     * Starts up the SDK.
     *
     * @param application an instance of your Application.
     */
    public static synchronized void setApplication(Application application) {
        // The application is registered with the core before the instance exists; each call
        // registers again, but createInstance keeps the first instance.
        OraDataCollector.register(application);
        createInstance(application.getApplicationContext());
    }

    @Override
    public void pause() {
        core.pauseSession();
    }

    @Override
    public void resume() {
        core.resumeSession();
    }

    @Override
    @Deprecated
    public Map<String, String> fetchAccount(EventCategory cat, String encodedUserName) {
        // Returns the params of the event just queued, not a result from the core; the other
        // methods here that call sendAsync and then return ev.getParams behave the same way.
        Event ev = EventFactory2.fetchAccountEvent(null, null, cat, encodedUserName);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public Map<String, String> sendBatch(List<ProductInfo> productInfo,
                                String orderId,
                                Map<String, String> params) {
        Event evt = EventFactory2.sendBatchEvent(productInfo, orderId, params);
        if (evt != null) {
            // Unlike fetchAccount, this returns whatever core.sendAsync returns instead of the
            // event's params, and null when the factory builds no event.
            return core.sendAsync(evt);
        }
        return null;
    }

    @Override
    public Map<String, String> loadSettings(EventCategory cat, CollectionSettings settings) {
        Event ev = EventFactory2.loadSettingsEvent(cat, settings);
        core.sendAsync(ev);
        return ev.getParams();

    }

    @Override
    @Deprecated
    public Map<String, String> uploadFile(EventCategory cat, String architecture, String card) {
        Event ev = EventFactory2.uploadFileEvent(cat, architecture, card);
        core.sendAsync(ev);
        return ev.getParams();
    }


    @Override
    @Deprecated
    public Map<String, String> readHeaders(EventCategory cat) {
        Event ev = EventFactory2.readHeadersEvent(null, null, cat);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public Map<String, String> sendMessage(String channel, String messageStyle, Map<String, String> queryParams) {
        Event ev = EventFactory2.sendMessageEvent(channel, messageStyle, queryParams);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public Map<String, String> loadCatalog(EventCategory cat, CollectionSettings settings) {
        Event ev = EventFactory2.loadCatalogEvent(cat, settings);
        core.sendAsync(ev);
        return ev.getParams();

    }

    @Override
    @Deprecated
    public Map<String, String> fetchMultiple(EventCategory cat, String[] category) {
        Event ev = EventFactory2.fetchMultipleEvent(cat, category);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public Map<String, String> loadPrices(EventCategory cat, CollectionSettings settings) {
        Event ev = EventFactory2.loadPricesEvent(cat, settings);
        core.sendAsync(ev);
        return ev.getParams();

    }

    @Override
    public Map<String, String> loadProfile(EventCategory cat, CollectionSettings settings) {
        Event ev = EventFactory2.loadProfileEvent(cat, settings);
        core.sendAsync(ev);
        return ev.getParams();

    }

    @Override
    public Map<String, String> loadSession(EventCategory cat) {
        Event ev = EventFactory2.loadSessionEvent(cat);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public Map<String, String> fetchPage(String tenantUid, int timeoutMs, Map<String, String> queryParams) {
        Event ev = EventFactory2.fetchPageEvent(tenantUid, timeoutMs, queryParams);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public Map<String, String> loadOffers(EventCategory cat, CollectionSettings settings) {
        Event ev = EventFactory2.loadOffersEvent(cat, settings);
        core.sendAsync(ev);
        return ev.getParams();

    }

    @Override
    public Map<String, String> fetchBulk(String[] campaignUids, Map<String, String> queryParams) {
        Event ev = EventFactory2.fetchBulkEvent(campaignUids, queryParams);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public Map<String, String> loadDocuments(EventCategory cat, CollectionSettings settings) {
        Event ev = EventFactory2.loadDocumentsEvent(cat, settings);
        core.sendAsync(ev);
        return ev.getParams();

    }

    @Override
    public Map<String, String> loadReceipts(EventCategory cat, CollectionSettings settings) {
        Event ev = EventFactory2.loadReceiptsEvent(cat, settings);
        core.sendAsync(ev);
        return ev.getParams();

    }

    @Override
    public Map<String, String> loadOrders(EventCategory cat, CollectionSettings settings) {
        Event ev = EventFactory2.loadOrdersEvent(cat, settings);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public Map<String, String> loadCart(EventCategory cat, CollectionSettings settings) {
        Event ev = EventFactory2.loadCartEvent(cat, settings);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public Map<String, String> loadHistory(EventCategory cat, CollectionSettings settings) {
        Event ev = EventFactory2.loadHistoryEvent(cat, settings);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public Map<String, String> loadWishlist(EventCategory cat, CollectionSettings settings) {
        Event ev = EventFactory2.loadWishlistEvent(cat, settings);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public Map<String, String> submitForm(String tenantUid, Map<String, String> queryParams) {
        Event ev = EventFactory2.submitFormEvent(tenantUid, queryParams);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public Map<String, String> submitProduct(ProductInfo evt, Map<String, String> queryParams) {
        // A null product returns null before any event is built; otherwise the result of
        // core.sendAsync is returned, or null when the factory gives no event.
        if (evt == null) {
           return null;
        }
        Event ev = EventFactory2.submitProductEvent(evt, queryParams);
        if (ev != null) {
            return core.sendAsync(ev);
        }
        return null;
    }

    @Override
    @Deprecated
    public Map<String, String> trackProductLegacy(EventCategory cat, String phrase, ProductAction action, String extra) {
        Event ev = EventFactory2.legacyProductEvent(cat, phrase, action, extra);
        // A null event from the factory means nothing is queued and null is returned.
        if (ev == null) {
            return null;
        }
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public Map<String, String> trackProduct(EventCategory cat, String phrase, ProductAction action) {
        // A null action, or an event type that EventFactory2.ProductEventTypes.isValid rejects,
        // returns null without queuing anything; an invalid type is also logged.
        if (action == null) {
            return null;
        }
        String eventType = action.getEventType();
        if (!EventFactory2.ProductEventTypes.isValid(eventType)) {
            Logger.error(TAG, "ORADataCollector: Invalid product event type " + eventType);
            return null;
        }
        Event ev = EventFactory2.productEvent(cat, phrase, action);
        if (ev == null) {
            return null;
        }
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    @Deprecated
    public Map<String, String> trackWithExtras(EventCategory cat, String phrase, EventExtras extras) {
        Event ev = EventFactory2.extrasEvent(cat, phrase, extras);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public void showDialog(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The URL first goes through the core's resolveToken, and the resolved text is opened with
        // an ACTION_VIEW intent from the given activity; if no app can handle it, startActivity
        // throws ActivityNotFoundException.
        url = resolveToken(url);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

    @Override
    public Future<String> fetchValue(String key) {
        // Returns the core's Future directly, so the caller chooses whether to block on get().
        return core.fetchValue(key);
    }

    @Override
    @Deprecated
    public Map<String, String> downloadFile(EventCategory cat, String architecture, String phone) {
        Event ev = EventFactory2.downloadFileEvent(cat, architecture, phone);
        core.sendAsync(ev);
        return ev.getParams();
    }

    @Override
    public boolean isRunning() {
        return core.isRunning();
    }

    @Override
    public void cancelAll() {
        core.stopSession();
    }

    @Override
    public int getTaskCount() {
        return core.getTrackingState();
    }

    @Override
    public void shutdown() {
        core.shutdownNow();
    }

    @Override
    public Map<String, String> sendRequest(String channel, String messageStyle, Map<String, String> queryParams) {
        // This and the neighbouring request, build, sign and encrypt methods return the core's
        // result unchanged and build no Event here.
        return core.sendRequest(channel, messageStyle, queryParams);
    }

    @Override
    public Map<String, String> sendPostRequest(String channel, String messageStyle, Map<String, String> queryParams) {
        return core.sendPostRequest(channel, messageStyle, queryParams);
    }

    @Override
    public Map<String, String> sendPutRequest(String channel, String messageStyle, Map<String, String> queryParams) {
        return core.sendPutRequest(channel, messageStyle, queryParams);
    }

    @Override
    public Map<String, String> sendDeleteRequest(String channel, String messageStyle, Map<String, String> queryParams) {
        return core.sendDeleteRequest(channel, messageStyle, queryParams);
    }

    @Override
    public Map<String, String> sendPatchRequest(String channel, String messageStyle, Map<String, String> queryParams) {
        return core.sendPatchRequest(channel, messageStyle, queryParams);
    }

    @Override
    @Deprecated
    public Map<String, String> parseResponse(EventCategory cat) {
        return core.parseResponse(cat);
    }

    @Override
    public Map<String, String> buildUrl(String tenantHost, Map<String, String> urlParams) {
        return core.buildUrl(tenantHost, urlParams);
    }

    @Override
    public Map<String, String> buildQuery(String tenantHost, Map<String, String> queryParams) {
        return core.buildQuery(tenantHost, queryParams);
    }

    @Override
    public Map<String, String> signRequest(String tenantHost, Map<String, String> urlParams) {
        return core.signRequest(tenantHost, urlParams);
    }

    @Override
    public Map<String, String> encryptPayload(String tenantHost, Map<String, String> queryParams) {
        return core.encryptPayload(tenantHost, queryParams);
    }

    @Override
    public Map<String, String> sendSecure(String tenantHost, String messageType, Map<String, String> queryParams) {
        return core.sendSecure(tenantHost, messageType, queryParams);
    }

    @Override
    public Map<String, String> validateParams(String tenantHost, Map<String, String> queryParams) {
        return core.validateParams(tenantHost, queryParams);
    }

    @Override
    public Map<String, String> serializeBody(String tenantHost, Map<String, String> queryParams) {
        return core.serializeBody(tenantHost, queryParams);
    }

    @Override
    public Map<String, String> prepareHeaders(String tenantHost, Map<String, String> urlParams) {
        return core.prepareHeaders(tenantHost, urlParams);
    }

    @Override
    public Map<String, String> sendMultipart(String tenantHost, String messageType, Map<String, String> queryParams) {
        return core.sendMultipart(tenantHost, messageType, queryParams);
    }

    @Override
    public Map<String, String> sendTracking(String TenantUid, String methodName, Map<String, String> parameterList) {
        Event ev = EventFactory2.sendTrackingEvent(TenantUid, methodName, parameterList);
        core.sendAsync(ev);
        return ev.getParams();

    }

    @Override
    public Map<String, String> sendAuthorized(String TenantUid, String methodName, String extras, Map<String, String> parameterList) {
        Event ev = EventFactory2.sendAuthorizedEvent(TenantUid, methodName, extras, parameterList);
        core.sendAsync(ev);
        return ev.getParams();

    }

    @Override
    @Deprecated
    public Map<String, String> parseError(EventCategory cat, String clientID) {
        return core.parseError(cat,clientID);
    }

    @Override
    public Map<String, String> sendAsync(String evtType, Map<String, String> params) {
        final Event ev = EventFactory2.sendAsyncEvent(evtType, params);
        // Builds the event from evtType and params and returns its params; setUserParams relies on
        // this with the type "userParams".
        core.sendAsync(ev);
        return ev.getParams();
    }

    public Map<String, String> processEvent(Event oraEvent) {
        // Sends synchronously through core.sendSync and returns its result, unlike the event
        // methods above, which queue through sendAsync.
        return core.sendSync(oraEvent);
    }

    @Override
    @Deprecated
    public Map<String, String> loadDetails(EventCategory cat, String phrase) {
        Event ev = EventFactory2.loadDetailsEvent(cat, phrase);
        core.sendAsync(ev);
        return ev.getParams();
    }

    /**
     * Enables JavaScript on the web view and attaches the event bridge to it.
     *
     */
    @Override
    public void attachToWebView(WebView webView) {
        final WebSettings settings = webView.getSettings();
        // JavaScript is enabled first, since the interface added next is reachable only from page
        // scripts; the bridge keeps a reference to this instance.
        settings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new WebViewEventBridge(this), JS_INTERFACE_NAME);
    }

    public Context getContext() {
        // The context comes from AppConfig, which was built from the application context in
        // setApplication or from the context given to the test constructor.
        return config.getContext();
    }

    public Session getSession() {
        return core.getSessionTracker();
    }

    @Override
    public Map<String, String> applyDefaults(String tenantHost, Map<String, String> queryParams) {
        return core.applyDefaults(tenantHost, queryParams);
    }

    @Override
    public Map<String, String> encodeQuery(String tenantHost, Map<String, String> queryParams) {
        return core.encodeQuery(tenantHost, queryParams);
    }

    @Override
    public void attachActivity(Activity activity) {
        core.handleDeepLink(activity);
    }

    /**
     * Gets the config value.
     * Reads the value from the app configuration and falls back to the core when it is missing.
     *
     * @param key the key
     * @return the config value
     */
    public String getConfigValue(String key) {
        String s = null;
        // AppConfig wins when it has a non-null value for the key, which String.valueOf turns into
        // text (a stored 30 becomes "30"); only a null there falls back to core.getConfigValue.
        if (config.getValue(key) != null) {
            s = String.valueOf(config.getValue(key));
        } else {
            s = core.getConfigValue(key);
        }           
        return s;
    }

    public OraDataCollector getCore() {
        return core;
    }
    
    @Override
    public String resolveToken(String token) {
        return core.resolveToken(token);
    }
    
    public void reset() {
        // Shuts the core down but leaves instance and config in place.
        core.shutdownNow();
    }

    public void trackEvent(String key, String value) {
       // Always forces the setting and discards the validity result.
       trackEventChecked(key, value, true);
    }

    /**
     * Track event with result validation
     * @param key key
     * @param value the value
     * @param force boolean indicating if the setting has to be forced or not.
     * @return True if valid, false if invalid
     */
    public boolean trackEventChecked(String key, String value, boolean force) {
        // The key is looked up among video options first, then among base settings; a key in
        // neither leaves setting null.
        DataCollectorApi.ConfigSettingType setting = VideoConfigOption.fromKey(key);
        if (setting == null) {
            setting = BaseConfigSetting.findByKey(key);
        }

        // An unknown key counts as valid, so only a known setting has its value checked with
        // isAllowed.
        boolean ret = (null == setting || setting.isAllowed(value));

        // The task and the user value are submitted whatever ret is, so a false result reports an
        // invalid value but does not stop it from being sent.
        core.submitTask(EventBuilder.build(config, key, value, force));
        core.setUserValueAndSend(key, value, force);

        return ret;       
    }
    
    public boolean setUserParam(String key, String value) {

        // A null key or value is logged and rejected; otherwise the pair goes through
        // setUserParams as a one-entry map, so a key "tier" is sent as "user.tier".
        if(key == null || value == null){
            Logger.error(TAG, "**************************************************************************\n");
            Logger.error(TAG, "Invalid user parameters are passed. Either key or value passed is null");
            Logger.error(TAG, "**************************************************************************");
            return false;
        }else{
            Map<String,String> payload = new HashMap<String,String>(1);
            payload.put(key,value);
            return setUserParams(payload);

        }

    }

    /**
     * Sends the given user parameters as a "userParams" event.
     */
    public boolean setUserParams(Map<String,String> userParamaters){
        // Only a null map is rejected; an empty map still sends a "userParams" event carrying just
        // the two fixed entries.
        if(userParamaters == null){
            Logger.error(TAG, "**************************************************************************\n");
            Logger.error(TAG, "Invalid user parameters are passed. The map passed is null.");
            Logger.error(TAG, "**************************************************************************");
            return false;
        }
        Set<String> keys = userParamaters.keySet();
        Map<String, String> userDefinedParams = new HashMap<String, String>();
        for(String key: keys){
            // Each user parameter is prefixed with "user."
            userDefinedParams.put("user."+key, userParamaters.get(key));
        }
        // Added after the loop so these two keys keep no prefix; a user key "dcsuri" becomes
        // "user.dcsuri" and does not clash with them.
        userDefinedParams.put("dcsuri","/userParams");
        userDefinedParams.put("wt.sys", "userParams");
        // The result of sendAsync is ignored, so this returns true for any non-null map.
        sendAsync("userParams", userDefinedParams);
        return true;
    }

    /**
     * Only visible for tests
     * @param context should be an instance of ApplicationContext of the app
     * @param test should be true. needs to explicitly indicate that it is testing.
     */
    public OracleDataCollector(final Context context, boolean test) {
        Logger.debug(TAG, "ORADataCollector constructor visibility only for tests " + test);
        // A null context is rejected with the same message that getInstance uses.
        if (context == null) {
            throw new IllegalStateException("Oracle must be initialized with a call to ORADataCollector.setApplication(Application)");
        }
        // Unlike the private constructor, this one registers no application, does not call
        // refreshAll, sends no "infy" event and builds its own OraDataCollector instead of using
        // OraDataCollector.getInstance.
        this.config = new AppConfig(context);
        this.core = new OraDataCollector(context, true);
        EventFactory2.appConfig = this.config;
        // The first object constructed becomes the shared instance; later ones work when used
        // directly, but getInstance keeps returning the first, while EventFactory2.appConfig above
        // is overwritten every time.
        if (null == instance) {
            instance = this;
        }
    }
}
