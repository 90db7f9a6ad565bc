package com.oracle.cx.mobilesdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.oracle.cx.mobilesdk.utils.Logger;

import java.util.List;

/**
 * SDK class to track activity lifecycles.
 *
 * Triggers automatic activity, app start, notification and app foreground/background
 * data collection events, depending on the configuration.
 */
final class SdkActivityLifecycle implements
        Application.ActivityLifecycleCallbacks{
    private static final String LOG_TAG = "ORAActivityLifecycle";

    private static SdkActivityLifecycle instance;

    private boolean inBackground;

    private boolean configurationChanged; //set in onActivityCreated, onActivityDestroyed, onActivityPaused and onActivitySaveInstanceState

    private volatile boolean firstStart = true;

    private static final String CONFIG_CHANGED_KEY = "isConfigurationChanged";
    private static final String LOG_CONFIG_SUFFIX = "), isConfigurationChanged: ";
    private static final String NOTIFICATION_HANDLED_KEY = "ora_notification_handled";

    private SdkActivityLifecycle() {
    }

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized SdkActivityLifecycle getInstance() {
        if (instance == null) {
            instance = new SdkActivityLifecycle();
        }
        return instance;
    }

    private void initialize(Context context)  {
        final OraDataCollector odc = OraDataCollector.getInstance();
        // Started before the app start event is triggered.
        odc.startReferrerThread(context);
        String appName = ClientInfo.getAppName(context);

        // A missing or non-"true" value parses as false, so the app start event is opt-in.
        String startEnabled = odc.getConfigValue("ora_dc_app_start_auto_enabled");

        // Trigger app start event
        if (Boolean.parseBoolean(startEnabled)) {
            odc.triggerAppStart(appName, null);
        }
    }

    /**
     * Identify if the process info belongs to this app's package.
     */
    private boolean isProcessOfApp(Context context, ActivityManager.RunningAppProcessInfo processInfo) {

        // Matches on any package hosted by the process, not only its process name.
        for (String activeProcess : processInfo.pkgList) {
            if (activeProcess.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    private void startBackgroundTask() {
        // HTTP requests are paused only when background tasks are disabled; stopBackgroundTask
        // applies the same check, so pause and resume stay paired.
        if(!BaseConfigSetting.HTTP_BACKGROUND_TASK_ENABLED.getBooleanValue()) {
            HttpRequestManager.getInstance().pause();
        }
        // pause the session while the app is in the background
        Session sessionTracker = OraDataCollector.getInstance().getSessionTracker();
        // Only a session paused here is marked pausedInBackground, so stopBackgroundTask never
        // resumes a session that was paused for another reason.
        if (!sessionTracker.isPaused()) {
            sessionTracker.pausedInBackground = true;
            sessionTracker.pause();
        }
    }

    private void stopBackgroundTask() {
        if(!BaseConfigSetting.HTTP_BACKGROUND_TASK_ENABLED.getBooleanValue()) {
            HttpRequestManager.getInstance().resume();
        }
        // re-enable if background session is stopped
        Session sessionTracker = OraDataCollector.getInstance().getSessionTracker();
        // Both conditions are needed: a session paused elsewhere keeps pausedInBackground false
        // and stays paused.
        if (sessionTracker.isPaused() && sessionTracker.pausedInBackground) {
            sessionTracker.pausedInBackground = false;
            sessionTracker.resume();
        }
    }

    private void onAppEnterBackground(String activityName) {
        if(BaseConfigSetting.FOREGROUND_AUTO_ENABLED.getBooleanValue()) {
            OraDataCollector.getInstance().triggerAppBackground(activityName, null);
        }
        Logger.debug(LOG_TAG, StringHelper.joinStrings(" .AppEnterBackground(", activityName, LOG_CONFIG_SUFFIX, String.valueOf(configurationChanged)));
    }
    private void onAppEnterForeground(String activityName) {
        OraDataCollector odc = OraDataCollector.getInstance();
        if(BaseConfigSetting.FOREGROUND_AUTO_ENABLED.getBooleanValue()) {
            odc.triggerAppForeground(activityName, null);
        }
        Logger.debug(LOG_TAG, StringHelper.joinStrings(" .AppEnterForeground(", activityName, LOG_CONFIG_SUFFIX, String.valueOf(configurationChanged)));
    }

    /**
     * Check if the app is in the background: returns false only when a running process
     * of this app has foreground importance. If the running processes cannot be
     * retrieved, the app is treated as being in the background.
     */
    public boolean isAppInBackground(Context context) {
        // A missing service, a failed call or a null list all count as background, so stop
        // handling then errs towards the background path.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return true;

        List<ActivityManager.RunningAppProcessInfo> processInfoList;
        try {
            processInfoList = am.getRunningAppProcesses();

            if (processInfoList ==null) {
                Logger.debug(LOG_TAG, "getRunningAppProcesses() returning null");
                return true;
            }
        } catch (Exception e) {
            Logger.errorWithThrowable(LOG_TAG, "Exception in getting running processes", e);
            return true;
        }

        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            // The app is in the foreground only if one of its processes has foreground importance;
            // any other importance counts as background.
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && isProcessOfApp(context, processInfo)) {
                return false;
            }
        }
        return true;
    }

    /**
     * onCreate -> onStart -> onResume -> [running] -> onPause -> onStop -> onDestroy
     *
     * Automatic data collection is skipped while the activity is recreated
     * because of a configuration change.
     */

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Reset first so a fresh launch without saved state never inherits a stale flag from an
        // earlier recreation.
        configurationChanged = false;
        String activityName = activity.getClass().getSimpleName();
        if (savedInstanceState != null) {
            // Restores the flag written by onActivitySaveInstanceState; a bundle without the key
            // yields false.
            configurationChanged = savedInstanceState.getBoolean(CONFIG_CHANGED_KEY);
            Logger.debug(LOG_TAG, StringHelper.joinStrings(" .onActivityCreated retrieved isConfigurationChanged: ",
                    String.valueOf(configurationChanged)));
        }
        Logger.debug(LOG_TAG, StringHelper.joinStrings(" .onActivityCreated(", activityName, LOG_CONFIG_SUFFIX,
                String.valueOf(configurationChanged)));
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on destroy because the flag only describes the activity being torn down, not the
        // next one.
        configurationChanged = false;
        Logger.debug(LOG_TAG, StringHelper.joinStrings(" .onActivityDestroyed(", activity.getClass().getSimpleName(), LOG_CONFIG_SUFFIX, "false"));
    }

    /**
     * Records whether the activity is paused because of a configuration change
     * and triggers the activity pause event otherwise.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        // Recomputed on every pause, so the flag reflects the activity being left; it stays set
        // through stop, save, create and start of a recreation and gates automatic collection in
        // all of them.
        configurationChanged = activity.isChangingConfigurations();
        final OraDataCollector odc = OraDataCollector.getInstance();

        boolean activityEnabled = Boolean.parseBoolean(odc.getConfigValue("ora_dc_activity_auto_enabled"));

        if (configurationChanged) {
            Logger.debug(LOG_TAG, StringHelper.joinStrings(" .onActivityPaused(", activityName, ") automatic DC skipped due to a configuration change event."));
        }
        else if (activityEnabled) {
            odc.triggerActivityPause(activityName, null);
        }
        Logger.debug(LOG_TAG, StringHelper.joinStrings(" .onActivityPaused(", activityName, LOG_CONFIG_SUFFIX, String.valueOf(configurationChanged)));
    }

    /**
     * re-enable session tracking if app is in the background
     * unmark inBackground flag if app is in the background
     */
    @Override
    public void onActivityResumed(Activity activity) {
        String activityName = activity.getClass().getSimpleName();

        // On a recreation the background state is left untouched, so a rotation never produces a
        // foreground event or resumes a paused session.
        if (configurationChanged) {
            Logger.debug(LOG_TAG, StringHelper.joinStrings(" .onActivityResumed(", activityName, ") automatic DC skipped due to the configuration change event."));
        }
        else {
            if(BaseConfigSetting.ACTIVITY_AUTO_ENABLED.getBooleanValue()) {
                OraDataCollector.getInstance().triggerActivityResume(activityName, null);
            }

            // inBackground is only set in onActivityStopped, so foreground handling runs once per
            // return from the background, not on every resume.
            if (inBackground) {
                stopBackgroundTask();
                onAppEnterForeground(activityName);
                inBackground = false;
            }
        }
        Logger.debug(LOG_TAG, StringHelper.joinStrings(" .onActivityResumed(", activityName, LOG_CONFIG_SUFFIX, String.valueOf(configurationChanged)));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // The assignment also updates configurationChanged, so the flag is current before
        // onActivityStopped runs; the saved value is read back in onActivityCreated of the
        // recreated activity.
        outState.putBoolean(CONFIG_CHANGED_KEY, configurationChanged = activity.isChangingConfigurations());
        Logger.debug(LOG_TAG, StringHelper.joinStrings(" .onActivitySaveInstanceState(", activity.getClass().getSimpleName(), ", outState) retrieved isConfigurationChanged: ", String.valueOf(configurationChanged)));
    }


    /**
     * Auto DC on first activity start.
     * Capture notificationMessage passed as an extra in intent and handle "ora" deep links.
     * No action on rotation/orientation change
     */
    @Override
    public void onActivityStarted(Activity activity) {
        final OraDataCollector odc = OraDataCollector.getInstance();
        String activityName = activity.getClass().getSimpleName();
        // The deep link is checked on every start, including starts after a configuration change;
        // the notification extra is reported once per intent.
        String notificationMessage = activity.getIntent().getBooleanExtra(NOTIFICATION_HANDLED_KEY, false)
                ? null : activity.getIntent().getStringExtra("ora_notification");

        boolean pushEnabled = Boolean.parseBoolean(odc.getConfigValue("ora_dc_push_auto_enabled"));
        boolean activityEnabled = Boolean.parseBoolean(odc.getConfigValue("ora_dc_activity_auto_enabled"));

        // trigger push notification message
        if (notificationMessage!=null && pushEnabled && !configurationChanged) {
            activity.getIntent().putExtra(NOTIFICATION_HANDLED_KEY, true);
            odc.triggerNotification(notificationMessage, activityName, null);
            Logger.debug(LOG_TAG, StringHelper.joinStrings(" .triggerNotificationEvent(", activityName, ") notification message:", notificationMessage));
        }

        Uri deeplinkData = activity.getIntent().getData();
        // Only links whose string form begins with "ora" are passed on; other links are ignored
        // here.
        if (deeplinkData != null && deeplinkData.toString().startsWith("ora")) {
            odc.handleDeepLink(activity);
        }
        // secondary entry point for automatic data collection
        if (firstStart) {
            // Replaces any previously installed default handler for all threads in the process.
            Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(activity.getApplicationContext()));
            firstStart = false;
            initialize(activity.getBaseContext());
        }

        if (configurationChanged) {
            Logger.debug(LOG_TAG, StringHelper.joinStrings(" .onActivityStarted(", activityName , ") ", "automatic DC skipped due to the configuration change event."));
        }
        else if (activityEnabled) {
            odc.triggerActivityStart(activityName, null);
        }
        Logger.debug(LOG_TAG, StringHelper.joinStrings(" .onActivityStarted(", activityName, LOG_CONFIG_SUFFIX, String.valueOf(configurationChanged)));
    }

    /**
     * Triggers the activity stop event and, when the app has gone to the background,
     * the app background handling.
     * mark inBackground flag if app is in the background
     */
    @Override
    public void onActivityStopped(Activity activity) {
        String activityName = activity.getClass().getSimpleName();

        if (configurationChanged) {
            Logger.debug(LOG_TAG, StringHelper.joinStrings(" .onActivityStopped(", activityName, ") automatic DC skipped due to a configuration change event."));
        }
        else {
            if (BaseConfigSetting.ACTIVITY_AUTO_ENABLED.getBooleanValue()) {
                OraDataCollector.getInstance().triggerActivityStop(activityName, null);
            }
            // The !inBackground check keeps background handling from running twice when several
            // activities stop while the app is already in the background.
            if (!inBackground && isAppInBackground(activity.getApplicationContext())) {
                // When flushing in the background is enabled the session is restarted instead of
                // paused, so HTTP requests and the session keep running.
                if(BaseConfigSetting.FLUSH_EVENTS_IN_APP_BACKGROUND.getBooleanValue()) {
                    OraDataCollector.getInstance().startSession();
                }
                else {
                    startBackgroundTask();
                }
                onAppEnterBackground(activityName);
                inBackground = true;
            }
        }
        Logger.debug(LOG_TAG, StringHelper.joinStrings(" .onActivityStopped(", activityName, LOG_CONFIG_SUFFIX, String.valueOf(configurationChanged)));
    }
}
