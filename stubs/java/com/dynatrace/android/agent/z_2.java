// Stand-in for the monitoring agent's entry class (the agent is not served here): f applies the
// user privacy options, which it keeps.
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.conf.u_2;

public final class z_2 {
    private static u_2 privacyOptions;

    private z_2() {
    }

    public static synchronized void f(u_2 options) {
        privacyOptions = options;
    }

    public static synchronized u_2 getPrivacyOptions() {
        return privacyOptions;
    }
}
