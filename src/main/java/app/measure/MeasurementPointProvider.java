/*
 * Creates a new point on every call, using the value of agent.c() as the timestamp and the number
 * DebugLogger.nextSequenceNumber returns as the sequence number.
 */
package app.measure;

import com.dynatrace.android.agent.P_2;

import app.agent.support.DebugLogger;

public class MeasurementPointProvider implements MeasurementSource {

    private final P_2 agent;

    public MeasurementPointProvider(final P_2 agent) {
        this.agent = agent;
    }

    @Override
    public MeasurementPoint getMeasurement() {
        return new MeasurementPoint(agent.c(), DebugLogger.nextSequenceNumber());
    }

}
