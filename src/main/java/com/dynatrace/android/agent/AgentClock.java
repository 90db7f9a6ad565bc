/*
 * Gives agent timestamps by adding a base, captured once when the class loads, to the device's
 * time since boot, in milliseconds or nanoseconds. The static helpers go through one shared
 * instance.
 */
package com.dynatrace.android.agent;

import android.os.SystemClock;

public class AgentClock {
    
    private final AnalyticsEvent timeBase;
    public static final AnalyticsEvent BASE_TIME = new AnalyticsEvent(System.currentTimeMillis(), SystemClock.elapsedRealtime(), SystemClock.elapsedRealtimeNanos());
    /**
     * This must stay below BASE_TIME, because static fields initialize in textual order. If it
     * were moved above, the constructor would receive a null base.
     */
    public static final AgentClock INSTANCE = new AgentClock(BASE_TIME);

    private AgentClock(final AnalyticsEvent timeBase) {
        this.timeBase = timeBase;
    }

    public static long getTimestampMillis() {
        return INSTANCE.currentMillis();
    }

    public static long getTimestampNanos(){
        return INSTANCE.currentNanos();
    }
    
    public long currentMillis() {
        // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes made
        // after the base was taken.
        return timeBase.getBaseMillis() + SystemClock.elapsedRealtime();
    }

    public long currentNanos() {
        return timeBase.getBaseNanos() + SystemClock.elapsedRealtimeNanos();
    }
}
