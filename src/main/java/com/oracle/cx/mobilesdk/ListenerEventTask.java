/*
 * Passes one event through registered listeners and then processes it. Listeners are chosen by the
 * event type derived from its "dcsuri" parameter; each runs on the given executor while this
 * thread waits, and a non-null result replaces the event for the next listener. The resulting
 * event is then handed to ProcessEventTask on the same thread, whether or not any listener ran.
 */
package com.oracle.cx.mobilesdk;

import analytics.AnalyticsEvent;
import analytics.EventTask;
import analytics.EventTypes;
import com.oracle.cx.mobilesdk.utils.Logger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

class ListenerEventTask extends DebuggableTask<Void> {

    private static final String LOG_TAG = "ORATaskEventListeners";

    /**
     * Keyed by event type as returned by EventTypes.typeOf.
     */
    private HashMap<String, ArrayList<AnalyticsEvent>> listenersByKey;
    private final ExecutorService executor;
    private Event event;
    private final BaseConfig config;
    private final VisitorSession session;
    private final PreferenceStore2 store;
    private final Session eventStorage;
    private final boolean storeImmediately;

    public ListenerEventTask(Event event, BaseConfig config, VisitorSession session,
                             PreferenceStore2 store, Session eventStorage, ExecutorService executor,
                             HashMap<String, ArrayList<AnalyticsEvent>> listenersByKey,
                             boolean storeImmediately) {
        this.event = event;
        this.config = config;
        this.session = session;
        this.store = store;
        this.eventStorage = eventStorage;
        this.executor = executor;
        this.listenersByKey = listenersByKey;
        this.storeImmediately = storeImmediately;
    }

    /**
     * Listeners run one at a time in list order, each on a copy, so a listener cannot change the
     * event the others see unless its result is returned.
     */
    private void processListeners(ArrayList<AnalyticsEvent> listeners) {
        for (AnalyticsEvent listener : listeners) {
            Logger.verbose(LOG_TAG, "Processing event mutation - " + listener.getName());
            final Future<Event> future = executor.submit(new EventTask(listener, event.copy()));
            Event transformedEvent;

            try {
                transformedEvent = future.get();
                // A null result keeps the previous event, so a listener can pass without changing
                // anything.
                if (null != transformedEvent)
                    event = transformedEvent;
            } catch (InterruptedException e) {
                // we were cancelled, re-interrupt
                Logger.errorWithThrowable(LOG_TAG, "processListeners : InterruptedException", e);
                // On failure the event from earlier listeners is kept and the loop goes on to the
                // next listener.
                future.cancel(false);
                Thread.currentThread().interrupt();
            } catch (ExecutionException e) {
                Logger.errorWithThrowable(LOG_TAG, "processListeners : ExecutionException", e);
                future.cancel(false);
            }
        }
    }

    private void dispatchEvent() {
        if (null != listenersByKey && listenersByKey.size() > 0) {
            final ArrayList<AnalyticsEvent> listeners = listenersByKey.get(EventTypes.typeOf(event.getParam("dcsuri")));
            if (null != listeners && !listeners.isEmpty())
                processListeners(listeners);
        }
        // Runs even with no listeners, so every event still gets processed and stored or sent.
        new ProcessEventTask(event, config, session, store, eventStorage, storeImmediately).doWork();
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
        dispatchEvent();
        return null;
    }
}
