// Stand-in for the monitoring agent's stored event record (the agent is not served here): h gives
// the record's payload text, which it keeps.
package com.dynatrace.agent.storage.db;

public final class g_2 {
    private final String payload;

    public g_2(String payload) {
        this.payload = payload;
    }

    public String h() {
        return payload;
    }
}
