// Stand-in for the monitoring agent's data collection levels (the agent is not served here).
package com.dynatrace.android.agent.conf;

public enum j_2 {
    OFF,
    PERFORMANCE,
    USER_BEHAVIOR
}
