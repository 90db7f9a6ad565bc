/*
 * Immutable value that pairs a timestamp with a sequence number; equality, hashing and text output
 * all use both fields.
 */
package app.measure;

public class MeasurementPoint {

    private final int sequenceNumber;

    private final long timestamp;

    public MeasurementPoint(final long timestamp, final int sequenceNumber) {
        this.timestamp = timestamp;
        this.sequenceNumber = sequenceNumber;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;

        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain MeasurementPoint.
        if (o == null || getClass() != o.getClass()) return false;

        final MeasurementPoint that = (MeasurementPoint) o;

        if (sequenceNumber != that.sequenceNumber) return false;
        return timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        int result = sequenceNumber;
        // Folds the long timestamp's high 32 bits into its low 32 bits before mixing, so
        // sequenceNumber 2 and timestamp 5 give 31 * 2 + 5 = 67.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "MeasurementPoint{" +
                "sequenceNumber=" + sequenceNumber +
                ", timestamp=" + timestamp +
                '}';
    }

}
