/*
 * Completes one analytics event and then stores or sends it. doWork adds client parameters, lets
 * the visitor session tag the event and adds referrer parameters for conversion events. The event
 * is then stored and extra events sent, or, in immediate mode, sent at once when the network is
 * healthy and stored only if a config flag allows. Any RuntimeException during this is logged and
 * the event is dropped.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;
import android.text.TextUtils;
import com.oracle.cx.mobilesdk.utils.Logger;

class ProcessEventTask extends DebuggableTask<Void> {

    private static final String LOG_TAG = "ORATaskEvent";

    private final Event event;
    private final BaseConfig config;
    private final VisitorSession session;
    private final PreferenceStore2 store;
    private final Session eventStorage;
    private final boolean storeImmediately;

    public ProcessEventTask(Event event,
                            BaseConfig config,
                            VisitorSession session,
                            PreferenceStore2 store,
                            Session eventStorage) {
        // By default events always go to the store first.
        this(event, config, session, store, eventStorage, false);
    }

    public ProcessEventTask(Event event,
                            BaseConfig config,
                            VisitorSession session,
                            PreferenceStore2 store,
                            Session eventStorage,
                            boolean storeImmediately) {
        this.event = event;
        this.config = config;
        this.session = session;
        this.store = store;
        this.eventStorage = eventStorage;
        this.storeImmediately = storeImmediately;
    }

    @Override
    public boolean isDebugOnly() {
        return true;
    }

    @Override
    public EventBus.BusEventType getEventInfo() {
        return EventBus.BusEventType.PROCESS_EVENT;
    }

    @Override
    public Void doWork() {
        try {
            final Context context = config.getContext();

            // Client parameters go in before session tagging and referrer data, which are added on
            // top of them.
            event.putAllParams(ClientInfo.getClientParams(context));
            session.tagEvent(event);

            // Add the referrer info
            addReferrer(event);

            if (storeImmediately) {
                storeOrQueue();
            } else {
                storeEvent();
            }

        } catch (RuntimeException rex) {
            // catch any RuntimeExceptions
            Logger.error(LOG_TAG, SdkUtils.joinStrings(
                    ".runTask() RuntimeException while processing event: ",
                    event.toString(),
                    rex.getMessage()));
        }

        return null;
    }

    /**
     * Only events carrying "wt.conv" get referrer data, and only when a non-empty referrer URL is
     * saved in the referrer store.
     */
    private void addReferrer(Event event) {
        if (!event.hasParam("wt.conv"))
            return;

        final PreferenceStore store = new PreferenceStore("ORAReferrerStore", config.getContext());
        final String refUrl = store.getString("referrer");
        if (TextUtils.isEmpty(refUrl))
            return;

        // Both the parsed query parameters and the full URL under "wt.fr" are added.
        event.putAllParams(SdkUtils.parseUrlParams(refUrl));
        event.putParam("wt.fr", refUrl);
    }

    private void storeOrQueue() {
        // A healthy network sends the event directly and it is never written to the store.
        if (eventStorage.getNetwork().isHealthy()) {
            eventStorage.sendEvent(event);
            return;
        }
        
        // String.valueOf turns a missing setting into "null", which parses as false, so with no
        // network and no flag the event is dropped.
        if (Boolean.parseBoolean(String.valueOf(config.getValue("ora_dc_immediate_event_storing_enabled")))) {
            storeEvent();
        }
    }

    private void storeEvent() {
        // Events are persisted first, then sending of stored events is triggered.
        store.addEvent(event);
        eventStorage.sendExtraEvents();
    }
}
