/*
 * Sends stored events to the configured endpoints, both on a fixed-rate schedule and on demand.
 * The constructor reads send interval and auto-send threshold from config and schedules an
 * EventSenderTask only when the endpoint config is a valid non-empty JSON array and all modules
 * are ready. A config observer cancels sending when the endpoint config turns invalid and
 * otherwise reloads settings and reschedules. pause and resume cancel or restart the schedule and
 * forward the state to the current task.
 */
package com.oracle.cx.mobilesdk;

import com.oracle.cx.mobilesdk.config.ConfigItem;
import com.oracle.cx.mobilesdk.utils.Logger;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Batches and sends events.
 */
final class Session {

    private static final String LOG_TAG = "ORAEventSender";

    private final HealthStatus network;

    private final ScheduledExecutorService scheduler;
    private EventSenderTask sendTask;
    private ScheduledFuture scheduledTask;
    private final PreferenceStore2 eventManager;
    private final BaseConfig config;
    /**
     * Period of the fixed-rate schedule, reloaded by loadConfig.
     */
    private int sendIntervalMillis;
    /**
     * Stored-event count at or above which sendExtraEvents sends the surplus.
     */
    private int autoSendThreshold;
    private boolean paused;
    Boolean enabled;

    /**
     * Creates a new batching event sender.
     */
    public Session(final BaseConfig config, final PreferenceStore2 eventManager,
                          final HealthStatus network,
                          final ScheduledExecutorService scheduler) {
        this.config = config;
        this.eventManager = eventManager;
        this.network = network;
        this.scheduler = scheduler;
        loadConfig();
        config.addObserver(new Observer() {
            @Override
            public void update(final Observable o, final Object arg) {
                // Each notification carries the ConfigItem that changed, compared by identity
                // below.
                final ConfigItem configItem = (ConfigItem) arg;
                if (!checkEndpointConfig()) {
                    if (scheduledTask != null) {
                        // cancel(false) lets a send already running finish instead of interrupting
                        // it.
                        scheduledTask.cancel(false);
                    }
                    return;
                }
                if (configItem == BaseConfigSetting.MAX_PERSISTED_EVENTS
                        || configItem == BaseConfigSetting.AUTO_SEND_THRESHOLD_PERCENT
                        || configItem == BaseConfigSetting.SEND_INTERVAL_MILLIS
                        || configItem == BaseConfigSetting.END_POINT_CONFIG
                        || configItem == BaseConfigSetting.MODULES) {
                    Logger.debug(LOG_TAG, "Updating configuration & re-initiating event sender.");
                    loadConfig();
                    if (scheduledTask != null) {
                        scheduledTask.cancel(false);
                    }

                    // A fresh task picks up the reloaded config and the current paused state.
                    sendTask = new EventSenderTask(false, config, network, eventManager, paused);
                    // If modules are not ready, nothing is scheduled until resume succeeds.
                    if (ModuleDataContainer.getInstance(config.getContext()).areAllModulesReady()) {
                        scheduledTask = scheduler.scheduleAtFixedRate(sendTask, 0,
                                sendIntervalMillis, TimeUnit.MILLISECONDS);
                    }
                }
            }
        });
        sendTask = new EventSenderTask(false, config, network, eventManager, paused);


        // Initial delay 0 runs the first send straight away.
        if (this.checkEndpointConfig() && (ModuleDataContainer.getInstance(config.getContext()).areAllModulesReady())) {
            scheduledTask = scheduler.scheduleAtFixedRate(sendTask, 0,
                    sendIntervalMillis, TimeUnit.MILLISECONDS);
        }
    }

    private boolean checkEndpointConfig() {
        boolean isEndpointConfigValid = false;
        try {
            final String endpointConfig = BaseConfigSetting.END_POINT_CONFIG.getValue();
            // Valid only when the setting parses as a JSON array with at least one entry and
            // passes isValid; a parse exception is logged and counts as invalid.
            isEndpointConfigValid =
                    new JSONArray(endpointConfig).length() > 0
                            && BaseConfigSetting.END_POINT_CONFIG.isValid(endpointConfig);
        } catch (final Exception e) {
            Logger.warn(LOG_TAG, e.getMessage());
        }
        return isEndpointConfigValid;
    }

    private void sendBatch(final boolean eventDriven, final boolean async, final int batchSize) {
        final EventSenderTask task = new EventSenderTask(eventDriven, config, network,
                eventManager, paused, batchSize);
        // Async work goes to OraDataCollector's executor; otherwise doWork runs on the calling
        // thread.
        if (async) {
            OraDataCollector.getInstance().submitRaw(task);
        } else {
            task.doWork();
        }
    }

    private void loadConfig() {
        final double maxPersistedEvents = BaseConfigSetting.MAX_PERSISTED_EVENTS.getIntValue();
        // Threshold is a fraction of the persisted-event cap, truncated, e.g. 0.75 times 1000
        // gives 750.
        autoSendThreshold = (int) (BaseConfigSetting.AUTO_SEND_THRESHOLD_PERCENT.getDoubleValue() * maxPersistedEvents);
        sendIntervalMillis = BaseConfigSetting.SEND_INTERVAL_MILLIS.getIntValue();
    }


    public HealthStatus getNetwork() {
        return network;
    }


    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;

        if (scheduledTask != null) {
            scheduledTask.cancel(false);
        }

        sendTask.pause();

        Logger.debug(LOG_TAG, "EventSender paused");

    }


    public void resume() {
        if ((ModuleDataContainer.getInstance(config.getContext()).areAllModulesReady())
                && OraDataCollector.getInstance().isEnabled()) {
            paused = false;

            if (scheduledTask != null) {
                scheduledTask.cancel(false);
            }
            // Any old schedule is cancelled first so two schedules never run together.
            scheduledTask = scheduler.scheduleAtFixedRate(sendTask, 0,
                    sendIntervalMillis, TimeUnit.MILLISECONDS);
            sendTask.resume();
            Logger.debug(LOG_TAG, "EventSender resumed");
        }
    }

    public void sendExtraEvents() {
        final int eventCount = eventManager.getEventCount();
        if (eventCount >= autoSendThreshold) {
            // Sends only the surplus, e.g. 800 stored with threshold 750 sends 50; exactly at the
            // threshold the size is 0.
            final int events = eventCount - autoSendThreshold;
            sendBatch(false, false, events);
            Logger.verbose(LOG_TAG, "Sending extra events from store.");
        }
    }

    public void sendEvent(final Event e) {
        // Sends this one event directly, without adding it to the store.
        final EventSenderTask task = new EventSenderTask(config, network, paused, e);
        OraDataCollector.getInstance().submitRaw(task);
    }

    public void sendBatchNow(final boolean eventDriven, final boolean async) {
        // Uses -1 as the batch size instead of a count computed from the store.
        sendBatch(eventDriven, async, -1);
    }


}
