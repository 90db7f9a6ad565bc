/*
 * An interface exposing a start time and an end time, both as long values.
 */
package app.timing;

public interface TimeProvider {
    long getStartTime();
    long getEndTime();
}
