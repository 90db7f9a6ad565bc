// Stand-in for the marketing push SDK's manager (the vendor AAR is not served here; the in-tree
// workers of com.evdenor.manager call into it). It keeps what the app gives it: the registered
// user id, the message-center list filled by handleMessage, the update listeners, the conversions,
// engagements and events it is asked to record, and the registration flags. The member names are
// the ones the app calls.
package com.evdenor.manager;

import android.content.Context;

import com.evdenor.manager.exception.PIOMCMessageException;
import com.evdenor.manager.tasks.a_2;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EvdeNorManager {
    /** Data key that marks a push as one of this SDK's, and the keys of its message-center entry. */
    public static final String KEY_ENGAGEMENT_ID = "ei";
    public static final String KEY_MESSAGE_ID = "mc_id";
    public static final String KEY_SUBJECT = "mc_subject";
    public static final String KEY_MESSAGE = "alert";

    private static EvdeNorManager instance;
    private static boolean inAppFetchEnabled;
    private static int logLevel;

    private final List<b0_2> messages = new ArrayList<>();
    private final List<i0_2> updateListeners = new ArrayList<>();
    private final List<y_2> conversions = new ArrayList<>();
    private final List<Integer> engagements = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private String userId;
    private boolean messageCenterEnabled;
    private boolean registered;
    private boolean notificationsStacked;

    private EvdeNorManager() {
    }

    public static synchronized EvdeNorManager getInstance(Context context) {
        if (instance == null) instance = new EvdeNorManager();
        return instance;
    }

    public static void P0(boolean enabled) {
        inAppFetchEnabled = enabled;
    }

    public static void O0(int level) {
        logLevel = level;
    }

    public boolean isResponsysPush(RemoteMessage message) {
        return message.getData().containsKey(KEY_ENGAGEMENT_ID);
    }

    /** A push carrying a message-center id is added to the message center and announced. */
    public void handleMessage(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String id = data.get(KEY_MESSAGE_ID);
        if (id == null) return;
        List<b0_2> snapshot;
        List<i0_2> listeners;
        synchronized (this) {
            messages.add(new b0_2(id, data.get(KEY_SUBJECT), data.get(KEY_MESSAGE), System.currentTimeMillis()));
            snapshot = new ArrayList<>(messages);
            listeners = new ArrayList<>(updateListeners);
        }
        for (i0_2 listener : listeners) listener.a(snapshot);
    }

    public void l1(y_2 conversion, z_2 listener) {
        synchronized (this) {
            conversions.add(conversion);
        }
        listener.onSuccess();
    }

    public void r1(int engagementType, a_2 listener) {
        synchronized (this) {
            engagements.add(engagementType);
        }
        listener.a();
    }

    public synchronized void G1() {
        userId = null;
    }

    public synchronized void x1(String event) {
        events.add(event);
    }

    public synchronized String O() {
        return userId;
    }

    public synchronized void q0(String userId) {
        this.userId = userId;
    }

    public synchronized void c(i0_2 listener) {
        updateListeners.add(listener);
    }

    public synchronized void s0(i0_2 listener) {
        updateListeners.remove(listener);
    }

    public synchronized boolean V() {
        return messageCenterEnabled;
    }

    public synchronized void R0(boolean enabled) {
        messageCenterEnabled = enabled;
    }

    /** Hands the message-center list to the listener, or an error when the message center is off. */
    public void t(String messageCenter, d0_2 listener) throws PIOMCMessageException {
        String name = messageCenter == null ? "" : messageCenter;
        List<b0_2> snapshot;
        synchronized (this) {
            if (!messageCenterEnabled) {
                listener.a(name, new c0_2("Message center is not enabled"));
                return;
            }
            snapshot = new ArrayList<>(messages);
        }
        listener.b(name, snapshot);
    }

    public synchronized void k0() {
        registered = true;
    }

    public synchronized void o(boolean stacked) {
        notificationsStacked = stacked;
    }

    public synchronized void i1() {
        registered = true;
    }
}
