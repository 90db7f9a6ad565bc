package com.oracle.cx.mobilesdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Observable;
import java.util.Observer;
import java.util.UUID;

/**
 * Visitor Id and session persistence logic
 */
final class VisitorSession {
    private static final String VISITOR_ID_KEY = "visitor id";
    private static final String LAST_EVENT_KEY = "last event";
    private static final String SESSION_START_KEY = "session start";

    private final PreferenceStore store;

    private long lastEvent;
    private long sessionStart;
    private long maxSessionMillis;
    private long sessionTimeoutMillis;
    private String visitorId;
    /**
     * When persistence is off, session and visitor changes stay in memory only.
     */
    private boolean persistent = true;

    public VisitorSession(Context context, ConfigSettings settings) {
        this.store = new PreferenceStore("ORASession", context);
        load();

        // Maximum tlh time (Session Duration).
        this.maxSessionMillis = AppResources.MAX_SESSION_MILLIS.getIntValue();

        // Inactive interval between sessions.
        this.sessionTimeoutMillis = AppResources.SESSION_TIMEOUT_MILLIS.getIntValue();

        // The limits are updated live when these two settings change. Other settings are ignored.
        settings.addObserver(new Observer() {
            @Override
            public void update(Observable obs, Object arg) {
                if (arg == AppResources.MAX_SESSION_MILLIS)
                    VisitorSession.this.maxSessionMillis = AppResources.MAX_SESSION_MILLIS.getIntValue();
                else if (arg == AppResources.SESSION_TIMEOUT_MILLIS)
                    VisitorSession.this.sessionTimeoutMillis = AppResources.SESSION_TIMEOUT_MILLIS.getIntValue();
            }
        });
    }

    /**
     * Load persisted data if session was interrupted
     *
     */
    private void load() {
        lastEvent = 0;
        sessionStart = 0;

        // Session times are restored only when both keys exist. Otherwise both stay 0, which makes
        // the next event start a session. A non-numeric stored value throws here.
        if (store.hasKey(SESSION_START_KEY) && store.hasKey(LAST_EVENT_KEY)) {
            sessionStart = Long.parseLong(store.getString(SESSION_START_KEY));
            lastEvent = Long.parseLong(store.getString(LAST_EVENT_KEY));
        }

        if (store.hasKey(VISITOR_ID_KEY)) {
            visitorId = store.getString(VISITOR_ID_KEY);
        } else {
            // The first run, or a run after reset, creates and stores a new random visitor id.
            setVisitorId(UUID.randomUUID().toString());
        }
    }

    public long getLastEvent() {
        return lastEvent;
    }

    public long getSessionStart() {
        return sessionStart;
    }

    public String getVisitorId() {
        return visitorId;
    }

    /**
     * Apply visitor / session logic to the event
     * <p>
     * Sets and persists lastEvent, sessionStart Increases tlh if appropriate
     * </p>
     *
     * @param event Modified input argument
     * @throws IllegalStateException if event doesn't contain 'wt.ets'
     */
    public void tagEvent(@NonNull Event event) {
        long currentTime;
        if (event.containsKey("wt.ets")) {
            currentTime = Long.parseLong(event.get("wt.ets"));
        } else {
            throw new IllegalStateException("Event does not contain wt.ets");
        }

        // A sessionStart of 0 means no session is active. The event is marked as both a first
        // visit and a session start.
        if (0 == sessionStart) {
            // Application / Session start
            setSessionStart(currentTime);

            // Setup origin parameters.
            event.put("wt.vt_f", "1");
            event.put("wt.vt_f_s", "1");
            event.put("wt.vt_f_tlh", "0");
        } else {
            // Update tlh with last event.
            event.put("wt.vt_f_tlh", String.valueOf(lastEvent));

            // Check Session Reset Conditions
            long inactiveTime = currentTime - lastEvent;
            long sessionTime = currentTime - sessionStart;

            // Is the visitor's session inactivity more than inactivity time?
            if (inactiveTime >= sessionTimeoutMillis) {
                // Start a new Session.
                setSessionStart(currentTime);

                event.put("wt.vt_f_s", "1");
            }
            // Is the session length greater than max length?
            else if (sessionTime >= maxSessionMillis) {
                // Start a new Session.
                setSessionStart(currentTime);

                event.put("wt.vt_f_s", "1");
            }
        }

        // TLE Timestamp (Last event time).
        setLastEvent(currentTime);

        // Visitor and session time stamp.
        event.put("wt.vtvs", String.valueOf(sessionStart));

        // Visitor ID.
        event.put("wt.vt_sid", visitorId + "." + sessionStart);
        event.put("wt.co_f", visitorId);
        event.put("wt.vtid", visitorId);
    }

    /**
     * Clearing the store wipes the visitor id too. load then creates and persists a new one.
     */
    public void reset() {
        store.clear();
        load();
    }

    public void setLastEvent(long time) {
        this.lastEvent = time;
        if (persistent)
            store.putString(LAST_EVENT_KEY, String.valueOf(time));
    }

    public void setSessionStart(long time) {
        this.sessionStart = time;
        if (persistent)
            store.putString(SESSION_START_KEY, String.valueOf(time));
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public void setVisitorId(String id) {
        this.visitorId = id;
        if (persistent)
            this.store.putString(VISITOR_ID_KEY, id);
    }
}
