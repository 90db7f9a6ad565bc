// Stand-in for Play services' LocationRequest and its builder, under the member names that the app
// calls: j sets the priority, i the minimum update interval, g the third setting the app gives.
package com.google.android.gms.location;

public final class LocationRequest {
    private final long intervalMillis;
    private final int priority;
    private final long minUpdateIntervalMillis;
    private final int granularity;

    private LocationRequest(Builder builder) {
        intervalMillis = builder.intervalMillis;
        priority = builder.priority;
        minUpdateIntervalMillis = builder.minUpdateIntervalMillis;
        granularity = builder.granularity;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public int getPriority() {
        return priority;
    }

    public static final class Builder {
        private final long intervalMillis;
        private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
        private long minUpdateIntervalMillis;
        private int granularity;

        /**
         * Nothing is checked here or in the setters; Play services' builder throws
         * IllegalArgumentException for a negative interval or an unknown priority.
         */
        public Builder(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            this.minUpdateIntervalMillis = intervalMillis;
        }

        public Builder j(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder i(long minUpdateIntervalMillis) {
            this.minUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        public Builder g(int granularity) {
            this.granularity = granularity;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(this);
        }
    }
}
