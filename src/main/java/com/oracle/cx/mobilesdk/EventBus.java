package com.oracle.cx.mobilesdk;

import java.util.Observable;

/**
 * The type Event bus.
 *
 * Simple central event bus for the tracking engine.
 */
public final class EventBus extends Observable {

    /**
     * The enum Bus event type.
     *
     * Observers can differentiate between different types of events from this enumeration.
     */
    public enum BusEventType {

        INITIATE_EVENT_SEND,
        APPEND_SESSION_INFO,
        SET_CONFIG_SETTING,
        SET_SESSION_INFO,
        SET_RCS_METADATA,
        REFERRER_CHECK,
        PROCESS_EVENT,
        HTTP_POST,
        RESET,
        UNKNOWN
    }

    /**
     * The main event data holder
     */
    public static class BusEvent {
        private final BusEventType type;
        private final Object data;

        /**
         * Creates an event with the given type and data.
         *
         * @param type the type
         * @param data the data
         */
        public BusEvent(BusEventType type, Object data) {
            this.type = type;
            this.data = data;
        }

        /**
         * Gets data.
         *
         * @return Associated data (if any)
         */
        public Object getData()
        {
            return data;
        }

        /**
         * Gets type.
         *
         * @return the type
         */
        public BusEventType getType() {
            return type;
        }
    }

    private static EventBus instance = null;

    private EventBus() {
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static synchronized EventBus getInstance() {
        if (null == instance) {
            instance = new EventBus();
        }
        return instance;
    }

    /**
     * Publish.
     *
     * @param type the type
     * @param data the data
     */
    public void publish(BusEventType type, Object data) {
        // setChanged is required, or notifyObservers delivers nothing; observers run on the
        // publishing thread before clearChanged.
        setChanged();
        notifyObservers(new BusEvent(type, data));
        clearChanged();
    }
}
