// Stand-in for the monitoring agent's user privacy options and their builder (the agent is not
// served here): the data collection level and the two opt-ins (crash reporting, crash replay).
package com.dynatrace.android.agent.conf;

public final class u_2 {
    private final j_2 dataCollectionLevel;
    private final boolean crashReportingOptedIn;
    private final boolean crashReplayOptedIn;

    private u_2(a_2 builder) {
        this.dataCollectionLevel = builder.dataCollectionLevel;
        this.crashReportingOptedIn = builder.crashReportingOptedIn;
        this.crashReplayOptedIn = builder.crashReplayOptedIn;
    }

    public static a_2 f() {
        return new a_2();
    }

    public j_2 getDataCollectionLevel() {
        return dataCollectionLevel;
    }

    public boolean isCrashReportingOptedIn() {
        return crashReportingOptedIn;
    }

    public boolean isCrashReplayOptedIn() {
        return crashReplayOptedIn;
    }

    public static final class a_2 {
        private j_2 dataCollectionLevel = j_2.OFF;
        private boolean crashReportingOptedIn;
        private boolean crashReplayOptedIn;

        public a_2 h(j_2 level) {
            dataCollectionLevel = level;
            return this;
        }

        public a_2 g(boolean optedIn) {
            crashReportingOptedIn = optedIn;
            return this;
        }

        public a_2 i(boolean optedIn) {
            crashReplayOptedIn = optedIn;
            return this;
        }

        public u_2 e() {
            return new u_2(this);
        }
    }
}
