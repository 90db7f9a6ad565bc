package lifecycle;

import app.measure.MeasurementPoint;

/**
 * This class represents a lifecycle event with information about the type of event and timestamp/sequence information.
 * The objects are immutable, equatable and can also be hashed based on their state.
 */
public class LifecycleEvent<T extends Enum<T>> {
    private final T eventType;
    private final long timestamp;
    private final int sequenceNumber;

    /**
     * Constructor.
     *
     * @param eventType     An enum of the eventType
     * @param measurementPoint a MeasurementPoint which holds the timestamp and sequence information
     */
    public LifecycleEvent(T eventType, MeasurementPoint measurementPoint) {
        this.eventType = eventType;
        // Primitive values are read once here, so the event keeps them unchanged; a null
        // measurementPoint throws NullPointerException.
        this.timestamp = measurementPoint.getTimestamp();
        this.sequenceNumber = measurementPoint.getSequenceNumber();
    }

    /**
     * @return The eventType of the {@link LifecycleEvent}
     */
    public T getEventType() {
        return eventType;
    }

    /**
     * @return The sequence number of the {@link LifecycleEvent}
     */
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * @return The timestamp information stored inside a {@link LifecycleEvent}
     */
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Exact class match, so a subclass instance never equals a LifecycleEvent with the same
        // fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        LifecycleEvent lifecycleEvent = (LifecycleEvent) obj;

        if (timestamp != lifecycleEvent.timestamp) {
            return false;
        }

        if (sequenceNumber != lifecycleEvent.sequenceNumber) {
            return false;
        }

        // Enum constants are singletons, so reference comparison is sufficient.
        return eventType == lifecycleEvent.eventType;

    }

    @Override
    public int hashCode() {
        // eventType must be non-null here, or hashCode throws even though equals accepts two null
        // types.
        int hashResult = eventType.hashCode();
        // Folds the 64-bit timestamp into 32 bits by XOR of its high and low halves, as
        // Long.hashCode does.
        hashResult = 31 * hashResult + (int) (timestamp ^ (timestamp >>> 32));
        hashResult = 31 * hashResult + sequenceNumber;
        return hashResult;
    }

    @Override
    public String toString() {
        return "LifecycleEvent{" +
                "eventType=" + eventType +
                ", timestamp=" + timestamp +
                ", sequenceNumber=" + sequenceNumber +
                '}';
    }
}
