/*
 * Keeps the persisted event queue under a configurable cap and tells observers each time an event
 * is stored. Reads and writes go through an EventDatabaseHelper, and a config observer refreshes
 * the cap when MAX_PERSISTED_EVENTS changes. Most methods are synchronized so a count check and
 * the insert or delete that follows it happen together.
 */
package com.oracle.cx.mobilesdk;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;

import com.oracle.cx.mobilesdk.utils.Logger;

/**
 * Lightweight wrapper around SQLite.
 */
final class PreferenceStore2 extends Observable {
    private static final String LOG_TAG = "ORAEventManager";
    private final EventDatabaseHelper store;
    /**
     * Refreshed by the config observer below, so later addEvent calls use the new cap.
     */
    private int maxPersistedEvents;

    public PreferenceStore2(final Context context, final BaseConfig config) {
        this.store = new EventDatabaseHelper(context);
        this.maxPersistedEvents = BaseConfigSetting.MAX_PERSISTED_EVENTS.getIntValue();

        config.addObserver(new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                if (data == BaseConfigSetting.MAX_PERSISTED_EVENTS) {
                    maxPersistedEvents = BaseConfigSetting.MAX_PERSISTED_EVENTS.getIntValue();
                }
            }
        });
    }


    private void notifyEventAdded(final Event event) {
        // Observable only notifies after setChanged, so without it observers would never hear of
        // the event.
        this.setChanged();
        this.notifyObservers(event);
        this.clearChanged();
    }

    public synchronized EventBatch peekFirstEvent() {
        return loadEvents(1);
    }

    public synchronized int getEventCount() {
        return store.getEventCount();
    }

    public synchronized EventBatch loadEvents(final int count) {
        return store.loadEvents(count);
    }

    public synchronized void addEvent(final Event e) {
        if (this.getEventCount() >= maxPersistedEvents) {
            // Frees room for the new row, e.g. cap 100 with 105 stored removes 6 oldest, leaving
            // 99 before the insert brings it back to 100.
            this.trimEvents(this.getEventCount() - maxPersistedEvents + 1);
        }
        store.insertEvent(e);

        notifyEventAdded(e);
    }

    public synchronized void removeFirstEvent() {
        this.removeEvents(1);
    }

    public synchronized void removeBatch(final EventBatch batch) {
        if (batch == null || batch.size() == 0) {
            return;
        }
        // Deletes the oldest batch.size() rows, relying on the batch having been loaded oldest
        // first.
        store.removeOldestEvents(batch.size());
    }

    public synchronized void removeEvents(final int count) {
        if (count == 0) {
            return;
        }
        store.removeOldestEvents(count);
    }

    public void clear() {
        store.reset();
    }

    public synchronized void trimEvents(final int count) {
        try {
            store.removeOldestEvents(count);
        } catch (final RuntimeException e) {
            // Trim failures are only logged, so addEvent still goes on to insert the new event.
            Logger.errorWithThrowable(LOG_TAG, "RuntimeException while trimming event store to: ", e);
        }
    }
}
