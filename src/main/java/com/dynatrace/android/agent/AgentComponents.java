/*
 * Exposes the agent's window tracker, action tracker and rage-tap detector through one accessor
 * interface.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.ragetap.detection.RageTapDetector;
import com.dynatrace.android.window.WindowTracker;

public interface AgentComponents {
    WindowTracker getWindowTracker();

    TrainScheduleListAdapter getActionTracker();

    RageTapDetector getRageTapDetector();
}
